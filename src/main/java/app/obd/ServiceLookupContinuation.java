/*
 * Holds a paused Elm327Session.readResponse call's string, a coroutine Mutex and a long;
 * invokeSuspend records the resumed value, sets label's sign bit and re-enters readResponse with
 * null, 0L and this object.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ServiceLookupContinuation extends ContinuationImpl {
    public Elm327Session L$0;
    public String L$1;
    public Mutex L$2;
    public long J$0;
    public Object result;
    public int label;
    public final Elm327Session this$0;

    public ServiceLookupContinuation(Elm327Session elm327Session, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = elm327Session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readResponse(null, 0L, this);
    }
}
