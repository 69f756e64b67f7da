package app.obd

suspend fun BleTransport.awaitConnected(){
    // Returns once connectedSignal.i0() returns; no timeout is applied here.
    connectedSignal.i0()
}
