package app.obd;

public final class ByteFrameContinuation extends k2.c_2 {
    public ResponseLineReader L$0;
    public byte[] frame;
    public I2.c_2 ioLock;
    public Object result;
    public int label;
    public final ResponseLineReader this$0;

    public ByteFrameContinuation(ResponseLineReader responseLineReader, k2.c_2 continuation) {
        super(continuation);
        this.this$0 = responseLineReader;
    }

    @Override
    public final Object l(Object obj) throws ObdException {
        this.result = obj;
        // Sets label's sign bit, keeping the low bits; any ObdException from re-entering
        // ResponseLineReader.handleBytes propagates to the caller.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleBytes(null, this);
    }
}
