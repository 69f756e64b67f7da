package app.obd

suspend fun BleTransport.awaitDescriptor(){
    // Returns once descSignal.await() returns; no timeout is applied here.
    descSignal.await()
}
