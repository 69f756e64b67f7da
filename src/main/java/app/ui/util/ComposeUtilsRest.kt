// First-commit ComposeUtilsKt code not yet compiling (left out of the build): composables whose
// restart classes are not joined yet and library copies nothing in the app reaches.
@file:Suppress("UNCHECKED_CAST")
@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass

package app.ui.util

import app.R
import app.core.PremiumStore
import app.events.LazyContentLambda
import app.screens.AppColors
import app.screens.BodyTextRecompose
import app.screens.ButtonLabelContent
import app.screens.ClickableChipRecompose
import app.screens.ClickableIconRowRecompose
import app.screens.ContentRecompose
import app.screens.GaugeArcDrawer
import app.screens.LabelTextRecompose
import app.screens.LabeledValueRowRecompose
import app.screens.OptionItem
import app.screens.OptionListRecompose
import app.screens.PlanBadgeRecompose
import app.screens.ScopeActionButtonRecompose
import app.screens.ScopeCardButtonRecompose
import app.screens.ScoreGaugeRecompose
import app.screens.ScreenScaffoldDefaults
import app.screens.ScreenScaffoldRecompose
import app.screens.SettingsIconContent
import app.screens.StyledTextRecompose
import app.screens.TextBadgeRecompose
import app.screens.TextRecompose
import app.screens.ThemeContent
import app.screens.Tone
import app.screens.ToneTextRecompose
import C.z0_2
import E0.I_2
import H.M2
import H.i1_2
import H.k1_2
import H.m2_2
import H.n1_2
import K.s0
import W.l_2
import W.o_2
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.View
import android.view.Window
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import c0.d_2
import d0.K_2
import d0.S_2
import d0.u_2
import j0.C_2
import j0.e_2
import j0.f_2
import j0.j_2
import j0.t_2
import j0.z_2
import java.io.FileInputStream
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.nio.Buffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import kotlin.jvm.internal.TypeIntrinsics
import org.xmlpull.v1.XmlPullParserException
import r.W_2
import r.c0_2
import r.d0_2
import t0.U_2
import w0.M0_2
import y.O_2

@JvmField
var appContext: Context? = null
/**
 * Each of these nullable caches starts as null, which means the value has not been computed yet.
 */
@JvmField
var cachedFlag: Boolean? = null
@JvmField
var cachedIcon: f_2? = null
@JvmField
var cachedIconAlt: f_2? = null
@JvmField
var cachedIconExtra: f_2? = null
@JvmField
var cachedIconSpare: f_2? = null
@JvmField
var hasWatchFeature: Boolean? = null
@JvmField
var hasCnGoogleFeature: Boolean? = null
@JvmField
var featureFlag: Boolean? = null
@JvmField
var secondaryFeatureFlag: Boolean? = null
fun areSameInts(i1: Int, i2: Int): Boolean {
    return i1 == i2
}
fun areEqualInts(i1: Int, i2: Int): Boolean {
    return i1 == i2
}
/** Binary search for the paragraph whose character range contains [i1]. */
fun findRunIndex(i1: Int, arrayList: List<*>): Int {
    // Entries must be sorted by b and must not overlap; a match means b <= i1 < c. Without a match
    // the result is -(insertion point) - 1. For ranges [0,5) and [5,9), 7 gives 1 and 12 gives -3.
    var lo = 0
    var hi = arrayList.size - 1
    while (lo <= hi) {
        // ushr keeps the midpoint correct even if lo + hi overflows Int.
        val mid = (lo + hi).ushr(1)
        val span = arrayList[mid] as E0.p_2
        val rel = if (span.b > i1) 1 else if (span.c <= i1) -1 else 0
        when {
            rel < 0 -> lo = mid + 1
            rel > 0 -> hi = mid - 1
            else -> return mid
        }
    }
    return -(lo + 1)
}
/** Binary search for the paragraph whose line range contains [i1]. */
fun findSpanIndex(i1: Int, arrayList: ArrayList<*>): Int {
    // Same contract on d and e: a match means d <= i1 < e.
    var lo = 0
    var hi = arrayList.size - 1
    while (lo <= hi) {
        val mid = (lo + hi).ushr(1)
        val span = arrayList[mid] as E0.p_2
        val rel = if (span.d > i1) 1 else if (span.e <= i1) -1 else 0
        when {
            rel < 0 -> lo = mid + 1
            rel > 0 -> hi = mid - 1
            else -> return mid
        }
    }
    return -(lo + 1)
}
/** Binary search for the paragraph whose vertical extent contains [f]. */
fun findOffsetIndex(arrayList: ArrayList<*>, f: Float): Int {
    // Non-positive offsets give 0, and offsets at or past the last entry's g give
    // arrayList.lastIndex, both without searching. In between, a match means f <= offset < g.
    if (f <= 0.0f) {
        return 0
    }
    if (f >= (arrayList.last() as E0.p_2).g) {
        return arrayList.lastIndex
    }
    var lo = 0
    var hi = arrayList.size - 1
    while (lo <= hi) {
        val mid = (lo + hi).ushr(1)
        val line = arrayList[mid] as E0.p_2
        val rel = if (line.f > f) 1 else if (line.g <= f) -1 else 0
        when {
            rel < 0 -> lo = mid + 1
            rel > 0 -> hi = mid - 1
            else -> return mid
        }
    }
    return -(lo + 1)
}
/**
 * Starts at the run containing I_2.e(j) and stops at the first run beginning at or after I_2.d(j).
 * Empty runs, where b equals c, are not passed to cVar.
 */
