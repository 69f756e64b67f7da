/*
 * Runs one of four background jobs for a diagnostics view model, chosen by the integer kind given
 * at construction, when it is invoked as a no-argument suspend function. Kind 1 clears fault
 * codes, reads them again and logs both code sets. Kind 3 reads codes, may record a scan timestamp
 * and then launches a follow-up job. Kind 2 gathers vehicle, live, post-clear and fault data into
 * a flat list of report items and renders that list page by page into a PDF, or into plain text
 * under Robolectric. Any other value fills the device list from a Bluetooth scan. Results go back
 * to the owner, and UI-facing steps run through withContext on the main dispatcher.
 */
package app.report

import app.core.PremiumStore
import app.core.ReportPdf
import app.i18n.Messages
import app.obd.BluetoothDeviceScanner
import app.obd.Code
import app.obd.EcuInfo
import app.obd.Fault
import app.obd.Heading
import app.obd.Misfire
import app.obd.ModuleResult
import app.obd.Monitor
import app.obd.ObdReader
import app.obd.ObdReader2
import app.obd.ReportItem
import app.obd.Row
import app.obd.StyledText
import app.obd.Tone
import app.obd.TitleText
import app.screens.ClearResultsAction
import app.screens.DiagViewModel
import app.screens.GarageScreens
import app.screens.JoinJobAction
import app.screens.ResetFilterJob
import app.screens.SaveFileJob
import app.screens.ConnectRunner
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.os.Build
import androidx.lifecycle.viewModelScope
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/** Suspend work of the report screen; [kind] selects which job runs. */
@Suppress("UNCHECKED_CAST")
class ReportCoroutine private constructor(
    private val owner: Any,
    private val state: Any?,
    private val kind: Int,
) : suspend () -> Unit {

    /**
     * The only public constructor: owner is fixed to a DiagViewModel, which every branch of invoke
     * casts back to, and state is left null.
     */
    constructor(owner: DiagViewModel, kind: Int) : this(owner, null, kind)

    /**
     * Runs the branch chosen by kind. The clear and report branches return early, with no
     * main-thread handoff, when the frames or vehicle they need are null.
     */
    override suspend fun invoke() {
        // Kinds: 1 clears codes and re-reads, 2 builds the report file, 3 reads codes, and any other
        // value lists Bluetooth devices (kind 0, library code, is in ReportCoroutineLibraryCopies.kt).
        when (kind) {
            1 -> {
                val owner = this.owner as DiagViewModel
                // Without earlier scan frames there is nothing to clear, so the job ends here with
                // no event recorded and no UI update.
                val frames = owner.getFrames() ?: return
                // The clear result is kept for the UI step, and the clear runs before the re-read
                // so that the second read shows what is left afterwards.
                val cleared = owner.session.clearCodes(frames, owner.scope)
                // Logs the codes present before clearing, flattened across all module cards and
                // deduplicated, so the same code on two cards is logged once.
                owner.recordEvent(
                    "clear",
                    (frames.cards as List<ModuleResult>).flatMap { (it.faults as List<Fault>).map { f -> f.code } }.distinct(),
                )
                // This second read goes to the UI step together with the clear result, and its
                // codes are logged as a separate read event.
                val adapted = owner.session.readDtcs(owner.scope)
                owner.recordEvent(
                    "read",
                    (adapted.cards as List<ModuleResult>).flatMap { (it.faults as List<Fault>).map { f -> f.code } }.distinct(),
                )
                // Switches to the main dispatcher and hands both results to ClearResultsAction,
                // whose object is cast so it can serve as the coroutine block.
                withContext(Dispatchers.Main, ClearResultsAction(owner, adapted, cleared, null) as suspend CoroutineScope.() -> Unit)
            }
            2 -> {
                val owner = this.owner as DiagViewModel
                // Without a vehicle no report is built and no file is written.
                val vehicle = owner.getVehicle() ?: return
                // Give a running sync up to 20 s to finish before the report is built.
                owner.job?.let { withTimeoutOrNull(20000L, JoinJobAction(it)) }
                // One timestamp feeds both the file name and the date printed in the title, so the
                // two always agree.
                val generatedAt = System.currentTimeMillis()
                val dir = File(owner.application().filesDir, "reports")
                // The tag is the VIN if known, else the display name, else "auto". Only letters
                // and digits survive and at most 17 are kept, so a name "My Car #2" becomes
                // "MyCar2".
                val tag = (vehicle.vin ?: vehicle.displayName.ifEmpty { "auto" })
                    .filter { char -> char.isLetterOrDigit() }.take(17)
                // Locale.US keeps the stamp in ASCII digits whatever the device locale. With
                // minute precision, two reports made in the same minute for the same tag get the
                // same file name, and the later write replaces the earlier file.
                val stamp = SimpleDateFormat("yyyyMMdd-HHmm", Locale.US).format(Date(generatedAt))
                val file = File(dir, "raport-$tag-$stamp.pdf")
                // Live reading text, shown as the voltage row only when it is neither null nor
                // blank.
                val liveReadings = owner.query.value
                // May be null, in which case the faults section prints a not-read notice instead
                // of codes.
                val scan = owner.getFrames()
                // Post-clear data. When it is null, the whole cleared, readiness, misfire and ECU
                // block below is skipped.
                val cleared = owner.pendingCar.value
                // Items are collected first and rendered afterwards, so the same list feeds both
                // the PDF and the plain-text output.
                val lines = mutableListOf<ReportItem>()
                // The subtitle date uses the device's default locale formats, unlike the fixed
                // US-format file stamp.
                lines.add(
                    TitleText(
                        Messages.get("report.title"),
                        Messages.get(
                            "report.made",
                            "date" to DateFormat.getDateTimeInstance(
                                DateFormat.MEDIUM, DateFormat.SHORT,
                            ).format(Date(generatedAt)),
                        ),
                    ),
                )
                lines.add(Heading(Messages.get("report.car")))
                // Falls back to the brand name when the display name is empty.
                lines.add(Row(
                    Messages.get("report.car_name"),
                    vehicle.displayName.ifEmpty { vehicle.brandName },
                ))
                lines.add(Row(
                    Messages.get("vehicle.vin"),
                    vehicle.vin ?: Messages.get("vehicle.no_vin"),
                ))
                // The year row appears only when a year is known.
                vehicle.year?.let { lines.add(Row(Messages.get("vehicle.year"), it.toString())) }
                lines.add(Row(Messages.get("vehicle.protocol"), vehicle.protocol))
                if (!liveReadings.isNullOrBlank()) {
                    lines.add(Row(Messages.get("vehicle.voltage"), liveReadings))
                }
                cleared?.let {
                    // Values are keyed by integer ids. Every lookup below may return null, and
                    // each row is added only when its value exists.
                    val map = it.values as Map<Int, Double>
                    val km = map[0x31]
                    val warmups = map[0x30]
                    val minutes = map[0x4E]
                    // checkAlarm gives a three-way answer (true, false or null), and that answer
                    // picks both the message and the tone below.
                    val freshlyCleared = ObdReader2.checkAlarm(km, warmups, minutes)
                    lines.add(Heading(Messages.get("check.cleared_title")))
                    lines.add(
                        StyledText(
                            when (freshlyCleared) {
                                true -> Messages.get("report.cleared_recent")
                                false -> Messages.get("report.cleared_ok")
                                null -> Messages.get("check.cleared_none")
                            },
                            when (freshlyCleared) {
                                true -> Tone.WARN
                                false -> Tone.OK
                                null -> Tone.MUTED
                            },
                            false,
                        ),
                    )
                    // Fewer than 100 is flagged WARN. toInt truncates, so 42.7 prints as "42 km".
                    km?.let {
                        lines.add(
                            Row(
                                Messages.get("check.km_since"),
                                "${it.toInt()} km",
                                if (it < 100) Tone.WARN else Tone.NORMAL,
                            ),
                        )
                    }
                    // Fewer than 10 is flagged WARN. A value of 9.0 prints as "9".
                    warmups?.let {
                        lines.add(
                            Row(
                                Messages.get("check.warmups"),
                                it.toInt().toString(),
                                if (it < 10) Tone.WARN else Tone.NORMAL,
                            ),
                        )
                    }
                    minutes?.let {
                        lines.add(Row(Messages.get("check.time_since"), GarageScreens.formatMinutes(it)))
                    }
                    // Any value above zero is shown with the BAD tone, and zero is NORMAL.
                    map[0x21]?.let {
                        lines.add(Row(
                            Messages.get("check.mil_km"),
                            "${it.toInt()} km",
                            if (it > 0) Tone.BAD else Tone.NORMAL,
                        ))
                    }
                    map[0x4D]?.let {
                        lines.add(Row(Messages.get("check.mil_time"), GarageScreens.formatMinutes(it)))
                    }
                    map[0xA6]?.let {
                        // One decimal with Locale.US, so 1234.56 prints as "1234.6 km" with a dot
                        // separator.
                        lines.add(Row(Messages.get("check.odometer"), "%.1f km".format(Locale.US, it)))
                    }
                    // The heading joins the title and a ready-of-total count with an en dash. Only
                    // monitors marked supported get a row below.
                    it.readiness?.let { readiness ->
                        lines.add(
                            Heading(
                                Messages.get("check.ready_title") +
                                    " \u2013 " + Messages.get("check.ready_count",
                                    "ready" to readiness.completeSupportedCount(),
                                    "total" to readiness.supportedCount(),
                                ),
                            ),
                        )
                        // Complete monitors show the OK tone and incomplete ones WARN.
                        for (m in (readiness.monitors as List<Monitor>).filter(Monitor::supported)) {
                            lines.add(
                                Row(
                                    Messages.get("mon.${m.key}"),
                                    if (m.complete) Messages.get("check.ready_yes")
                                        else Messages.get("check.ready_no"),
                                    if (m.complete) Tone.OK else Tone.WARN,
                                ),
                            )
                        }
                    }
                    // The misfire heading is added whenever post-clear data exists, even when
                    // there are no counts, in which case a small muted notice follows.
                    lines.add(Heading(Messages.get("check.misfire_title")))
                    val counts = it.codes as List<Misfire>?
                    if (counts.isNullOrEmpty()) {
                        lines.add(StyledText(Messages.get("check.misfire_none"), Tone.MUTED, true))
                    } else {
                        for (entry in counts) {
                            // A missing current count is treated as 0, which gives the OK tone.
                            val value = entry.current ?: 0
                            // The average is appended after a middle dot only when it is present;
                            // otherwise the tail is empty.
                            val tail = entry.average?.let {
                                " \u00b7 ${Messages.get("check.misfire_avg", "n" to it)}"
                            } ?: ""
                            lines.add(Row(
                                Messages.get("check.cylinder", "n" to entry.cylinder),
                                Messages.get("check.misfire_now", "n" to value) + tail,
                                when {
                                    // The tone follows the current count: 10 or more is BAD, 1 to
                                    // 9 is WARN and 0 is OK. For example, 3 gives WARN.
                                    value >= 10 -> Tone.BAD
                                    value > 0 -> Tone.WARN
                                    else -> Tone.OK
                                },
                            ))
                        }
                    }
                    val identifiers = it.ecus as List<EcuInfo>
                    // The ECU heading and section are left out when the list is empty.
                    if (identifiers.isNotEmpty()) {
                        lines.add(Heading(Messages.get("check.ecu_title")))
                        for (module in identifiers) {
                            // When no name is stored, falls back to a name looked up from the
                            // module's id.
                            lines.add(Row(
                                Messages.get("report.ecu"),
                                module.name ?: ObdReader.ecuName(module.ecu),
                            ))
                            // Each calibration id and each verification number gets its own row,
                            // so a module with two of each adds four rows under its name.
                            for (calibration in module.calIds as List<String>) {
                                lines.add(Row(Messages.get("check.calid"), calibration))
                            }
                            for (verification in module.cvns as List<String>) {
                                lines.add(Row(Messages.get("check.cvn"), verification))
                            }
                        }
                    }
                }
                lines.add(Heading(Messages.get("report.faults")))
                if (scan == null) {
                    lines.add(StyledText(Messages.get("report.no_read"), Tone.MUTED, false))
                } else {
                    // All module cards of the scan. Non-OBD cards are listed as read, while OBD
                    // cards are filtered against them below.
                    val reported = scan.cards as List<ModuleResult>
                    // Codes from non-OBD modules, without their "-" suffix; OBD cards drop repeats of these.
                    val declared = reported.filter { it.kind != "obd" }
                        .flatMap { (it.faults as List<Fault>).map { f -> f.code.substringBefore("-") } }.toSet()
                    // Pairs each card with its rows. OBD cards drop any code whose base, the part
                    // before "-", was already reported by a non-OBD card, so with B1234-11 on
                    // another card, B1234 is removed from the OBD card.
                    val grouped = reported.map { card ->
                        val faults = if (card.kind == "obd") {
                            (card.faults as List<Fault>).filter { it.code.substringBefore("-") !in declared }
                        } else card.faults as List<Fault>
                        // Faults are grouped by full code, giving one Code row per distinct code
                        // per card.
                        val rows = faults.groupBy { it.code }.map { (code, same) ->
                            val parts = same.map { it.status.split(" \u00b7 ", limit = 2) }
                            // Entries sharing one suffix are merged as "a, b · suffix".
                            var detail = if (parts.all { it.size == 2 } &&
                                parts.map { it[1] }.distinct().size == 1
                            ) {
                                // For example, statuses "pending · X" and "stored · X" become
                                // "pending, stored · X".
                                parts.map { it[0] }.distinct().joinToString(", ") +
                                    " \u00b7 " + parts[0][1]
                            } else {
                                // Otherwise the distinct full statuses are joined with "; ".
                                same.map { it.status }.distinct().joinToString("; ")
                            }
                            // Only the first fault of the group is checked for a source starting
                            // with the localized AI label.
                            val fromAi = same[0].info.source.startsWith(Messages.get("dtc.src.ai"))
                            // The description also comes from the first fault of the group.
                            val title = same[0].description
                            if (fromAi) {
                                detail = detail + " \u00b7 " + Messages.get("dtc.src.ai")
                            }
                            Code(code, title, detail)
                        }
                        card to rows
                    }
                    // Counts Code rows, that is distinct codes per card after filtering, rather
                    // than raw fault entries.
                    val total = grouped.sumOf { it.second.size }
                    val summary = if (total == 0) {
                        Messages.get("results.none")
                    } else {
                        // For example, 3 codes on 2 cards of a scan whose presentCount is 5 give
                        // the plural count text, a middle dot, then the module phrase filled with
                        // 2 and 5.
                        Messages.plural("results.count", total) + " \u00b7 " + Messages.get(
                            "results.in_modules",
                            "with_faults" to grouped.count { it.second.isNotEmpty() },
                            "checked" to scan.presentCount(),
                        )
                    }
                    // The summary takes the OK tone when nothing was found and BAD otherwise.
                    lines.add(StyledText(summary, if (total == 0) Tone.OK else Tone.BAD, false))
                    for ((card, rows) in grouped) {
                        // Cards with no codes and no error are left out entirely. A card with an
                        // error but no codes still shows its title and the failure note.
                        if (rows.isEmpty() && card.error == null) continue
                        lines.add(StyledText(card.title, Tone.NORMAL, false))
                        card.error?.let {
                            lines.add(StyledText(Messages.get("results.read_failed", "err" to it), Tone.MUTED, true))
                        }
                        lines.addAll(rows)
                    }
                }
                // The disclaimer closes the report in small muted text, whichever sections came
                // before it.
                lines.add(StyledText(Messages.get("report.disclaimer"), Tone.MUTED, true))
                // Under Robolectric the report is written as plain text instead of a PDF.
                if (Build.FINGERPRINT == "robolectric") {
                    // The reports folder is created on demand, and the text form is each item's
                    // toString joined by newlines.
                    file.parentFile?.mkdirs()
                    file.writeText(lines.joinToString("\n"))
                } else {
                    val context = owner.application()
                    // Report logo; left out when it cannot be decoded.
                    val logo = runCatching {
                        BitmapFactory.decodeResource(context.resources, pl.mivotec.R.drawable.report_logo)
                    }.getOrNull()
                    val document = PdfDocument()
                    // The finally block closes the document even when drawing or writing fails.
                    try {
                        // Holds the current page and y position. Every item first calls
                        // ensureSpace with the height it needs and then reads the page with !!, so
                        // ensureSpace must leave a page open.
                        val cursor = ReportPdf.PdfPageState()
                        for (line in lines) {
                            when (line) {
                                is TitleText -> {
                                    // Titles reserve 50 points: the title baseline sits 20 below
                                    // y, the subtitle 38 below, and y then moves by 50.
                                    ReportPdf.ensureSpace(cursor, document, logo, 50f)
                                    cursor.page!!.canvas.drawText(
                                        line.text, 40f, cursor.y + 20f,
                                        ReportPdf.paint(22f, ReportPdf.colorTitle, true),
                                    )
                                    val subtitleY = cursor.y + 38f
                                    val subtitlePaint = ReportPdf.paint(10f, ReportPdf.colorSecondary)
                                    cursor.page!!.canvas.drawText(line.sub, 40f, subtitleY, subtitlePaint)
                                    cursor.y += 50f
                                }
                                is Heading -> {
                                    // Headings reserve 40 points, add 12 above, draw the text and
                                    // a 1-point rule from x 40 to 555, then advance 28 more, 40 in
                                    // all.
                                    ReportPdf.ensureSpace(cursor, document, logo, 40f)
                                    cursor.y += 12f
                                    cursor.page!!.canvas.drawText(
                                        line.text, 40f, cursor.y + 14f,
                                        ReportPdf.paint(13f, ReportPdf.colorPrimary, true),
                                    )
                                    val canvas = cursor.page!!.canvas
                                    val ruleY = cursor.y + 20f
                                    val rule = Paint()
                                    rule.color = ReportPdf.colorRule
                                    rule.strokeWidth = 1f
                                    canvas.drawLine(40f, ruleY, 555f, ruleY, rule)
                                    cursor.y += 28f
                                }
                                is Row -> {
                                    // The label goes at x 40 on the first line. The value wraps at
                                    // 283.25 points and each wrapped line is right-aligned at
                                    // 14-point spacing, so a two-line value reserves and advances
                                    // 2 × 14 + 2 = 30 points.
                                    val labelPaint = ReportPdf.paint(10f, ReportPdf.colorSecondary)
                                    val valuePaint = ReportPdf.paint(10f, ReportPdf.toneColor(line.tone), true)
                                    val wrapped = ReportPdf.wrap(line.value, valuePaint, 283.25f)
                                    ReportPdf.ensureSpace(cursor, document, logo, wrapped.size * 14f + 2f)
                                    cursor.page!!.canvas.drawText(line.key, 40f, cursor.y + 11f, labelPaint)
                                    // Values are right-aligned to the page margin.
                                    wrapped.forEachIndexed { index, text ->
                                        cursor.page!!.canvas.drawText(
                                            text, 555f - valuePaint.measureText(text),
                                            index * 14f + (cursor.y + 11f), valuePaint,
                                        )
                                    }
                                    cursor.y = wrapped.size * 14f + 2f + cursor.y
                                }
                                is StyledText -> {
                                    // Small text uses 8.5 pt on 11-point lines and normal text
                                    // 10.5 pt on 14-point lines. Only normal-size text that is not
                                    // MUTED is bold.
                                    val size = if (line.small) 8.5f else 10.5f
                                    val paint = ReportPdf.paint(
                                        size, ReportPdf.toneColor(line.tone),
                                        !line.small && line.tone != Tone.MUTED,
                                    )
                                    val wrapped = ReportPdf.wrap(line.text, paint, 515f)
                                    val lineHeight = if (line.small) 11f else 14f
                                    // Normal-size text in the NORMAL tone, which is how card
                                    // titles are drawn, reserves 34 extra points that y never
                                    // advances by, so the space check reaches past the text
                                    // itself.
                                    val extra = if (!line.small && line.tone == Tone.NORMAL) 34f else 0f
                                    ReportPdf.ensureSpace(cursor, document, logo, wrapped.size * lineHeight + 4f + extra)
                                    for (text in wrapped) {
                                        // The baseline sits 2 points above the bottom of each line
                                        // slot.
                                        cursor.page!!.canvas.drawText(text, 40f, cursor.y + lineHeight - 2f, paint)
                                        cursor.y += lineHeight
                                    }
                                    cursor.y += 4f
                                }
                                is Code -> {
                                    // The code is drawn in bold monospace at x 48 and the
                                    // description wraps at 435 points from x 120, with the status
                                    // below it in 8.5 pt. A two-line description reserves 2 × 14 +
                                    // 16 = 44 points and moves y by 28, then by 16.
                                    val codePaint = Paint(Paint.ANTI_ALIAS_FLAG)
                                    codePaint.textSize = 11f
                                    codePaint.color = ReportPdf.colorCode
                                    codePaint.typeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
                                    val titlePaint = ReportPdf.paint(10f)
                                    val detailPaint = ReportPdf.paint(8.5f, ReportPdf.colorSecondary)
                                    val wrapped = ReportPdf.wrap(line.desc, titlePaint, 435f)
                                    ReportPdf.ensureSpace(cursor, document, logo, wrapped.size * 14f + 16f)
                                    cursor.page!!.canvas.drawText(line.code, 48f, cursor.y + 11f, codePaint)
                                    wrapped.forEachIndexed { index, text ->
                                        cursor.page!!.canvas.drawText(
                                            text, 120f, index * 14f + (cursor.y + 11f), titlePaint,
                                        )
                                    }
                                    cursor.y = wrapped.size * 14f + cursor.y
                                    cursor.page!!.canvas.drawText(line.status, 120f, cursor.y + 9f, detailPaint)
                                    cursor.y += 16f
                                }
                            }
                        }
                        // Starts a page if none was ever opened so that finishPage has one, then
                        // finishes whichever page is still open.
                        if (cursor.page == null) ReportPdf.startNewPage(cursor, document, logo)
                        document.finishPage(cursor.page!!)

                        file.parentFile?.mkdirs()
                        // use closes the stream even when writing fails, and the write runs before
                        // the document is closed in finally.
                        file.outputStream().use { document.writeTo(it) }
                    } finally {
                        document.close()
                    }
                }
                // Both output paths end here, handing the file to SaveFileJob on the main
                // dispatcher.
                withContext(Dispatchers.Main, SaveFileJob(owner, file, null) as suspend CoroutineScope.() -> Unit)
            }
            3 -> {
                val owner = this.owner as DiagViewModel
                // Reads codes first, and the timestamp, event and follow-up steps all use this
                // result.
                val adapted = owner.session.readDtcs(owner.scope)
                // Demo sessions and premium users record no scan timestamp.
                if (!owner.isDemo) {
                    val application = owner.application()
                    if (!PremiumStore.isPremium(application)) {
                        // Keep scan times from the last 7 days and add this one.
                        val stamps = PremiumStore.scanStamps(application)
                        val now = System.currentTimeMillis()
                        // Stamps are parsed with toLong. For example, a stamp 8 days old is
                        // dropped and one 6 days old is kept, then now is appended.
                        val updated = stamps.filter { now - it.toLong() < 604800000L } + now
                        // The list is stored back as one comma-joined string, and apply commits
                        // the edit asynchronously.
                        application.getSharedPreferences("mivotec", Context.MODE_PRIVATE).edit()
                            .putString("scan_stamps", updated.joinToString(",")).apply()
                    }
                }
                // Logs the distinct codes of this read across all cards.
                owner.recordEvent(
                    "read",
                    (adapted.cards as List<ModuleResult>).flatMap { (it.faults as List<Fault>).map { f -> f.code } }.distinct(),
                )
                // The UI reset on the main dispatcher completes before the follow-up job below is
                // launched.
                withContext(Dispatchers.Main, ResetFilterJob(owner, adapted, null) as suspend CoroutineScope.() -> Unit)
                // Outside demo mode and Robolectric, ConnectRunner is launched with this result on
                // IO in the view model's scope and stored in owner.job, which is the job the
                // report branch waits on for up to 20 s.
                if (!owner.isDemo && Build.FINGERPRINT != "robolectric") {
                    owner.job = owner.viewModelScope.launch(
                        Dispatchers.IO,
                        block = ConnectRunner(owner, adapted),
                    )
                }
            }
            else -> {
                val owner = this.owner as DiagViewModel
                // Assigns the scanner's returned list straight to the devices value, without the
                // main-dispatcher switch the other branches use.
                owner.devices.value = BluetoothDeviceScanner.listDevices(
                    owner.application(),
                    6000L,
                )
            }
        }
    }
}
