package app.obd

suspend fun BleTransport.awaitDiscovered(){
    // Returns once discoveredSignal.i0() returns; no timeout is applied here.
    discoveredSignal.i0()
}
