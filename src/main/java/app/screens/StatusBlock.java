package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerUtils;
import app.ui.util.ComposeUtilsKt;

/**
 * Re-runs StatusBanner. The constructor takes flags first and visible second.
 */
public final class StatusBlock implements Function2 {
    public final boolean visible;
    public final int flags;

    public StatusBlock(int i, boolean z) {
        this.visible = z;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Bit 1 forces the re-run to recompose.
        int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
        ComposeUtilsKt.StatusBanner(this.visible, composer, changed);
        return Unit.INSTANCE;
    }
}
