package app.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value object for one navigation entry. Two items are equal only when label, icon, selected and
 * onClick all match under Intrinsics.areEqual.
 */
public final class NavItem {
    public final String label;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final boolean selected;
    public final Function0 onClick;

    public NavItem(String label, androidx.compose.ui.graphics.vector.ImageVector icon, boolean selected, Function0 onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.label = label;
        this.icon = icon;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavItem)) {
            return false;
        }
        NavItem other = (NavItem) o;
        String label1 = other.label;
        if (!Intrinsics.areEqual(label, label1)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, other.icon)) {
            return false;
        }
        if (selected != other.selected) {
            return false;
        }
        if (!Intrinsics.areEqual(onClick, other.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null label or icon hashes as 0; onClick is checked non-null at construction. hashCode
        // uses the same four fields as equals, in the same order.
        int hash = (label == null ? 0 : label.hashCode()) * 31;
        int combined = (((icon == null ? 0 : icon.hashCode()) + hash) * 31 + Boolean.hashCode(selected)) * 31;
        return onClick.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "NavItem(label=" + label + ", icon=" + icon + ", selected=" + selected + ", onClick=" + onClick + ")";
    }
}
