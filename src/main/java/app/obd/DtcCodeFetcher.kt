package app.obd

import kotlinx.coroutines.CoroutineScope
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
) : suspend (CoroutineScope) -> List<Triple<String, Int, String>> {
    /**
     * Wysyła żądanie DTC do wszystkich serwerów równolegle i zwraca wyniki bez pustych (null).
     */
    override suspend fun invoke(scope: CoroutineScope): List<Triple<String, Int, String>> = coroutineScope {
        // One semaphore is shared by all requests; parallelism must be at least 1.
        val limiter = Semaphore(parallelism)
        // Results keep request order. One failure cancels the rest.
        requests.map { request ->
                    async { acquireAndFetch(limiter, request.first, request.second) }
                }.awaitAll().filterNotNull()
    }
}
