package app.screens;

import android.content.Context;
import app.obd.Fault;
import app.obd.ModuleResult;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A fault chip's callbacks on the results screen. Built with a module: opens the fault sheet for
 * the tapped fault of that module. Built with a context: opens the fault's web search.
 */
public final class FetchStatusContinuation implements Function1 {
    public final DiagViewModel viewModel;
    public final ModuleResult module;
    public final Context context;

    public FetchStatusContinuation(DiagViewModel viewModel, ModuleResult module) {
        this.viewModel = viewModel;
        this.module = module;
        this.context = null;
    }

    public FetchStatusContinuation(Context context, DiagViewModel viewModel) {
        this.viewModel = viewModel;
        this.module = null;
        this.context = context;
    }

    @Override
    public final Object invoke(Object fault) {
        if (this.context != null) {
            return new ActionDispatcher(this.context, this.viewModel, (Fault) fault, 0).invoke();
        }
        this.viewModel.selectedFault.setValue(new Pair(this.module, fault));
        return Unit.INSTANCE;
    }
}
