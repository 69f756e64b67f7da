package app.screens

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.obd.AdapterInfo
import app.core.Diagnostics
import app.core.FaultCatalog
import app.core.Feature
import app.core.Lang
import app.core.Languages
import app.core.LogParameter
import app.core.Procedure
import app.core.ScanResult
import app.core.ServiceEvent
import app.obd.VehicleInfo
import app.data.GarageStore
import app.data.SessionObserver
import app.premium.Premium
import app.premium.Purchases
import app.premium.Translations
import app.text.tr
import java.io.File
import java.security.SecureRandom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class DiagViewModel(application: Application) : AndroidViewModel(application) {
    private val prefs: SharedPreferences =
        application.getSharedPreferences("mivotec", Context.MODE_PRIVATE)
    val session = Diagnostics(SessionObserver(this), File(application.filesDir, "logs")) {
        refreshSession()
    }

    var screens by mutableStateOf(listOf(Screen.CONNECT))
    var language by mutableStateOf(Lang.current)
    var sendLogs by mutableStateOf(prefs.getBoolean("send_logs", true))
    var statusText by mutableStateOf<String?>(null)
    var message by mutableStateOf<String?>(null)
    var vehicle by mutableStateOf<VehicleInfo?>(null)
    var logEntries by mutableStateOf<List<LogParameter>>(emptyList())
    var tracking by mutableStateOf(true)
    var frames by mutableStateOf<ScanResult?>(null)
    var alert by mutableStateOf<String?>(null)
    var pendingChoice by mutableStateOf<Pair<String, String>?>(null)
    var dialog by mutableStateOf<Pair<String, String>?>(null)
    var paywall by mutableStateOf<String?>(null)
    var revision by mutableStateOf(0)
    var refreshJob: Job? = null
    var mileage by mutableStateOf("")
    val onSessionUpdate: () -> Unit = { refreshSession() }

    /** Skips premium checks and event recording. */
    var demoMode = false
    var premium by mutableStateOf(Premium.isPremium(application))

    init {
        // Assigning here replaces any earlier listener on Purchases.onChanged.
        Purchases.onChanged = { premium = Premium.isPremium(getApplication()) }
    }

    var liveValues by mutableStateOf<Map<String, String>?>(null)
    val garageStore = GarageStore({ garageFile }, 11, { text: String -> garageFile.writeText(text) })
    var cars by mutableStateOf<List<*>>(emptyList<Any>())
    var selectedVin by mutableStateOf<String?>(null)
    var garage by mutableStateOf(false)
    val queuedEvents = ArrayList<ServiceEvent>()
    var lastRead by mutableStateOf<Any?>(null)
    var persistJob: Job? = null
    var lastSelection by mutableStateOf<List<String>>(emptyList())
    var expandedItems by mutableStateOf<Set<String>>(emptySet())
    var pinnedItems by mutableStateOf<Set<String>>(emptySet())
    @Volatile
    var livePolling = false
    var liveJob: Job? = null
    var livePid by mutableStateOf<Pair<String, String>?>(null)
    var liveOn by mutableStateOf(false)
    var busy by mutableStateOf(false)
    var sniffMeta by mutableStateOf("")
    var sniffLog by mutableStateOf<List<String>>(emptyList())
    var sniffMatches by mutableStateOf<List<String>>(emptyList())
    var filter by mutableStateOf("all")
    var serviceItems by mutableStateOf<List<*>>(emptyList<Any>())
    var procedureStep by mutableStateOf<Int?>(null)
    var procedureResult by mutableStateOf<String?>(null)
    var procedure: Procedure? = null
    var stepIndex = 0

    fun recordEvent(type: String, args: List<String> = emptyList(), note: String = "") {
        val info = vehicle
        if (info != null && !demoMode) {
            val event = ServiceEvent(System.currentTimeMillis(), type, args, note, mileage)
            val vin = info.vin
            // Events go straight to the garage only for a car already stored under this VIN.
            // Otherwise they wait in the queue.
            if (vin != null && !vin.isBlank() && garageStore.read().getJSONObject("cars").has(vin)) {
                val name = info.displayName()
                garageStore.addEvent(info.vin, if (name.isEmpty()) info.defaultName() else name, event)
            } else {
                // All access to the queue is meant to hold this lock.
                synchronized(queuedEvents) {
                    queuedEvents.add(event)
                }
            }
        }
    }

    suspend fun advanceProcedure(index: Int) {
        val proc = procedure ?: return
        // Steps are zero-based. With 3 steps, advancing from index 2 finishes instead of showing
        // step 3.
        if (index + 1 >= proc.steps.size) {
            finishProcedure(tr("sf.done"))
        } else {
            withContext(Dispatchers.Main) {
                // Identity check after the suspension. If the procedure was cleared or replaced in
                // the meantime, the stale step is dropped.
                if (procedure === proc) procedureStep = index + 1
            }
        }
    }

    suspend fun translateResults(results: ScanResult) {
        val lang = Lang.current
        val info = vehicle ?: return
        val pairs = results.groups.flatMap { group -> group.faults.map { group to it } }
        val pending = pairs
            .filter { !it.second.info.generic }
            .map { (group, fault) -> fault.info.text to group.title }
        var translated = if (pending.isEmpty()) {
            0
        } else {
            val app = getApplication<Application>()
            withContext(Dispatchers.IO) {
                Translations.translate(pending, app, lang, info.brandKey, info.model)
            }
        }
        if (lang in Languages.translatable) {
            val texts = pairs
                .map { it.second }
                .filter { it.info.generic && it.info.language == "en" }
                .map { it.description }
            if (texts.isNotEmpty()) {
                val app = getApplication<Application>()
                translated += withContext(Dispatchers.IO) {
                    Translations.translateGeneric(lang, texts, app)
                }
            }
        }
        // Counts from both translation passes are summed. Zero means nothing changed, so the fault
        // list is not rebuilt.
        if (translated != 0) {
            val updated = ScanResult(results.groups.map { group ->
                group.copy(faults = group.faults.map { fault ->
                    val fresh = FaultCatalog.lookup(fault.code, info.brandKey, info.model)
                    // Unchanged faults keep their original object, and only those with a new
                    // description are copied.
                    if (fresh.description != fault.description) {
                        fault.copy(description = fresh.description, info = fresh)
                    } else {
                        fault
                    }
                })
            })
            withContext(Dispatchers.Main) {
                // Only replaces results that are still the ones shown. A newer read, or a cleared
                // session, wins over a late translation.
                if (frames === results) frames = updated
            }
        }
    }

    fun updateSniffStats() {
        val sniffer = session.sniffer ?: return
        // Frame count and lines are read in separate lock sections. A capture running between them
        // can make the count and the log differ slightly.
        val frameCount = synchronized(sniffer) { sniffer.frames.size }
        sniffMeta = tr(
            "sniff.stats",
            "frames" to frameCount,
            "msgs" to sniffer.messages,
            "gaps" to sniffer.gaps
        )
        sniffLog = synchronized(sniffer) { sniffer.lines.toList() }
    }

    fun refreshSession() {
        // Copies keep the UI state apart from the session's own objects.
        logEntries = session.parameters.map { it.copy() }
        tracking = session.tracking
        vehicle = session.vehicle?.copy()
        // Bumped on every refresh so observers see a change even when the copied values compare
        // equal.
        revision++
    }

    fun loadCars() {
        val carsJson = garageStore.read().getJSONObject("cars")
        cars = carsJson.keys().asSequence()
            .mapNotNull { vin -> garageStore.car(carsJson, vin) }
            .toList()
    }

    fun runTask(status: String, block: suspend () -> Unit) {
        statusText = status
        viewModelScope.launch {
            try {
                block()
            } finally {
                // Cleared even when the block throws or is cancelled. A leftover status would
                // block navigation in onNavigate.
                statusText = null
            }
        }
    }

    fun startCheck() {
        if (!demoMode) {
            val app = getApplication<Application>()
            val uses = Premium.checkUses(app)
            val unlocked = Premium.isPremium(app)
            val now = System.currentTimeMillis()
            // Free users get one check per 30 days.
            if (!unlocked && uses.count { now - it < 2592000000L } >= 1) {
                paywall = "premium_check"
                return
            }
        }
        runTask(tr("check.reading")) { session.runChecks() }
    }

    fun sessionLost(why: String) {
        // Already on the connect screen with no vehicle, so there is nothing to tear down and no
        // alert to repeat.
        if (vehicle == null && screens == listOf(Screen.CONNECT)) return
        // Disconnect runs asynchronously, while the UI state below is reset at once.
        viewModelScope.launch { session.disconnect() }
        refreshJob?.cancel()
        refreshJob = null
        vehicle = null
        frames = null
        procedure = null
        procedureResult = null
        procedureStep = null
        liveValues = null
        livePid = null
        liveOn = false
        liveJob?.cancel()
        liveJob = null
        // Volatile flag, cleared so a polling loop on another thread stops.
        livePolling = false
        screens = listOf(Screen.CONNECT)
        alert = tr("session.lost", "why" to why)
    }

    fun setBrand(key: String) {
        // Throws if no vehicle is loaded, so only call this while connected.
        session.vehicle!!.brandKey = key
        session.vehicle!!.brandSource = "manual"
        session.profile?.brandKey = key
        session.applyOverrides(JSONObject())
        session.save()
        refreshSession()
    }

    fun setLanguage(l: String) {
        Lang.set(l)
        language = Lang.current
        prefs.edit().putString("language", language).apply()
    }

    fun setNextService(vin: String, nextService: Long?) {
        val root = garageStore.read()
        val car = root.getJSONObject("cars").optJSONObject(vin)
        if (car != null) {
            // A null date removes the field instead of storing null.
            if (nextService == null) car.remove("next_service") else car.put("next_service", nextService)
            garageStore.writer(root.toString())
        }
        // Reloads the list even when the VIN is not in the garage.
        loadCars()
    }

    fun setTracking(enabled: Boolean) {
        val selected = session.parameters.filter { it.selected }.map { it.id }
        // Keeps the current selection and only switches tracking.
        session.select(selected.toSet(), enabled)
        refreshSession()
    }

    fun setSelection(ids: Set<Int>) {
        // Keeps the current tracking state.
        session.select(ids, session.tracking)
        refreshSession()
    }

    fun startSniff(preset: String, idRange: Pair<Int, Int>?) {
        busy = true
        sniffLog = emptyList()
        sniffMatches = emptyList()
        viewModelScope.launch {
            session.sniff(preset, idRange)
            updateSniffStats()
            busy = false
        }
    }

    fun goBack() {
        // An open dialog closes first, then the paywall. Only after both does busy block going
        // back.
        if (dialog != null) {
            dialog = null
        } else if (paywall != null) {
            paywall = null
        } else {
            if (busy) return
            if (currentScreen == Screen.VEHICLE) {
                refreshJob?.cancel()
                refreshJob = null
                viewModelScope.launch { session.disconnect() }
                vehicle = null
                frames = null
                liveValues = null
                livePid = null
                liveOn = false
                liveJob?.cancel()
                liveJob = null
                livePolling = false
                screens = listOf(Screen.CONNECT)
            } else if (screens.size > 1) {
                // Never pops the last entry, so currentScreen always has a screen to return.
                screens = screens.dropLast(1)
            }
        }
    }

    fun setSendLogs(value: Boolean) {
        prefs.edit().putBoolean("send_logs", value).apply()
        sendLogs = value
    }

    fun connect(adapter: AdapterInfo) {
        runTask(tr("connect.connecting", "name" to adapter.name)) {
            session.connect(adapter)
            refreshSession()
            pushScreen(Screen.VEHICLE)
        }
    }

    suspend fun finishProcedure(footer: String) {
        val proc = procedure ?: return
        // A failing finish is ignored so the log is still shown.
        runCatching { proc.finish() }
        val lines = synchronized(proc.log) { proc.log.toList() }
        // A blank line separates the log from the footer, e.g. ["a", "b"] and "Done" give
        // "a\nb\n\nDone".
        val text = (lines + "" + footer).joinToString("\n")
        withContext(Dispatchers.Main) {
            procedureResult = text
        }
    }

    val deviceId: String
        get() {
            val id = prefs.getString("device_id", null)
            if (id != null) return id
            // Negative ints print as 8 hex digits too, e.g. -1 gives "ffffffff". The id is
            // generated once, then reused from prefs.
            val newId = String.format("%08x", SecureRandom().nextInt())
            prefs.edit().putString("device_id", newId).apply()
            return newId
        }

    val garageFile: File
        get() = File(getApplication<Application>().filesDir, "garage.json")

    val currentScreen: Screen get() = screens.last()

    fun onNavigate(dest: Screen) {
        // Navigation is ignored without a vehicle, while a task runs or while busy.
        if (vehicle != null && statusText == null && !busy) {
            val base = listOf(Screen.CONNECT, Screen.VEHICLE)
            when (dest) {
                Screen.SETTINGS -> screens = base + Screen.SETTINGS
                Screen.RESULTS -> if (frames != null) {
                    screens = base + Screen.RESULTS
                } else {
                    // No cached results, so the stack stays at the vehicle screen until
                    // readResults pushes the results screen.
                    screens = base
                    readResults()
                }
                Screen.SERVICE -> {
                    screens = base
                    openService()
                }
                else -> screens = base
            }
        }
    }

    fun pushScreen(dest: Screen) {
        screens = screens + dest
    }

    fun isLocked(feature: Feature): Boolean =
        !feature.free && !feature.builtIn && !demoMode && !Premium.isUnlocked()

    fun openCar(vin: String) {
        loadCars()
        selectedVin = vin
        pushScreen(Screen.GARAGE_CAR)
    }

    fun openService() {
        serviceItems = session.serviceItems()
        pushScreen(Screen.SERVICE)
        // Under Robolectric the asynchronous history load is skipped, and only the initial items
        // are shown.
        if (Build.FINGERPRINT == "robolectric") return
        viewModelScope.launch {
            session.loadServiceHistory()
            serviceItems = session.serviceItems()
        }
    }

    fun readResults() {
        if (!demoMode) {
            val app = getApplication<Application>()
            val uses = Premium.readUses(app)
            val unlocked = Premium.isPremium(app)
            val now = System.currentTimeMillis()
            // Free users get 20 reads per 7 days.
            if (!unlocked && uses.count { now - it < 604800000L } >= 20) {
                paywall = "premium"
                return
            }
        }
        runTask(tr("results.reading")) {
            val result = session.readFaults()
            // Results are set before the screen is pushed so it opens with data. Translation
            // updates them afterwards.
            frames = result
            pushScreen(Screen.RESULTS)
            translateResults(result)
        }
    }
}
