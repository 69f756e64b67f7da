/*
 * Callback that stores each string it receives into a captured MutableState. Every branch, from
 * kind 0 through the default, checks that the argument is non-null and then sets the state, so
 * kind never changes the outcome.
 */
package app.screens;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class StateTextSetter implements Function1 {
    /**
     * Picks a switch branch; since all branches behave alike, any int gives the same result.
     */
    public final int kind;
    /**
     * Setting this state notifies Compose readers of it, so anything that reads it recomposes with
     * the new string.
     */
    public final MutableState state;

    public StateTextSetter(int kind, MutableState mutableValue) {
        this.kind = kind;
        this.state = mutableValue;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableValue = this.state;
        int kind = this.kind;
        // The cast throws ClassCastException for any type other than String. A null passes the
        // cast but is rejected by checkNotNullParameter before the state changes.
        String str = (String) value;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "it");
                Object aliases = GarageScreens.BRAND_ALIASES;
                // The state takes the string as given, with no trimming or validation, so an empty
                // string is stored as is.
                mutableValue.setValue(str);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(str, "it");
                Object aliases2 = GarageScreens.BRAND_ALIASES;
                mutableValue.setValue(str);
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(str, "it");
                Object aliases3 = GarageScreens.BRAND_ALIASES;
                mutableValue.setValue(str);
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter(str, "it");
                Object aliases4 = GarageScreens.BRAND_ALIASES;
                mutableValue.setValue(str);
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter(str, "it");
                Object aliases5 = GarageScreens.BRAND_ALIASES;
                mutableValue.setValue(str);
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter(str, "it");
                Object aliases6 = GarageScreens.BRAND_ALIASES;
                mutableValue.setValue(str);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                Object aliases7 = GarageScreens.BRAND_ALIASES;
                mutableValue.setValue(str);
                return unit;
        }
    }
}
