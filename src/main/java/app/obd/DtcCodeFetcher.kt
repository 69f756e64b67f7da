package app.obd

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore

/**
 * Fetcher DTC z limitem concurrencji: co najwyżej [parallelism] żądań naraz.
 */
class DtcCodeFetcher(
    private val parallelism: Int,
    private val requests: List<Pair<String, Int>>,
) {
    /**
     * Wysyła żądanie DTC do wszystkich serwerów równolegle i zwraca wyniki bez pustych (null).
     */
    suspend fun fetch(): List<Any> = coroutineScope {
        // One semaphore is shared by all requests; parallelism must be at least 1.
        val limiter = Semaphore(parallelism)
        // Results keep request order. One failure cancels the rest.
        requests.map { request ->
                    async { fetchDtcError(request.first, request.second, limiter) }
                }.awaitAll().filterNotNull()
    }
}
