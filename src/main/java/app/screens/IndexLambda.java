/*
 * Reads items at the boxed index and returns null; the value read is discarded. Every kind runs
 * the same steps. An index outside the list makes List.get throw IndexOutOfBoundsException, and
 * any argument that is not a Number fails with ClassCastException at the cast below.
 */
package app.screens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class IndexLambda extends Lambda implements Function1 {
    public final int kind;
    public final List items;

    public IndexLambda(int kind, List list) {
        super(1);
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        Number num = (Number) obj;
        switch (this.kind) {
            case 0:
                int intValue = num.intValue();
                this.items.get(intValue);
                return null;
            case 1:
                int intValue2 = num.intValue();
                this.items.get(intValue2);
                return null;
            case 2:
                int intValue3 = num.intValue();
                this.items.get(intValue3);
                return null;
            case 3:
                int intValue4 = num.intValue();
                this.items.get(intValue4);
                return null;
            default:
                int intValue5 = num.intValue();
                this.items.get(intValue5);
                return null;
        }
    }
}
