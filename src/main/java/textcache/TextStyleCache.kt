package textcache

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** The entry CompatUtils.getCachedTextStyle returns: its inputs, plus the one shared entry. */
class TextStyleCache(
    val input: LayoutDirection,
    val style: TextStyle,
    val densityScale: Density,
    val fontFamily: FontFamily.Resolver
) {
    companion object {
        var cached: TextStyleCache? = null
    }
}
