/*
 * Resume state for Elm327Session.restoreHeader with a single session slot; invokeSuspend records
 * the resumed value, sets the sign bit of label and calls restoreHeader with only this object.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation3 extends ContinuationImpl {
    public Elm327Session L$0;
    public Object result;
    public int label;
    public final Elm327Session this$0;

    public RequestContinuation3(Elm327Session elm327Session, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = elm327Session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.restoreHeader(this);
    }
}
