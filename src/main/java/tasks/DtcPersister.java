package tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Persister of the fault-text cache before the app sets its own: keeps nothing. */
public final class DtcPersister implements Function1 {
    public final int kind;

    public DtcPersister(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
