/*
 * Function0 that always returns null. Its two shared instances differ only in kind, which does not
 * change the result.
 */
package app.obd;

import kotlin.jvm.functions.Function0;

public final class NullProvider implements Function0 {
    public static final NullProvider none = new NullProvider(0);
    public static final NullProvider lazyNone = new NullProvider(1);
    public final int kind;
    public NullProvider(int kind) { super(); this.kind = kind; }
    /**
     * Both branches return null, so the value of kind never matters.
     */
    @Override public final Object invoke() { switch (kind) {
        case 0: return null;
        default: return null;
    } }
}
