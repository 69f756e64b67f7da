/*
 * Click handler that selects the captured brand on the view model by its key and then closes the
 * dialog by setting it to null. The 0 branch and the default branch run these same two calls, so
 * the variant does not change the result.
 */
package app.screens;

import app.obd.Brand;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetTextAction implements Function0 {
    public final int variant;

    public ResetTextAction(DiagViewModel state, Brand item, int variant) {
        this.variant = variant;
        this.$state = state;
        this.$item = item;
    }

    public final Brand $item;
    public final DiagViewModel $state;

    @Override
    public final Object invoke() {
        String key;
        int variant = this.variant;
        switch (variant) {
            case 0:
                key = this.$item.key;
                this.$state.selectBrand(key);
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
