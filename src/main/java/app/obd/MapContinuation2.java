package app.obd;

import java.util.LinkedHashMap;

public final class MapContinuation2 extends k2.c_2 {
    public DeviceSession L$0;
    public LinkedHashMap L$1;
    public String L$2;
    public int I$0;
    public Object result;
    public int label;

    /**
     * There is no this$0 field because scanRange is static; the only DeviceSession-typed field is
     * L$0.
     */
    public MapContinuation2(i2.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DeviceSession.scanRange(null, null, 0, 0, null, this);
    }
}
