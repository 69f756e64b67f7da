/*
 * Saved state for BleTransport.connectAndDiscover between suspension points, including the device,
 * two transport references and the step label.
 */
package app.obd;

import android.bluetooth.BluetoothDevice;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
    public BleTransport owner; public BluetoothDevice device; public BleTransport target; public Object result; public int label;
    public ConnectContinuation(BleTransport host, ContinuationImpl completion) { super(completion); this.host = host; }
    public final BleTransport host;
    /**
     * Stores the resumed value and sets label's sign bit before calling back in, the Kotlin marker
     * for a resume rather than a fresh call.
     */
    @Override public final Object invokeSuspend(Object r) { this.result = r; this.label |= Integer.MIN_VALUE; return host.connectAndDiscover(null, this); }
}
