package app.obd

suspend fun BleTransport.awaitWriteAck(){
    // Returns once writeAck.await() returns; no timeout is applied here.
    writeAck.await()
}