fun forEachRunInRange(arrayList: ArrayList<*>, j: Long, cVar: (Any?) -> Unit) {
    for (i in findRunIndex(I_2.e(j), arrayList) until arrayList.size) {
        val span = arrayList[i] as E0.p_2
        if (span.b >= I_2.d(j)) {
            return
        }
        if (span.b != span.c) {
            cVar.invoke(span)
        }
    }
}
/**
 * Returns -1 when the point is outside the line's nVar.d(line)..nVar.b(line) range, or outside
 * 0..nVar.d on the other axis. Every bound is widened by f, which is 0 when m0Var is null.
 */
fun hitTestItem(nVar: E0.n_2, j: Long, m0Var: M0_2?): Int {
    val f = m0Var?.c() ?: 0.0f
    val line = nVar.c(c0.c_2.e(j))
    if (c0.c_2.e(j) < nVar.d(line) - f || c0.c_2.e(j) > nVar.b(line) + f || c0.c_2.d(j) < -f || c0.c_2.d(j) > nVar.d + f) {
        return -1
    }
    return line
}
/**
 * Attaches one h1.a_2 per view through a view tag on the first call and returns that same object
 * afterwards.
 */
fun getOrCreateViewState(view: View): h1.a_2 {
    var disposable = view.getTag(R.id.efh_decor_pooling_scope) as h1.a_2?
    if (disposable == null) {
        disposable = h1.a_2()
        view.setTag(R.id.efh_decor_pooling_scope, disposable)
    }
    return disposable
}
/**
 * Returns I_2.b when either the layout result or oVar.c() is missing.
 */
fun computeSelectionOffset(oVar: O_2, dVar: d_2, i: Int): Long {
    val layoutResult = oVar.d()
    val block: E0.n_2? = if (layoutResult != null) layoutResult.a.b else null
    val gVar = oVar.c()
    val strategy = E0.E.b
    return if (block != null && gVar != null) block.f(dVar.i(gVar.n(0L)), i, strategy) else I_2.b
}
/**
 * Returns the 5-bit field starting at bit i2. For example, extractBits(352, 5) is 11, since 352 is
 * 0b101100000.
 */
