package app.mivotec

import app.core.PremiumStore
import app.obd.UpdateInfo
import keyevent.KeyTrackerState
import textcache.TextStyleCache

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.core.os.HandlerCompat
import androidx.core.provider.FontsContractCompat.FontInfo
import androidx.core.view.ViewCompat

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View

import java.io.File
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.net.URL
import java.security.DigestInputStream
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern

import kotlin.math.abs

import org.json.JSONObject
import pl.mivotec.UpdateReceiver

abstract class CompatUtils {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(marker: Int)

    abstract fun createTypeface(context: Context, specs: Array<FontInfo>): Typeface?

    open fun findBestFont(specs: Array<FontInfo>): FontInfo? {
        var best: FontInfo? = null
        var bestScore = Int.MAX_VALUE
        for (spec in specs) {
            // Distance from weight 400 counts double, and italic adds 1. For example, weight 700
            // upright scores 600 and weight 400 italic scores 1.
            val score = abs(spec.weight - 400) * 2 + if (spec.isItalic) 1 else 0
            // A strict < means the first of equally scored specs wins. An empty array returns
            // null.
            if (best == null || score < bestScore) {
                best = spec
                bestScore = score
            }
        }
        return best
    }

    companion object {
        @JvmField
        var cachedIcon: ImageVector? = null

        @JvmField
        var cachedOtherIcon: ImageVector? = null

        @JvmField
        var cachedBuildIcon: ImageVector? = null

        @JvmField
        var cachedErrorOutlineIcon: ImageVector? = null

        @JvmField
        var cachedExtraIcon: ImageVector? = null

        @JvmField
        var cachedSpeedIcon: ImageVector? = null

        @JvmField
        var methodLookupDone: Boolean = false

        @JvmField
        var cachedMethod: Method? = null

        fun lerpFloat(a: Float, b: Float, t: Float): Float {
            return a * (1f - t) + b * t
        }

        fun lerpInt(fraction: Float, from: Int, to: Int): Int {
            val delta = (to - from).toDouble()
            val scaled = delta * fraction.toDouble()
            // Rounds half up. For example, from 0 to 10 at fraction 0.25 gives 2.5, which becomes
            // 3.
            return from + Math.round(scaled).toInt()
        }

        fun scaleColorAlpha(factor: Float, color: Long): Long {
            // Alpha is only ever lowered. A factor of 1 or more, or NaN, returns the color
            // unchanged.
            if (factor.isNaN() || factor >= 1f) return color
            val c = Color(color.toULong())
            return c.copy(alpha = c.alpha * factor).value.toLong()
        }

        fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
            // The bounds check runs first, so (5, 3, size 2) throws IndexOutOfBounds rather than
            // IllegalArgument.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        fun parseUpdateManifest(body: String, repoUrl: String): UpdateInfo {
            val json = JSONObject(body)
            val apk = json.getString("apk")
            // The name may hold only letters, digits, dot, underscore and dash, so it can't add a
            // slash and the download URL stays directly under repoUrl.
            require(Pattern.compile("[A-Za-z0-9._-]+\\.apk").matcher(apk).matches()) { "bad apk name" }
            // The hash is lowercased before the check, so uppercase hex is accepted and always
            // stored in lowercase.
            val sha = json.getString("sha256").lowercase(Locale.ROOT)
            require(Pattern.compile("[0-9a-f]{64}").matcher(sha).matches()) { "bad sha256" }
            // versionCode is required (getLong throws if it is absent). A missing size becomes -1,
            // and missing name or notes become empty strings.
            return UpdateInfo(
                json.getLong("versionCode"),
                json.optString("versionName"),
                repoUrl.trimEnd('/') + "/" + apk,
                sha,
                json.optLong("size", -1L),
                json.optString("notes")
            )
        }

