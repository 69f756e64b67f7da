package app.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.util.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one ScopeActionButton call so that the same call can be made again later.
 */
public final class LabelContent implements Function2 {
    public final RowScope modifier;
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int $default;

    public LabelContent(RowScope modifier, String label, boolean enabled, Function0 onClick, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();

        // Bit 0 of changed is forced on before updateChangedFlags, e.g. 0x30 becomes 0x31. $default passes
        // through as stored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeUtilsKt.ScopeActionButton(this.modifier, this.label, this.enabled, this.onClick, composer, updatedChanged, this.$default);
        return Unit.INSTANCE;
    }
}
