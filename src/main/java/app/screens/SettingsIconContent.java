/*
 * Draws one 20 sp gear glyph in the secondary text colour as a button's row content. It skips when
 * Compose reports nothing changed.
 */
package app.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import app.ui.util.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Button content: kind 25 is the settings gear of SettingsButton.
 */
public final class SettingsIconContent implements Function3 {
    public final int kind;

    public SettingsIconContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        // The usual item-lambda skip test: the 1 bit is clear, the 16 bit is set, and the composer
        // can skip.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeCalls.Text("\u2699", null, AppColors.textSecondary, TextUnitKt.getSp(20), null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
        }
        return Unit.INSTANCE;
    }
}
