package app.screens;

import app.obd.FrameInfo;

import java.util.ArrayList;

import org.json.JSONObject;

import kotlin.Unit;
import K.p_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import app.ui.util.ComposeUtilsKt;
import app.i18n.Messages;
import r.K_2;
import r.s_2;
import r.b_2;
import r.j_2;
import r.D;
import r.g_2;
import S.f_2;

/**
 * One class backs two composable bodies, and `mode` picks which one runs. Mode 0 draws the badge
 * row in FlowRow scope; mode 1 draws the vehicle card in AppCard scope.
 */
public final class VehicleContent implements Function3 {
    public final int mode;
    public final FrameInfo vehicleInfo;
    public final DiagViewModel viewModel;

    public VehicleContent(FrameInfo vehicleInfo, DiagViewModel viewModel) {
        this.mode = 1;
        this.vehicleInfo = vehicleInfo;
        this.viewModel = viewModel;
    }

    /**
     * Only the argument order separates this constructor from the one above. This one gives mode 0
     * (badges); the other gives mode 1 (card), so swapping arguments at a call site changes what
     * is drawn.
     */
    public VehicleContent(DiagViewModel viewModel, FrameInfo vehicleInfo) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.vehicleInfo = vehicleInfo;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        DiagViewModel diagViewModel = this.viewModel;
        FrameInfo frameInfo = this.vehicleInfo;
        switch (this.mode) {
            case 0:
                K_2 flowRowScope = (K_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // If the change flags report no new input and the composer allows skipping, the
                // previous output is kept.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                    return unit;
                }
                // Each Q call is paired with the p(false) that follows its badge. Keep the pairs
                // intact and the numeric keys distinct.
                composer.Q(1784836969);
                if (diagViewModel.canAutoRead(frameInfo)) {
                    ComposeUtilsKt.levelBadge("PREMIUM", MonitorResult.WARN, composer, 54);
                }
                composer.p(false);
                composer.Q(1784839413);
                if (frameInfo.busy) {
                    ComposeUtilsKt.badge(Messages.tr("sf.badge_demo"), false, false, composer, 0, 6);
                }
                composer.p(false);
                composer.Q(1784841237);
                if (frameInfo.fresh) {
                    ComposeUtilsKt.badge(Messages.tr("sf.badge_user"), false, false, composer, 0, 6);
                }
                composer.p(false);
                // The unverified badge shows only when the frame is not connected. It comes last,
                // so this early return skips only that badge.
                if (frameInfo.connected) {
                    return unit;
                }
                ComposeUtilsKt.badge(Messages.tr("sf.badge_unverified"), true, false, composer, 48, 4);
                return unit;
            default:
                s_2 cardScope = (s_2) scopeArg;
                p_2 composer2 = (p_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$AppCard");
                if ((intValue2 & 17) == 16 && composer2.x()) {
                    composer2.L();
                    return unit;
                }
                ComposeUtilsKt.cardTitle(FrameInfo.localized(frameInfo.name, frameInfo.label), composer2, 0);
                b_2 arrangement = j_2.a;
                // The row content is a new mode-0 instance over the same frame, so the badges
                // appear inside the card.
                D.a(null, new g_2(6), new g_2(4), 0, 0, null, f_2.b(-1179490966, new VehicleContent(diagViewModel, frameInfo), composer2), composer2, 1573296, 57);
                String protocolLabel = frameInfo.protocolLabel();
                Pair addrArg = new Pair("addr", protocolLabel);
                ArrayList<JSONObject> cards = frameInfo.cards;
                // Counts the cards that have a "send" key. An empty list leaves 0, and the module
                // line is still shown with n=0.
                int sendCount = 0;
                if (!cards.isEmpty()) {
                    for (JSONObject card : cards) {
                        if (card.has("send")) {
                            sendCount++;
                            if (sendCount < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                Pair[] moduleArgs = {addrArg, new Pair("n", Integer.valueOf(sendCount))};
                ComposeUtilsKt.detailText(Messages.tr("sf.module", moduleArgs), null, composer2, 0, 2);
                composer2.Q(-892356181);
                ArrayList extras = frameInfo.extras;
                // The models line appears only when extras has entries.
                if (!extras.isEmpty()) {
                    Pair[] modelArgs = {new Pair("models", CollectionsKt.joinToString(extras, ", ", "", "", -1, "...", null))};
                    ComposeUtilsKt.detailText(Messages.tr("sf.models", modelArgs), null, composer2, 0, 2);
                }
                composer2.p(false);
                // The caption is shown only when the localized text is non-empty; the text is
                // computed again for display.
                if (FrameInfo.localized(frameInfo.service, frameInfo.characteristic).length() > 0) {
                    ComposeUtilsKt.captionText(FrameInfo.localized(frameInfo.service, frameInfo.characteristic), 0L, null, composer2, 0, 6);
                }
                return unit;
        }
    }
}
