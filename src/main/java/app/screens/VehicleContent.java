/*
 * Draws the body of a card for one FrameInfo, in one of two modes chosen by the order of the
 * constructor arguments. Mode 1 (FrameInfo first) shows a caption, a wrapping row of badges, a
 * module line with the protocol label and the number of cards that have a send key, an optional
 * line of extras, and an optional styled note. The badge row's content is a second instance in
 * mode 0 (view model first). That instance draws the badges from the frame's flags and from the
 * view model's canAutoRead check.
 */
package app.screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.util.ComposeCalls;

import app.obd.FrameInfo;

import java.util.ArrayList;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import app.ui.util.ComposeUtilsKt;
import app.i18n.Messages;

public final class VehicleContent implements Function3 {
    /**
     * Mode 0 draws badges inside a FlowRow scope and any other value draws the card body inside a
     * ColumnScope; the scope argument has to match, or the cast fails.
     */
    public final int mode;
    public final FrameInfo vehicleInfo;
    public final DiagViewModel viewModel;

    public VehicleContent(FrameInfo vehicleInfo, DiagViewModel viewModel) {
        this.mode = 1;
        this.vehicleInfo = vehicleInfo;
        this.viewModel = viewModel;
    }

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
                FlowRowScope flowRowScope = (FlowRowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // The body is skipped only when the masked flags equal 16 and the composer is
                // skipping. For example, 16 skips, while 17 or 0 draws the badges.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Each startReplaceGroup call is paired with the endReplaceGroup that follows its badge. Keep the pairs
                // intact and the numeric keys distinct.
                composer.startReplaceGroup(1784836969);
                if (diagViewModel.canAutoRead(frameInfo)) {
                    ComposeUtilsKt.ToneText("PREMIUM", StatusLevel.WARN, composer, 54);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1784839413);
                if (frameInfo.busy) {
                    ComposeUtilsKt.TextBadge(Messages.tr("sf.badge_demo"), false, false, composer, 0, 6);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1784841237);
                if (frameInfo.fresh) {
                    ComposeUtilsKt.TextBadge(Messages.tr("sf.badge_user"), false, false, composer, 0, 6);
                }
                composer.endReplaceGroup();
                // Only a frame that is not connected gets the unverified badge, and it is the only
                // badge drawn with the second argument true.
                if (frameInfo.connected) {
                    return unit;
                }
                ComposeUtilsKt.TextBadge(Messages.tr("sf.badge_unverified"), true, false, composer, 48, 4);
                return unit;
            default:
                ColumnScope cardScope = (ColumnScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$AppCard");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                ComposeUtilsKt.CaptionText(FrameInfo.localized(frameInfo.name, frameInfo.label), composer2, 0);
                Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                // The badge content is a new VehicleContent with the view model first, so it runs
                // in mode 0; rememberComposableLambda keeps that lambda across recompositions and
                // updates its block.
                FlowLayoutKt.FlowRow(null, ComposeCalls.spacedBy(6), ComposeCalls.spacedBy(4), 0, 0, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1179490966, true, new VehicleContent(diagViewModel, frameInfo), composer2, 54), composer2, 1573296, 57);
                String protocolLabel = frameInfo.protocolLabel();
                Pair addrArg = new Pair("addr", protocolLabel);
                ArrayList<JSONObject> cards = frameInfo.cards;
                // Counts only cards that have a send key. For example, three cards of which two
                // have send give n = 2. If the count wraps past Integer.MAX_VALUE it turns
                // negative and throwCountOverflow throws, so the throw null after it is never
                // reached.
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
                // The sf.module message gets addr set to the protocol label and n set to that
                // count.
                Pair[] moduleArgs = {addrArg, new Pair("n", Integer.valueOf(sendCount))};
                ComposeUtilsKt.LabelText(Messages.tr("sf.module", moduleArgs), null, composer2, 0, 2);
                // The optional models line has its own replace group, so whether or not it is
                // shown does not shift the composer slots that follow it.
                composer2.startReplaceGroup(-892356181);
                ArrayList extras = frameInfo.extras;
                if (!extras.isEmpty()) {
                    // Joins every extra with ", " and adds no prefix or suffix. The limit -1 means
                    // nothing is cut off, so the "..." marker never appears. Example: extras [A,
                    // B] give "A, B".
                    Pair[] modelArgs = {new Pair("models", CollectionsKt.joinToString(extras, ", ", "", "", -1, "...", null))};
                    ComposeUtilsKt.LabelText(Messages.tr("sf.models", modelArgs), null, composer2, 0, 2);
                }
                composer2.endReplaceGroup();
                // The styled line is shown only when the localized text is non-empty; localized is
                // called twice, once for this test and once for the text itself.
                if (FrameInfo.localized(frameInfo.service, frameInfo.characteristic).length() > 0) {
                    ComposeUtilsKt.StyledText(FrameInfo.localized(frameInfo.service, frameInfo.characteristic), 0L, null, composer2, 0, 6);
                }
                return unit;
        }
    }
}
