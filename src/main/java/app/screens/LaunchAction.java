package app.screens;

import app.obd.AdapterInfo;

/**
 * This does not connect itself. It passes a kind 0 ModelActions for this adapter to onAction.
 */
public final class LaunchAction implements q2.a_2 {
    public final q2.c_2 onAction;
    public final ReportViewModel viewModel;
    public final AdapterInfo adapter;

    public LaunchAction(q2.c_2 onAction, ReportViewModel reportviewmodel, AdapterInfo adapterinfo) {
        this.onAction = onAction;
        viewModel = reportviewmodel;
        adapter = adapterinfo;
    }

    @Override
    public final Object a() {
        ModelActions action = new ModelActions(viewModel, adapter, 0);
        onAction.h(action);
        return e2.n_2.a;
    }
}
