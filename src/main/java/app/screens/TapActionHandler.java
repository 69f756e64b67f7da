package app.screens;

import app.obd.Fault;

/**
 * Both kinds call callback.h(item) and return the same result. kind only separates the fault-list
 * chip (0) from the TapRow button (1).
 */
public final class TapActionHandler implements q2.a_2 {
    public final int kind;
    public final q2.c_2 callback;
    public final Fault item;

    public TapActionHandler(q2.c_2 callback, Fault item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    callback.h(item);
                    return e2.n_2.a;
                }
            default:
                {
                    callback.h(item);
                    return e2.n_2.a;
                }
        }
    }
}
