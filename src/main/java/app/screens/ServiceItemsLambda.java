package app.screens;

import android.content.Context;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.obd.AdapterInfo;
import app.obd.ModuleResult;
import app.ui.util.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * kind 0 expects AdapterInfo items and a Function1 in context. Any other kind expects ModuleResult
 * items and an Android Context, so pairing the wrong list or context fails with
 * ClassCastException.
 */
public final class ServiceItemsLambda extends Lambda implements Function4 {
    public final int kind;
    public final List list;
    public final DiagViewModel model;
    public final Object context;

    public ServiceItemsLambda(List list, DiagViewModel diagViewModel, Object captured, int kind) {
        super(4);
        this.kind = kind;
        this.list = list;
        this.model = diagViewModel;
        this.context = captured;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        switch (this.kind) {
            case 0: {
                LazyItemScope items = (LazyItemScope) o;
                int index = ((Number) o2).intValue();
                K.p_2 composer = (K.p_2) o3;
                int $changed = ((Number) o4).intValue();
                int $dirty = $changed;
                // Bits 0–1 record items (4 or 2 from f) and bits 4–5 record index (32 or 16 from
                // d), each only when the caller left those bits unset.
                if ((6 & $changed) == 0) $dirty |= composer.f(items) ? 4 : 2;
                if ((($changed & 0x30) == 0)) $dirty |= composer.d(index) ? 32 : 16;
                // Drawing is skipped only when the masked $dirty equals 146 and x() is true. That
                // is items unchanged (2) plus index unchanged (16) plus caller bit 128.
                if ((($dirty & 0x93) != 146) || !composer.x()) {
                    AdapterInfo adapter = (AdapterInfo) this.list.get(index);
                    composer.Q(777475081);
                    composer.Q(856363661);
                    DiagViewModel model = this.model;
                    Function0 acceptAction = null;
                    // While a pending action exists, the card gets a null click handler, so no
                    // LaunchAction is attached until it clears.
                    if (model.getPendingAction() == null) {
                        composer.Q(856364332);
                        Object context = this.context;
                        // Uses | rather than || so f and h run for all three values on every pass.
                        // Any true result rebuilds LaunchAction.
                        boolean invalid = composer.f((Function1) context) | composer.h(model) | composer.f(adapter);
                        Object rememberedValue = composer.G();
                        if (invalid || rememberedValue == K.l_2.a) {
                            rememberedValue = new LaunchAction((Function1) context, model, adapter);
                            composer.a0(rememberedValue);
                        }
                        acceptAction = (Function0) rememberedValue;
                        composer.p(false);
                    }
                    composer.p(false);
                    ComposeUtilsKt.AppCard(null, acceptAction, 0L, 0, 0, 0, S.f_2.b(1462028444, new ContentLambda(0, adapter), composer), composer, 1572864, 61);
                    composer.p(false);
                } else composer.L();
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope items = (LazyItemScope) o;
                int index = ((Number) o2).intValue();
                K.p_2 composer = (K.p_2) o3;
                int $changed = ((Number) o4).intValue();
                int $dirty = $changed;
                if ((6 & $changed) == 0) $dirty |= composer.f(items) ? 4 : 2;
                if ((($changed & 0x30) == 0)) $dirty |= composer.d(index) ? 32 : 16;
                if ((($dirty & 0x93) != 146) || !composer.x()) {
                    ModuleResult module = (ModuleResult) this.list.get(index);
                    composer.Q(-1142454682);
                    composer.Q(2041357236);
                    DiagViewModel model = this.model;
                    // onRetry is rebuilt when model or module reports a change. onOpen below
                    // depends only on ctx and model, not on the module.
                    boolean invalid = composer.h(model) | composer.h(module);
                    Object rememberedValue = composer.G();
                    if (invalid || rememberedValue == K.l_2.a) {
                        rememberedValue = new FetchStatusContinuation(model, module);
                        composer.a0(rememberedValue);
                    }
                    Function1 onRetry = (Function1) rememberedValue;
                    composer.p(false);
                    composer.Q(2041359115);
                    Context ctx = (Context) this.context;
                    boolean invalidContext = composer.h(ctx) | composer.h(model);
                    rememberedValue = composer.G();
                    if (invalidContext || rememberedValue == K.l_2.a) {
                        rememberedValue = new FetchStatusContinuation(ctx, model);
                        composer.a0(rememberedValue);
                    }
                    Function1 onOpen = (Function1) rememberedValue;
                    composer.p(false);
                    GarageScreens.ModuleRow(module, onRetry, onOpen, composer, 0);
                    composer.p(false);
                } else composer.L();
                return Unit.INSTANCE;
            }
        }
    }
}
