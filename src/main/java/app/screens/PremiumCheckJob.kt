package app.screens

import android.app.Application
import app.core.PremiumStore
import app.core.UpdateUrlSearch
import app.mivotec.CompatUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The premium section's check: /register on the backend (which rewrites the stored premium
 *  state), then PremiumStateCollector shows it; no server or no answer is offline (null). */
internal class PremiumCheckJob(private val viewModel: DiagViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        val app: Application = viewModel.getApplication()
        val premium = withContext(Dispatchers.IO) {
            val server = UpdateUrlSearch(app)?.second
            if (server == null || CompatUtils.registerDevice(app, server) == null) null else PremiumStore.readPremium(app)
        }
        withContext(Dispatchers.Main) { PremiumStateCollector(viewModel, premium, null).invokeSuspend(Unit) }
    }
}
