package app.screens;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

/** A tap on row index of a checklist: takes the index out of the selected set, or adds it. */
public final class ToggleSelectionAction implements Function0 {
    public final int index;
    public final MutableState selected;

    public ToggleSelectionAction(int index, MutableState selected) {
        this.index = index;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        Set set = (Set) this.selected.getValue();
        this.selected.setValue(set.contains(this.index) ? SetsKt.minus(set, this.index) : SetsKt.plus(set, this.index));
        return Unit.INSTANCE;
    }
}
