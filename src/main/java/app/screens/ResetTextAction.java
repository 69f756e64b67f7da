package app.screens;

import app.obd.Brand;
import e2.Unit;
import q2.FunctionZero;

/**
 * Click handler that selects $item's brand and then closes the dialog. Both variants do the same
 * thing.
 */
public final class ResetTextAction implements FunctionZero {
    public final int variant;

    public ResetTextAction(DiagViewModel state, Brand item, int variant) {
        this.variant = variant;
        this.$state = state;
        this.$item = item;
    }

    public final Brand $item;
    public final DiagViewModel $state;

    @Override
    public final Object run() {
        String key;
        int variant = this.variant;
        switch (variant) {
            case 0:
                key = this.$item.key;
                this.$state.selectBrand(key);
                // The dialog is cleared only after the brand has been selected.
                this.$state.setDialog(null);
                break;
            default:
                key = this.$item.key;
                this.$state.selectBrand(key);
                this.$state.setDialog(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
