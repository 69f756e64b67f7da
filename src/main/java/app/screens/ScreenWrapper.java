package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * invoke forwards the stored arguments unchanged to GarageScreens.editDialog. o1 must be an Integer,
 * but its value is not used.
 */
public final class ScreenWrapper implements Function2 {
    public final String label;
    public final String detail;
    public final String hint;
    public final String tag;
    public final Function3 body;
    public final Function0 onClick;
    public final int changed;

    public ScreenWrapper(String label, String detail, String hint, String tag, Function3 body, Function0 onClick, int changed) {
        this.label = label;
        this.detail = detail;
        this.hint = hint;
        this.tag = tag;
        this.body = body;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The lowest bit is forced on before updateChangedFlags. For example, changed 4 becomes 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        GarageScreens.editDialog(label, detail, hint, tag, body, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
