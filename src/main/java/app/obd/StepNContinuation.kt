package app.obd

suspend fun BleTransport.awaitDiscovered(){
    // Returns once discSignal.await() returns; no timeout is applied here.
    discSignal.await()
}
