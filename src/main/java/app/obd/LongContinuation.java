/*
 * Saved state of LinkConnection.readUntilPrompt between suspensions, with a long kept in timeout.
 */
package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongContinuation extends ContinuationImpl {
    public LinkConnection connection;
    public int label;
    public Object result;
    public final LinkConnection this$0;
    public long timeout;

    public LongContinuation(LinkConnection linkConnection, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = linkConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resume through the sign bit of label, then re-enters readUntilPrompt with this
        // object.
        this.label |= Integer.MIN_VALUE;
        try {
            return this.this$0.readUntilPrompt(0L, this);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // object is thrown as is.
        throw (T) thrown;
    }
}
