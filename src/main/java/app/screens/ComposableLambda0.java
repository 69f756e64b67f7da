/*
 * Composes the confirm TextButton of a dialog and keeps its click action across recompositions.
 * Four untyped slots hold each kind's inputs. A new action object is built only when nothing is
 * remembered yet or the composer reports that a watched input changed. Kinds 0 and 1 pass their
 * slots unchanged to a DialogConfirmAction of the same kind, while kind 2 builds a
 * DiagnosticsActions instead.
 */
package app.screens;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.obd.FrameInfo;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The confirm button of three dialogs, chosen by kind: 0 the edit dialog's OK (onSave gets the three
 * field texts), 1 the service-date picker's OK, 2 the service-function confirmation's OK, enabled
 * once every line is ticked.
 */
public final class ComposableLambda0 implements Function2 {
    /**
     * What these slots mean depends on kind. The casts at their point of use assume the order the
     * caller passed, and a wrong order only fails when the button is composed or clicked.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 0 shortcut, taking onSave and the edit dialog's three text states.
     */
    public ComposableLambda0(Function3 onSave, MutableState first, MutableState second, MutableState third) {
        this(0, onSave, first, second, third);
    }

    public ComposableLambda0(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips the whole body when the arguments are reported unchanged and the composer may
        // reuse the earlier output.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object empty = Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0: {
                composer.startReplaceGroup(-1540101585);
                // onSave is compared by instance and the states with changed, which compares the
                // state objects and not their text. Typing into the fields therefore does not
                // rebuild the action.
                boolean argsChanged = composer.changedInstance(this.first) | composer.changed(this.second)
                        | composer.changed(this.third) | composer.changed(this.fourth);
                Object remembered = composer.rememberedValue();
                if (argsChanged || remembered == empty) {
                    remembered = new DialogConfirmAction(0, this.first, this.second, this.third, this.fourth);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceGroup();
                ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, ScreenContent3.OkButton,
                        composer, 805306368, 510);
                break;
            }
            case 1: {
                composer.startReplaceGroup(-1540094016);
                // The picker's open flag and DatePickerState are compared with changed, and the
                // view model and car by instance.
                boolean argsChanged = composer.changed(this.first) | composer.changed(this.second)
                        | composer.changedInstance(this.third) | composer.changedInstance(this.fourth);
                Object remembered = composer.rememberedValue();
                if (argsChanged || remembered == empty) {
                    remembered = new DialogConfirmAction(1, this.first, this.second, this.third, this.fourth);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceGroup();
                ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null,
                        ScreenContent3.ConfirmButton, composer, 805306368, 510);
                break;
            }
            default: {
                // first: the ticked line indices; second: the view model; third: the function;
                // fourth: the lines to tick.
                DiagViewModel viewModel = (DiagViewModel) this.second;
                FrameInfo function = (FrameInfo) this.third;
                boolean allTicked = ((Set) ((MutableState) this.first).getValue()).size() >= ((List) this.fourth).size();
                composer.startReplaceGroup(-1540086447);
                // The action is keyed only on the view model and the function, so ticking lines
                // does not rebuild it. Only the enabled flag follows the ticks.
                boolean argsChanged = composer.changedInstance(viewModel) | composer.changedInstance(function);
                Object remembered = composer.rememberedValue();
                if (argsChanged || remembered == empty) {
                    remembered = new DiagnosticsActions(viewModel, function, 2);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceGroup();
                ButtonKt.TextButton((Function0) remembered, null, allTicked, null, null, null, null, null, null,
                        AppScreenLambdas.START_BUTTON, composer, 805306368, 506);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
