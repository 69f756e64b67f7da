/*
 * Re-runs ComposeUtilsKt.ScoreGauge with stored arguments, in the form Compose uses to restart a
 * scope.
 */
package app.screens;

import app.ui.util.ComposeUtilsKt;

public final class FaultTitleContent implements kotlin.jvm.functions.Function2 {
    public final Integer $resId;
    public final String $title;
    public final androidx.compose.ui.Modifier $modifier;
    /**
     * Used only as the change-flag word; invoke ORs 1 into it, which forces ScoreGauge to redraw
     * rather than skip.
     */
    public final int $rpm;
    /**
     * Passed through unchanged as ScoreGauge's last argument.
     */
    public final int $defaults;

    public FaultTitleContent(Integer num, String str, androidx.compose.ui.Modifier modifier, int i, int defaults) {
        this.$resId = num;
        this.$title = str;
        this.$modifier = modifier;
        this.$rpm = i;
        this.$defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$rpm | 1);
        ComposeUtilsKt.ScoreGauge(this.$resId, this.$title, this.$modifier, composer, flags, this.$defaults);
        return kotlin.Unit.INSTANCE;
    }
}
