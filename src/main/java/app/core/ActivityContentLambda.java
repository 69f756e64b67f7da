/*
 * Runs MainActivity.Content again when invoked with a Composer and an Integer. Before each call it
 * sets the lowest bit of the stored changed value through updateChangedFlags and passes that value
 * on. kind only picks a switch branch, and both branches make the same call.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import pl.mivotec.MainActivity;

public final class ActivityContentLambda implements Function2 {
    public final int kind;
    public final MainActivity activity;
    public final int changed;

    public ActivityContentLambda(MainActivity mainActivity, int i, int i_2) {
        this.kind = i_2;
        this.activity = mainActivity;
        this.changed = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj_2) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        int i = this.changed;
        int i_2 = this.kind;
        // The Integer argument is unboxed, but its value is not passed on. Only the stored changed
        // value reaches Content.
        Composer composer = (Composer) obj;
        ((Integer) obj_2).intValue();
        int i_3 = MainActivity.STABILITY;
        switch (i_2) {
            case 0:
                mainActivity.Content(RecomposeScopeImplKt.updateChangedFlags(i | 1), composer);
                return unit;
            default:
                mainActivity.Content(RecomposeScopeImplKt.updateChangedFlags(i | 1), composer);
                return unit;
        }
    }
}
