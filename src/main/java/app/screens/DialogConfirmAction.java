/*
 * Click action that ComposableLambda0 builds for its first two kinds. It holds that composable's
 * four slots as they were when the action was remembered.
 */
package app.screens;

import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.MutableState;

import app.obd.Car;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A dialog's OK, chosen by kind: 0 hands the three field texts to onSave; 1 closes the date picker
 * and stores the picked date as the car's next service.
 */
public final class DialogConfirmAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DialogConfirmAction(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The three states are read when the button is clicked, so onSave gets the texts as
            // currently typed, in the order second, third, fourth.
            case 0:
                ((Function3) this.first).invoke(((MutableState) this.second).getValue(), ((MutableState) this.third).getValue(),
                        ((MutableState) this.fourth).getValue());
                break;
            default:
                ((MutableState) this.first).setValue(Boolean.FALSE);
                Long picked = ((DatePickerState) this.second).getSelectedDateMillis();
                ((DiagViewModel) this.third).setNextService(((Car) this.fourth).vin, picked);
                break;
        }
        return Unit.INSTANCE;
    }
}
