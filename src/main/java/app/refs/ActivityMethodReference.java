/*
 * Lets MainActivity's requestInstall and withPermissions be passed around as plain function
 * objects bound to a single activity, which FunctionReferenceImpl holds as receiver.
 */
package app.refs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import pl.mivotec.MainActivity;

/**
 * References to MainActivity's methods that its screen content hands on: kind 1 withPermissions
 * (arity 1), kind 2 requestInstall (arity 0).
 */
public final class ActivityMethodReference extends FunctionReferenceImpl implements Function0, Function1 {
    public final int kind;

    public ActivityMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * The call with no argument always goes to requestInstall, whatever kind holds.
     */
    @Override
    public final Object invoke() {
        ((MainActivity) this.receiver).requestInstall();
        return Unit.INSTANCE;
    }

    /**
     * The argument must be a Function0. Anything else throws ClassCastException before
     * withPermissions runs.
     */
    @Override
    public final Object invoke(Object block) {
        ((MainActivity) this.receiver).withPermissions((Function0) block);
        return Unit.INSTANCE;
    }
}
