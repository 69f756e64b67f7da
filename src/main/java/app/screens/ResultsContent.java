/*
 * Draws one of two pieces from a single Function3: a share button in a ScreenScaffold row, or the
 * card for one ModuleResult. The card chooses among three layouts by the result's kind string.
 * absent and info are text only; anything else gets a status row, an optional subtitle, an error
 * or all-clear line, and one tappable chip per fault. Click handlers are stored in composer memory
 * and rebuilt only when their inputs change, so recompositions reuse the same handler objects
 * while the data is stable. Per-fault chips hand their content to TapRow and their clicks to
 * TapActionHandler.
 */
package app.screens;

import app.ui.util.ComposeCalls;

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
    /**
     * kind is fixed per instance and decides how invoke casts scope, value, action and context. A
     * mismatch only shows up as a ClassCastException when invoke runs.
     */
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
        // The Empty sentinel marks a slot with nothing remembered yet. Both remember blocks below
        // compare against it, so the first composition always builds a handler.
        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object actionValue = this.action;
        Object valueValue = value;
        switch (kind) {
            case 0:
                {
                    int flagTwo = 2;
                    androidx.compose.foundation.layout.RowScope host = (androidx.compose.foundation.layout.RowScope) scope;
                    androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
                    int intValue = ((Number) flags).intValue();
                    Intrinsics.checkNotNullParameter(host, "$this$ScreenScaffold");
                    // If flags has neither bit of 6 set, one is added: 4 when composer1.changed(host) is
                    // true, 2 otherwise. Only then is the 0x13 test made.
                    if ((intValue & 6) == 0) {
                        intValue |= composer1.changed(host) ? 4 : flagTwo;
                    }
                    if ((intValue & 0x13) == 18 && composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                    } else {
                        String shareLabel = Messages.get("log.share");
                        composer1.startReplaceGroup(1571549157);
                        String text = (String) valueValue;
                        // The share handler depends on three inputs: the text, compared by
                        // equality through changed, and the view model and Android context,
                        // compared by instance through changedInstance. If any of them differs, or
                        // nothing is stored yet, a new ActionDispatcher replaces the remembered
                        // one.
                        boolean changedText = composer1.changed(text);
                        DiagViewModel viewModel = (DiagViewModel) actionValue;
                        boolean changedAll = changedText | composer1.changedInstance(viewModel);
                        Context androidContext = (Context) contextValue;
                        boolean changedAny = changedAll | composer1.changedInstance(androidContext);
                        Object cached = composer1.rememberedValue();
                        if (changedAny || cached == emptyMarker) {
                            cached = new ActionDispatcher(text, viewModel, androidContext);
                            composer1.updateRememberedValue(cached);
                        }
                        Function0 onClick = (Function0) cached;
                        composer1.endReplaceGroup();
                        // Only the bits of the flags under 0xe, the ones set from changed(host)
                        // above, are passed on to ScopeActionButton.
                        ComposeUtilsKt.ScopeActionButton(host, shareLabel, false, onClick, composer1, intValue & 0xe, 2);
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) scope;
                    androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
                    int intValue = ((Number) flags).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$AppCard");
                    if ((intValue & 0x11) == 16 && composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                    } else {
                        composer1.startReplaceGroup(1831929528);
                        ModuleResult result = (ModuleResult) valueValue;
                        // result.kind is compared as a string. absent and info get text-only
                        // layouts, and every other value, including null, falls through to the
                        // status row.
                        boolean absent = Intrinsics.areEqual(result.kind, "absent");
                        String title = result.title;
                        String subtitle = result.subtitle;
                        // Each composer1.Q call here is matched by composer1.endReplaceGroup() on both
                        // branches. An early return between them would break that pairing.
                        if (absent) {
                            ComposeUtilsKt.CaptionText(title, composer1, 0);
                            // For absent results the subtitle is not shown on its own line; it is
                            // inserted into results.absent_text as the names argument.
                            ComposeUtilsKt.LabelText(Messages.get("results.absent_text", new Pair("names", subtitle)), null, composer1, 0, 2);
                            composer1.endReplaceGroup();
                        } else {
                            composer1.endReplaceGroup();
                            composer1.startReplaceGroup(1831933425);
                            if (Intrinsics.areEqual(result.kind, "info")) {
                                ComposeUtilsKt.CaptionText(title, composer1, 0);
                                ComposeUtilsKt.LabelText(subtitle, null, composer1, 0, 2);
                                composer1.endReplaceGroup();
                            } else {
                                composer1.endReplaceGroup();
                                String error = result.error;
                                List faults = result.faults;
                                // The status level follows a fixed priority: an error wins even
                                // when faults exist, then any faults, then OK. For example, error
                                // null with 2 faults gives DANGER, and error set with 2 faults
                                // gives GREY.
                                StatusLevel level;
                                if (error != null) {
                                    level = StatusLevel.GREY;
                                } else if (!faults.isEmpty()) {
                                    level = StatusLevel.DANGER;
                                } else {
                                    level = StatusLevel.OK;
                                }
                                androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                                androidx.compose.foundation.layout.Arrangement.Horizontal top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = ComposeCalls.spacedBy(10);
                                androidx.compose.ui.Modifier base = androidx.compose.ui.Modifier.Companion;
                                // From here to endNode an inline Row is built. Its children are
                                // spaced 10 apart and centred vertically, and the node is created
                                // when inserting and reused otherwise.
                                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacing, alignment, composer1, 54);
                                int hash = composer1.getCompoundKeyHash();
                                androidx.compose.runtime.CompositionLocalMap locals = composer1.getCurrentCompositionLocalMap();
                                androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer1, base);
                                kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                                composer1.startReusableNode();
                                if (composer1.getInserting()) {
                                    composer1.createNode(factory);
                                } else {
                                    composer1.useNode();
                                }
                                ComposeCalls.set_impl(composer1, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                                ComposeCalls.set_impl(composer1, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                                kotlin.jvm.functions.Function2 updateBlock = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                                // The compound key hash is written directly here. It is remembered
                                // and applied to the node only on first insertion or when it
                                // differs from the stored value.
                                if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), hash)) {
                                    composer1.updateRememberedValue(Integer.valueOf(hash)); composer1.apply(Integer.valueOf(hash), updateBlock);
                                }
                                ComposeCalls.set_impl(composer1, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                                androidx.compose.foundation.layout.RowScopeInstance columnScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                                androidx.compose.ui.graphics.vector.ImageVector painter = ComposeUtilsKt.getMemoryIcon2();
                                // The icon tint is the second colour of the pair that
                                // getToneColors returns for the level, unboxed to its long form.
                                long color = ComposeCalls.unbox_impl((androidx.compose.ui.graphics.Color) ComposeUtilsKt.getToneColors(level).getSecond());
                                ComposeCalls.Icon(painter, null, ComposeCalls.size(base, 22), color, composer1, 432, 0);
                                long labelSize = androidx.compose.ui.unit.TextUnitKt.getSp(17);
                                androidx.compose.ui.text.font.FontWeight style = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                                androidx.compose.ui.Modifier textModifier = columnScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                                // The title takes weight 1 with fill, which pushes the status text
                                // to the end of the row; it is drawn at 17sp semibold.
                                ComposeCalls.Text(result.title, textModifier, 0L, labelSize, null, style, null, 0L, null, null, 0L,
                                        0, false, 0, 0, null, null, composer1, 199680, 0, 131028);
                                // The status text depends on the declared order of StatusLevel.
                                // Ordinal 0 shows the fault count (for example, 3 faults gives
                                // "results.count" with n = 3). Ordinal 1 shows "status.ok",
                                // and any other shows "status.no_answer". Reordering the enum
                                // changes which text each level gets.
                                int ordinal = level.ordinal();
                                ComposeUtilsKt.ToneText(ordinal != 0
                                        ? ordinal != 1 ? Messages.get("status.no_answer") : Messages.get("status.ok")
                                        : Messages.format("results.count", new Pair("n", faults.size())), level, composer1, 0);
                                composer1.endNode();
                                composer1.startReplaceGroup(1831956340);
                                // The subtitle line appears only when the subtitle is non-empty.
                                // subtitle must be non-null here, since length() is called on it.
                                if (subtitle.length() > 0) {
                                    ComposeUtilsKt.LabelText(subtitle, null, composer1, 0, 2);
                                }
                                composer1.endReplaceGroup();
                                if (error != null) {
                                    composer1.startReplaceGroup(1831959347);
                                    // The error text is substituted into results.read_failed as
                                    // err and shown in palePink.
                                    ComposeUtilsKt.StyledText(Messages.get("results.read_failed", new Pair("err", error)),
                                            AppColors.palePink, null, composer1, 0, 4);
                                    composer1.endReplaceGroup();
                                } else if (faults.isEmpty()) {
                                    composer1.startReplaceGroup(1831962929);
                                    // The all-clear line appears only when there is no error and
                                    // no fault, in mint with the same semibold weight as the
                                    // title.
                                    ComposeUtilsKt.StyledText(Messages.get("results.ok"), AppColors.mint, style, composer1, 384, 0);
                                    composer1.endReplaceGroup();
                                } else {
                                    // With faults and no error nothing is drawn here. An empty
                                    // group with its own key is still opened and closed, so each
                                    // of the three outcomes stays a distinct group.
                                    composer1.startReplaceGroup(956357948);
                                    composer1.endReplaceGroup();
                                }
                                // The fault loop runs whatever error holds, so a result with both
                                // an error and faults shows the read-failed line followed by one
                                // chip per fault.
                                for (Fault fault : (List<Fault>) faults) {
                                    composer1.startReplaceGroup(177095795);
                                    Function1 callback = (Function1) actionValue;
                                    // Each fault's click handler is remembered in its own group.
                                    // It is rebuilt when the callback changes by equality or the
                                    // fault changes by identity, and it calls the callback with
                                    // that fault.
                                    boolean changedFault = composer1.changed(callback) | composer1.changedInstance(fault);
                                    Object cached = composer1.rememberedValue();
                                    if (changedFault || cached == emptyMarker) {
                                        cached = new TapActionHandler(callback, fault, 0);
                                        composer1.updateRememberedValue(cached);
                                    }
                                    Function0 onClick = (Function0) cached;
                                    composer1.endReplaceGroup();
                                    // Each chip is given midnight and the numbers 10, 12 and 8.
                                    // Its content is a kind-1 TapRow whose button calls context,
                                    // cast to Function1, with the fault.
                                    ComposeUtilsKt.ClickableChip(null, onClick, AppColors.midnight, 10, 12, 8,
                                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2079791132, true, new TapRow(fault, (Function1) contextValue), composer1, 54),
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
