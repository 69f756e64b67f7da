package app.obd;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import java.util.LinkedHashMap;

public final class ScanContinuation extends k2.c_2 {
    public BluetoothAdapter L$0;
    public LinkedHashMap L$1;
    public BleScanCallback L$2;
    public BluetoothLeScanner L$3;
    public Object result;
    public int label;
    public final BluetoothDeviceScanner this$0;

    public ScanContinuation(BluetoothDeviceScanner bluetoothDeviceScanner, k2.c_2 continuation) {
        super(continuation);
        this.this$0 = bluetoothDeviceScanner;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Sets label's sign bit, keeping the low bits; BluetoothDeviceScanner.listDevices is
        // re-entered with null, 0L and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.listDevices(null, 0L, this);
    }
}
