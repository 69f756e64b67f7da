/*
 * Wraps session queries with a fixed 12_000L timeout value and supplies a stop sequence for a
 * StartedWhileSubscribed sharing strategy.
 */
package app.obd

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.StartedWhileSubscribed

suspend fun ObdSession3.timedCallFirst(arg: String, value: Int): Any = queryWithTimeout(arg, value, 12_000L)

suspend fun ObdSession3.timedCallSecond(function: String, value: Int): Any = queryWithTimeout(function, value, 12_000L)

suspend fun StartedWhileSubscribed.runTimeout(collector: FlowCollector<SharingCommand>, returns: Int) {
    // A positive returns value emits START at once. Otherwise it waits stopTimeout, emits STOP and
    // waits replayExpiration only if that is positive, then resets the replay cache.
    if (returns > 0) {
        collector.emit(SharingCommand.START)
        return
    }
    delay(stopTimeout)
    if (replayExpiration > 0) {
        collector.emit(SharingCommand.STOP)
        delay(replayExpiration)
    }
    collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
}
