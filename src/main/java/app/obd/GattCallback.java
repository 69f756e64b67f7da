/*
 * Turns GATT callbacks into completions of the owning BleTransport's signals, one each for
 * connection, service discovery, descriptor write and characteristic write. Incoming notification
 * bytes are passed to the transport's feed. A disconnect fails all three setup signals with one
 * exception. It also reports link loss when the link was up and no close is under way.
 */
package app.obd;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Build;
import ble.BleException;
import app.i18n.Messages;
import kotlin.Unit;

public final class GattCallback extends BluetoothGattCallback {
    public GattCallback(BleTransport client) { this.client = client; }
    public final BleTransport client;
    @Override public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // 2 and 0 are the Android STATE_CONNECTED and STATE_DISCONNECTED values. Any other state
        // is ignored.
        if (newState == 2) { client.connSignal.complete(Unit.INSTANCE); }
        else if (newState == 0) {
            // The same exception fails every pending setup wait, so nothing waiting for connect,
            // discovery or notify setup stays suspended after a drop. A signal that already
            // completed keeps its first outcome.
            Throwable err = new BleException("BLE disconnected (status " + status + ")");
            client.connSignal.completeExceptionally(err);
            client.discSignal.completeExceptionally(err);
            client.descSignal.completeExceptionally(err);
            // The closing check keeps a close started by the transport itself from being reported
            // as a lost link.
            if (client.connected && !client.closing) client.markLinkLost(Messages.get("transport.lost"));
        }
    }
    @Override public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        // The discovery status is not checked here; only completion is signalled.
        client.discSignal.complete(Unit.INSTANCE);
    }
    @Override public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        // Only GATT_SUCCESS counts as a finished notify setup. Any other status fails the wait
        // with the status number in the message.
        if (status == BluetoothGatt.GATT_SUCCESS) client.descSignal.complete(Unit.INSTANCE);
        else client.descSignal.completeExceptionally(new BleException("BLE notify setup failed (status " + status + ")"));
    }
    @Override public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        client.writeSignal.complete(Unit.INSTANCE);
    }
    @SuppressWarnings("deprecation")
    @Override public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Below API 33 the bytes arrive only through this deprecated overload, read with getValue.
        // From API 33 on they come through the overload below, and this guard keeps them from
        // being fed twice.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) { var bytes = characteristic.getValue(); if (bytes != null) client.feed(bytes); }
    }
    @Override public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        client.feed(value);
    }
}
