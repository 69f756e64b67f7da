package app.obd

suspend fun BleTransport.awaitWriteAck(){
    // Returns once writeSignal.await() returns; no timeout is applied here.
    writeSignal.await()
}
