package app.obd

suspend fun BleTransport.awaitDescriptor(){
    // Returns once descriptorSignal.await() returns; no timeout is applied here.
    descriptorSignal.await()
}
