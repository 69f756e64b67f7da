package app.screens;

import app.obd.Fault;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Both kinds call callback.invoke(item) and return the same result. kind only separates the fault-list
 * chip (0) from the TapRow button (1).
 */
public final class TapActionHandler implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Fault item;

    public TapActionHandler(Function1 callback, Fault item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    callback.invoke(item);
                    return Unit.INSTANCE;
                }
            default:
                {
                    callback.invoke(item);
                    return Unit.INSTANCE;
                }
        }
    }
}
