/*
 * Holds the locals of a suspended BleTransport.handleBytes call across suspension, among them a
 * GATT connection, a characteristic and an iterator. On resume, invokeSuspend records the value,
 * sets label's sign bit while keeping its low bits, and re-enters handleBytes with null and this
 * object.
 */
package app.obd;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GattServiceContinuation extends ContinuationImpl {
    public BleTransport L$0;
    public BluetoothGatt L$1;
    public BluetoothGattCharacteristic L$2;
    public Iterator L$3;
    public Object result;
    public int label;
    public final BleTransport this$0;

    public GattServiceContinuation(BleTransport bleTransport, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bleTransport;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleBytes(null, this);
    }
}
