/*
 * Captures one ClickableIconRow call and replays it. Each invoke passes the stored text, icon,
 * modifier, enabled flag, click handler and default mask to ClickableIconRow with the composer it
 * is given, then returns Unit.
 */
package app.screens;

import app.ui.util.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one ClickableIconRow call so that invoke can repeat it with a new composer.
 * changed always gains bit 1 before it goes to updateChangedFlags, and marker is only cast to Integer.
 */
public final class ShareActionWrapper implements Function2 {
    public final String text;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    /**
     * defaultMask is passed to ClickableIconRow exactly as stored; only changed is altered on the
     * way.
     */
    public final int defaultMask;

    public ShareActionWrapper(String text, androidx.compose.ui.graphics.vector.ImageVector icon, androidx.compose.ui.Modifier modifier, boolean enabled, Function0 onClick,
            int changed, int defaultMask) {
        this.text = text;
        this.icon = icon;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object marker) {
        androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        ((Integer) marker).getClass();
        // The adjusted flags are worked out again on each invoke from the stored changed value, so
        // repeated invokes pass the same number.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        String text1 = this.text;
        androidx.compose.ui.graphics.vector.ImageVector icon1 = icon;
        Function0 onClick1 = this.onClick;
        int defaultMask1 = this.defaultMask;
        ComposeUtilsKt.ClickableIconRow(text1, icon1, modifier, enabled, onClick1, composer1, changedFlags, defaultMask1);
        return Unit.INSTANCE;
    }
}
