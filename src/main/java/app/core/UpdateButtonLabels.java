package app.core;

import androidx.compose.runtime.Composer;

import app.i18n.Messages;
import app.ui.util.ComposeCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Labels of the update dialog's buttons: kind 0 "upd.install", kind 1 "upd.dismiss". */
public final class UpdateButtonLabels implements Function3 {
    public static final UpdateButtonLabels update = new UpdateButtonLabels(0);
    public static final UpdateButtonLabels dismiss = new UpdateButtonLabels(1);
    public final int kind;

    public UpdateButtonLabels(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposeCalls.Text(Messages.get(this.kind == 0 ? "upd.install" : "upd.dismiss"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
