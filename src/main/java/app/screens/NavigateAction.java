package app.screens;

import e2.n_2;
import q2.a_2;

public final class NavigateAction implements a_2 {
    public final int index;
    public final DiagViewModel viewModel;
    public final String route;

    public NavigateAction(DiagViewModel diagViewModel, String route, int index) {
        this.index = index;
        this.viewModel = diagViewModel;
        this.route = route;
    }

    @Override
    public final Object a() {
        // Both branches navigate to the same route, so the index has no effect on the behaviour.
        switch (this.index) {
            case 0:
                this.viewModel.navigate(this.route);
                return n_2.a;
            default:
                this.viewModel.navigate(this.route);
                return n_2.a;
        }
    }
}
