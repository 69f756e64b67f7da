package app.screens;

/**
 * Value object for one navigation entry. Two items are equal only when label, icon, selected and
 * onClick all match under r2.i_2.a.
 */
public final class NavItem {
    public final String label;
    public final j0.f_2 icon;
    public final boolean selected;
    public final q2.a_2 onClick;

    public NavItem(String label, j0.f_2 icon, boolean selected, q2.a_2 onClick) {
        r2.i_2.e(onClick, "onClick");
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
        if (!r2.i_2.a(label, label1)) {
            return false;
        }
        if (!r2.i_2.a(icon, other.icon)) {
            return false;
        }
        if (selected != other.selected) {
            return false;
        }
        if (!r2.i_2.a(onClick, other.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // label, icon and onClick are dereferenced directly, so a null label or icon throws
        // NullPointerException here. hashCode uses the same four fields as equals, in the same
        // order.
        int hash = label.hashCode() * 31;
        int combined = B.p_2.h((icon.hashCode() + hash) * 31, 31, selected);
        return onClick.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "NavItem(label=" + label + ", icon=" + icon + ", selected=" + selected + ", onClick=" + onClick + ")";
    }
}
