/*
 * State of a suspended Elm327Session.configureFlowControl call, holding an Integer, a Pair, two
 * ints and a flag. On resume it stores the value, sets label's sign bit and calls
 * configureFlowControl with zeros, nulls and false plus this.
 */
package app.obd;

import kotlin.Pair;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParameterContinuation extends ContinuationImpl {
    public Elm327Session L$0;
    public Integer L$1;
    public Pair L$2;
    public int I$0;
    public int I$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final Elm327Session this$0;

    public ParameterContinuation(Elm327Session elm327Session, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = elm327Session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.configureFlowControl(0, 0, null, null, false, this);
    }
}
