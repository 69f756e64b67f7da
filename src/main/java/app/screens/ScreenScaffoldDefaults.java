/*
 * Holds two static composable defaults that ScreenScaffold can take when its caller gives none.
 * Both are created once when the class loads, and every screen shares the same instances.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnitKt;
import app.ui.util.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * ScreenScaffold's defaults: no top-bar actions, and the back button's arrow.
 */
public abstract class ScreenScaffoldDefaults {
    /**
     * Ignores all three arguments and draws nothing, so a scaffold without actions still gets a
     * valid action slot.
     */
    public static final Function3 emptyActions = new Function3() {
        @Override
        public final Object invoke(Object rowScope, Object composer, Object changed) {
            return Unit.INSTANCE;
        }
    };

    /**
     * Built once with a fixed key rather than remembered per composition, so every back button
     * reuses this single lambda instance.
     */
    public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(-1806429361, false,
        new Function3() {
            @Override
            public final Object invoke(Object rowScope, Object obj, Object obj2) {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Skips drawing when the changed bits show the inputs are unchanged and the
                // composer allows skipping; otherwise draws one Text at 20 sp.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("\u2190", null, ColorKt.Color(4294967295L), TextUnitKt.getSp(20), null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                }
                return Unit.INSTANCE;
            }
        });
}
