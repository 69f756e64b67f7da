/*
 * Renders one module category of the selection list. The default kind is the lazy list item: it
 * shows a ClickableChip whose content is a new kind-0 instance carrying the same category name,
 * module list, view model and selected-id set. Kind 0 writes a localized caption whose key is
 * "cat." plus the category name. Then, for each module in list order, it draws a full-width
 * clickable row with a checkbox, the module name, an address label and an optional presence badge.
 * The row click and the checkbox each call a handler remembered per row from the view model, the
 * module and the id set.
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

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.util.ComposeCalls;

import app.obd.ModuleEntry;
import app.obd.ProtocolUtils;
import kotlin.NoWhenBranchMatchedException;
import app.i18n.Messages;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ui.util.ComposeUtilsKt;

public final class CategoryContent implements Function3 {
    /**
     * Chooses the branch in invoke: 0 draws the card body, any other value draws the list item.
     */
    public final int kind;
    public final String categoryName;
    /**
     * Read as ModuleEntry items; list order is row order, and an empty list leaves only the
     * caption.
     */
    public final List modules;
    public final DiagViewModel viewModel;
    /**
     * Only handed to the row and checkbox handlers; the checkbox state itself comes from each
     * module's selected field, not from this set.
     */
    public final Set selectedIds;

    /**
     * Arguments arrive as name, list, view model, set, kind, which differs from the field order.
     */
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
                ColumnScope cardScope = (ColumnScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Number) o3).intValue();
                // Throws on a null card scope; the scope is not used after this check.
                Intrinsics.checkNotNullParameter(cardScope, "$this$AppCard");
                // The group is skipped only when bit 0 of the flags is clear, bit 16 is set and
                // the composer allows skipping: flags 16 give 16 & 17 = 16 and skip, while flags
                // 17 give 17 and redraw.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeUtilsKt.CaptionText(Messages.get("cat." + categoryName), composer, 0);
                    // Rows are not keyed by module, so remembered slots are matched by position in
                    // the loop; the changedInstance(module) checks below rebuild a handler
                    // whenever a different module ends up at that position.
                    for (ModuleEntry module : (List<ModuleEntry>) this.modules) {
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier fillModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        // Each remembered handler sits in its own replace group, so its slot stays
                        // at a fixed place within the row.
                        composer.startReplaceGroup(-269868394);
                        DiagViewModel viewModel = this.viewModel;
                        boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(module);
                        Set selectedIds = this.selectedIds;
                        boolean changedAny = changed | composer.changedInstance(selectedIds);
                        Object remembered = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // The handler is rebuilt only on first composition (slot still empty) or
                        // when the view model, module or id-set instance changed; otherwise the
                        // stored instance is reused, so the clickable modifier receives the same
                        // object.
                        if (changedAny || remembered == empty) {
                            remembered = new ActionDispatcher(viewModel, module, selectedIds, 4);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onToggle = (Function0) remembered;
                        composer.endReplaceGroup();
                        // The whole full-width row is the click target and runs the remembered
                        // handler.
                        Modifier rowModifier = ComposeCalls.clickable(fillModifier, true, null, null, onToggle);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Starts the outer row node: a layout node is created on first insertion
                        // and reused on later passes, then its measure policy, composition locals,
                        // key hash and modifier are set in that order.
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
                        boolean selected = module.selected;
                        // Second remembered handler, for the checkbox, with the same rebuild rule
                        // as the row handler.
                        composer.startReplaceGroup(1623271039);
                        boolean changed2 = composer.changedInstance(viewModel) | composer.changedInstance(selectedIds) | composer.changedInstance(module);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new ModuleChangeListener(viewModel, selectedIds, module, 3);
                            composer.updateRememberedValue(remembered2);
                        }
                        Function1 onCheckedChange = (Function1) remembered2;
                        composer.endReplaceGroup();
                        // The checkbox shows module.selected and reports changes through the
                        // remembered listener, not the row handler.
                        CheckboxKt.Checkbox(selected, onCheckedChange, null, false, ComposeCalls.checkboxColors(AppColors.accent, 0L, ColorKt.Color(0xFFFFFFFFL), 0L, 0L, 0L, composer, 0, 58), null, composer, 0, 44);
                        // Weight 1 with fill true lets the text column take the width left after
                        // the checkbox.
                        Modifier columnModifier = ComposeCalls.padding(sizes.weight(Modifier.Companion, 1.0f, true), 0.0F, 4);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash2 = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        // Column node nested in the row, holding the module name and the address
                        // line.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.set_impl(composer, columnPolicy, setMeasurePolicy);
                        ComposeCalls.set_impl(composer, localMap2, setLocalMap);
                        ComposeCalls.set_impl(composer, keyHash2, setKeyHash);
                        ComposeCalls.set_impl(composer, materialized2, setModifier);
                        ComposeUtilsKt.StyledText(module.moduleName, 0L, null, composer, 0, 6);
                        // Inner row inside the column places the address label and the badge 8
                        // apart, vertically centred.
                        MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(8), centerVertically, composer, 54);
                        int keyHash3 = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.set_impl(composer, rowPolicy2, setMeasurePolicy);
                        ComposeCalls.set_impl(composer, localMap3, setLocalMap);
                        ComposeCalls.set_impl(composer, keyHash3, setKeyHash);
                        ComposeCalls.set_impl(composer, materialized3, setModifier);
                        // Address text built by ProtocolUtils from the module's requestId.
                        ComposeUtilsKt.LabelText(ProtocolUtils.describeAddress(module.requestId), null, composer, 0, 2);
                        // present has three states: TRUE shows the in-car badge, FALSE the absent
                        // badge, null no badge. Each state opens a replace group with its own key,
                        // so switching state replaces the group content instead of reusing it.
                        Boolean present = module.present;
                        if (Intrinsics.areEqual(present, Boolean.TRUE)) {
                            composer.startReplaceGroup(129010456);
                            ComposeUtilsKt.TextBadge(Messages.get("modules.in_car"), false, false, composer, 0, 6);
                        } else if (!Intrinsics.areEqual(present, Boolean.FALSE)) {
                            if (present != null) {
                                composer.startReplaceGroup(129009682);
                                composer.endReplaceGroup();
                                throw new NoWhenBranchMatchedException();
                            }
                            composer.startReplaceGroup(-295560543);
                        } else {
                            composer.startReplaceGroup(129011621);
                            ComposeUtilsKt.TextBadge(Messages.get("modules.absent"), false, true, composer, 384, 2);
                        }
                        // Closes whichever replace group the presence branch opened.
                        composer.endReplaceGroup();
                        // The three endNode calls close the inner row, the column and the outer
                        // row, the reverse of the order they were started; one fewer would leave
                        // the next module's row nested inside this one.
                        composer.endNode();
                        composer.endNode();
                        composer.endNode();
                    }
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope itemScope = (LazyItemScope) o;
                Composer composer2 = (Composer) o2;
                int intValue2 = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Throws on a null item scope; after that the same skip rule applies as in the
                // card branch.
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Set set = this.selectedIds;
                    // rememberComposableLambda keeps a lambda holder under key 1743031047 and
                    // gives it the new kind-0 block, built from this instance's fields, on each
                    // pass. 1572864 is 3 shifted left by 19, the flag bits of the seventh argument
                    // (the content lambda), and 63 sets one bit for each of the six arguments
                    // before it.
                    ComposeUtilsKt.ClickableChip(null, null, 0L, 0, 0, 0, ComposableLambdaKt.rememberComposableLambda(1743031047, true, new CategoryContent(categoryName, this.modules, viewModel, set, 0), composer2, 54), composer2, 1572864, 63);
                }
                return Unit.INSTANCE;
        }
    }
}
