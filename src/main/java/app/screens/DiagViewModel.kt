/*
 * Holds the state of the diagnostic app's screens as Compose state and runs its work on
 * viewModelScope: connecting to an adapter, reading faults, checks, sniffing, service functions
 * and the garage of saved cars. Most work starts through startTask, which sets statusText as the
 * busy label before launching, and the helper coroutines it launches take this view model and
 * write their results back into its state fields. Navigation is a stack of screens whose last
 * element is shown; resetSession and goBack on the vehicle screen clear the per-car state and
 * leave only the connect screen. Many fields and getters are aliases of one another, so a write
 * through one name is seen through all of them.
 */
package app.screens

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.core.DtcUploader
import app.core.PremiumStore
import app.holder.MultiTaskHolder
import app.holder.ProfileStore
import app.i18n.Messages.tr
import app.obd.AdapterInfo
import app.obd.Event
import app.obd.FrameInfo
import app.obd.Localization
import app.obd.ModuleEntry
import app.obd.ObdSession
import app.obd.ObdSession2
import app.obd.ResponseConfig
import app.obd.ScanResult2
import app.obd.UpdateInfo
import app.obd.VehicleInfo
import app.report.ReportCoroutine
import app.ui.ScreenRenderer
import java.io.File
import java.security.SecureRandom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class DiagViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Holds the language, log-sending flag, device id and per-VIN profiles; every write uses
     * apply(), so it is written to disk in the background.
     */
    private val prefs: SharedPreferences =
        application.getSharedPreferences("mivotec", Context.MODE_PRIVATE)

    /** Each car's saved settings (brand, model, modules) under its VIN in the preferences. */
    private val profiles = object : ProfileStore {
        // A VIN with nothing saved loads as an empty JSONObject, so callers can put keys into it
        // and save it without a null check.
        override fun load(vin: String) = JSONObject(prefs.getString("profile_$vin", null) ?: "{}")
        override fun save(vin: String, profile: JSONObject) {
            prefs.edit().putString("profile_$vin", profile.toString()).apply()
        }
    }

    @JvmField
    val session = ObdSession2(profiles, File(application.filesDir, "logs"), SniffActionHandler(this, 0))

    /** The status callback handed to the session's jobs: each text becomes the busy label. */
    @JvmField
    val scope: (Any?) -> Any? = SniffActionHandler(this, 1)
    /**
     * Same lambda object as scope, not a second handler.
     */
    @JvmField
    val checkQuery = scope

    /**
     * The navigation stack; it always starts with CONNECT, and currentScreen reads its last
     * element, so it must never be set to an empty list.
     */
    @JvmField
    val screens: MutableState<List<Screen>> = mutableStateOf(listOf(Screen.CONNECT))
    @JvmField
    val screenKey: State<String> = derivedStateOf { currentScreen.name }
    @JvmField
    val language = mutableStateOf(prefs.getString("language", null) ?: Localization.language)
    @JvmField
    val sendLogs = mutableStateOf(prefs.getBoolean("send_logs", true))
    @JvmField
    val statusText = mutableStateOf<String?>(null)
    @JvmField
    val message = mutableStateOf<String?>(null)
    /**
     * Shares one state object with message, so setErrorMessage and setMessage write the same text.
     */
    @JvmField
    val errorMessage = message
    @JvmField
    val infoDialog = mutableStateOf<Pair<*, *>?>(null)
    @JvmField
    val activeDialog = mutableStateOf<String?>(null)
    @JvmField
    val vehicle = mutableStateOf<VehicleInfo?>(null)
    @JvmField
    val logEntries = mutableStateOf<List<ModuleEntry>>(emptyList())
    @JvmField
    val tracking = mutableStateOf(true)
    @JvmField
    val frames = mutableStateOf<ScanResult2?>(null)
    @JvmField
    val pendingCar = mutableStateOf<ResponseConfig?>(null)
    /**
     * Alias of pendingCar; resetSession and goBack clear both by clearing pendingCar.
     */
    @JvmField
    val checkState = pendingCar
    /** Battery voltage text. */
    @JvmField
    val query = mutableStateOf<String?>(null)
    @JvmField
    val alert = mutableStateOf<Pair<*, *>?>(null)
    @JvmField
    val connecting = mutableStateOf(false)
    @JvmField
    val pendingChoice = mutableStateOf<Pair<*, *>?>(null)
    @JvmField
    val selectedFault = pendingChoice
    @JvmField
    val freezeLoaded = mutableStateOf(false)
    @JvmField
    val freezeFrame = mutableStateOf<Pair<*, *>?>(null)
    /**
     * Bumped by refreshSession on every call, so readers of it recompose even when the copied
     * lists and vehicle compare equal.
     */
    @JvmField
    val revision = mutableStateOf(0)
    @JvmField
    var refreshJob: Job? = null

    /** Skips premium checks and event recording. */
    @JvmField
    var demoMode = false
    /**
     * isDemo and exemptFromQuota both just read demoMode, which connectTo sets from the adapter
     * kind.
     */
    val isDemo: Boolean get() = demoMode
    val exemptFromQuota: Boolean get() = demoMode
    @JvmField
    val premium = mutableStateOf(PremiumStore.isPremium(application))

    /**
     * Keyed by PID; each list is the history that currentLiveValues reduces to its last element.
     */
    @JvmField
    val liveValues = mutableStateOf<Map<Int, List<Double>>>(emptyMap())
    /** Each PID's latest reading, for the live screen's tiles and rows ([liveValues] keeps the history for the charts). */
    val currentLiveValues: Map<Int, Double> get() = liveValues.value.mapValues { it.value.last() }
    @JvmField
    val livePids = mutableStateOf<List<*>>(emptyList<Any>())
    /**
     * Volatile because the live-reading loop reads it off the main thread while resetSession and
     * goBack set it to false.
     */
    @Volatile
    @JvmField
    var liveRunning = false
    @JvmField
    var liveJob: Job? = null
    @JvmField
    var starting = false
    @JvmField
    var hideBanner = false

    /**
     * The reader returns null when garage.json does not exist yet, so the holder starts without a
     * saved garage instead of failing on the read.
     */
    @JvmField
    val garage = MultiTaskHolder({ garageFile.takeIf { it.exists() }?.readText() }, 11, SniffActionHandler(this, 3))
    @JvmField
    val cars = mutableStateOf<List<*>>(emptyList<Any>())
    @JvmField
    val selectedCarId = mutableStateOf<String?>(null)
    /** The current car is in the garage. */
    @JvmField
    val garageEnabled = mutableStateOf(false)
    /**
     * loading and statusAction are the same state object as garageEnabled.
     */
    @JvmField
    val loading = garageEnabled
    @JvmField
    val statusAction = garageEnabled
    /**
     * Events recorded while the car is not in the garage wait here; recordEvent adds to it only
     * under its own lock.
     */
    @JvmField
    val queuedEvents = ArrayList<Event>()

    @JvmField
    val lastRead = mutableStateOf<File?>(null)
    @JvmField
    val exportFile = lastRead
    @JvmField
    var job: Job? = null
    @JvmField
    var watchJob: Job? = null

    @JvmField
    val devices = mutableStateOf<List<AdapterInfo>>(emptyList())
    /**
     * wifiDevices and adapters share the devices state, so one scan result fills all three names.
     */
    @JvmField
    val wifiDevices = devices
    @JvmField
    val adapters = devices

    @JvmField
    val busy = mutableStateOf(false)
    @JvmField
    val filter = mutableStateOf("all")
    /**
     * Alias of filter, whose starting value is "all".
     */
    @JvmField
    val sniffService = filter
    /** Live sniff lines. */
    @JvmField
    val reading = mutableStateOf<List<String>>(emptyList())
    /** Exported sniff files. */
    @JvmField
    val results = mutableStateOf<List<File>>(emptyList())
    /**
     * Alias of results; startSniff clears it at start and fills it with the exported files.
     */
    @JvmField
    val readingProgress = results

    @JvmField
    val serviceList = mutableStateOf<List<FrameInfo>>(emptyList())
    /**
     * entries is the same state object; loadService fills it from the session's local service
     * functions.
     */
    @JvmField
    val entries = serviceList
    @JvmField
    val pendingPreset = mutableStateOf<FrameInfo?>(null)
    @JvmField
    var probe: ObdSession? = null
    /** The service function whose steps are running. */
    @JvmField
    var activeSession: ObdSession? = null
    @JvmField
    var activeIndex = 0
    /** The service function's step prompt. */
    @JvmField
    val pendingResult = mutableStateOf<String?>(null)
    /**
     * serviceError shares pendingResult, so the step prompt and an error text show in the same
     * slot.
     */
    @JvmField
    val serviceError = pendingResult
    /** The service function's result. */
    @JvmField
    val pendingDtc = mutableStateOf<Any?>(null)
    @JvmField
    var resultJob: Job? = null
    /** The app update the last check offered. */
    @JvmField
    val update = mutableStateOf<UpdateInfo?>(null)

    fun application(): Application = getApplication()
    fun e(): Application = getApplication()
    fun getContext(): Application = getApplication()
    fun usageStore(): Application = getApplication()

    fun getStatusText(): String? = statusText.value
    fun statusMessage(): String? = statusText.value
    fun getRunningJob(): String? = statusText.value
    fun getPendingAction(): String? = statusText.value
    fun activeTask(): String? = statusText.value
    fun setStatusText(text: String?) { statusText.value = text }
    /**
     * True while a task label is set or a sniff or other busy work runs; either flag alone is
     * enough.
     */
    fun isActive(): Boolean = statusText.value != null || busy.value
    /**
     * Null when the session has no protocol yet.
     */
    fun getSession(): Any? = session.protocol

    fun getVehicle(): VehicleInfo? = vehicle.value
    fun vehicle(): VehicleInfo? = vehicle.value
    fun getFrames(): ScanResult2? = frames.value
    fun scanResult(): ScanResult2? = frames.value
    fun setFrames(result: ScanResult2?) { frames.value = result }
    fun getLogEntries(): List<ModuleEntry> = logEntries.value
    fun modules(): List<ModuleEntry> = logEntries.value
    fun isBusy(): Boolean = busy.value
    fun isSniffing(): Boolean = busy.value
    fun isRunning(): Boolean = busy.value

    fun setMessage(text: String?) { message.value = text }
    fun setErrorMessage(text: String?) { message.value = text }
    fun setPendingEvent(info: Pair<*, *>?) { infoDialog.value = info }
    fun showMessage(info: Pair<*, *>?) { infoDialog.value = info }
    fun setDialog(key: String?) { activeDialog.value = key }
    fun showPaywall(key: String?) { activeDialog.value = key }
    fun notConnected(key: String?) { activeDialog.value = key }
    fun setAlert(info: Pair<*, *>?) { alert.value = info }
    fun setConnecting(on: Boolean) { connecting.value = on }
    fun setScreens(list: List<Screen>) { screens.value = list }

    /**
     * Nothing is recorded in demo mode or with no vehicle. An event goes straight into the garage
     * only when the VIN is non-blank and already a key of the garage's "cars" object; otherwise it
     * is queued. The battery voltage text in query is stored with the event, or "" when there is
     * none.
     */
    fun recordEvent(kind: String, codes: List<String> = emptyList(), detail: String = "") {
        val info = vehicle.value
        if (info != null && !demoMode) {
            val event = Event(System.currentTimeMillis(), kind, codes, detail, query.value ?: "")
            val vin = info.vin
            if (vin != null && !vin.isBlank() && garage.loadRoot().getJSONObject("cars").has(vin)) {
                garage.appendEvent(vin, info.make ?: "", event)
            } else {
                synchronized(queuedEvents) {
                    queuedEvents.add(event)
                }
            }
        }
    }

    /** After step group [index] ran: the prompt before the next group, or the result after the last. */
    suspend fun advance(index: Int) {
        // Does nothing when no service function is running, for example after resetSession cleared
        // it.
        val running = activeSession ?: return
        // Groups are zero-based. With 3 groups, advancing from index 2 finishes instead of showing
        // a fourth prompt.
        if (index + 1 >= running.groups.size) {
            loadResult(tr("sf.done"))
        } else {
            // The index and prompt are Compose state and are set on the main thread; activeIndex
            // must change together with the prompt it belongs to.
            withContext(Dispatchers.Main) {
                activeIndex = index + 1
                pendingResult.value = prompt(running.config, index + 1)
            }
        }
    }

    /** The confirmation shown before step group [index] of [info], in the current language. */
    fun prompt(info: FrameInfo, index: Int): String {
        // Polish reads the errors list and every other language the warnings list; a missing entry
        // at index falls back to the function's localized name.
        val prompts = (if (Localization.language == "pl") info.errors else info.warnings) as List<*>
        return prompts.getOrNull(index)?.toString() ?: FrameInfo.localized(info.name, info.label)
    }

    /** Ends the service function with [footer] under its log. */
    suspend fun flushLog(footer: String) = loadResult(footer)

    /**
     * Same as flushLog: both end the function through loadResult.
     */
    suspend fun appendLog(footer: String) = loadResult(footer)

    /** Releases the running function's link and shows its log since it started, then [title]. */
    suspend fun loadResult(title: String?) {
        // Falls back to probe when no service function is active; activeSession is cleared before
        // the link is released so advance stops at once.
        val content = activeSession ?: probe
        activeSession = null
        // A failing release must not prevent the log from being shown.
        runCatching { content?.releaseLink() }
        val lines = synchronized(session.logLines) { session.logLines.toList() }
        // Keeps the log from the last "== SF" line on; with none, indexOfLast gives -1, coerced to
        // 0, so the whole log is kept. For lines [a, "== SF x", b] the text is "== SF x", b, an
        // empty line, then the title.
        val run = lines.drop(lines.indexOfLast { it.startsWith("== SF") }.coerceAtLeast(0))
        val text = (run + "" + (title ?: tr("sf.done"))).joinToString("\n")
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, ResultTitleAction(this, text, null) as suspend CoroutineScope.() -> Unit)
    }

    fun refreshSession() {
        // Copies each module into a new ModuleEntry, and the vehicle through copy(), so the UI
        // state never shares the session's mutable objects.
        logEntries.value = session.moduleList.map {
            ModuleEntry(it.requestId, it.moduleName, it.category, it.selected, it.present, it.response)
        }
        tracking.value = session.obdEnabled
        vehicle.value = session.vehicle?.copy()
        revision.value++
    }

    fun loadCars() {
        val carsJson = garage.loadRoot().getJSONObject("cars")
        // Builds an item for each VIN key in "cars"; a VIN for which the renderer returns null is
        // left out of the list.
        cars.value = carsJson.keys().asSequence()
            .mapNotNull { vin -> ScreenRenderer(carsJson, 2, garage).invoke(vin) }
            .toList()
    }

    fun startTask(title: String, block: suspend () -> Unit) {
        // The label is set before launch, so onNavigate and isActive see the task as running from
        // this call on.
        statusText.value = title
        viewModelScope.launch(block = ErrorRecovery(this, block))
    }

    /**
     * The block's result is dropped.
     */
    fun runBusy(title: String, block: suspend () -> Any?) = startTask(title) { block() }

    fun checkPremium() {
        if (!demoMode) {
            val app = getApplication<Application>()
            val uses = PremiumStore.checkStamps(app)
            val unlocked = PremiumStore.isPremium(app)
            val now = System.currentTimeMillis()
            // Free users get one check per 30 days.
            if (!unlocked && uses.count { now - it < 2592000000L } >= 1) {
                showPaywall("premium_check")
                return
            }
        }
        startTask(tr("check.reading"), WifiDiagnosticsJob(this, 3))
    }

    fun resetSession(why: String) {
        // Already disconnected and on the connect screen: returns without clearing again or
        // showing the session-lost message.
        if (vehicle.value == null && screens.value == listOf(Screen.CONNECT)) return
        // Launched before the state is cleared; the fields below are reset in the same call on the
        // calling thread.
        viewModelScope.launch(block = SyncRunner(this))
        watchJob?.cancel()
        watchJob = null
        vehicle.value = null
        frames.value = null
        pendingCar.value = null
        activeSession = null
        pendingResult.value = null
        pendingDtc.value = null
        liveValues.value = emptyMap()
        liveJob?.cancel()
        liveJob = null
        liveRunning = false
        screens.value = listOf(Screen.CONNECT)
        // The message carries the reason text passed in as "why".
        message.value = tr("session.lost", "why" to why)
    }

    fun selectBrand(key: String) {
        // Requires a connected vehicle; the brand is marked as chosen by hand and, when the VIN is
        // known, saved in that VIN's profile so later loads can find it.
        val info = session.vehicle!!
        info.brandKey = key
        info.brandSource = "manual"
        val vin = info.vin
        if (vin != null) profiles.save(vin, profiles.load(vin).put("brand", key))
        refreshSession()
    }

    fun setLanguage(l: String) {
        Localization.setLanguage(l)
        // Reads the language back from Localization, so the saved value is the one Localization
        // ended up with.
        language.value = Localization.language
        prefs.edit().putString("language", language.value).apply()
    }

    fun setNextService(vin: String, nextService: Long?) {
        // Edits the loaded root and writes the whole garage back through the holder's secondary
        // writer; an unknown VIN writes nothing, but the car list is still reloaded.
        val root = garage.loadRoot()
        val car = root.getJSONObject("cars").optJSONObject(vin)
        if (car != null) {
            if (nextService == null) car.remove("next_service") else car.put("next_service", nextService)
            @Suppress("UNCHECKED_CAST")
            (garage.secondary as (String) -> Unit)(root.toString())
        }
        loadCars()
    }

    fun applyFrameFilter(enabled: Boolean) {
        // Keeps the current selection and changes only the enabled flag.
        val selected = session.moduleList.filter { it.selected }.map { it.requestId }
        session.applyModuleSelection(selected.toSet(), enabled)
        refreshSession()
    }

    fun setSelectedIds(ids: Set<Int>) {
        // Keeps the session's current enabled flag and replaces only the selection.
        session.applyModuleSelection(ids, session.obdEnabled)
        refreshSession()
    }

    fun setSelectedModules(ids: Set<Int>) = setSelectedIds(ids)
    fun setMode(ids: Collection<Int>) = setSelectedIds(ids.toSet())

    fun startSniff(preset: String, idRange: Pair<Int, Int>?) {
        busy.value = true
        reading.value = emptyList()
        results.value = emptyList()
        // Each sniff runs as one coroutine with the frame watcher as its child, so the finally
        // block can stop the watcher when the capture ends or fails.
        viewModelScope.launch {
            val watch = launch {
                // Shows the newest frames while the capture runs.
                while (true) {
                    delay(500L)
                    // Skips the update until the session has an active sniffer, then copies its
                    // newest 100 frames under the sniffer's lock.
                    val sniffer = session.activeSniffer ?: continue
                    reading.value = synchronized(sniffer) { sniffer.frames.takeLast(100).map(sniffer::frameLine) }
                }
            }
            try {
                // A null range is passed as (0, 0).
                results.value = withContext(Dispatchers.IO) { session.sniffAndExport(preset, idRange ?: (0 to 0)) }
            } catch (e: Exception) {
                // A link error on the protocol means the adapter was lost, so the whole session is
                // reset; any other failure only shows its message or class name.
                val linkError = session.protocol?.linkError
                if (linkError != null) resetSession(linkError) else setMessage(e.message ?: e.javaClass.simpleName)
            } finally {
                watch.cancel()
                // Runs on success and failure alike, so busy and the task label never stay set
                // after a sniff.
                statusText.value = null
                busy.value = false
            }
        }
    }

    fun goBack() {
        // An open dialog closes first. Only after it does busy block going back.
        if (activeDialog.value != null) {
            activeDialog.value = null
        } else {
            if (busy.value) return
            // Leaving the vehicle screen disconnects: it clears the car, results and live data
            // like resetSession, but shows no message and leaves the service function state as it
            // is.
            if (currentScreen == Screen.VEHICLE) {
                watchJob?.cancel()
                watchJob = null
                viewModelScope.launch(block = SyncRunner(this))
                vehicle.value = null
                frames.value = null
                pendingCar.value = null
                liveValues.value = emptyMap()
                liveJob?.cancel()
                liveJob = null
                liveRunning = false
                screens.value = listOf(Screen.CONNECT)
            } else if (screens.value.size > 1) {
                // On the connect screen alone nothing is popped, so the stack never becomes empty.
                screens.value = screens.value.dropLast(1)
            }
        }
    }

    fun setSendLogs(value: Boolean) {
        prefs.edit().putBoolean("send_logs", value).apply()
        sendLogs.value = value
    }

    fun connectTo(adapter: AdapterInfo) {
        // Set before the task starts, so the quota checks run during and after connecting already
        // see a simulated adapter as demo.
        demoMode = adapter.kind == "sim"
        startTask(tr("connect.connecting", "name" to adapter.name)) {
            // The session reports its progress through scope, which turns each text into the busy
            // label; the returned vehicle is copied before it is handed on on the main thread.
            val info = session.connect(adapter, scope)
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, SelectVehicleCoroutine(this, info.copy(), null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /** After a read: asks the backend (/dtc) for descriptions of the codes read, into the code cache. */
    suspend fun runConnect(request: ScanResult2) {
        // Returns without uploading when no vehicle is connected.
        val info = vehicle.value ?: return
        @Suppress("UNCHECKED_CAST")
        val codes = (request.cards as List<app.obd.ModuleResult>).flatMap { card ->
            (card.faults as List<app.obd.Fault>).map { it.code to it.module }
        }
        // Each code is sent paired with its module, across all cards of the read.
        DtcUploader.upload(codes, getApplication(), Localization.language, info.brandKey, info.make)
    }

    val deviceId: String
        get() {
            // Made once and then kept in the preferences. A random 32-bit number is printed as 8
            // hex digits, so 255 becomes "000000ff" and -1 becomes "ffffffff".
            val id = prefs.getString("device_id", null)
            if (id != null) return id
            val newId = String.format("%08x", SecureRandom().nextInt())
            prefs.edit().putString("device_id", newId).apply()
            return newId
        }

    fun deviceId(): String = deviceId

    val garageFile: File
        get() = File(getApplication<Application>().filesDir, "garage.json")

    val currentScreen: Screen get() = screens.value.last()

    fun currentScreen(): Screen = currentScreen

    fun onNavigate(dest: Screen) {
        // Navigation is ignored while disconnected or while a task or sniff runs. Every
        // destination rebuilds the stack on top of [CONNECT, VEHICLE], so at most one screen sits
        // above the vehicle screen.
        if (vehicle.value != null && statusText.value == null && !busy.value) {
            val base = listOf(Screen.CONNECT, Screen.VEHICLE)
            when (dest) {
                Screen.SETTINGS -> screens.value = base + Screen.SETTINGS
                Screen.RESULTS -> if (frames.value != null) {
                    screens.value = base + Screen.RESULTS
                } else {
                    // No cached results, so the stack stays at the vehicle screen until
                    // loadResults pushes the results screen.
                    screens.value = base
                    loadResults()
                }
                Screen.SERVICE -> {
                    // loadService pushes SERVICE onto this base itself.
                    screens.value = base
                    loadService()
                }
                else -> screens.value = base
            }
        }
    }

    /**
     * Throws IllegalArgumentException for a route that is not a Screen name.
     */
    fun navigate(route: String) = onNavigate(Screen.valueOf(route))

    fun pushScreen(dest: Screen) {
        // Pushes without any check, unlike onNavigate.
        screens.value = screens.value + dest
    }

    /**
     * A feature is locked only when it is neither fresh nor busy and the app is neither in demo
     * mode nor premium.
     */
    fun isLocked(feature: FrameInfo): Boolean =
        !feature.fresh && !feature.busy && !demoMode && !PremiumStore.isPremium()

    fun canAutoRead(feature: FrameInfo): Boolean = isLocked(feature)

    fun selectCar(vin: String) {
        // Reloads the cars first so the car screen finds the selected VIN in the list.
        loadCars()
        selectedCarId.value = vin
        pushScreen(Screen.GARAGE_CAR)
    }

    fun loadService() {
        // The local list is shown at once; the launched updater runs after the screen is already
        // pushed.
        serviceList.value = session.loadServiceFunctions()
        pushScreen(Screen.SERVICE)
        // Under Robolectric the server's list is not asked for, and only the local functions are
        // shown.
        if (Build.FINGERPRINT == "robolectric") return
        viewModelScope.launch(block = ServiceListUpdater(this))
    }

    fun loadResults() {
        if (!demoMode) {
            val app = getApplication<Application>()
            val uses = PremiumStore.scanStamps(app)
            val unlocked = PremiumStore.isPremium(app)
            val now = System.currentTimeMillis()
            // Free users get 20 reads per 7 days.
            if (!unlocked && uses.count { now - it < 604800000L } >= 20) {
                showPaywall("premium")
                return
            }
        }
        // The read is started only after the quota check passes, and its label shows until the
        // task ends.
        startTask(tr("results.reading"), ReportCoroutine(this, 3))
    }

    companion object {
        /**
         * Static entry point that just reloads the garage's cars for the given view model.
         */
        @JvmStatic
        fun loadGarage(vm: DiagViewModel) = vm.loadCars()
    }
}
