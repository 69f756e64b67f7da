/*
 * Suspended state of ObdReader readVinFallback, with slots that persist between suspensions for a
 * source object, a Function1 callback, an Iterator and a results list. invokeSuspend stores the
 * delivered value and re-enters readVinFallback, passing itself.
 */
package app.obd;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/** Resumes {@link ObdReader#readVinFallback} after a suspension. */
public final class ReadVinFallbackContinuation extends ContinuationImpl {
    public Object source;
    public Function1 callback;
    public Iterator iterator;
    public List results;
    public Object result;
    public int label;
    public final ObdReader handler;

    public ReadVinFallbackContinuation(ObdReader handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.handler.readVinFallback(null, null, this);
    }
}
