/*
 * Calls one of two composables from ComposeUtilsKt with a composer, choosing by the variant fixed
 * at construction. Variant 0 calls AppTheme and every other value calls SettingsButton, each with
 * the stored content. Both branches set bit 0x1 on the changed flags captured at construction,
 * pass them through updateChangedFlags and return Unit. The second argument of invoke is never
 * read.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import app.ui.util.ComposeUtilsKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ComposeWrapper implements Function2 {
    public final int variant;

    public ComposeWrapper(Function composeFunction, int changed, int variant) {
        this.variant = variant;
        // The content must be a ComposableContent for variant 0 and a Function0 otherwise, or
        // the cast in invoke fails.
        this.content = composeFunction;
        this.$$changed = changed;
    }

    /**
     * Held as a plain Function so one class can carry either kind of content. invoke casts it to
     * the type its variant needs.
     */
    public final Function content;
    /**
     * Changed flags recorded when the wrapper was built. invoke uses these instead of the value
     * passed to it.
     */
    public final int $$changed;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        switch (variant) {
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                ComposeUtilsKt.SettingsButton((Function0) this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 0: {
                int changed0 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                ComposeUtilsKt.AppTheme((ComposableLambda) this.content, composer, changed0);
                return Unit.INSTANCE;
            }
        }
    }
}
