package app.obd;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class ListReadContinuation extends ContinuationImpl {
    public Object L$0;
    public List L$1;
    public Function2 L$2;
    public List L$3;
    public Iterator L$4;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final DeviceSession this$0;

    public ListReadContinuation(DeviceSession deviceSession, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deviceSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit without touching the low bits, then re-enters checkAddresses with two
        // null arguments and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkAddresses(null, null, this);
    }
}
