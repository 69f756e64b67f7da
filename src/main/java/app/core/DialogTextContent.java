/*
 * Supplies two localized texts as Function2 lambdas over a Composer and a changed value, with kind
 * choosing which one. Kind 0 formats upd.title with the UpdateInfo's version name as placeholder
 * v. Any other kind formats garage.remove_q with the Car's display name as placeholder car.
 */
package app.core;

import androidx.compose.runtime.Composer;

import app.i18n.Messages;
import app.ui.util.ComposeCalls;

import app.obd.Car;
import app.obd.UpdateInfo;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogTextContent implements Function2 {
    public final int kind;
    /**
     * Holds an UpdateInfo for kind 0 and a Car for any other kind. The cast happens on each
     * composition, so a mismatched object throws ClassCastException only when the text is drawn.
     */
    public final Object target;

    public DialogTextContent(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj_2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits equal 2 and the composer is skipping, the inputs are
                // unchanged. The previous text is kept and Messages.get is not called.
                if ((((Number) obj_2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Pair[] args = new Pair[1];
                    String versionName = ((UpdateInfo) this.target).versionName;
                    args[0] = new Pair("v", versionName);
                    ComposeCalls.Text(Messages.get("upd.title", args), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                Composer composer_2 = (Composer) obj;
                if ((((Number) obj_2).intValue() & 3) == 2 && composer_2.getSkipping()) {
                    composer_2.skipToGroupEnd();
                } else {
                    Pair[] args_2 = new Pair[1];
                    String displayName = ((Car) this.target).displayName();
                    args_2[0] = new Pair("car", displayName);
                    ComposeCalls.Text(Messages.get("garage.remove_q", args_2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer_2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