        // Downloads the update's APK, checks its size and sha256, and hands it to a PackageInstaller
        // session whose status goes to UpdateReceiver. Returns null when committed, else the error.
        fun installUpdate(ctx: Context, info: UpdateInfo): String? {
            val file = File(ctx.cacheDir, "update.apk")
            val conn = URL(info.apkUrl).openConnection() as HttpURLConnection
            try {
                conn.connectTimeout = 8000
                conn.readTimeout = 60000
                conn.setRequestProperty("X-ELM-Device", getDeviceId(ctx))
                conn.setRequestProperty("X-ELM-Token", getUploadSecret(ctx))
                if (conn.responseCode != HttpURLConnection.HTTP_OK) return "HTTP ${conn.responseCode}"
                val digest = MessageDigest.getInstance("SHA-256")
                DigestInputStream(conn.inputStream, digest).use { input -> file.outputStream().use { input.copyTo(it) } }
                // A size of -1 (absent from the manifest) is not checked; the sha256 always is.
                val sha = digest.digest().joinToString("") { "%02x".format(it) }
                if ((info.size >= 0 && file.length() != info.size) || sha != info.sha256) {
                    file.delete()
                    return "sha256"
                }
                val installer = ctx.packageManager.packageInstaller
                val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
                params.setSize(file.length())
                val id = installer.createSession(params)
                installer.openSession(id).use { session ->
                    session.openWrite("update.apk", 0, file.length()).use { out ->
                        file.inputStream().use { it.copyTo(out) }
                        session.fsync(out)
                    }
                    val status = PendingIntent.getBroadcast(ctx, id, Intent(ctx, UpdateReceiver::class.java),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
                    session.commit(status.intentSender)
                }
                return null
            } catch (e: Exception) {
                return e.toString()
            } finally {
                conn.disconnect()
            }
        }

        // Manufacturer + model, filtered to printable ASCII and capped at 60 chars;
        // it is sent as a request header value.
        fun deviceModelName(): String {
            val raw = "${Build.MANUFACTURER} ${Build.MODEL}"
                .filter { it.code in 0x20..0x7e }
            return raw.take(60)
        }

        fun registerDevice(ctx: Context, baseUrl: String): String? {
            var statusLine: String? = null
            val conn = (URL("${baseUrl.trimEnd('/')}/register").openConnection() as HttpURLConnection)
            try {
                conn.requestMethod = "POST"
                conn.doOutput = true
                conn.connectTimeout = 8000
                conn.readTimeout = 15000
                conn.setRequestProperty("X-ELM-Device", getDeviceId(ctx))
                conn.setRequestProperty("X-ELM-Token", getUploadSecret(ctx))
                conn.setRequestProperty("X-ELM-Phone", deviceModelName())
                // The body is empty. Closing the zero-length output stream sends the POST before
                // the response code is read.
                conn.setFixedLengthStreamingMode(0)
                conn.outputStream.close()
                // Only a 200 reply updates premium state and the sniff_upload flag. Any other
                // code, or any exception, leaves both unchanged and returns null.
                if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                    val json = JSONObject(conn.inputStream.bufferedReader().readText())
                    PremiumStore.savePremium(
                        ctx,
                        json.optBoolean("premium", false),
                        json.optString("source"),
                        json.optLong("expiry", 0L)
                    )
                    ctx.getSharedPreferences("mivotec", Context.MODE_PRIVATE).edit()
                        .putBoolean("sniff_upload", json.optBoolean("sniff", false)).apply()
                    // An empty or absent status is reported as null.
                    statusLine = json.optString("status").ifEmpty { null }
                }
            } catch (_: Exception) {
            } finally {
                conn.disconnect()
            }
            return statusLine
        }

        fun <T> lazySynchronized(initializer: () -> T): Lazy<T> {
            // The default lazy mode is synchronized, so the initializer runs at most once across
            // threads.
            return lazy(initializer)
        }

