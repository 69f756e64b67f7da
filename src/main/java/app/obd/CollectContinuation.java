/*
 * Saved state of ObdSession2.readDtcs while it is suspended: the fields keep readDtcs' working
 * values (list, iterator, current item, index, mapper, accumulator) between resumes.
 */
package app.obd;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class CollectContinuation extends ContinuationImpl {
    public ObdSession2 session;
    public Object accumulator;
    public Function1 mapper;
    public ModuleEntry item;
    public Iterator iterator;
    public List items;
    public int label;
    public Object result;
    public final ObdSession2 this$0;
    public Object tempItems;
    public VehicleInfo vi;
    public int index;

    public CollectContinuation(ObdSession2 obdSession2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = obdSession2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the Kotlin continuation marker for a resume, before
        // re-entering readDtcs with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readDtcs(null, this);
    }
}
