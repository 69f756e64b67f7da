package app.screens;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import runtime.MutableValue;

/**
 * Single-argument callback that stores the incoming string into state. All kinds behave the same,
 * and the default covers any kind outside 0 to 5.
 */
public final class StateTextSetter implements Function1 {
    public final int kind;
    public final MutableValue state;

    public StateTextSetter(int kind, MutableValue mutableValue) {
        this.kind = kind;
        this.state = mutableValue;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        MutableValue mutableValue = this.state;
        int kind = this.kind;
        String str = (String) value;
        switch (kind) {
            case 0:
                // A null argument throws here, before setValue. So state never receives null from
                // this callback.
                Intrinsics.checkNotNullParameter(str, "it");
                Object aliases = GarageScreens.brandAliases;
                mutableValue.setValue(str);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(str, "it");
                Object aliases2 = GarageScreens.brandAliases;
                mutableValue.setValue(str);
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(str, "it");
                Object aliases3 = GarageScreens.brandAliases;
                mutableValue.setValue(str);
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter(str, "it");
                Object aliases4 = GarageScreens.brandAliases;
                mutableValue.setValue(str);
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter(str, "it");
                Object aliases5 = GarageScreens.brandAliases;
                mutableValue.setValue(str);
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter(str, "it");
                Object aliases6 = GarageScreens.brandAliases;
                mutableValue.setValue(str);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                Object aliases7 = GarageScreens.brandAliases;
                mutableValue.setValue(str);
                return unit;
        }
    }
}
