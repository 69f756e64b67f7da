/*
 * State holder for a suspended ObdSession2 clearCodes call, with slots for an Iterator and a
 * ModuleResult that outlive each suspension. invokeSuspend stores the resumed value, sets the
 * label's sign bit and re-enters clearCodes with itself.
 */
package app.obd;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumes {@link ObdSession2#clearCodes} after a suspension. */
public final class ClearCodesContinuation extends ContinuationImpl {
    public ObdSession2 savedHandler;
    public Object source;
    public Object collected;
    public Iterator iterator;
    public ModuleResult module;
    public Object result;
    public int label;
    public final ObdSession2 handler;

    public ClearCodesContinuation(ObdSession2 handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.handler.clearCodes(null, null, this);
    }
}
