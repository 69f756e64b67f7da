package app.screens;

import app.obd.ModuleEntry;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

/**
 * A module's switch on the modules screen. Like the row toggle (ActionDispatcher's default kind),
 * module.selected decides whether the module leaves or joins the selection; the switch's own value
 * is not read.
 */
public final class ModuleChangeListener implements Function1 {
    public final DiagViewModel viewModel;
    public final Set selectedIds;
    public final ModuleEntry module;
    public final int kind;

    public ModuleChangeListener(DiagViewModel viewModel, Set selectedIds, ModuleEntry module, int kind) {
        this.viewModel = viewModel;
        this.selectedIds = selectedIds;
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        Integer requestId = Integer.valueOf(this.module.requestId);
        this.viewModel.setSelectedIds(this.module.selected ? SetsKt.minus(this.selectedIds, requestId) : SetsKt.plus(this.selectedIds, requestId));
        return Unit.INSTANCE;
    }
}
