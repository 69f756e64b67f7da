package app.screens;

/**
 * Content of a text button. Both variants remember a ResetFlagAction over the same shared state
 * and differ only in action kind and label.
 */
public final class ActionButtonContent implements kotlin.jvm.functions.Function2 {
    public final int $variant;
    public final runtime.MutableState $showClearConfirm;

    public ActionButtonContent(int variant, runtime.MutableState state) {
        this.$variant = variant;
        this.$showClearConfirm = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0:
                {
                    runtime.Composer composer = (runtime.Composer) obj;
                    // Skip when nothing changed ((flags & 3) == 2) and the composer allows
                    // skipping.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(1292098785);
                        Object remembered = composer.rememberedValue();
                        // Built once per slot. A different state instance passed later is not
                        // picked up by the remembered action.
                        if (remembered == runtime.Empty.VALUE) {
                            remembered = new ResetFlagAction(5, this.$showClearConfirm);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 functionZero = (kotlin.jvm.functions.Function0) remembered;
                        composer.end(false);
                        material.ActionButton.textButton(functionZero, null, false, null, null, null, null, null, null, SniffComposables.composable31, composer, 805306374, 510);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    runtime.Composer composer = (runtime.Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(1292082112);
                        Object remembered = composer.rememberedValue();
                        if (remembered == runtime.Empty.VALUE) {
                            remembered = new ResetFlagAction(9, this.$showClearConfirm);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 functionZero = (kotlin.jvm.functions.Function0) remembered;
                        composer.end(false);
                        material.ActionButton.textButton(functionZero, null, false, null, null, null, null, null, null, SniffComposables.composableSecondary, composer, 805306374, 510);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
