package app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.obd.ResponseConfig;
import app.screens.CheckSectionContent;
import app.screens.ScreenContent3;
import app.screens.ScreenSectionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * PID converter over a value's bytes: kind 2 hands the first two bytes (A, B) of the int array to
 * a two-argument formula and gives its Double. Kinds 3 and 4 are list contents of two screens:
 * 3 the session log's text, 4 the vehicle check's intro and cards (no cards before a check has run).
 */
public final class MultiAction implements Function1 {
    public final int kind;
    public final Function2 formula;
    public final Object content;

    public MultiAction(int kind, Function2 formula) {
        this.kind = kind;
        this.formula = formula;
        this.content = null;
    }

    public MultiAction(int kind, Object content) {
        this.kind = kind;
        this.formula = null;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 3:
                ((LazyListScope) obj).item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-1244394446, true,
                        new ScreenSectionItem(0, this.content)));
                return Unit.INSTANCE;
            case 4: {
                LazyListScope scope = (LazyListScope) obj;
                ResponseConfig state = (ResponseConfig) this.content;
                // The intro card (what the check reads, the free-use note) comes first.
                scope.item(null, null, ScreenContent3.ListItemOne);
                if (state != null) {
                    // Codes-cleared, readiness, misfire and ECU cards: the odd sections wrap the
                    // even ones in a card.
                    scope.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-1880766606, true, new CheckSectionContent(state, 1)));
                    scope.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-1736357011, true, new CheckSectionContent(state, 3)));
                    scope.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-1591947416, true, new CheckSectionContent(state, 5)));
                    scope.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-1447537821, true, new CheckSectionContent(state, 7)));
                }
                return Unit.INSTANCE;
            }
            default: {
                int[] values = (int[]) obj;
                return ((Number) this.formula.invoke(Integer.valueOf(values[0]), Integer.valueOf(values[1]))).doubleValue();
            }
        }
    }
}