        fun createHandler(looper: Looper): Handler {
            return if (Build.VERSION.SDK_INT >= 28) {
                HandlerCompat.createAsync(looper)
            } else {
                try {
                    val ctor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    // The third argument true requests asynchronous messages. Before API 28 this
                    // constructor is reached only by reflection.
                    ctor.newInstance(looper, null, true)
                } catch (e: IllegalAccessException) {
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                    // A plain Handler(looper) is the fallback when the constructor can't be
                    // reached.
                    Handler(looper)
                } catch (e: InstantiationException) {
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                    Handler(looper)
                } catch (e: NoSuchMethodException) {
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                    Handler(looper)
                } catch (e: InvocationTargetException) {
                    // Errors thrown inside the constructor are unwrapped: unchecked ones are
                    // rethrown as they are, and anything else is wrapped in a RuntimeException.
                    val cause = e.cause
                    if (cause is RuntimeException) throw cause
                    if (cause is Error) throw cause
                    throw RuntimeException(cause)
                }
            }
        }

        @JvmStatic
        fun <T> lazyUnsafe(initializer: () -> T): Lazy<T> {
            // No locking is used, so the result must be reached from one thread only.
            return lazy(LazyThreadSafetyMode.NONE, initializer)
        }

        fun logDebug(tag: String, format: String, arg: Any?) {
            val fullTag = "TRuntime.$tag"
            // 3 is Log.DEBUG. The message is formatted only when that level is enabled.
            if (Log.isLoggable(fullTag, 3)) {
                Log.d(fullTag, format.format(arg))
            }
        }

        fun cubeRoot(f: Float): Float {
            // An initial estimate is taken from the float's bit pattern. Each loop pass is then a
            // Newton step for x³ = f, x -= (x - f/x²)/3, and two passes refine the estimate.
            var current = Float.fromBits(((f.toRawBits().toLong() and 0x1FFFFFFFFL) / 3L).toInt() + 709952852)
            for (i in 0 until 2) {
                current -= (current - f / (current * current)) * 0.33333334f
            }
            return current
        }

        fun checkWindowArgs(size: Int, step: Int) {
            if (size <= 0 || step <= 0) {
                // When size equals step, both are non-positive and only size is named. For
                // example, (0, 0) gives "size 0 must be greater than zero."
                val message = if (size != step) {
                    "Both size $size and step $step must be greater than zero."
                } else {
                    "size $size must be greater than zero."
                }
                throw IllegalArgumentException(message.toString())
            }
        }

        fun getEmojiConsistencySet(): Set<Any> {
            return try {
                val clazz = Class.forName("android.text.EmojiConsistency")
                val method = clazz.getMethod("getEmojiConsistencySet")
                val result = method.invoke(null)
                if (result == null) {
                    emptySet()
                } else {
                    val set = result as Set<Any>
                    var found = false
                    for (element in set) {
                        // If any element is not an IntArray, the whole set is discarded and an
                        // empty set is returned.
                        if (element !is IntArray) {
                            found = true
                            break
                        }
                    }
                    if (found) emptySet() else set
                }
            } catch (e: Throwable) {
                emptySet()
            }
        }

        fun rangeEqualsList(
            data: Array<Any?>,
            startIndex: Int,
            endIndex: Int,
            otherList: List<Any?>
        ): Boolean {
            // endIndex is used as a count: the compared range is data[startIndex until startIndex
            // + endIndex].
            if (endIndex != otherList.size) return false
            for (i in 0 until endIndex) {
                if (data[startIndex + i] != otherList[i]) return false
            }
            return true
        }

        fun checkElementsNotNull(size: Int, elements: Array<Any?>) {
            for (i in 0 until size) {
                // Throws at the first null, naming its index.
                if (elements[i] == null) {
                    throw NullPointerException("at index $i")
                }
            }
        }

