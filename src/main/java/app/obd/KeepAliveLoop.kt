package app.obd

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Every 2 s, while [scope] is active, pings the link of the configured
 * protocol. Any failure other than cancellation is logged and ends the loop.
 */
internal suspend fun ObdSession.keepAliveLoop(scope: CoroutineScope) {
    // Cancellation is rethrown so the coroutine still stops; any other exception ends the loop
    // after one log line.
    try {
        while (true) {
            if (!scope.isActive) break
            delay(2000L)
            when (config.protocol) {
                "tp20" -> {
                    // With no TP2.0 link yet, this tick sends nothing and the loop keeps waiting.
                    val link = tp20Link ?: continue
                    // 0xA3 = TP2.0 channel-test frame
                    link.sendAndReceive(Tp20Channel.toBytes(0xA3), 1)
                }
                "can11" -> channel.parseFrames("3E80", 1000L)
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so the generic handler below never swallows cancellation.
        throw e
    } catch (e: Exception) {
        logger("!! SF keep-alive: ${e.message}")
    }
}
