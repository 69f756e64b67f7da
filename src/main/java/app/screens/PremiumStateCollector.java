package app.screens;

import app.core.PremiumStore;
import i18n.Messages;

/**
 * Coroutine body with arity 2. g builds a fresh copy through j and runs l with the unit value.
 */
public final class PremiumStateCollector extends k2.i_2 implements q2.e_2 {
    public final DiagViewModel viewModel;
    public final Boolean premium;

    public PremiumStateCollector(DiagViewModel viewModel, Boolean premium, i2.d_2 continuation) {
        this.viewModel = viewModel;
        this.premium = premium;
        super(2, continuation);
    }

    @Override
    public final Object g(Object o, Object o1) {
        A2.A_2 scope = (A2.A_2) o;
        PremiumStateCollector collector = (PremiumStateCollector) j((i2.d_2) o1, scope);
        e2.n_2 unit = e2.n_2.a;
        collector.l(unit);
        return unit;
    }

    @Override
    public final i2.d_2 j(i2.d_2 completion, Object value) {
        return new PremiumStateCollector(viewModel, premium, completion);
    }

    @Override
    public final Object l(Object result) {
        R1.a_2.X(result);
        K.j0_2 flow = PremiumStore.premiumFlow;
        DiagViewModel viewModel = this.viewModel;
        // The stored premium value is copied into viewModel.premium before branching, so it
        // updates even on the offline path.
        Boolean stored = PremiumStore.readPremium(viewModel.getContext());
        viewModel.premium.setValue(stored);

        Boolean premium = this.premium;
        // null means offline, TRUE clears any dialog and queues a title and text pair, and FALSE
        // shows the inactive message with the device id as argument "id".
        if (premium == null) {
            viewModel.setMessage(Messages.get("premium.offline"));
        } else if (premium.equals(Boolean.TRUE)) {
            viewModel.setDialog(null);
            String title = Messages.get("premium.title");
            String text = Messages.get("premium.active");
            viewModel.setPendingEvent(new e2.g_2(title, text));
        } else {
            if (!premium.equals(Boolean.FALSE)) {
                throw new A0.e_2();
            }
            e2.g_2[] args = new e2.g_2[1];
            String deviceId = viewModel.getDeviceId();
            args[0] = new e2.g_2("id", deviceId);
            viewModel.setMessage(Messages.get("premium.inactive", args));
        }
        return e2.n_2.a;
    }
}
