/*
 * Holds a paused Elm327Session.configureFilters call's string, three ints and a flag.
 * invokeSuspend saves the resumed value in result, sets label's sign bit while keeping the low
 * bits, and re-enters configureFilters with zeros, false and this.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParameterContinuation2 extends ContinuationImpl {
    public Elm327Session L$0;
    public String L$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public boolean Z$0;
    public Object result;
    public int label;
    public final Elm327Session this$0;

    public ParameterContinuation2(Elm327Session elm327Session, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = elm327Session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.configureFilters(0, 0, 0, false, this);
    }
}
