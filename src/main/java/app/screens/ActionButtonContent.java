/*
 * Draws one of two Material3 text buttons that share the showClearConfirm state, picked by
 * $variant. Each branch caches its click handler in the composition the first time it runs, then
 * hands it to TextButton together with a fixed content lambda.
 */
package app.screens;

public final class ActionButtonContent implements kotlin.jvm.functions.Function2 {
    /**
     * Only 0 selects the first button; every other value, negative ones included, selects the
     * second.
     */
    public final int $variant;
    /**
     * Captured by the cached click handlers; because they are built once per slot, they keep the
     * state object that was present at first composition.
     */
    public final androidx.compose.runtime.MutableState $showClearConfirm;

    public ActionButtonContent(int variant, androidx.compose.runtime.MutableState state) {
        this.$variant = variant;
        this.$showClearConfirm = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // When the change flags report nothing new and the composer may skip, the
                    // earlier output is kept and neither the handler nor the button is touched.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(1292098785);
                        Object remembered = composer.rememberedValue();
                        // Composer.Empty means the slot was never filled, so the handler is
                        // created only on first composition; rebuilding it each time would hand
                        // TextButton a new lambda and defeat skipping.
                        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new ResetFlagAction(5, this.$showClearConfirm);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 functionZero = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        // The trailing ints are flag words for TextButton's arguments and must
                        // stay consistent with which arguments are passed as null.
                        androidx.compose.material3.ButtonKt.TextButton(functionZero, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) SniffComposables.composable31, composer, 805306374, 510);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(1292082112);
                        Object remembered = composer.rememberedValue();
                        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Differs from the first branch only in its group key, in building the
                            // handler with 9 instead of 5, and in using composable29 as the
                            // content lambda.
                            remembered = new ResetFlagAction(9, this.$showClearConfirm);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 functionZero = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        androidx.compose.material3.ButtonKt.TextButton(functionZero, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) SniffComposables.composable29, composer, 805306374, 510);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
