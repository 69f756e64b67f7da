/*
 * Keeps a paused DeviceSession.scanRange call's session, map, string and int. It holds no outer
 * instance, because scanRange is static; it is re-entered with nulls, zeros and this.
 */
package app.obd;

import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapContinuation2 extends ContinuationImpl {
    public DeviceSession L$0;
    public LinkedHashMap L$1;
    public String L$2;
    public int I$0;
    public Object result;
    public int label;

    public MapContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DeviceSession.scanRange(null, null, 0, 0, null, this);
    }
}
