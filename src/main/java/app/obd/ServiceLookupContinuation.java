package app.obd;

public final class ServiceLookupContinuation extends k2.c_2 {
    public Elm327Session L$0;
    public String L$1;
    public I2.a_2 L$2;
    public long J$0;
    public Object result;
    public int label;
    public final Elm327Session this$0;

    public ServiceLookupContinuation(Elm327Session elm327Session, k2.c_2 continuation) {
        super(continuation);
        this.this$0 = elm327Session;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Sets label's sign bit, keeping its low bits; readResponse is re-entered with null, 0L
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readResponse(null, 0L, this);
    }
}
