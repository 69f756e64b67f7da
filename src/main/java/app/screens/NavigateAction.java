/*
 * Callback that makes the view model navigate to the route fixed at construction and then returns
 * Unit. The case 0 branch and the default branch make the same call, so index does not change what
 * happens.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
    public final int index;
    public final DiagViewModel viewModel;
    public final String route;

    public NavigateAction(DiagViewModel diagViewModel, String route, int index) {
        this.index = index;
        this.viewModel = diagViewModel;
        this.route = route;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.viewModel.navigate(this.route);
                return Unit.INSTANCE;
            default:
                this.viewModel.navigate(this.route);
                return Unit.INSTANCE;
        }
    }
}