fun extractBits(i1: Int, i2: Int): Int {
    return (i1 shr i2) and 31
}
/**
 * Types 20 to 24, 29 and 30 are the dash, start, end, connector and other punctuation categories
 * plus initial and final quotes. getType(int) also covers supplementary code points.
 */
fun isPunctuationChar(i: Int): Boolean {
    val b2 = Character.getType(i)
    return b2 == 23 || b2 == 20 || b2 == 22 || b2 == 30 || b2 == 29 || b2 == 24 || b2 == 21
}
fun isWearDevice(ctx: Context): Boolean {
    val packageManager = ctx.packageManager
    // Each PackageManager query runs once per process. The answer is kept in the nullable global.
    if (hasWatchFeature == null) {
        hasWatchFeature = packageManager.hasSystemFeature("android.hardware.type.watch")
    }
    if (!hasWatchFeature!!) {
        return false
    }
    if (hasCnGoogleFeature == null) {
        hasCnGoogleFeature = ctx.packageManager.hasSystemFeature("cn.google")
    }
    return hasCnGoogleFeature!! && Build.VERSION.SDK_INT >= 30
}
fun isWhitespaceOrNbsp(i: Int): Boolean {
    return Character.isWhitespace(i) || i == 160
}
fun isBreakingWhitespace(i1: Int): Boolean {
    if (isWhitespaceOrNbsp(i1)) {
        val b2 = Character.getType(i1)
        // Line separators (13), paragraph separators (14) and '\n' (10) are excluded. U+00A0 is
        // included through isWhitespaceOrNbsp.
        if (b2 != 14 && b2 != 13 && i1 != 10) {
            return true
        }
    }
    return false
}
/** Memory-maps the whole content behind [uri] read-only; returns null on I/O failure. */
fun readMetadataTable(context: Context, uri: Uri): MappedByteBuffer? {
    val resolver = context.contentResolver
    try {
        // A null descriptor returns null without throwing. The descriptor and the stream are both
        // closed on every exit, including the early returns.
        resolver.openFileDescriptor(uri, "r", null).use { descriptor ->
            if (descriptor == null) {
                return null
            }
            FileInputStream(descriptor.fileDescriptor).use { stream ->
                val channel = stream.channel
                val size = channel.size()
                // A mapping stays valid after its channel is closed, so the returned buffer
                // remains usable once the use blocks end.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
            }
        }
    } catch (e: IOException) {
        // Only IOException, which includes FileNotFoundException, is turned into null. Other
        // exceptions propagate.
        return null
    }
}
/** Locates the "meta" table of an OpenType font and reads the flatbuffer metadata entry it points to. */
fun parseMetadata(mappedBuffer: MappedByteBuffer): j1.b_2 {
    // Works on a duplicate, so the caller's buffer keeps its own position and byte order. Reads
    // are relative to the duplicate's starting position, so mappedBuffer must be positioned at the
    // start of the font.
    val buffer = mappedBuffer.duplicate()
    // OpenType headers are big-endian. The order is set explicitly rather than taken from the
    // duplicate.
    buffer.order(ByteOrder.BIG_ENDIAN)
    (buffer as Buffer).position(buffer.position() + 4)
    // After the 4-byte version field is skipped, the table count is read as an unsigned 16-bit
    // value. The mask turns a stored 0xFFFF into 65535 instead of -1.
    val tableCount = buffer.getShort().toInt() and 0xffff
    // A font declaring more than 100 table records is rejected rather than scanned. The six bytes
    // skipped next are the three 2-byte search fields, which leaves the buffer at the first
    // 16-byte table record.
    if (tableCount > 100) {
        throw IOException("Cannot read metadata.")
    }
    (buffer as Buffer).position(buffer.position() + 6)
    var entryIndex = 0
    var tableIndex = 0
    var metaOffset: Long
    // Each pass consumes a whole 16-byte record: tag, 4 skipped bytes, offset, and 4 more skipped
    // bytes. The buffer therefore always ends just past the record that matched. If no tag
    // matches, metaOffset stays -1 and the method throws below.
    while (true) {
        if (tableIndex >= tableCount) {
            metaOffset = -1L
            break
        }
        val tag = buffer.getInt()
        (buffer as Buffer).position(buffer.position() + 4)
        // Offsets are unsigned 32-bit values. The mask keeps anything above Int.MAX_VALUE positive
        // in the Long.
        metaOffset = buffer.getInt().toLong() and 0xffffffffL
        (buffer as Buffer).position(buffer.position() + 4)
        if (1835365473 == tag) {
            break
        }
        tableIndex++
    }
    if (metaOffset != -1L) {
        // metaOffset is an absolute position, so the jump is computed from the current position
        // rather than added to it. The following 12 bytes of table header are then skipped to
        // reach the 32-bit entry count.
        val skip = (metaOffset - buffer.position()).toInt()
        (buffer as Buffer).position(buffer.position() + skip)
        (buffer as Buffer).position(buffer.position() + 12)
        val entryCount = buffer.getInt().toLong() and 0xffffffffL
        // Each entry is 12 bytes (tag, offset, length), and the length is read and dropped. Only
        // the first entry whose tag equals one of the two constants is used. Its offset is
        // relative to the table start, so a table at 1000 with an entry offset of 40 is read from
        // 1040.
        while (entryIndex < entryCount) {
            val tag = buffer.getInt()
            val dataOffset = buffer.getInt().toLong() and 0xffffffffL
            buffer.getInt()
            if (1164798569 != tag && 1701669481 != tag) {
                entryIndex++
                continue
            }
            (buffer as Buffer).position((dataOffset + metaOffset).toInt())
            val metadata = j1.b_2()
            // The payload is a FlatBuffer, which is little-endian, so the order switches here. The
            // returned object keeps the buffer in little-endian order.
            buffer.order(ByteOrder.LITTLE_ENDIAN)
            // The first 32-bit value is the root table's offset from the current position. It is
            // read without moving the position.
            val rootOffset = buffer.getInt(buffer.position())
            val tablePosition = buffer.position() + rootOffset
            metadata.b = buffer
            metadata.a = tablePosition
            // A FlatBuffers table begins with a signed offset back to its vtable, so the vtable
            // sits at the table position minus that value.
            val vtable = tablePosition - buffer.getInt(tablePosition)
            metadata.c = vtable
            // The first 16-bit value of a vtable is the vtable's size in bytes.
            metadata.d = metadata.b.getShort(vtable).toInt()
            return metadata
        }
    }
    // Reached when no table tag matches or no entry carries a matching tag.
    throw IOException("Cannot read metadata.")
}
/** Replays the sorted events and collects ids that were read after having been cleared. */
fun setLightStatusBars(window: Window, z: Boolean) {
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= 35) {
        a1.a_2.f(window, z)
    } else if (sdk >= 30) {
        a1.a_2.e(window, z)
    } else {
        // Below API 30, z true clears bits 0x700 (the layout-stable, layout-hide-navigation and
        // layout-fullscreen flags) and false sets them. All other visibility bits are kept.
        val decorView = window.getDecorView()
        val systemUiVisibility = decorView.getSystemUiVisibility()
        decorView.setSystemUiVisibility(
            if (z) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
        )
    }
}
/**
 * A Throwable from continuation.invoke is wrapped in A2.s_2 rather than propagating from here.
 */
