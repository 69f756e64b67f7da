/*
 * Passes a stored set of arguments on to ComposeUtilsKt.ScopeCardButton each time it is invoked
 * with a composer, and returns Unit. The first stored mask gets bit 0x1 set and goes through
 * updateChangedFlags, while the second is passed as is. The changed value given to invoke is
 * ignored, so each call draws with the flags captured at construction.
 */
package app.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.util.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ForwardedComposable implements Function2 {
    public final boolean enabled;
    public final int $segmentedMask1;
    public final int $segmentedMask2;
    public final Function0 onClick;
    /**
     * RowScope receiver the button is drawn in. It is passed first to ScopeCardButton.
     */
    public final RowScope host;
    public final String text;
    public final boolean selected;

    public ForwardedComposable(RowScope host, String text, boolean enabled, boolean selected, Function0 onClick, int segmentedMask1, int segmentedMask2) {
        this.host = host;
        this.text = text;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.$segmentedMask1 = segmentedMask1;
        this.$segmentedMask2 = segmentedMask2;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$segmentedMask1 | 0x1);
        int changed2 = this.$segmentedMask2;
        ComposeUtilsKt.ScopeCardButton(this.host, this.text, this.enabled, this.selected, this.onClick, composer, changed, changed2);
        return Unit.INSTANCE;
    }
}
