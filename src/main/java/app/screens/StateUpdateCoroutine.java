/*
 * Coroutine body that stores the captured ResponseConfig in the view model's pendingCar state.
 * invoke builds a fresh instance through create and runs invokeSuspend with Unit at once. create
 * ignores the scope value it is given.
 */
package app.screens;

import kotlinx.coroutines.CoroutineScope;
import app.obd.ResponseConfig;
import app.ui.util.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiagViewModel $state;
    public final ResponseConfig $value;

    public StateUpdateCoroutine(DiagViewModel state, ResponseConfig value, Continuation continuation) {
        super(2, continuation);
        this.$state = state;
        this.$value = value;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        StateUpdateCoroutine create = (StateUpdateCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume value, so pendingCar is set only on a normal start.
        kotlin.ResultKt.throwOnFailure(result);
        this.$state.pendingCar.setValue(this.$value);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The new instance captures the same view model and value, so running it twice writes the
        // same value twice.
        return new StateUpdateCoroutine(this.$state, this.$value, continuation);
    }
}
