package app.screens;

import app.ui.util.ComposeUtilsKt;

/**
 * Sets the view model's status text to the captured text when run. g makes a fresh copy through j
 * and runs its l step.
 */
public final class HandleQueryJob extends k2.i_2 implements q2.e_2 {
    public final ReportViewModel viewModel;
    public final String text;

    public HandleQueryJob(ReportViewModel viewModel, String text, i2.d_2 completion) {
        this.viewModel = viewModel;
        this.text = text;
        super(2, completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((HandleQueryJob) j((i2.d_2) completion, (A2.A_2) scope)).l(e2.n_2.a);
    }

    @Override
    public final i2.d_2 j(i2.d_2 completion, Object value) {
        // Every copy keeps the same view model and text. The value argument is ignored.
        return new HandleQueryJob(viewModel, text, completion);
    }

    @Override
    public final Object l(Object result) {
        ComposeUtilsKt.throwIfFailure(result);
        viewModel.setStatusText(text);
        return e2.n_2.a;
    }
}