        fun getBuildIcon(): ImageVector {
            // The icon is built on the first call and returned from the field afterwards.
            val cached = cachedBuildIcon
            if (cached != null) return cached

            val builder = ImageVector.Builder("Outlined.Build", 24.dp, 24.dp, 24f, 24f)
            val brush = SolidColor(Color.Black)
            val path = PathBuilder()

            path.moveTo(22.61f, 18.99f)
            path.lineToRelative(-9.08f, -9.08f)
            path.curveToRelative(0.93f, -2.34f, 0.45f, -5.1f, -1.44f, -7.0f)
            path.curveTo(9.79f, 0.61f, 6.21f, 0.4f, 3.66f, 2.26f)
            path.lineTo(7.5f, 6.11f)
            path.lineTo(6.08f, 7.52f)
            path.lineTo(2.25f, 3.69f)
            path.curveTo(0.39f, 6.23f, 0.6f, 9.82f, 2.9f, 12.11f)
            path.curveToRelative(1.86f, 1.86f, 4.57f, 2.35f, 6.89f, 1.48f)
            path.lineToRelative(9.11f, 9.11f)
            path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
            path.lineToRelative(2.3f, -2.3f)
            path.curveToRelative(0.4f, -0.38f, 0.4f, -1.01f, 0.0f, -1.41f)
            path.close()
            path.moveTo(19.61f, 20.59f)
            path.lineToRelative(-9.46f, -9.46f)
            path.curveToRelative(-0.61f, 0.45f, -1.29f, 0.72f, -2.0f, 0.82f)
            path.curveToRelative(-1.36f, 0.2f, -2.79f, -0.21f, -3.83f, -1.25f)
            path.curveTo(3.37f, 9.76f, 2.93f, 8.5f, 3.0f, 7.26f)
            path.lineToRelative(3.09f, 3.09f)
            path.lineToRelative(4.24f, -4.24f)
            path.lineToRelative(-3.09f, -3.09f)
            path.curveToRelative(1.24f, -0.07f, 2.49f, 0.37f, 3.44f, 1.31f)
            path.curveToRelative(1.08f, 1.08f, 1.49f, 2.57f, 1.24f, 3.96f)
            path.curveToRelative(-0.12f, 0.71f, -0.42f, 1.37f, -0.88f, 1.96f)
            path.lineToRelative(9.45f, 9.45f)
            path.lineToRelative(-0.88f, 0.89f)
            path.close()

            builder.addPath(path.nodes, PathFillType.NonZero, "", brush)
            val icon = builder.build()
            cachedBuildIcon = icon
            return icon
        }

        fun isPunctuation(codePoint: Int): Boolean {
            val category = Character.getType(codePoint)
            return category == 23 ||
                    category == 20 ||
                    category == 22 ||
                    category == 30 ||
                    category == 29 ||
                    category == 24 ||
                    category == 21
        }

