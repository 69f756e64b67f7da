/*
 * Re-runs one of four text composables from ComposeUtilsKt with a stored string, in the shape
 * Compose uses to restart a recompose scope. $variant picks ScreenTitle, CircleBadge, CaptionText
 * or HintText, and every branch passes the stored flags on with the force bit set.
 */
package app.screens;

import app.ui.util.ComposeUtilsKt;

public final class ErrorTextContent implements kotlin.jvm.functions.Function2 {
    public final int $variant;
    /**
     * The text handed to whichever composable is chosen; it ends up as a title, badge, caption or
     * hint, not only as an error message.
     */
    public final String $error;
    public final int $changed;

    /**
     * Argument order differs from field order: flags first, then variant, then text.
     */
    public ErrorTextContent(int changed, int variant, String str) {
        this.$variant = variant;
        this.$error = str;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.$variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Each variant shows the text in a different style.
        switch (variant) {
            case 0:
                {
                    // OR-ing 1 into the saved flags marks the call as forced, so the chosen
                    // composable redraws instead of skipping.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    ComposeUtilsKt.ScreenTitle(this.$error, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    ComposeUtilsKt.CircleBadge(this.$error, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    ComposeUtilsKt.CaptionText(this.$error, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    // Any variant other than 0, 1 or 2 ends here, so an out-of-range value still
                    // shows the text, styled as a hint.
                    ComposeUtilsKt.HintText(this.$error, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
