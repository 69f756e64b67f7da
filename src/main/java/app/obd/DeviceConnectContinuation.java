/*
 * Suspended-call state for BleTransport.readChunk, whose fields keep that call's locals while it
 * is paused. On resume, invokeSuspend stores the value in result, sets the sign bit of label and
 * calls readChunk again with this object.
 */
package app.obd;

import android.bluetooth.BluetoothDevice;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceConnectContinuation extends ContinuationImpl {
    public BleTransport L$0;
    public BluetoothDevice L$1;
    public Exception L$2;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final BleTransport this$0;

    public DeviceConnectContinuation(BleTransport bleTransport, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bleTransport;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readChunk(this);
    }
}
