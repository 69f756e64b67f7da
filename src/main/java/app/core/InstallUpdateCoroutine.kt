package app.core

import app.i18n.Messages
import app.mivotec.CompatUtils
import app.obd.UpdateInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.mivotec.MainActivity

/** The update install started by MainActivity.requestInstall: download, check, installer session; then lowers busy. */
class InstallUpdateCoroutine(
    private val activity: MainActivity,
    private val info: UpdateInfo,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val error = withContext(Dispatchers.IO) { CompatUtils.installUpdate(activity, info) }
        activity.setBusy(false)
        if (error != null) activity.setMessage(Messages.translate("upd.failed", Pair("err", error)))
    }
}
