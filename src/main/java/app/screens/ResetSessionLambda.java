package app.screens;

import app.ui.util.ComposeUtilsKt;

/**
 * A coroutine body that asks the captured viewModel to reset the session for vehicleId.
 */
public final class ResetSessionLambda extends k2.i_2 implements q2.e_2 {
    public final DiagViewModel viewModel;
    public final String vehicleId;

    public ResetSessionLambda(DiagViewModel viewModel, String vehicleId, i2.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.vehicleId = vehicleId;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        A2.A_2 coroutineScope = (A2.A_2) scope;
        ResetSessionLambda lambda = (ResetSessionLambda) j((i2.d_2) continuation, coroutineScope);
        e2.n_2 unit = e2.n_2.a;
        lambda.l(unit);
        return unit;
    }

    @Override
    public final i2.d_2 j(i2.d_2 continuation, Object value) {
        // Each start gets a fresh instance that carries the same viewModel and vehicleId.
        return new ResetSessionLambda(viewModel, vehicleId, continuation);
    }

    @Override
    public final Object l(Object result) {
        // The result passes through throwOnFailure before any reset is attempted.
        ComposeUtilsKt.throwOnFailure(result);
        viewModel.resetSession(vehicleId);
        return e2.n_2.a;
    }
}
