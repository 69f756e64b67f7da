package app.obd;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class PagedReadContinuation extends k2.c_2 {
    public Object L$0;
    public q2.e_2 L$1;
    public LinkedHashMap pageCache;
    public SessionEntry pageSession;
    public Iterator L$4;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final DeviceSession this$0;

    public PagedReadContinuation(DeviceSession deviceSession, k2.c_2 continuation) {
        super(continuation);
        this.this$0 = deviceSession;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits; readCodes then runs with this
        // object and two null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readCodes(null, null, this);
    }
}