        fun getErrorOutlineIcon(): ImageVector {
            val cached = cachedErrorOutlineIcon
            if (cached != null) return cached

            val builder = ImageVector.Builder("Outlined.ErrorOutline", 24.dp, 24.dp, 24f, 24f)
            val brush = SolidColor(Color.Black)
            val path1 = PathBuilder()
            path1.moveTo(11.0f, 15.0f)
            path1.horizontalLineToRelative(2.0f)
            path1.verticalLineToRelative(2.0f)
            path1.horizontalLineToRelative(-2.0f)
            path1.verticalLineToRelative(-2.0f)
            path1.close()
            path1.moveTo(11.0f, 7.0f)
            path1.horizontalLineToRelative(2.0f)
            path1.verticalLineToRelative(6.0f)
            path1.horizontalLineToRelative(-2.0f)
            path1.lineTo(11.0f, 7.0f)
            path1.close()
            path1.moveTo(11.99f, 2.0f)
            path1.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            path1.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f)
            path1.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
            val nodes = path1.nodes
            // Closes the outer circle back at its start point (11.99, 2).
            path1.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f)
            path1.close()
            path1.moveTo(12.0f, 20.0f)
            path1.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
            path1.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f)
            path1.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f)
            path1.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f)
            path1.close()
            builder.addPath(nodes, PathFillType.NonZero, "", brush)

            val icon = builder.build()
            cachedErrorOutlineIcon = icon
            return icon
        }

        @JvmStatic
        fun getSpeedIcon(): ImageVector {
            val cached = cachedSpeedIcon
            if (cached != null) return cached

            val builder = ImageVector.Builder("Outlined.Speed", 24.dp, 24.dp, 24f, 24f)
            val color = Color.Black
            val brush = SolidColor(color)
            val nodes = ArrayList<PathNode>(32)
            nodes.add(PathNode.MoveTo(20.38f, 8.57f))
            nodes.add(PathNode.RelativeLineTo(-1.23f, 1.85f))
            nodes.add(PathNode.RelativeArcTo(8.0f, 8.0f, 0.0f, false, true, -0.22f, 7.58f))
            nodes.add(PathNode.HorizontalTo(5.07f))
            nodes.add(PathNode.ArcTo(8.0f, 8.0f, 0.0f, false, true, 15.58f, 6.85f))
            nodes.add(PathNode.RelativeLineTo(1.85f, -1.23f))
            nodes.add(PathNode.ArcTo(10.0f, 10.0f, 0.0f, false, false, 3.35f, 19.0f))
            nodes.add(PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 1.72f, 1.0f))
            nodes.add(PathNode.RelativeHorizontalTo(13.85f))
            nodes.add(PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 1.74f, -1.0f))
            nodes.add(PathNode.RelativeArcTo(10.0f, 10.0f, 0.0f, false, false, -0.27f, -10.44f))
            nodes.add(PathNode.Close)
            builder.addPath(nodes, PathFillType.NonZero, "", brush)

            // The needle is a second path with its own brush of the same color, drawn after the
            // dial.
            val needleBrush = SolidColor(color)
            val needleNodes = ArrayList<PathNode>(32)
            needleNodes.add(PathNode.MoveTo(10.59f, 15.41f))
            needleNodes.add(PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.83f, 0.0f))
            needleNodes.add(PathNode.RelativeLineTo(5.66f, -8.49f))
            needleNodes.add(PathNode.RelativeLineTo(-8.49f, 5.66f))
            needleNodes.add(PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 0.0f, 2.83f))
            needleNodes.add(PathNode.Close)
            builder.addPath(needleNodes, PathFillType.NonZero, "", needleBrush)

            val icon = builder.build()
            cachedSpeedIcon = icon
            return icon
        }

        fun getCachedTextStyle(
            ctx: TextStyleCache?,
            textInput: LayoutDirection,
            style: TextStyle,
            density: Density,
            fontFamilyResolver: FontFamily.Resolver
        ): TextStyleCache {
            // The caller's own entry is checked first, then the shared one. Input and font
            // resolver are matched by identity, style by equals, and density by value.
            if (ctx != null &&
                textInput === ctx.input &&
                style == ctx.style &&
                density.density == ctx.densityScale.density &&
                fontFamilyResolver === ctx.fontFamily
            ) {
                return ctx
            }

            val cached = TextStyleCache.cached
            if (cached != null &&
                textInput === cached.input &&
                style == cached.style &&
                density.density == cached.densityScale.density &&
                fontFamilyResolver === cached.fontFamily
            ) {
                return cached
            }

            val mergedStyle = resolveDefaults(style, textInput)
            val newCache = TextStyleCache(
                textInput,
                mergedStyle,
                Density(density.density, density.fontScale),
                fontFamilyResolver
            )
            // A miss replaces the single shared entry.
            TextStyleCache.cached = newCache
            return newCache
        }

        fun rangeToString(
            data: Array<Any?>,
            startIndex: Int,
            endIndex: Int,
            otherList: Collection<Any?>
        ): String {
            val sb = StringBuilder(endIndex * 3 + 2)
            sb.append("[")
            for (i in 0 until endIndex) {
                if (i > 0) {
                    sb.append(", ")
                }
                val element = data[startIndex + i]
                // A self-reference is printed as a marker instead of being appended, so its
                // toString is never called. For example, [a, itself] prints "[a, (this
                // Collection)]".
                if (element === otherList) {
                    sb.append("(this Collection)")
                } else {
                    sb.append(element)
                }
            }
            sb.append("]")
            return sb.toString()
        }

        // Random per-install id sent as X-ELM-Device; generated once and kept in preferences.
        fun getDeviceId(ctx: Context): String {
            val prefs = ctx.getSharedPreferences("mivotec", Context.MODE_PRIVATE)
            return prefs.getString("device_id", null)
                ?: ("%08x".format(SecureRandom().nextInt())).also {
                    prefs.edit().putString("device_id", it).apply()
                }
        }

        // Pre-API-28 unhandled key event routing: returns true when a view had claimed
        // this key code; the same KeyEvent instance is only processed once.
        fun trackKeyEvent(view: View, event: KeyEvent): Boolean {
            if (Build.VERSION.SDK_INT >= 28) return false
            val pool = (view.getTag(pl.mivotec.R.id.tag_unhandled_key_event_manager) as KeyTrackerState?)
                ?: KeyTrackerState().also {
                    it.focused = null
                    it.refs = null
                    it.lastEvent = null
                    view.setTag(pl.mivotec.R.id.tag_unhandled_key_event_manager, it)
                }
            val lastEvent = pool.lastEvent
            // The same KeyEvent instance can arrive more than once. Only its first pass is
            // handled, and the weak reference doesn't keep the event alive.
            if (lastEvent != null && lastEvent.get() === event) return false
            pool.lastEvent = WeakReference(event)

            val active = pool.refs ?: SparseArray<WeakReference<View>>().also { pool.refs = it }
            var owner: WeakReference<View>? = null
            // On key up, the key code's owner is removed, so later events for that code are no
            // longer claimed.
            if (event.action == 1) { // ACTION_UP
                val index = active.indexOfKey(event.keyCode)
                if (index >= 0) {
                    owner = active.valueAt(index)
                    active.removeAt(index)
                }
            }
            if (owner == null) {
                owner = active.get(event.keyCode)
            }
            if (owner == null) return false

            val ownerView = owner.get()
            if (ownerView != null && ownerView.isAttachedToWindow) {
                val listeners = ownerView.getTag(pl.mivotec.R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                if (listeners != null) {
                    val last = listeners.size - 1
                    for (i in last downTo 0) {
                        // The listeners are asked from the last registered back, until one handles it.
                        if ((listeners[i] as ViewCompat.OnUnhandledKeyEventListenerCompat).onUnhandledKeyEvent(ownerView, event)) break
                    }
                }
            }
            // Returns true whenever an owner was recorded, even if its view has been collected or
            // detached.
            return true
        }

        /**
         * The mask clears the top bit of each 32-bit half, so a value counts as the same with
         * either sign on either half.
         */
        fun isSpecified(color: Long): Boolean = (color and 0x7fffffff7fffffffL) != 9205357640488583168L

        fun isUnspecified(color: Long): Boolean = (color and 0x7fffffff7fffffffL) == 9205357640488583168L

        fun logError(tag: String, msg: String, ex: Exception) {
            val fullTag = "TRuntime.$tag"
            // 6 is Log.ERROR.
            if (Log.isLoggable(fullTag, 6)) {
                Log.e(fullTag, msg, ex)
            }
        }

        fun isNaNPair(color: Long): Boolean {
            // Returns true only when neither 32-bit half has an all-ones exponent, that is, when
            // both halves are finite floats. The xor turns an all-ones exponent into zero, and the
            // subtract-and-mask step finds a zero half.
            val masked = (color and 0x7f800000_7f800000L) xor 0x7f800000_7f800000L
            val temp = masked - 0x00000001_00000001L
            return (masked.inv() and temp and -0x7fffffff_80000000L) == 0L
        }

        fun writeSmallHeader(parcel: Parcel, prefix: Int, itemStart: Int) {
            val base = itemStart
            val data = prefix
            // Packs the prefix into the low 16 bits and itemStart into the high 16. For example,
            // prefix 3 and itemStart 8 give 0x00080003. A prefix above 0xFFFF would spill into
            // itemStart's bits.
            parcel.writeInt(data or (base shl 16))
        }

        fun beginObjectHeader(parcel: Parcel, id: Int): Int {
            // Setting the high 16 bits to all ones marks a length-prefixed field. The 0 written
            // next is a length placeholder that finishObjectHeader fills in, so id must fit in 16
            // bits and the two calls must be paired.
            parcel.writeInt(id or -0x10000)
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        fun finishObjectHeader(parcel: Parcel, start: Int) {
            val end = parcel.dataPosition()
            // Steps back over the 4-byte placeholder and stores the payload size. For example,
            // start 108 and end 140 write 32 at position 104, then the position returns to 140.
            parcel.setDataPosition(start - 4)
            parcel.writeInt(end - start)
            parcel.setDataPosition(end)
        }

        fun packFloatsFirst(a: Float, b: Float): Long {
            val aBits = a.toRawBits().toLong()
            val bBits = b.toRawBits().toLong()
            // The mask keeps b's sign bit from sign-extending over a's half. For example, -1f has
            // bits 0xBF800000, and without the mask the top 32 bits would become all ones.
            return (aBits shl 32) or (bBits and 0xFFFFFFFFL)
        }

        fun packFloatsSecond(x: Float, y: Float): Long {
            val aBits = x.toRawBits().toLong()
            val bBits = y.toRawBits().toLong()
            return (aBits shl 32) or (bBits and 0xFFFFFFFFL)
        }

        fun packFloatsThird(x: Float, y: Float): Long {
            val aBits = x.toRawBits().toLong()
            val bBits = y.toRawBits().toLong()
            return (aBits shl 32) or (bBits and 0xFFFFFFFFL)
        }

        fun writeParcelableArray(
            parcel: Parcel,
            id: Int,
            array: Array<out Parcelable?>?,
            flags: Int
        ) {
            // A null array writes nothing at all, so the field is left out rather than written as
            // empty.
            if (array == null) return

            val headerStart = beginObjectHeader(parcel, id)
            val arrayLength = array.size
            parcel.writeInt(arrayLength)

            for (index in 0 until arrayLength) {
                val element = array[index]
                if (element == null) {
                    parcel.writeInt(0)
                } else {
                    // Each present element is written as a length placeholder followed by its
                    // payload, and the placeholder is then overwritten with the payload's byte
                    // size. A null element gets 0.
                    val placeholderStart = parcel.dataPosition()
                    parcel.writeInt(1)
                    val dataStart = parcel.dataPosition()
                    element.writeToParcel(parcel, flags)
                    val dataEnd = parcel.dataPosition()
                    parcel.setDataPosition(placeholderStart)
                    parcel.writeInt(dataEnd - dataStart)
                    parcel.setDataPosition(dataEnd)
                }
            }

            finishObjectHeader(parcel, headerStart)
        }

        fun writeString(parcel: Parcel, id: Int, value: String?) {
            if (value == null) return
            val headerStart = beginObjectHeader(parcel, id)
            parcel.writeString(value)
            finishObjectHeader(parcel, headerStart)
        }

        fun writeParcelable(parcel: Parcel, id: Int, value: Parcelable?, flags: Int) {
            if (value == null) return
            val headerStart = beginObjectHeader(parcel, id)
            value.writeToParcel(parcel, flags)
            finishObjectHeader(parcel, headerStart)
        }

        // Random per-install token sent as X-ELM-Token; generated once and kept in preferences.
        fun getUploadSecret(ctx: Context): String {
            val prefs = ctx.getSharedPreferences("mivotec", Context.MODE_PRIVATE)
            return prefs.getString("upload_secret", null) ?: run {
                // 32 random bytes are formatted as 64 lowercase hex characters.
                val bytes = ByteArray(32)
                SecureRandom().nextBytes(bytes)
                bytes.joinToString("") { "%02x".format(it) }
                    .also { prefs.edit().putString("upload_secret", it).apply() }
            }
        }
    }
}
