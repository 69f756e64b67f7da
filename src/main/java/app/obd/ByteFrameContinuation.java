package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ByteFrameContinuation extends ContinuationImpl {
    public SimTransport L$0;
    public byte[] frame;
    public Mutex ioLock;
    public Object result;
    public int label;
    public final SimTransport this$0;

    public ByteFrameContinuation(SimTransport responseLineReader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = responseLineReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, keeping the low bits; any ObdException from re-entering
        // SimTransport.handleBytes propagates to the caller.
        this.label |= Integer.MIN_VALUE;
        try {
            return this.this$0.handleBytes(null, this);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
