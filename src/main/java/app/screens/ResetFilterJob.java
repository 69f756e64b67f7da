package app.screens;

import app.obd.ScanResult;
import app.ui.util.ComposeUtilsKt;

public final class ResetFilterJob extends k2.i_2 implements q2.e_2 {
    public final ReportViewModel viewModel;
    public final ScanResult result;

    public ResetFilterJob(ReportViewModel viewModel, ScanResult result, i2.d_2 completion) {
        this.viewModel = viewModel;
        this.result = result;
        super(2, completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((ResetFilterJob) j((i2.d_2) completion, (A2.A_2) scope)).l(e2.n_2.a);
    }

    @Override
    public final i2.d_2 j(i2.d_2 completion, Object value) {
        return new ResetFilterJob(viewModel, result, completion);
    }

    @Override
    public final Object l(Object outcome) {
        // The state changes below run only if throwIfFailure returns normally.
        ComposeUtilsKt.throwIfFailure(outcome);
        viewModel.setFrames(result);
        viewModel.setAlert(null);
        viewModel.setConnecting(false);
        viewModel.refreshSession();
        // RESULTS is pushed only when it is not already the current screen, so no duplicate entry
        // is added.
        if (viewModel.getCurrentScreen() != Screen.RESULTS)
            viewModel.pushScreen(Screen.RESULTS);
        return e2.n_2.a;
    }
}
