/*
 * Suspend lambda that opens a GATT connection to one device over the LE transport. It uses the
 * owning BleTransport's application context and its callback, so connection events reach that
 * transport.
 */
package app.obd;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BluetoothDevice device; public final BleTransport owner;
    public ConnectLambda(BluetoothDevice device, BleTransport owner, Continuation completion) { super(2, completion); this.device = device; this.owner = owner; }
    /**
     * Each invoke builds a new instance through create and runs it at once with Unit, so no state
     * carries over between calls.
     */
    @Override public final Object invoke(Object scope, Object completion) { return ((ConnectLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE); }
    @Override public final Continuation create(Object value, Continuation completion) { return new ConnectLambda(device, owner, completion); }
    /**
     * throwOnFailure rethrows a failed result first. connectGatt with autoConnect false asks for a
     * direct connection, and the BluetoothGatt it returns becomes this lambda's result.
     */
    @Override public final Object invokeSuspend(Object result) { ResultKt.throwOnFailure(result); BleTransport owner = this.owner; Application application = owner.app; return device.connectGatt(application, false, owner.callback, BluetoothDevice.TRANSPORT_LE); }
}
