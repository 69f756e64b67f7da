package app.screens;

import java.util.List;

/**
 * Holds the arguments of one OptionList call so it can be repeated with the same items and
 * visibility.
 */
public final class EventChipsContent implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final boolean visible;
    public final int changed;

    public EventChipsContent(List list, boolean visible, int changed) {
        this.items = list;
        this.visible = visible;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).intValue();

        // Bit 0 is forced on before updateChangedFlags, e.g. changed 0 becomes 1.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        app.ui.util.ComposeUtilsKt.OptionList(this.items, this.visible, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
