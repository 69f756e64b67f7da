package app.obd

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Base of the device transports: a scope for callback work; closing the link runs [disconnect]. */
abstract class BaseProtocolAdapter : LinkConnection() {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    open suspend fun disconnect() {}

    override suspend fun sendRequest(): Any? {
        disconnect()
        return Unit
    }
}
