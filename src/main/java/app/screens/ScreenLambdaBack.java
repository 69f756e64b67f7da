package app.screens;

import app.core.PremiumManager;
import app.i18n.Messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The root screens' back, dismiss and premium actions, chosen by kind: 1 to 9, 13, 21 and 22 go
 * back one screen; 10 closes the error dialog, 14 the info dialog, 11, 12 and 15 to 20 the keyed
 * dialog; 23 restores purchases, 24 asks the backend for the premium state; 25 closes the fault
 * sheet, 26 the service-function confirmation; 27 reads the freeze frame.
 */
public final class ScreenLambdaBack implements Function0 {
    public final DiagViewModel viewModel;
    public final int kind;

    public ScreenLambdaBack(DiagViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        DiagViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 10:
                viewModel.setMessage(null);
                break;
            case 11:
            case 12:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                viewModel.setDialog(null);
                break;
            case 14:
                viewModel.setPendingEvent(null);
                break;
            case 23:
                PremiumManager.INSTANCE.queryPurchases(false);
                break;
            case 24:
                viewModel.startTask(Messages.tr("premium.check"), new PremiumCheckJob(viewModel));
                break;
            case 25:
                viewModel.selectedFault.setValue(null);
                break;
            case 26:
                viewModel.pendingPreset.setValue(null);
                break;
            case 27:
                viewModel.startTask(Messages.tr("freeze.title"), new WifiDiagnosticsJob(viewModel, 1));
                break;
            default:
                viewModel.goBack();
                break;
        }
        return Unit.INSTANCE;
    }
}
