/*
 * Suspended state of ObdSession2 scanModules, keeping a Function1 callback, an ArrayList of
 * modules, a name and a refresh flag. invokeSuspend saves the delivered value and calls
 * scanModules again with itself.
 */
package app.obd;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/** Resumes {@link ObdSession2#scanModules} after a suspension. */
public final class ResolveModulesContinuation extends ContinuationImpl {
    public ObdSession2 savedHandler;
    public Function1 callback;
    public ArrayList modules;
    public String name;
    public boolean refresh;
    public Object result;
    public int label;
    public final ObdSession2 handler;

    public ResolveModulesContinuation(ObdSession2 handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The value is written before the re-entry, so the resumed method sees what the suspension
        // produced.
        this.result = result;
        // The sign bit tells scanModules to resume rather than restart.
        this.label |= 0x80000000;
        return this.handler.scanModules(false, null, this);
    }
}
