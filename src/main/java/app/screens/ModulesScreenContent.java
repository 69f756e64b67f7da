package app.screens;

import composables.ComposableLambdas;
import helpers.NodeHelpers;
import app.i18n.Messages;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.CardScope;
import layout.LayoutFactory;
import layout.RowMeasurePolicy;
import layout.Sizes;
import layout.Spacing;
import material.ActionButton;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeTypes;
import runtime.Composer;
import runtime.ComposerUtils;
import runtime.CompositionLocalMap;
import runtime.Empty;
import runtime.EmptyMarker;
import ui.Alignment;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import app.ui.util.ComposeUtilsKt;

/**
 * kind 0 draws the body of the selection card. Any other kind is the lazy list item that wraps
 * kind 0 in an AppCard.
 */
public final class ModulesScreenContent implements Function3 {
    public final int kind;
    public final DiagViewModel viewModel;
    public final List modules;

    public ModulesScreenContent(DiagViewModel viewModel, List modules, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.modules = modules;
    }

    // kind 0: selection buttons inside the card; otherwise the lazy list item wrapping that card
    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        Unit unit = Unit.INSTANCE;
        List modules = this.modules;
        DiagViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                CardScope cardScope = (CardScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$AppCard");
                // The body is skipped only when the force bit is clear, the tested change bits say
                // the input is unchanged, and the composer allows skipping.
                if ((intValue & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeUtilsKt.HintText(Messages.get("modules.hint"), null, composer, 0, 2);
                    Spacing spacing = new Spacing(8);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // First row: select-all, select-none and select-present buttons, spaced 8
                    // apart.
                    RowMeasurePolicy rowPolicy = LayoutFactory.rowMeasurePolicy(spacing, Alignment.top, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifier.materialize(composer, modifierCompanion);
                    NodeFactory nodeFactory = NodeTypes.constructor;
                    // The same create-or-reuse step applies to every node. On first insertion a
                    // node is created; on recomposition the existing node is reused and only its
                    // setters run.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeTypes.setMeasurePolicy;
                    ComposerUtils.update(composer, rowPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = NodeTypes.setLocalMap;
                    ComposerUtils.update(composer, localMap, setLocalMap);
                    NodeSetter setKeyHash = NodeTypes.setKeyHash;
                    // The key hash is written on insertion or when it differs from the remembered
                    // value, so an unchanged hash costs no node update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        NodeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeTypes.setModifier;
                    ComposerUtils.update(composer, materialized, setModifier);
                    Sizes sizes = Sizes.INSTANCE;
                    String allText = Messages.get("modules.all");
                    // Each callback sits in its own replace group with a fixed key. Every
                    // startReplaceGroup must be matched by endReplaceGroup, or the slot table goes
                    // out of step.
                    composer.startReplaceGroup(627798485);
                    // Select-all captures modules, so it is rebuilt when either viewModel or
                    // modules changes. Otherwise it would select from a stale list.
                    boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(modules);
                    Object remembered = composer.rememberedValue();
                    EmptyMarker empty = Empty.VALUE;
                    if (changed || remembered == empty) {
                        remembered = new ModuleSelectAction(viewModel, modules, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 selectAll = (Function0) remembered;
                    composer.endReplaceGroup(false);
                    ComposeUtilsKt.OutlinedAction(sizes, allText, false, selectAll, composer, 6, 2);
                    String noneText = Messages.get("modules.none");
                    composer.startReplaceGroup(627801729);
                    // Select-none captures only viewModel, so only that instance is checked.
                    boolean changed2 = composer.changedInstance(viewModel);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new PageLambda(viewModel, 16);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 selectNone = (Function0) remembered2;
                    composer.endReplaceGroup(false);
                    ComposeUtilsKt.OutlinedAction(sizes, noneText, false, selectNone, composer, 6, 2);
                    String presentText = Messages.get("modules.present");
                    composer.startReplaceGroup(627804499);
                    boolean changed3 = composer.changedInstance(viewModel) | composer.changedInstance(modules);
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new ModuleSelectAction(viewModel, modules, 1);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function0 selectPresent = (Function0) remembered3;
                    composer.endReplaceGroup(false);
                    ComposeUtilsKt.OutlinedAction(sizes, presentText, false, selectPresent, composer, 6, 2);
                    // Closes the first row's node. The second row starts fresh below.
                    composer.endReplaceGroup(true);
                    VerticalAlignment centerVertically = Alignment.centerVertically;
                    RowMeasurePolicy rowPolicy2 = LayoutFactory.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
                    int keyHash2 = composer.compoundKeyHash;
                    CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifier.materialize(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.update(composer, rowPolicy2, setMeasurePolicy);
                    ComposerUtils.update(composer, localMap2, setLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                        NodeHelpers.updateKeyHash(keyHash2, composer, keyHash2, setKeyHash);
                    }
                    ComposerUtils.update(composer, materialized2, setModifier);
                    String detectText = Messages.get("modules.detect");
                    // Detect is enabled only while no status text is shown, which keeps a new
                    // detection from starting during a running operation.
                    boolean idle = viewModel.getStatusText() == null;
                    composer.startReplaceGroup(627812471);
                    boolean changed4 = composer.changedInstance(viewModel);
                    Object remembered4 = composer.rememberedValue();
                    if (changed4 || remembered4 == empty) {
                        remembered4 = new PageLambda(viewModel, 17);
                        composer.updateRememberedValue(remembered4);
                    }
                    Function0 detect = (Function0) remembered4;
                    composer.endReplaceGroup(false);
                    ComposeUtilsKt.FilledAction(sizes, detectText, idle, false, detect, composer, 6, 4);
                    composer.startReplaceGroup(627814454);
                    boolean changed5 = composer.changedInstance(viewModel);
                    Object remembered5 = composer.rememberedValue();
                    if (changed5 || remembered5 == empty) {
                        remembered5 = new PageLambda(viewModel, 18);
                        composer.updateRememberedValue(remembered5);
                    }
                    Function0 buttonAction = (Function0) remembered5;
                    composer.endReplaceGroup(false);
                    // Uses the same idle gate as detect. A non-null status text disables both
                    // buttons.
                    ActionButton.button(buttonAction, null, viewModel.getStatusText() == null, null, null, null, null, null, null, ComposableSingletons.actionButtonContent, composer, 805306368, 506);
                    composer.endReplaceGroup(true);
                }
                return unit;
            default:
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) o;
                Composer composer2 = (Composer) o2;
                int intValue2 = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The fixed key passed to rememberLambda identifies this card body across
                    // recompositions. Changing it would lose the remembered slot.
                    ComposeUtilsKt.AppCard(null, null, 0L, 0, 0, 0, ComposableLambdas.rememberLambda(-127173694, new ModulesScreenContent(viewModel, modules, 0), composer2), composer2, 1572864, 63);
                }
                return unit;
        }
    }
}
