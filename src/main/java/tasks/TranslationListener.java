package tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Listener of the translation store before the app sets its own: keeps nothing. */
public final class TranslationListener implements Function2 {
    public final int kind;

    public TranslationListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Unit.INSTANCE;
    }
}
