package ble;

/** A BLE link step that failed (disconnect, notify setup). */
public final class BleException extends Exception {
    public BleException(String message) {
        super(message);
    }
}
