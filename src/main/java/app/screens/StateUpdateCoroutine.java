package app.screens;

import A2.CoroutineScope;
import app.obd.ResponseConfig;
import app.ui.util.ComposeUtilsKt;
import e2.Unit;
import i2.Continuation;
import k2.SuspendLambda;
import q2.FunctionTwo;

/**
 * Coroutine body that stores $value as the view model's pending car.
 */
public final class StateUpdateCoroutine extends SuspendLambda implements FunctionTwo {
    public final DiagViewModel $state;
    public final ResponseConfig $value;

    public StateUpdateCoroutine(DiagViewModel state, ResponseConfig value, Continuation continuation) {
        this.$state = state;
        this.$value = value;
        // Arity 2 matches invoke(scope, continuation).
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each call builds a fresh instance through create, runs the body at once and always
        // returns Unit.
        StateUpdateCoroutine create = (StateUpdateCoroutine) create((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resumed result carries a failure, it is rethrown, and pendingCar is left
        // unchanged.
        ComposeUtilsKt.throwIfFailure(result);
        this.$state.pendingCar.setValue(this.$value);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new StateUpdateCoroutine(this.$state, this.$value, continuation);
    }
}