fun runSuspendingBlock(p1Var: F2.r_2, r_2Var: F2.r_2, continuation: (Any?, Any?) -> Any?): Any? {
    var r4: Any?
    try {
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(continuation, 2)
        r4 = continuation.invoke(r_2Var, p1Var)
    } catch (th: Throwable) {
        r4 = A2.s_2(th, false)
    }
    var outcome: Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
    // A suspended call returns COROUTINE_SUSPENDED unchanged. Otherwise the result goes through
    // p1Var.W: A2.D.e also yields COROUTINE_SUSPENDED, an A2.s_2 has its exception rethrown, and
    // anything else passes through A2.D.z.
    if (r4 !== outcome) {
        val state = p1Var.W(r4)
        if (state !== A2.D.e) {
            if (state is A2.s_2) {
                throw state.a
            }
            outcome = A2.D.z(state)
        }
    }
    return outcome
}
fun failWith(msg: String) {
    throw IllegalArgumentException(msg)
}
/**
 * 1, 2 and 3 map to Clip, Ellipsis and Visible. Any other value gives "Invalid" rather than
 * throwing.
 */
fun describeOverflow(overflow: Int): String {
    if (areEqualInts(overflow, 1)) {
        return "Clip"
    }
    if (areEqualInts(overflow, 2)) {
        return "Ellipsis"
    }
    return if (areEqualInts(overflow, 3)) "Visible" else "Invalid"
}
/** A bordered tile with an icon above a label; clickable when [z] is true. */
/** Scrollable semantics nodes below [node], reported to [consumer] together with their depth and bounds. */
fun collectScrollableNodes(node: C0.q_2, depth: Int, consumer: (Any?) -> Unit) {
    // Depth-first walk using an explicit stack with initial capacity 16. Children are appended at
    // the end and taken from the end.
    val stack = M.d_2(arrayOfNulls<C0.q_2>(16))
    var children = node.g(false, false, false)
    outer@ while (true) {
        stack.e(stack.g, children)
        while (stack.m()) {
            val child = stack.o(stack.g - 1) as C0.q_2
            val coordinator = child.c()
            // Nodes whose coordinator reports Y0() are skipped along with their subtrees. A node
            // without a coordinator passes this test and then throws below.
            if (if (coordinator != null) !coordinator.Y0() else true) {
                val scrollBy = C0.t_2.m
                val config = child.d
                val entries = config.e
                // Nodes carrying C0.t_2.m or C0.t_2.i are skipped together with their subtrees.
                if (!entries.containsKey(scrollBy) && !entries.containsKey(C0.t_2.i)) {
                    val layoutCoordinator = child.c()
                    var rangeValue: Any? = null
                    if (layoutCoordinator == null) {
                        m.r_2.u("Expected semantics node to have a coordinator.")
                        throw NullPointerException()
                    }
                    val bounds = U_2.d(layoutCoordinator)
                    // Bounds are rounded to whole pixels before the area check. A node spanning
                    // 3.4 to 3.49 rounds to 3..3 and is dropped along with its subtree.
                    val left = Math.round(bounds.a)
                    val top = Math.round(bounds.b)
                    val right = Math.round(bounds.c)
                    val bottom = Math.round(bounds.d)
                    val rect = Q0.i_2(left, top, right, bottom)
                    if (left < right && top < bottom) {
                        val scrollAction = C0.j_2.e
                        val action = config.e.get(scrollAction)
                        val scrollHandler = action as ((Any?, Any?) -> Any?)?
                        val range = entries.get(C0.t_2.p)
                        if (range != null) {
                            rangeValue = range
                        }
                        // A node is reported only when it has a scroll handler and a range whose
                        // current value is above zero.
                        val scrollRange = rangeValue as C0.i_2?
                        if (scrollHandler != null && scrollRange != null
                            && ((scrollRange.b as () -> Any?).invoke() as Number).toFloat() > 0.0f
                        ) {
                            val nextDepth = depth + 1
                            consumer.invoke(B0.n_2(child, nextDepth, rect, layoutCoordinator))
                            // A reported node's subtree is searched recursively at the deeper
                            // level instead of being pushed here. As a result, depth counts nested
                            // reported nodes only.
                            collectScrollableNodes(child, nextDepth, consumer)
                            continue
                        }
                        // A visible node that is not reported adds its children to the same stack
                        // at the unchanged depth.
                        children = child.g(false, false, false)
                        continue@outer
                    }
                }
            }
        }
        return
    }
}
/**
 * Valid when 0 <= index < size. A negative index is reported first. A negative size with a
 * non-negative index throws IllegalArgumentException instead of IndexOutOfBoundsException.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message: String
    if (index >= 0) {
        if (size < 0) {
            // "negative size: " is 15 characters, so the builder is sized exactly. For example,
            // size -3 needs 2 + 15 = 17.
            val capacity = size.toString().length + 15
            val text = StringBuilder(capacity).append("negative size: ").append(size).toString()
            throw IllegalArgumentException(text)
        }
        message = a.a_2.I("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = a.a_2.I("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}
/** A full-width bordered card column; clickable when [onClick] is given. */
/**
 * Valid when 0 <= start <= end <= size, so end == size and empty ranges pass. A bad start is
 * reported before a bad end, and the order message is used only when both lie in range.
 */
fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    a.a_2.I("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                        Integer.valueOf(start))
                } else {
                    badPositionIndex(end, size, "end index")
                }
            } else {
                badPositionIndex(start, size, "start index")
            }
        )
    }
}
/**
 * The index is checked before the size, so a negative index never reaches the negative-size
 * exception.
 */
fun badPositionIndex(index: Int, size: Int, desc: String): String {
    if (index < 0) {
        return a.a_2.I("%s (%s) must not be negative", desc, index)
    }
    if (size < 0) {
        val capacity = size.toString().length + 15
        val text = StringBuilder(capacity).append("negative size: ").append(size).toString()
        throw IllegalArgumentException(text)
    }
    return a.a_2.I("%s (%s) must not be greater than size (%s)", desc, index, size)
}
/** A bar of [OptionItem]s; the selected one is highlighted and not clickable. */
/**
 * For an offset with d 10 and e 20 and a size with d 30 and b 5, the rectangle is (10, 20, 40,
 * 25).
 */
fun createRectFromOffsetAndSize(l: Long, l2: Long): d_2 {
    val e = c0.c_2.e(l) + c0.f_2.b(l2)
    return d_2(c0.c_2.d(l), c0.c_2.e(l), c0.c_2.d(l) + c0.f_2.d(l2), e)
}
/** Bordered card: small label with icon, a prominent value and an optional caption. */
fun mergeTextBounds(o: O_2, d1: d_2, d2: d_2, i: Int): Long {
    val start = computeSelectionOffset(o, d1, i)
    // If either lookup returns I_2.b, the whole result is I_2.b.
    if (I_2.b(start)) {
        return I_2.b
    }
    val end = computeSelectionOffset(o, d2, i)
    if (I_2.b(end)) {
        return I_2.b
    }
    // The result pairs the upper 32 bits of the first offset with the lower 32 bits of the second.
    val i3 = (start shr 32).toInt()
    val min = Math.min(i3, i3)
    val b = (end and 0xffffffffL).toInt()
    return n0.c_2.g(min, Math.max(b, b))
}
fun isWordBoundary(g: E0.G_2, i: Int): Boolean {
    val line = g.f(i)
    // Inside a line, a boundary is where g.a(i) differs from g.a(i - 1). At a line's start or end,
    // g.j(i) is compared with g.a(i) instead.
    return if (i != g.i(line) && i != g.e(line, false)) {
        g.a(i) != g.a(i - 1)
    } else {
        g.j(i) != g.a(i)
    }
}
/**
 * All four edges are inclusive, so a point lying on the c or d edge counts as inside.
 */
fun rectContainsPoint(d_2Var: d_2, f: Float, f2: Float): Boolean {
    val left = d_2Var.a
    return f <= d_2Var.c && left <= f && f2 <= d_2Var.d && d_2Var.b <= f2
}
/**
 * Throws only when i1 exceeds i2; equal values pass.
 */
fun checkToIndex(i1: Int, i2: Int) {
    if (i1 > i2) {
        throw IndexOutOfBoundsException("toIndex (" + i1 + ") is greater than size (" + i2 + ").")
    }
}
