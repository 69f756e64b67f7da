package app.screens;

import app.i18n.Messages;
import app.report.ReportCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The check screen's two buttons, chosen by kind: 28 makes the PDF report of the check (as
 * ConnectActions 21 does), any other kind runs the check again (the shown result is dropped first,
 * so the quota applies as on the first check).
 */
public final class ByteReader implements Function0 {
    public final DiagViewModel viewModel;
    public final int kind;

    public ByteReader(DiagViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        DiagViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 28:
                viewModel.startTask(Messages.localize("report.making"), new ReportCoroutine(viewModel, 2));
                return Unit.INSTANCE;
            default:
                viewModel.pendingCar.setValue(null);
                viewModel.checkPremium();
                return Unit.INSTANCE;
        }
    }
}
