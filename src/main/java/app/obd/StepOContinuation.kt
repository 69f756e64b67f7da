package app.obd

suspend fun BleTransport.awaitDescriptor(){
    // Returns once descriptorSignal.i0() returns; no timeout is applied here.
    descriptorSignal.i0()
}
