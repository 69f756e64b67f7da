package app.screens;

import app.ui.util.ComposeUtilsKt;

/**
 * Calls loadCars on the view model when run. g makes a fresh copy through j and runs its l step at
 * once.
 */
public final class ClearResultsJob extends k2.i_2 implements q2.e_2 {
    public final ReportViewModel viewModel;

    public ClearResultsJob(ReportViewModel viewModel, i2.d_2 completion) {
        this.viewModel = viewModel;
        super(2, completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((ClearResultsJob) j((i2.d_2) completion, (A2.A_2) scope)).l(e2.n_2.a);
    }

    @Override
    public final i2.d_2 j(i2.d_2 completion, Object value) {
        return new ClearResultsJob(viewModel, completion);
    }

    @Override
    public final Object l(Object result) {
        // loadCars runs only if throwIfFailure returns normally for the incoming result.
        ComposeUtilsKt.throwIfFailure(result);
        viewModel.loadCars();
        return e2.n_2.a;
    }
}
