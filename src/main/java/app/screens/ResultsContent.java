package app.screens;

import H.M2;

import android.content.Context;

import app.i18n.Messages;
import app.obd.Fault;
import app.obd.ModuleResult;
import app.ui.util.ComposeUtilsKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two bodies chosen by kind, and each casts value, action and context differently. Kind 0 adds the
 * share button: value is a String, action is a DiagViewModel, context is a Context. Any other kind
 * draws one ModuleResult card: action and context are both Function1.
 */
public final class ResultsContent implements Function3 {
    public final int kind;
    public final Object value;
    public final Object action;
    public final Object context;

    public ResultsContent(Object value, Object action, Object context, int kind) {
        this.kind = kind;
        this.value = value;
        this.action = action;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        Unit unit = Unit.INSTANCE;
        Object contextValue = context;
        K.W_2 emptyMarker = K.l_2.a;
        Object actionValue = this.action;
        Object valueValue = value;
        switch (kind) {
            case 0:
                {
                    int flagTwo = 2;
                    r.c0_2 host = (r.c0_2) scope;
                    K.p_2 composer1 = (K.p_2) composer;
                    int intValue = ((Number) flags).intValue();
                    Intrinsics.checkNotNullParameter(host, "$this$ScreenScaffold");
                    // If flags has neither bit of 6 set, one is added: 4 when composer1.f(host) is
                    // true, 2 otherwise. Only then is the 0x13 test made.
                    if ((intValue & 6) == 0) {
                        intValue |= composer1.f(host) ? 4 : flagTwo;
                    }
                    if ((intValue & 0x13) == 18 && composer1.x()) {
                        composer1.L();
                    } else {
                        String shareLabel = Messages.get("log.share");
                        composer1.Q(1571549157);
                        String text = (String) valueValue;
                        boolean changedText = composer1.f(text);
                        DiagViewModel viewModel = (DiagViewModel) actionValue;
                        boolean changedAll = changedText | composer1.h(viewModel);
                        Context androidContext = (Context) contextValue;
                        boolean changedAny = changedAll | composer1.h(androidContext);
                        Object cached = composer1.G();
                        // A new ActionDispatcher is built only when text, view model or context
                        // reports a change, or nothing is cached yet. Otherwise the cached
                        // instance is reused as onClick.
                        if (changedAny || cached == emptyMarker) {
                            cached = new ActionDispatcher(text, viewModel, androidContext);
                            composer1.a0(cached);
                        }
                        Function0 onClick = (Function0) cached;
                        composer1.p(false);
                        // Only bits 0xe of the adjusted flags are passed on.
                        ComposeUtilsKt.ScopeActionButton(host, shareLabel, false, onClick, composer1, intValue & 0xe, 2);
                    }
                    return unit;
                }
            default:
                {
                    r.s_2 cardScope = (r.s_2) scope;
                    K.p_2 composer1 = (K.p_2) composer;
                    int intValue = ((Number) flags).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$AppCard");
                    if ((intValue & 0x11) == 16 && composer1.x()) {
                        composer1.L();
                    } else {
                        composer1.Q(1831929528);
                        ModuleResult result = (ModuleResult) valueValue;
                        // Kinds "absent" and "info" get a title plus one line of text. Every other
                        // kind gets the status header, the subtitle, the error or OK line, and the
                        // fault chips.
                        boolean absent = Intrinsics.areEqual(result.kind, "absent");
                        String title = result.title;
                        String subtitle = result.subtitle;
                        // Each composer1.Q call here is matched by composer1.p(false) on both
                        // branches. An early return between them would break that pairing.
                        if (absent) {
                            ComposeUtilsKt.HintText(title, composer1, 0);
                            // The subtitle is passed under the name "names".
                            ComposeUtilsKt.LabelText(Messages.get("results.absent_text", new Pair("names", subtitle)), null, composer1, 0, 2);
                            composer1.p(false);
                        } else {
                            composer1.p(false);
                            composer1.Q(1831933425);
                            if (Intrinsics.areEqual(result.kind, "info")) {
                                ComposeUtilsKt.HintText(title, composer1, 0);
                                ComposeUtilsKt.LabelText(subtitle, null, composer1, 0, 2);
                                composer1.p(false);
                            } else {
                                composer1.p(false);
                                String error = result.error;
                                List faults = result.faults;
                                StatusLevel level;
                                // An error outranks faults. A result with an error is GREY even
                                // when faults is non-empty. No error and no faults gives OK.
                                if (error != null) {
                                    level = StatusLevel.GREY;
                                } else if (!faults.isEmpty()) {
                                    level = StatusLevel.DANGER;
                                } else {
                                    level = StatusLevel.OK;
                                }
                                W.f_2 alignment = W.b_2.o;
                                r.b_2 top = r.j_2.a;
                                r.g_2 spacing = new r.g_2(10);
                                W.l_2 base = W.l_2.a;
                                r.b0_2 measurePolicy = r.a0_2.b(spacing, alignment, composer1, 54);
                                int hash = composer1.P;
                                K.n0_2 locals = composer1.m();
                                W.o_2 modifier = W.a_2.d(composer1, base);
                                v0.k_2.d.getClass();
                                v0.i_2 factory = v0.j_2.b;
                                composer1.U();
                                if (composer1.O) {
                                    composer1.l(factory);
                                } else {
                                    composer1.d0();
                                }
                                K.d_2.Q(composer1, measurePolicy, v0.j_2.f);
                                K.d_2.Q(composer1, locals, v0.j_2.e);
                                v0.h_2 updateBlock = v0.j_2.g;
                                if (composer1.O || !Intrinsics.areEqual(composer1.G(), hash)) {
                                    B.p_2.s(hash, composer1, hash, updateBlock);
                                }
                                K.d_2.Q(composer1, modifier, v0.j_2.d);
                                r.d0_2 columnScope = r.d0_2.a;
                                j0.f_2 painter = ComposeUtilsKt.getMemory();
                                long color = ((d0.u_2) ComposeUtilsKt.getToneColors(level).f).a_3;
                                H.i1_2.a(painter, null, androidx.compose.foundation.layout.c_2.k(base, 22), color, composer1, 432, 0);
                                long labelSize = t2.a_2.B(17);
                                J0.k_2 style = J0.k_2.i;
                                W.o_2 textModifier = columnScope.a(true);
                                M2.b(result.title, textModifier, 0L, labelSize, null, style, null, 0L, null, null, 0L,
                                        0, false, 0, 0, null, null, composer1, 199680, 0, 131028);
                                // The status text depends on the declared order of StatusLevel.
                                // Ordinal 0 shows the fault count (for example, 3 faults gives
                                // formatCount("results.count", 3)). Ordinal 1 shows "status.ok",
                                // and any other shows "status.no_answer". Reordering the enum
                                // changes which text each level gets.
                                int ordinal = level.ordinal();
                                ComposeUtilsKt.ToneText(ordinal != 0
                                        ? ordinal != 1 ? Messages.get("status.no_answer") : Messages.get("status.ok")
                                        : Messages.formatCount("results.count", faults.size()), level, composer1, 0);
                                composer1.p(true);
                                composer1.Q(1831956340);
                                // An empty subtitle draws no label line.
                                if (subtitle.length() > 0) {
                                    ComposeUtilsKt.LabelText(subtitle, null, composer1, 0, 2);
                                }
                                composer1.p(false);
                                if (error != null) {
                                    composer1.Q(1831959347);
                                    ComposeUtilsKt.StyledText(Messages.get("results.read_failed", new Pair("err", error)),
                                            AppColors.palePink, null, composer1, 0, 4);
                                    composer1.p(false);
                                } else if (faults.isEmpty()) {
                                    composer1.Q(1831962929);
                                    ComposeUtilsKt.StyledText(Messages.get("results.ok"), AppColors.mint, style, composer1, 384, 0);
                                    composer1.p(false);
                                } else {
                                    composer1.Q(956357948);
                                    composer1.p(false);
                                }
                                // One chip per fault, in list order. Chips are drawn even when an
                                // error is set. Each chip's TapActionHandler is rebuilt only when
                                // the callback or that fault reports a change.
                                for (Fault fault : (List<Fault>) faults) {
                                    composer1.Q(177095795);
                                    Function1 callback = (Function1) actionValue;
                                    boolean changedFault = composer1.f(callback) | composer1.h(fault);
                                    Object cached = composer1.G();
                                    if (changedFault || cached == emptyMarker) {
                                        cached = new TapActionHandler(callback, fault, 0);
                                        composer1.a0(cached);
                                    }
                                    Function0 onClick = (Function0) cached;
                                    composer1.p(false);
                                    ComposeUtilsKt.ClickableChip(null, onClick, AppColors.midnight, 10, 12, 8,
                                            S.f_2.b(2079791132,
                                                    new TapRow(fault, (Function1) contextValue), composer1),
                                            composer1, 1797120, 1);
                                }
                            }
                        }
                    }
                    return unit;
                }
        }
    }
}
