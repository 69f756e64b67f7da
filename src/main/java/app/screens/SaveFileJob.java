package app.screens;

import app.ui.util.ComposeUtilsKt;

import java.io.File;

/**
 * Stores the captured file in viewModel.lastRead when run. g makes a fresh copy through j and runs
 * its l step.
 */
public final class SaveFileJob extends k2.i_2 implements q2.e_2 {
    public final ReportViewModel viewModel;
    public final File file;

    public SaveFileJob(ReportViewModel viewModel, File file, i2.d_2 completion) {
        this.viewModel = viewModel;
        this.file = file;
        super(2, completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((SaveFileJob) j((i2.d_2) completion, (A2.A_2) scope)).l(e2.n_2.a);
    }

    @Override
    public final i2.d_2 j(i2.d_2 completion, Object value) {
        // Every copy keeps the same view model and file. The value argument is ignored.
        return new SaveFileJob(viewModel, file, completion);
    }

    @Override
    public final Object l(Object result) {
        ComposeUtilsKt.throwIfFailure(result);
        viewModel.lastRead.setValue(file);
        return e2.n_2.a;
    }
}
