package app.obd

import kotlinx.coroutines.sync.Semaphore

/**
 * Acquire the permit, then probe the adapter. The permit is released once
 * the probe has ended, whatever its outcome.
 */
private suspend fun acquireAndFetch(
    semaphore: Semaphore,
    host: String,
    port: Int,
): Triple<String, Int, String>? {
    // Acquired outside try, so release runs only after a successful acquire.
    semaphore.acquire()
    try {
        // The probe blocks, so it runs on the IO dispatcher.
        val version = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            probeAdapterVersion(host, port, connectTimeoutMs = 600, readTimeoutMs = 1500)
        }
        return if (version != null) Triple(host, port, version) else null
    } finally {
        semaphore.release()
    }
}
