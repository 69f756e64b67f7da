/*
 * Holds the suspension state of Elm327Session.monitorBus: five working values, a Mutex, an index
 * and the session. invokeSuspend records the resumed value, sets label's sign bit and re-enters
 * monitorBus.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ScanLoopContinuation extends ContinuationImpl {
    public Object sink, queue, found, pending, last; public Mutex step; public int index; public Elm327Session owner; public Object result; public int label;
    public ScanLoopContinuation(Elm327Session host, ContinuationImpl completion) { super(completion); this.host = host; }
    public final Elm327Session host;
    /**
     * Any throwable from monitorBus, checked ones included, leaves through sneakyThrow unchanged.
     * The throw keyword only satisfies the compiler, since sneakyThrow never returns.
     */
    @Override public final Object invokeSuspend(Object r) { this.result = r; this.label |= Integer.MIN_VALUE; try { return host.monitorBus(null, null, null, this); } catch (Throwable thrown) { throw sneakyThrow(thrown); } }
    // Rethrows checked exceptions without declaring them, as the sibling continuations do.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T { throw (T) thrown; }
}
