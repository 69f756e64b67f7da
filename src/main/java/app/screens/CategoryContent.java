package app.screens;

import app.obd.ModuleEntry;
import app.obd.ProtocolUtils;
import composables.ComposableLambdas;
import kotlin.NoWhenBranchMatchedException;
import helpers.NodeHelpers;
import app.i18n.Messages;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.CardScope;
import layout.ColumnMeasurePolicy;
import layout.LayoutFactory;
import layout.RowFactory;
import layout.RowMeasurePolicy;
import layout.Sizes;
import layout.Spacing;
import material.ActionButton;
import material.Switch;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeTypes;
import runtime.Composer;
import runtime.ComposerUtils;
import runtime.CompositionLocalMap;
import runtime.Empty;
import runtime.EmptyMarker;
import theme.Typography;
import ui.Alignment;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import app.ui.util.ComposeUtilsKt;

/**
 * kind 0 draws one row per module inside the card. Any other kind is the lazy list item that wraps
 * kind 0 in an AppCard.
 */
public final class CategoryContent implements Function3 {
    public final int kind;
    public final String categoryName;
    public final List modules;
    public final DiagViewModel viewModel;
    public final Set selectedIds;

    public CategoryContent(String str, List list, DiagViewModel diagViewModel, Set set, int i) {
        this.kind = i;
        this.categoryName = str;
        this.modules = list;
        this.viewModel = diagViewModel;
        this.selectedIds = set;
    }

    // kind 0: one clickable row per module inside the card; otherwise the lazy list item wrapping that card
    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        switch (this.kind) {
            case 0:
                CardScope cardScope = (CardScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$AppCard");
                if ((intValue & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The category name is prefixed with "cat." to form the message key.
                    ComposeUtilsKt.SectionTitle(Messages.get("cat." + categoryName), composer, 0);
                    for (ModuleEntry module : (List<ModuleEntry>) this.modules) {
                        VerticalAlignment centerVertically = Alignment.centerVertically;
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier fillModifier = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F);
                        composer.startReplaceGroup(-269868394);
                        DiagViewModel viewModel = this.viewModel;
                        // The toggle callback captures viewModel, module and selectedIds. It is
                        // rebuilt when any of those instances changes, so it never toggles against
                        // an old selection set.
                        boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(module);
                        Set selectedIds = this.selectedIds;
                        boolean changedAny = changed | composer.changedInstance(selectedIds);
                        Object remembered = composer.rememberedValue();
                        EmptyMarker empty = Empty.VALUE;
                        if (changedAny || remembered == empty) {
                            remembered = new ModuleToggleAction(viewModel, module, selectedIds, 4);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onToggle = (Function0) remembered;
                        composer.endReplaceGroup(false);
                        // The toggle is attached to the full-width row modifier, so tapping
                        // anywhere on the row fires onToggle.
                        Modifier rowModifier = androidx.compose.foundation.a_2.e(fillModifier, false, null, onToggle, 7);
                        RowMeasurePolicy rowPolicy = LayoutFactory.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifier.materialize(composer, rowModifier);
                        NodeFactory nodeFactory = NodeTypes.constructor;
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
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                            NodeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeSetter setModifier = NodeTypes.setModifier;
                        ComposerUtils.update(composer, materialized, setModifier);
                        Sizes sizes = Sizes.INSTANCE;
                        // The switch shows module.selected, not membership in selectedIds. The two
                        // must be kept consistent by whatever updates them.
                        boolean selected = module.selected;
                        composer.startReplaceGroup(1623271039);
                        // The switch listener has the same captures as the row toggle, so it uses
                        // the same rebuild rule.
                        boolean changed2 = composer.changedInstance(viewModel) | composer.changedInstance(selectedIds) | composer.changedInstance(module);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new ModuleChangeListener(viewModel, selectedIds, module, 3);
                            composer.updateRememberedValue(remembered2);
                        }
                        Function1 onCheckedChange = (Function1) remembered2;
                        composer.endReplaceGroup(false);
                        Switch.render(selected, onCheckedChange, null, false, ActionButton.switchColors(AppColors.accent, Typography.labelSmall, composer), null, composer, 0);
                        // Weighting the column makes the name and address take the width left
                        // beside the switch.
                        Modifier columnModifier = androidx.compose.foundation.layout.b_2.i(sizes.weight(true), 0.0F, 4, 1);
                        ColumnMeasurePolicy columnPolicy = RowFactory.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0);
                        int keyHash2 = composer.compoundKeyHash;
                        CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifier.materialize(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.update(composer, columnPolicy, setMeasurePolicy);
                        ComposerUtils.update(composer, localMap2, setLocalMap);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                            NodeHelpers.updateKeyHash(keyHash2, composer, keyHash2, setKeyHash);
                        }
                        ComposerUtils.update(composer, materialized2, setModifier);
                        ComposeUtilsKt.BodyText(module.moduleName, 0L, null, composer, 0, 6);
                        RowMeasurePolicy rowPolicy2 = LayoutFactory.rowMeasurePolicy(new Spacing(8), centerVertically, composer, 54);
                        int keyHash3 = composer.compoundKeyHash;
                        CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
                        Modifier materialized3 = ComposedModifier.materialize(composer, modifierCompanion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.update(composer, rowPolicy2, setMeasurePolicy);
                        ComposerUtils.update(composer, localMap3, setLocalMap);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash3))) {
                            NodeHelpers.updateKeyHash(keyHash3, composer, keyHash3, setKeyHash);
                        }
                        ComposerUtils.update(composer, materialized3, setModifier);
                        // The request id is shown through describeAddress, not as a raw number.
                        ComposeUtilsKt.HintText(ProtocolUtils.describeAddress(module.requestId), null, composer, 0, 2);
                        // present has three states: TRUE shows the in-car chip, FALSE shows the
                        // absent chip, and null shows no chip. Each state uses its own group key,
                        // so switching state replaces that chunk of content.
                        Boolean present = module.present;
                        if (Intrinsics.areEqual(present, Boolean.TRUE)) {
                            composer.startReplaceGroup(129010456);
                            ComposeUtilsKt.StatusChip(Messages.get("modules.in_car"), false, false, composer, 0, 6);
                        } else if (!Intrinsics.areEqual(present, Boolean.FALSE)) {
                            // No non-null Boolean can reach this branch. The group is closed
                            // before throwing so the composer stays balanced.
                            if (present != null) {
                                composer.startReplaceGroup(129009682);
                                composer.endReplaceGroup(false);
                                throw new NoWhenBranchMatchedException();
                            }
                            // null opens an empty group so that the endReplaceGroup below always
                            // has a matching start.
                            composer.startReplaceGroup(-295560543);
                        } else {
                            composer.startReplaceGroup(129011621);
                            ComposeUtilsKt.StatusChip(Messages.get("modules.absent"), false, true, composer, 384, 2);
                        }
                        composer.endReplaceGroup(false);
                        // These three close the nested nodes from innermost to outermost: the
                        // address row, the text column, then the module row.
                        composer.endReplaceGroup(true);
                        composer.endReplaceGroup(true);
                        composer.endReplaceGroup(true);
                    }
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) o;
                Composer composer2 = (Composer) o2;
                int intValue2 = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Set set = this.selectedIds;
                    // The fixed key passed to rememberLambda identifies this category card across
                    // recompositions.
                    ComposeUtilsKt.AppCard(null, null, 0L, 0, 0, 0, ComposableLambdas.rememberLambda(1743031047, new CategoryContent(categoryName, this.modules, viewModel, set, 0), composer2), composer2, 1572864, 63);
                }
                return Unit.INSTANCE;
        }
    }
}
