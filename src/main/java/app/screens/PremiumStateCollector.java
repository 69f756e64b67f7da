/*
 * Coroutine body that reports the result of a premium check on the view model. It first reloads
 * the stored premium flag from the context into viewModel.premium. It then picks a message by the
 * three-state premium argument. Null shows an offline message. True closes the dialog and posts a
 * title and text event. False shows an inactive message that includes the device id.
 */
package app.screens;

import app.core.PremiumStore;
import app.i18n.Messages;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body with arity 2. invoke builds a fresh copy through create and runs invokeSuspend
 * with the unit value.
 */
public final class PremiumStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiagViewModel viewModel;
    /**
     * Null is one of the three handled values and leads to the offline message. It is not the
     * stored flag.
     */
    public final Boolean premium;

    public PremiumStateCollector(DiagViewModel viewModel, Boolean premium, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.premium = premium;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        PremiumStateCollector collector = (PremiumStateCollector) create(scope, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PremiumStateCollector(viewModel, premium, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        androidx.compose.runtime.MutableState flow = PremiumStore.premium;
        DiagViewModel viewModel = this.viewModel;
        // The stored value is read whatever this.premium holds, so viewModel.premium follows
        // storage even when the argument is null.
        Boolean stored = PremiumStore.readPremium(viewModel.getContext());
        viewModel.premium.setValue(stored);

        Boolean premium = this.premium;
        if (premium == null) {
            viewModel.setMessage(Messages.get("premium.offline"));
        } else if (premium.equals(Boolean.TRUE)) {
            // The dialog is cleared only on the true branch. The other branches leave it as it is.
            viewModel.setDialog(null);
            String title = Messages.get("premium.title");
            String text = Messages.get("premium.active");
            viewModel.setPendingEvent(new Pair(title, text));
        } else {
            if (!premium.equals(Boolean.FALSE)) {
                throw new NoWhenBranchMatchedException();
            }
            Pair[] args = new Pair[1];
            String deviceId = viewModel.getDeviceId();
            // The device id fills the id placeholder in the premium.inactive text.
            args[0] = new Pair("id", deviceId);
            viewModel.setMessage(Messages.get("premium.inactive", args));
        }
        return Unit.INSTANCE;
    }
}
