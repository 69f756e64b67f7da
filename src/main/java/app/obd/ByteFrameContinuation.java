package app.obd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ByteFrameContinuation extends ContinuationImpl {
    public ResponseLineReader L$0;
    public byte[] frame;
    public Mutex ioLock;
    public Object result;
    public int label;
    public final ResponseLineReader this$0;

    public ByteFrameContinuation(ResponseLineReader responseLineReader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = responseLineReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ObdException {
        this.result = obj;
        // Sets label's sign bit, keeping the low bits; any ObdException from re-entering
        // ResponseLineReader.handleBytes propagates to the caller.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleBytes(null, this);
    }
}
