package app.screens;

/**
 * g forwards the stored arguments unchanged to GarageScreens.editDialog. o1 must be an Integer,
 * but its value is not used.
 */
public final class ScreenWrapper implements q2.e_2 {
    public final String label;
    public final String detail;
    public final String hint;
    public final String tag;
    public final q2.f_2 body;
    public final q2.a_2 onClick;
    public final int changed;

    public ScreenWrapper(String label, String detail, String hint, String tag, q2.f_2 body, q2.a_2 onClick, int changed) {
        this.label = label;
        this.detail = detail;
        this.hint = hint;
        this.tag = tag;
        this.body = body;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object g(Object o, Object o1) {
        K.p_2 composer = (K.p_2) o;
        ((Integer) o1).intValue();
        // The lowest bit is forced on before K.d_2.U. For example, changed 4 becomes 5.
        int flags = K.d_2.U(changed | 1);
        GarageScreens.editDialog(label, detail, hint, tag, body, onClick, composer, flags);
        return e2.n_2.a;
    }
}
