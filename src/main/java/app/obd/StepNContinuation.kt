package app.obd

suspend fun BleTransport.awaitDiscovered(){
    // Returns once discoveredSignal.await() returns; no timeout is applied here.
    discoveredSignal.await()
}
