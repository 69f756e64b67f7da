/*
 * Replays one BodyText call with a stored label, timestamp and flag ints, setting bit 0 of changed
 * before passing it on.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.util.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusLabelContent implements Function2 {
    public final String label;
    public final long timestamp;
    public final int changed;
    public final int $default;

    /**
     * Arguments come flags first, then timestamp and label, unlike the field order. Swapping the
     * two ints changes the flags BodyText receives.
     */
    public StatusLabelContent(int changed, int defaultFlags, long timestamp, String label) {
        this.label = label;
        this.timestamp = timestamp;
        this.changed = changed;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();

        // Bit 0 is forced on before updateChangedFlags, e.g. changed 0x10 becomes 0x11.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeUtilsKt.BodyText(this.label, this.timestamp, composer, updatedChanged, this.$default);
        return Unit.INSTANCE;
    }
}
