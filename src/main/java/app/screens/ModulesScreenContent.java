/*
 * Draws the controls of the module selection screen. The default kind is the lazy list item: it
 * shows a ClickableChip whose content is a kind-0 instance with the same view model and module
 * list. Kind 0 writes a hint, then a row of three buttons that select all modules, none, or those
 * found present. A second row follows with a detect button and a further Button whose content is
 * SniffComposables.composable14. The last two are enabled only while getStatusText() returns null,
 * and every button runs a handler remembered from the view model and, where needed, the module
 * list.
 */
package app.screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.util.ComposeCalls;

import app.i18n.Messages;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ui.util.ComposeUtilsKt;

public final class ModulesScreenContent implements Function3 {
    public final int kind;
    /**
     * Used both to build the handlers and to read getStatusText for the enabled state of the
     * second row.
     */
    public final DiagViewModel viewModel;
    /**
     * Passed to the all and present handlers, which are rebuilt when this list instance changes.
     */
    public final List modules;

    public ModulesScreenContent(DiagViewModel viewModel, List modules, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.modules = modules;
    }

    // kind 0: selection buttons inside the card; otherwise the lazy list item wrapping that card
    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        // Unit, the list and the view model are read before the switch because both branches use
        // them.
        Unit unit = Unit.INSTANCE;
        List modules = this.modules;
        DiagViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                ColumnScope cardScope = (ColumnScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$AppCard");
                // Skips only when bit 0 is clear, bit 16 is set and the composer allows it; flags
                // 16 skip, flags 17 redraw.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeUtilsKt.LabelText(Messages.get("modules.hint"), null, composer, 0, 2);
                    Arrangement.HorizontalOrVertical spacing = ComposeCalls.spacedBy(8);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Buttons row: items 8 apart, top-aligned.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), composer, 6);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // A layout node is created on first insertion and reused afterwards; its
                    // measure policy, composition locals, key hash and modifier are then set in
                    // that order.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeCalls.set_impl(composer, rowPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCalls.set_impl(composer, localMap, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeCalls.set_impl(composer, keyHash, setKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeCalls.set_impl(composer, materialized, setModifier);
                    RowScopeInstance sizes = RowScopeInstance.INSTANCE;
                    String allText = Messages.get("modules.all");
                    // Each handler has its own replace group, so the three remembered slots stay
                    // at fixed positions.
                    composer.startReplaceGroup(627798485);
                    boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(modules);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Rebuilt on first composition or when the view model or module-list instance
                    // changes; an unchanged pair reuses the stored handler.
                    if (changed || remembered == empty) {
                        remembered = new ModuleSelectAction(viewModel, modules, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 selectAll = (Function0) remembered;
                    composer.endReplaceGroup();
                    // 6 fills the flag bits of the first argument, the fixed RowScopeInstance.
                    ComposeUtilsKt.ScopeActionButton(sizes, allText, false, selectAll, composer, 6, 2);
                    String noneText = Messages.get("modules.none");
                    composer.startReplaceGroup(627801729);
                    // The none handler depends only on the view model, so a new module list does
                    // not rebuild it.
                    boolean changed2 = composer.changedInstance(viewModel);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new ConnectActions(viewModel, 16);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 selectNone = (Function0) remembered2;
                    composer.endReplaceGroup();
                    ComposeUtilsKt.ScopeActionButton(sizes, noneText, false, selectNone, composer, 6, 2);
                    String presentText = Messages.get("modules.present");
                    composer.startReplaceGroup(627804499);
                    boolean changed3 = composer.changedInstance(viewModel) | composer.changedInstance(modules);
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        // Same rebuild rule as the all handler, but kind 1 limits the selection to
                        // present modules.
                        remembered3 = new ModuleSelectAction(viewModel, modules, 1);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function0 selectPresent = (Function0) remembered3;
                    composer.endReplaceGroup();
                    ComposeUtilsKt.ScopeActionButton(sizes, presentText, false, selectPresent, composer, 6, 2);
                    // Closes the buttons row before the second row starts, so the two rows are
                    // siblings in the card's column.
                    composer.endNode();
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // Second row: start-aligned, vertically centred.
                    MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int keyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.set_impl(composer, rowPolicy2, setMeasurePolicy);
                    ComposeCalls.set_impl(composer, localMap2, setLocalMap);
                    ComposeCalls.set_impl(composer, keyHash2, setKeyHash);
                    ComposeCalls.set_impl(composer, materialized2, setModifier);
                    String detectText = Messages.get("modules.detect");
                    // idle is true while no status text is set; the detect button is enabled only
                    // then.
                    boolean idle = viewModel.getStatusText() == null;
                    composer.startReplaceGroup(627812471);
                    boolean changed4 = composer.changedInstance(viewModel);
                    Object remembered4 = composer.rememberedValue();
                    if (changed4 || remembered4 == empty) {
                        remembered4 = new ConnectActions(viewModel, 17);
                        composer.updateRememberedValue(remembered4);
                    }
                    Function0 detect = (Function0) remembered4;
                    composer.endReplaceGroup();
                    ComposeUtilsKt.ScopeCardButton(sizes, detectText, idle, false, detect, composer, 6, 4);
                    composer.startReplaceGroup(627814454);
                    boolean changed5 = composer.changedInstance(viewModel);
                    Object remembered5 = composer.rememberedValue();
                    if (changed5 || remembered5 == empty) {
                        remembered5 = new ConnectActions(viewModel, 18);
                        composer.updateRememberedValue(remembered5);
                    }
                    Function0 buttonAction = (Function0) remembered5;
                    composer.endReplaceGroup();
                    // Enabled by the same null-status test as detect, evaluated again here.
                    // 805306368 is 3 shifted left by 28, the flag bits of the tenth argument (the
                    // content). 506 sets bits 1 and 3 to 8, matching the null arguments, while
                    // bits 0 and 2, for the handler and the enabled flag, stay clear.
                    ButtonKt.Button(buttonAction, null, viewModel.getStatusText() == null, null, null, null, null, null, null, (Function3) SniffComposables.composable14, composer, 805306368, 506);
                    composer.endNode();
                }
                return unit;
            default:
                LazyItemScope itemScope = (LazyItemScope) o;
                Composer composer2 = (Composer) o2;
                int intValue2 = ((Number) o3).intValue();
                // Throws on a null item scope; the skip rule is the same as in the card branch.
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Key -127173694 holds the lambda across passes; the block given to it is a
                    // new kind-0 instance built from the current view model and list. 1572864
                    // marks the seventh argument's flags, and 63 sets one bit for each argument
                    // before it.
                    ComposeUtilsKt.ClickableChip(null, null, 0L, 0, 0, 0, ComposableLambdaKt.rememberComposableLambda(-127173694, true, new ModulesScreenContent(viewModel, modules, 0), composer2, 54), composer2, 1572864, 63);
                }
                return unit;
        }
    }
}
