package app.screens;

public final class GarageEffectCoroutine extends k2.i_2 implements q2.e_2 {
    public final DiagViewModel viewModel;

    public GarageEffectCoroutine(DiagViewModel diagViewModel, i2.d_2 continuation) {
        // Arity 2 matches g(scope, continuation).
        super(2, continuation);
        this.viewModel = diagViewModel;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        A2.A_2 scope = (A2.A_2) obj;
        // Each start runs a fresh instance from j, which keeps only viewModel and not the scope.
        GarageEffectCoroutine coroutine = (GarageEffectCoroutine) j((i2.d_2) obj2, scope);
        e2.n_2 unit = e2.n_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final i2.d_2 j(i2.d_2 continuation, Object obj) {
        return new GarageEffectCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object l(Object obj) {
        R1.a_2.X(obj);
        DiagViewModel.loadGarage(this.viewModel);
        return e2.n_2.a;
    }
}
