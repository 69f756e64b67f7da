package app.screens

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.core.CheckUpdateCoroutine
import app.core.NetworkBinding
import app.core.PremiumStore
import app.obd.AdapterInfo
import app.obd.DtcCodeFetcher
import app.obd.Misfire
import app.obd.ObdAdapters
import app.obd.ObdSession2
import app.i18n.Messages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.net.Inet4Address

/** Runs one of several jobs picked by [caseIndex]: cases 0-4 work on a [DiagViewModel],
 *  any other case on an [ObdSession2]. */
internal class WifiDiagnosticsJob(
    private val target: Any?,
    private val caseIndex: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Each branch casts target, so a target of the wrong type for caseIndex throws
        // ClassCastException.
        when (caseIndex) {
            0 -> {
                val viewModel = target as DiagViewModel
                val application: Application = viewModel.getApplication()
                // The update check runs on IO, and its result is applied on Main only after it
                // returns.
                val ad = withContext(Dispatchers.IO, CheckUpdateCoroutine(application))
                withContext(Dispatchers.Main, ApplyUpdateCheck(viewModel, ad))
            }
            1 -> {
                val viewModel = target as DiagViewModel
                val pair = viewModel.session.readFreezeFrame()
                withContext(Dispatchers.Main, ShowFreezeFrame(viewModel, pair))
            }
            2 -> {
                val viewModel = target as DiagViewModel
                viewModel.appendLog(Messages.text("sf.aborted"))
            }
            3 -> {
                val viewModel = target as DiagViewModel
                val diagnosticResult = viewModel.session.runCheck(viewModel.checkQuery)

                if (!viewModel.exemptFromQuota) {
                    val application: Application = viewModel.getApplication()
                    if (!PremiumStore.isPremium(application)) {
                        // Stamps are recorded only for users who are neither exempt nor premium.
                        val now = System.currentTimeMillis()
                        // Keep the stamps of the last 30 days and add this check
                        val stamps = PremiumStore.checkStamps(application)
                            .filter { now - it < 2592000000L } + now
                        // Stored as comma-joined milliseconds, e.g. "1700,1800". The strict
                        // less-than drops a stamp exactly 30 days old, and the new stamp goes
                        // last.
                        application.getSharedPreferences("mivotec", 0).edit()
                            .putString("check_stamps", stamps.joinToString(",")).apply()
                    }
                }

                // With no entry for key 49, the distance part is left out of the summary.
                val lkm = diagnosticResult.values?.get(49) as Double?
                val lmil: String? = if (lkm != null) {
                    Messages.format("garage.km_since", "km" to lkm.toInt())
                } else null

                val readiness = diagnosticResult.readiness
                val lready: String? = if (readiness != null) {
                    Messages.format("check.ready_count",
                        "ready" to readiness.completeSupportedCount(),
                        "total" to readiness.supportedCount())
                } else null

                @Suppress("UNCHECKED_CAST")
                val misfires = diagnosticResult.codes as List<Misfire>?
                var s: String? = null
                if (misfires != null) {
                    // A code whose current is null counts as 0 and is dropped; an empty result
                    // becomes null.
                    val activeDtc = misfires.filter { (it.current ?: 0) > 0 }.ifEmpty { null }
                    if (activeDtc != null) {
                        val dtcs: String = activeDtc.joinToString { it.cylinder.toString() }
                        s = Messages.format("garage.misfires",
                            "list" to dtcs
                        )
                    }
                }
                // Null parts are skipped, e.g. only lmil and s give "A · B"; all null gives "".
                val str = listOf(lmil, lready, s).filterNotNull().joinToString(" · ")
                viewModel.recordEvent("check", detail = str)
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.Main, StateUpdateCoroutine(viewModel, diagnosticResult, null) as suspend CoroutineScope.() -> Unit)
            }
            4 -> {
                val viewModel = target as DiagViewModel
                val context: Context = viewModel.getApplication()
                val ips = mutableListOf<String>()
                val gateways = mutableListOf<String>()
                val cm = context.getSystemService(ConnectivityManager::class.java)
                // A missing ConnectivityManager yields no networks; otherwise only Wi-Fi transport
                // networks are kept.
                val networks: List<Pair<ConnectivityManager, Network>> = if (cm == null) {
                    emptyList()
                } else {
                    cm.allNetworks.filter {
                        cm.getNetworkCapabilities(it)
                            ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
                    }.map { cm to it }
                }

                for ((manager, network) in networks) {
                    val lp = manager.getLinkProperties(network) ?: continue
                    lp.linkAddresses.mapNotNull { it.address as? Inet4Address }.forEach { ip ->
                        ip.hostAddress?.let { ips += it }
                    }
                    // Gateways equal to the any-local address are excluded.
                    lp.routes.mapNotNull { it.gateway as? Inet4Address }
                        .filterNot { it.isAnyLocalAddress }.forEach { gateway ->
                            gateway.hostAddress?.let { gateways += it }
                        }
                }

                // Binds to the first Wi-Fi network, or null when none was found.
                ObdAdapters.networkBinding = NetworkBinding(0, networks.firstOrNull()?.second)
                val liveIps = ips.distinct()
                val liveGateways = gateways.distinct()
                // Insertion order is kept and duplicates are dropped, so gateways are probed
                // before catalogue entries and subnet hosts.
                val candidates = LinkedHashSet<Pair<String, Int>>()

                // Gateways on the usual adapter ports
                for (gateway in liveGateways) {
                    if (ObdAdapters.adapterLookup(gateway)) {
                        ObdAdapters.addIfMissing(liveIps, candidates, gateway, 35000)
                        ObdAdapters.addIfMissing(liveIps, candidates, gateway, 23)
                    }
                }
                // Known catalogue
                for ((ip, port) in ObdAdapters.defaultAdapters) {
                    ObdAdapters.addIfMissing(liveIps, candidates, ip, port.toInt())
                }
                // Whole-subnet sweep
                for (ip in liveIps) {
                    if (!ObdAdapters.adapterLookup(ip)) continue
                    val prefix = ip.substringBeforeLast(".")
                    for (i in 1..254) {
                        ObdAdapters.addIfMissing(liveIps, candidates, "$prefix.$i", 35000)
                    }
                }

                val fgWifi = coroutineScope(DtcCodeFetcher(48, candidates.toList()))
                if (fgWifi.isEmpty()) {
                    viewModel.notConnected("wifi")
                } else {
                    // The whole name, including the "Wi-Fi " prefix, is cut to 60 characters.
                    viewModel.wifiDevices.value = fgWifi.map { (host, port, label) ->
                        AdapterInfo(
                            kind = "tcp", address = "$host:$port",
                            name = "Wi-Fi $label".take(60), signal = null, canFindPid = true
                        )
                    }
                }
            }
            else -> {
                (target as ObdSession2).verifyVehicle(true)
            }
        }
    }
}
