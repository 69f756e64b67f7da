/*
 * Keeps a paused BluetoothDeviceScanner.listDevices call's adapter, linked map, scan callback and
 * LE scanner between suspensions. invokeSuspend stores the resumed value in result, sets label's
 * sign bit and re-enters listDevices with null, 0L and this object.
 */
package app.obd;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import java.util.LinkedHashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {
    public BluetoothAdapter L$0;
    public LinkedHashMap L$1;
    public BleScanCallback L$2;
    public BluetoothLeScanner L$3;
    public Object result;
    public int label;
    public final BluetoothDeviceScanner this$0;

    public ScanContinuation(BluetoothDeviceScanner bluetoothDeviceScanner, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bluetoothDeviceScanner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.listDevices(null, 0L, this);
    }
}
