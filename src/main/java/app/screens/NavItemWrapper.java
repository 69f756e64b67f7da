package app.screens;

import app.ui.util.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one LabeledValueRow call so that invoke can repeat it with a new composer.
 * changed always gains bit 1 before it goes to updateChangedFlags. width stays a long, and marker is only
 * cast to Integer.
 */
public final class NavItemWrapper implements Function2 {
    public final String title;
    public final String subtitle;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final androidx.compose.ui.Modifier modifier;
    public final long width;
    public final String contentDescription;
    public final int changed;
    public final int defaultMask;

    public NavItemWrapper(String title, String subtitle, androidx.compose.ui.graphics.vector.ImageVector icon, androidx.compose.ui.Modifier modifier, long width,
            String contentDescription, int changed, int defaultMask) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.modifier = modifier;
        this.width = width;
        this.contentDescription = contentDescription;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object marker) {
        androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        ((Integer) marker).getClass();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        String title1 = this.title;
        androidx.compose.ui.graphics.vector.ImageVector icon1 = this.icon;
        String contentDescription1 = this.contentDescription;
        int defaultMask1 = this.defaultMask;
        ComposeUtilsKt.LabeledValueRow(title1, subtitle, icon1, modifier, this.width, contentDescription1, composer1,
                changedFlags, defaultMask1);
        return Unit.INSTANCE;
    }
}
