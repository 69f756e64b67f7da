/*
 * Defers connecting: invoking it does not connect, but hands the onAction callback a ModelActions
 * of kind 0, which calls connectTo with the captured adapter when run.
 */
package app.screens;

import app.obd.AdapterInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LaunchAction implements Function0 {
    public final Function1 onAction;
    public final DiagViewModel viewModel;
    public final AdapterInfo adapter;

    public LaunchAction(Function1 onAction, DiagViewModel reportviewmodel, AdapterInfo adapterinfo) {
        this.onAction = onAction;
        viewModel = reportviewmodel;
        adapter = adapterinfo;
    }

    @Override
    public final Object invoke() {
        ModelActions action = new ModelActions(viewModel, adapter, 0);
        onAction.invoke(action);
        return Unit.INSTANCE;
    }
}
