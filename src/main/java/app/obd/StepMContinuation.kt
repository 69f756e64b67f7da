package app.obd

suspend fun BleTransport.awaitConnected(){
    // Returns once connectedSignal.await() returns; no timeout is applied here.
    connectedSignal.await()
}
