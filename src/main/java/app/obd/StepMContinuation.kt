package app.obd

suspend fun BleTransport.awaitConnected(){
    // Returns once connSignal.await() returns; no timeout is applied here.
    connSignal.await()
}
