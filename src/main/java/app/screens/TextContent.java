/*
 * Keeps the text, the two booleans and the flag ints for one TextBadge call and replays that call
 * with whatever composer is supplied.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.util.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one TextBadge call so it can be made again with the same text and flags.
 */
public final class TextContent implements Function2 {
    public final String text;
    public final boolean bold;
    public final boolean active;
    public final int changed;
    public final int $default;

    public TextContent(String text, boolean bold, boolean active, int changed, int defaultFlags) {
        this.text = text;
        this.bold = bold;
        this.active = active;
        this.changed = changed;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();

        // Bit 0 is set before updateChangedFlags, e.g. changed 6 becomes 7. $default reaches
        // TextBadge as stored, and the Integer argument is only null-checked through getClass.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeUtilsKt.TextBadge(this.text, this.bold, this.active, composer, updatedChanged, this.$default);
        return Unit.INSTANCE;
    }
}
