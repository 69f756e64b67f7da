package app.obd

suspend fun BleTransport.awaitWriteAck(){
    // Returns once writeAck.i0() returns; no timeout is applied here.
    writeAck.i0()
}
