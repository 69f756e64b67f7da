/*
 * Every text method, whatever its name, passes the key and its named arguments unchanged to
 * Localization.translate, so all of them give the same result for the same input; @JvmStatic lets
 * Java call them as Messages.text(...) without INSTANCE.
 */
package app.i18n

import app.obd.Localization

/** Texts of the app in the current language: each member reads [Localization.translate]. */
object Messages {
    @JvmStatic
    fun text(key: String, vararg args: Pair<String, Any?>): String = Localization.translate(key, *args)

    @JvmStatic
    fun get(key: String, vararg args: Pair<String, Any?>): String = Localization.translate(key, *args)

    @JvmStatic
    fun format(key: String, vararg args: Pair<String, Any?>): String = Localization.translate(key, *args)

    @JvmStatic
    fun localize(key: String, vararg args: Pair<String, Any?>): String = Localization.translate(key, *args)

    @JvmStatic
    fun tr(key: String, vararg args: Pair<String, Any?>): String = Localization.translate(key, *args)

    @JvmStatic
    fun translate(key: String, vararg args: Pair<String, Any?>): String = Localization.translate(key, *args)

    @JvmStatic
    fun getString(key: String, vararg args: Pair<String, Any?>): String = Localization.translate(key, *args)

    /**
     * Passes the count as the argument named n, for templates that choose their form by it.
     */
    @JvmStatic
    fun plural(key: String, n: Int): String = Localization.translate(key, Pair("n", n))

    /** Icon caches of the vehicle status card, built on first use. */
    @JvmField
    var batteryChargingIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmField
    var warningIcon: androidx.compose.ui.graphics.vector.ImageVector? = null
}
