package app.obd

import kotlinx.coroutines.sync.Semaphore

/**
 * Acquire the permit, then probe the adapter. The permit is released once
 * the probe has ended, whatever its outcome.
 */
internal suspend fun acquireAndFetch(
    semaphore: Semaphore,
    host: String,
    port: Int,
): Triple<String, Int, String>? {
    // Acquired outside try, so release runs only after a successful acquire.
    semaphore.acquire()
    try {
        // The probe blocks, so it runs on the IO dispatcher.
        @Suppress("UNCHECKED_CAST")
        val version = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO,
            AdapterVersionProbe(host, port, 600, 1500, null) as suspend kotlinx.coroutines.CoroutineScope.() -> String?)
        return if (version != null) Triple(host, port, version) else null
    } finally {
        semaphore.release()
    }
}
