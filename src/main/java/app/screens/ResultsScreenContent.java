/*
 * Supplies the action buttons placed in the scaffold's row. Kind 0 gives a reread button and a
 * clear button for the results screen; any other kind gives a single read button for the vehicle
 * screen. Each button runs a handler remembered from the view model alone. Its enabled state is
 * recomputed on each pass from getStatusText(), the captured count and, for the read button, the
 * view model's tracking state.
 */
package app.screens;

import app.i18n.Messages;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.ui.util.ComposeUtilsKt;

public final class ResultsScreenContent implements Function3 {
    public final int kind;
    public final DiagViewModel viewModel;
    /**
     * Clear needs this above 0; read also accepts a count above 0 when tracking is off.
     */
    public final int count;

    /**
     * Arguments arrive as view model, count, kind.
     */
    public ResultsScreenContent(DiagViewModel diagViewModel, int i, int i2) {
        this.kind = i2;
        this.viewModel = diagViewModel;
        this.count = i;
    }

    // Scaffold actions: kind 0 for the results screen, otherwise for the vehicle screen
    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        switch (this.kind) {
            case 0:
                RowScope composeHost = (RowScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(composeHost, "$this$ScreenScaffold");
                // If the caller left the scope's flag bits (2 and 4) empty, they are filled here:
                // 4 when the composer reports the scope changed, 2 when it did not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(composeHost) ? 4 : 2;
                }
                // Skips only with bit 0 clear, bit 2 set and bit 16 set. An unchanged scope with
                // flags 16 gives 18 and can skip; a changed scope gives 20, and 20 & 19 = 16, so
                // it redraws.
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String str = Messages.get("results.reread");
                    DiagViewModel diagViewModel = this.viewModel;
                    boolean z = diagViewModel.getStatusText() == null;
                    composer.startReplaceGroup(597343715);
                    boolean changed = composer.changedInstance(diagViewModel);
                    Object remembered = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || remembered == empty) {
                        remembered = new ConnectActions(diagViewModel, 19);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 reread = (Function0) remembered;
                    composer.endReplaceGroup();
                    // Bits 1 to 3 carry the scope's flags over to both buttons as their first
                    // argument.
                    int hostFlags = intValue & 14;
                    ComposeUtilsKt.ScopeActionButton(composeHost, str, z, reread, composer, hostFlags, 0);
                    String str2 = Messages.get("results.clear");
                    // count 0 keeps clear disabled even when idle; count 3 with no status text
                    // enables it.
                    boolean z2 = diagViewModel.getStatusText() == null && this.count > 0;
                    composer.startReplaceGroup(597347277);
                    boolean changed2 = composer.changedInstance(diagViewModel);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new ConnectActions(diagViewModel, 20);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 clear = (Function0) remembered2;
                    composer.endReplaceGroup();
                    // 3072 is 3 shifted left by 10, the flag bits of the fourth argument, the
                    // constant true.
                    ComposeUtilsKt.ScopeCardButton(composeHost, str2, z2, true, clear, composer, hostFlags | 3072, 0);
                }
                return Unit.INSTANCE;
            default:
                RowScope composeHost2 = (RowScope) o;
                Composer composer2 = (Composer) o2;
                int intValue2 = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(composeHost2, "$this$ScreenScaffold");
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(composeHost2) ? 4 : 2;
                }
                if ((intValue2 & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String str3 = Messages.get("vehicle.read");
                    DiagViewModel diagViewModel2 = this.viewModel;
                    // Requires no status text, plus either tracking true or a count above 0;
                    // tracking's value is cast to Boolean, so it must hold one.
                    boolean z3 = diagViewModel2.getStatusText() == null && (((Boolean) diagViewModel2.tracking.getValue()).booleanValue() || this.count > 0);
                    composer2.startReplaceGroup(174646329);
                    boolean changed3 = composer2.changedInstance(diagViewModel2);
                    Object remembered3 = composer2.rememberedValue();
                    if (changed3 || remembered3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered3 = new ConnectActions(diagViewModel2, 28);
                        composer2.updateRememberedValue(remembered3);
                    }
                    Function0 read = (Function0) remembered3;
                    composer2.endReplaceGroup();
                    ComposeUtilsKt.ScopeCardButton(composeHost2, str3, z3, false, read, composer2, intValue2 & 14, 4);
                }
                return Unit.INSTANCE;
        }
    }
}
