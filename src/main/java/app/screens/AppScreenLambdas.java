/*
 * Supplies composable content for text buttons, lazy list items and cards, choosing one of
 * twenty-six bodies by the index fixed at construction. Callers normally use the shared static
 * instances at the bottom, one per index from 0 to 24. invoke casts its three untyped arguments,
 * checks the receiver, then emits text, an icon or a small row-and-column layout through the
 * Composer, or skips the group when the change flags and the composer allow it. Labels are looked
 * up through Messages each time a branch emits, and no state besides index is kept, so one
 * instance can fill many slots.
 */
package app.screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.ui.util.ComposeCalls;
import androidx.compose.material.icons.outlined.FlagKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composable content lambdas for buttons, list items and cards, selected by index. */
public final class AppScreenLambdas implements kotlin.jvm.functions.Function3 {

    /**
     * Selects the branch in invoke. Values 0 to 24 match the constants at the bottom. Any other value,
     * negative ones included, falls to the gear button in the default branch.
     */
    public final int index;

    /**
     * No range check is made, so an out-of-range value does not fail here or in invoke; it quietly
     * selects the gear button.
     */
    public AppScreenLambdas(int index) { this.index = index; }

    /**
     * Every branch casts scope to the receiver type it expects, composer to Composer and changed to
     * Number. A mismatched type throws ClassCastException, and a null changed throws
     * NullPointerException. All branches return the same shared u value.
     */
    @Override public final Object invoke(Object scope, Object composer, Object changed) {
        // Read once per call. Only the flag button, which sizes its icon from it, and the premium
        // card, which materializes it for its row, use it.
        final Modifier.Companion mx = Modifier.Companion;
        // The single return value of every branch, because these bodies only emit UI and produce
        // Unit.
        final kotlin.Unit u = kotlin.Unit.INSTANCE;
        // Several bodies are identical: 0 and 3; 1 and 4; and 6, 8, 11 and 19 differ only in
        // index. Editing one leaves its twins unchanged, so copy any change to each of them.
        switch (index) {
            case 0: {  // premiumBtn
                // The receiver is only null-checked and never used. The cast exists so this body
                // can serve as TextButton content.
                RowScope $this$TextButton = (RowScope) scope;
                Composer $composer = (Composer) composer;
                // Only bits 0x01 and 0x10 of these change flags are read below.
                int $changed = ((Number) changed).intValue();
                // Throws with the receiver's name before anything is emitted if the caller passes
                // null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                // 0x11 is 17, so the masked value equals 16 only when bit 0x10 is set and bit 0x01
                // is clear. For any other pattern the content is emitted without consulting
                // $composer.getSkipping(). Only for 16 does getSkipping() choose between emitting and calling skipToGroupEnd().
                if ((($changed & 0x11) != 16) || !$composer.getSkipping()) {
                    // Looked up on every emitting pass rather than stored in the instance, so the
                    // text is whatever Messages returns for the key at that moment.
                    String s = app.i18n.Messages.get("premium.title");
                    FontWeight w = FontWeight.Companion.getBold();
                    // Text calls here that pass both a color and the bold weight end with
                    // 0b110000000000000000, 0 and 131034. Plain calls end with 0, 0 and 131070.
                    // Keep the trailing ints of a call matched to the arguments it passes when
                    // copying or editing it.
                    ComposeCalls.Text(s, null, AppColors.accent, (long) 0, null, w, null, (long) 0, null, null, (long) 0, (int) 0, false, (int) 0, (int) 0, null, null, $composer, (int) 0b110000000000000000, (int) 0, 131034);
                } else {
                    // Reached only when bit 0x10 is set, bit 0x01 is clear and the composer
                    // reports skipping. The group's earlier output is left in place instead of
                    // being emitted again.
                    $composer.skipToGroupEnd();
                }
                return u;
            }
            case 1: {  // closeBtn
                RowScope $this$TextButton = (RowScope) scope;
                Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.getSkipping()) {
                    // Plain label: every optional styling argument is zero or null, in contrast to
                    // the accent and bold buttons.
                    ComposeCalls.Text(app.i18n.Messages.get("common.close"), null, (long) 0, (long) 0, null, null, null, (long) 0, null, null, (long) 0, (int) 0, (boolean) false, (int) 0, (int) 0, null, null, $composer, (int) 0, (int) 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return u;
            }
            case 2: {  // connectNone
                // Only a LazyItemScope receiver is accepted, so this instance fits an item slot of
                // a lazy list and not button content.
                LazyItemScope $this$item = (LazyItemScope) scope;
                Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if ((($changed & 0x11) != 16) || !$composer.getSkipping()) {
                    // This LabelText call has the same shape as the ones in case 9 and in the
                    // premium card; only the message key differs.
                    app.ui.util.ComposeUtilsKt.LabelText(app.i18n.Messages.get("connect.none"), null, $composer, (int) 0, (int) 0b10);
                } else {
                    $composer.skipToGroupEnd();
                }
                return u;
            }
            case 3: {  // premiumBtn_1
                RowScope $this$TextButton = (RowScope) scope;
                Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.getSkipping()) {
                    // Same key, color and weight as case 0. A change to one premium button needs
                    // repeating in the other.
                    String s = app.i18n.Messages.get("premium.title");
                    FontWeight w = FontWeight.Companion.getBold();
                    ComposeCalls.Text(s, null, AppColors.accent, (long) 0, null, w, null, (long) 0, null, null, (long) 0, (int) 0, false, (int) 0, (int) 0, null, null, $composer, (int) 0b110000000000000000, (int) 0, 131034);
                } else {
                    $composer.skipToGroupEnd();
                }
                return u;
            }
            case 4: {  // closeBtn_1
                RowScope $this$TextButton = (RowScope) scope;
                Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.getSkipping()) {
                    ComposeCalls.Text(app.i18n.Messages.get("common.close"), null, (long) 0, (long) 0, null, null, null, (long) 0, null, null, (long) 0, (int) 0, (boolean) false, (int) 0, (int) 0, null, null, $composer, (int) 0, (int) 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return u;
            }
            case 5: {  // clearBtn
                RowScope $this$TextButton = (RowScope) scope;
                Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.getSkipping()) {
                    // Uses the danger color instead of accent, with the same bold argument pattern
                    // and trailing ints as the accent buttons.
                    String s = app.i18n.Messages.get("clear.confirm");
                    ComposeCalls.Text(s, null, AppColors.danger, (long) 0, null, FontWeight.Companion.getBold(), null, (long) 0, null, null, (long) 0, (int) 0, (boolean) false, (int) 0, (int) 0, null, null, $composer, (int) 0b110000000000000000, (int) 0, 131034);
                } else {
                    $composer.skipToGroupEnd();
                }
                return u;
            }
            case 6: {  // cancelBtn
                RowScope $this$TextButton = (RowScope) scope;
                Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.getSkipping()) {
                    // Same cancel text as cases 8, 11 and 19.
                    ComposeCalls.Text(app.i18n.Messages.get("common.cancel"), null, (long) 0, (long) 0, null, null, null, (long) 0, null, null, (long) 0, (int) 0, (boolean) false, (int) 0, (int) 0, null, null, $composer, (int) 0, (int) 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return u;
            }
            case 7: {  // saveBtn
                RowScope $this$TextButton = (RowScope) scope;
                Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.getSkipping()) {
                    // Bold accent styling like the premium buttons, keyed to the garage save text.
                    String s = app.i18n.Messages.get("garage.save");
                    FontWeight w = FontWeight.Companion.getBold();
                    ComposeCalls.Text(s, null, AppColors.accent, (long) 0, null, w, null, (long) 0, null, null, (long) 0, (int) 0, false, (int) 0, (int) 0, null, null, $composer, (int) 0b110000000000000000, (int) 0, 131034);
                } else {
                    $composer.skipToGroupEnd();
                }
                return u;
            }
            case 8: {  // cancelBtn_1
                RowScope $this$TextButton = (RowScope) scope;
                Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.getSkipping()) {
                    ComposeCalls.Text(app.i18n.Messages.get("common.cancel"), null, (long) 0, (long) 0, null, null, null, (long) 0, null, null, (long) 0, (int) 0, (boolean) false, (int) 0, (int) 0, null, null, $composer, (int) 0, (int) 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return u;
            }
            case 9: {  // pairedHint
                LazyItemScope $this$item = (LazyItemScope) scope;
                Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if ((($changed & 0x11) != 16) || !$composer.getSkipping()) {
                    // Same LabelText shape as case 2, with a different message key.
                    app.ui.util.ComposeUtilsKt.LabelText(app.i18n.Messages.get("connect.paired_hint"), null, $composer, (int) 0, (int) 0b10);
                } else {
                    $composer.skipToGroupEnd();
                }
                return u;
            }
            case 10: {  // okBtn
                RowScope $this$TextButton = (RowScope) scope;
                Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.getSkipping()) {
                    // The only branch that shows the common.ok text.
                    ComposeCalls.Text(app.i18n.Messages.get("common.ok"), null, (long) 0, (long) 0, null, null, null, (long) 0, null, null, (long) 0, (int) 0, (boolean) false, (int) 0, (int) 0, null, null, $composer, (int) 0, (int) 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return u;
            }
            case 11: {  // cancelBtn_2
                RowScope $this$TextButton = (RowScope) scope;
                Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.getSkipping()) {
                    ComposeCalls.Text(app.i18n.Messages.get("common.cancel"), null, (long) 0, (long) 0, null, null, null, (long) 0, null, null, (long) 0, (int) 0, (boolean) false, (int) 0, (int) 0, null, null, $composer, (int) 0, (int) 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return u;
            }
            case 12: {  // flagBtn
                RowScope $this$TextButton = (RowScope) scope;
                Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.getSkipping()) {
                    // The outlined flag icon of material-icons-extended.
                    ImageVector flagIcon = FlagKt.getFlag(Icons.Outlined.INSTANCE);
                    // Emitted before the text in the same RowScope, so the icon sits to the left
                    // of the label. Its size comes from ComposeCalls.size applied to the bare
                    // Modifier with 18.
                    ComposeCalls.Icon(flagIcon, null, ComposeCalls.size(mx, 18), AppColors.accent, $composer, (int) 0b110110000, (int) 0);
                    // The leading space from concat separates the label from the icon. If
                    // Messages.get returned null, concat would throw NullPointerException.
                    ComposeCalls.Text(" ".concat(app.i18n.Messages.get("dtcreport.button")), null, AppColors.accent, (long) 0, null, null, null, (long) 0, null, null, (long) 0, (int) 0, (boolean) false, (int) 0, (int) 0, null, null, $composer, (int) 0, (int) 0, (int) 0b11111111111111010);
                } else {
                    $composer.skipToGroupEnd();
                }
                return u;
            }
            case 13: {  // sniffIntro
                LazyItemScope $this$item = (LazyItemScope) scope;
                Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if ((($changed & 0x11) != 16) || !$composer.getSkipping()) {
                    String s = app.i18n.Messages.get("sniff.intro");
                    // HintText takes only the text, the composer and one int, so there is no color
                    // or modifier argument to set here, unlike LabelText.
                    app.ui.util.ComposeUtilsKt.HintText(s, $composer, (int) 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return u;
            }
            case 14: {  // premiumCard
                // This body goes into an AppCard column, but it builds its own row inside instead
                // of using the column receiver, which is only null-checked.
                ColumnScope $this$AppCard = (ColumnScope) scope;
                Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$AppCard, "$this$AppCard");
                if ((($changed & 0x11) != 16) || !$composer.getSkipping()) {
                    // Centering vertically keeps the text column and the badge on one center line,
                    // whatever their heights.
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowMeasurePolicy = ComposeCalls.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, (int) 0b110000);
                    // Captured before startReusableNode and written into the node afterwards
                    // through set_impl, together with the measure policy and the modifier.
                    int rowCompositeKeyHash = $composer.getCompoundKeyHash();
                    CompositionLocalMap rowCurrentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, mx);
                    Function0 rowLayoutNodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // While inserting, a new node is built from the constructor. On recomposition
                    // the existing node is reused, and only the set_impl writes update it.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(rowLayoutNodeConstructor);
                    } else {
                        $composer.useNode();
                    }
                    // These four setter functions are fetched once and reused for the inner column
                    // node below. Each set_impl pairs a value with the ComposeUiNode setter that
                    // applies it.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeCalls.set_impl($composer, rowMeasurePolicy, setMeasurePolicy);
                    Function2 setResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCalls.set_impl($composer, rowCurrentCompositionLocalMap, setResolvedCompositionLocals);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeCalls.set_impl($composer, Integer.valueOf(rowCompositeKeyHash), setCompositeKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeCalls.set_impl($composer, rowModifier, setModifier);
                    // Weight 1f with fill set to true gives the column all of the row width that
                    // the unweighted badge leaves, which pushes the badge to the row's end.
                    Modifier modifier_1 = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    // Top arrangement with start alignment, applied to the column node created
                    // next. That node's modifier is the weighted one above.
                    MeasurePolicy columnMeasurePolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, (int) 0);
                    int columnCompositeKeyHash = $composer.getCompoundKeyHash();
                    CompositionLocalMap columnCurrentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, modifier_1);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        // The column node reuses the row's node constructor. The two nodes differ
                        // only in measure policy, modifier and the values captured for them.
                        $composer.createNode(rowLayoutNodeConstructor);
                    } else {
                        $composer.useNode();
                    }
                    ComposeCalls.set_impl($composer, columnMeasurePolicy, setMeasurePolicy);
                    ComposeCalls.set_impl($composer, columnCurrentCompositionLocalMap, setResolvedCompositionLocals);
                    ComposeCalls.set_impl($composer, Integer.valueOf(columnCompositeKeyHash), setCompositeKeyHash);
                    ComposeCalls.set_impl($composer, columnModifier, setModifier);
                    String s = app.i18n.Messages.get("premium.title");
                    app.ui.util.ComposeUtilsKt.CaptionText(s, $composer, (int) 0);
                    // premium.active when isPremium() is true, premium.benefits otherwise.
                    // Example: a user without premium sees the title caption above the benefits
                    // label.
                    String s_1 = app.core.PremiumStore.isPremium() ? app.i18n.Messages.get("premium.active") : app.i18n.Messages.get("premium.benefits");
                    app.ui.util.ComposeUtilsKt.LabelText(s_1, null, $composer, (int) 0, (int) 0b10);
                    // The two endNode() calls match the two startReusableNode() calls. This one closes the column
                    // after its title and body text. The next one closes the row after
                    // PremiumStatus, so PremiumStatus sits in the row beside the column. Dropping
                    // or moving either one unbalances the nesting.
                    $composer.endNode();
                    // Gets its own isPremium() read, separate from the label's read above. It is
                    // emitted after the column closes, so it becomes the row's second child.
                    app.ui.util.ComposeUtilsKt.PlanBadge(app.core.PremiumStore.isPremium(), $composer, (int) 0);
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return u;
            }
            case 15: {  // sfIntro
                LazyItemScope $this$item = (LazyItemScope) scope;
                Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if ((($changed & 0x11) != 16) || !$composer.getSkipping()) {
                    String s = app.i18n.Messages.get("sf.intro");
                    app.ui.util.ComposeUtilsKt.HintText(s, $composer, (int) 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return u;
            }
            case 16: {  // sfEmpty
                ColumnScope $this$AppCard = (ColumnScope) scope;
                Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$AppCard, "$this$AppCard");
                if ((($changed & 0x11) != 16) || !$composer.getSkipping()) {
                    String s = app.i18n.Messages.get("sf.empty");
                    // Passes 0 and null for its middle arguments and uses StyledText instead of
                    // the LabelText or HintText used by other bodies.
                    app.ui.util.ComposeUtilsKt.StyledText(s, (long)0, null, $composer, (int) 0, (int) 0b110);
                } else {
                    $composer.skipToGroupEnd();
                }
                return u;
            }
            case 17: {  // sfCard
                LazyItemScope $this$item = (LazyItemScope) scope;
                Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if ((($changed & 0x11) != 16) || !$composer.getSkipping()) {
                    // The card body comes from SniffComposables.composable61, not from this
                    // class.
                    app.ui.util.ComposeUtilsKt.ClickableChip(null, null, (long)0, (int) 0, (int) 0, (int) 0, SniffComposables.composable61, $composer, 1572864, (int) 0b111111);
                } else {
                    $composer.skipToGroupEnd();
                }
                return u;
            }
            case 18: {  // startBtn
                RowScope $this$TextButton = (RowScope) scope;
                Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.getSkipping()) {
                    String s = app.i18n.Messages.get("sf.start");
                    // Bold with no color argument, so it ends with 131038 instead of the 131034
                    // used by the colored bold buttons.
                    ComposeCalls.Text(s, null, (long) 0, (long) 0, null, FontWeight.Companion.getBold(), null, (long) 0, null, null, (long) 0, (int) 0, false, (int) 0, (int) 0, null, null, $composer, (int) 0b110000000000000000, (int) 0, 131038);
                } else {
                    $composer.skipToGroupEnd();
                }
                return u;
            }
            case 19: {  // cancelBtn_3
                RowScope $this$TextButton = (RowScope) scope;
                Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.getSkipping()) {
                    ComposeCalls.Text(app.i18n.Messages.get("common.cancel"), null, (long) 0, (long) 0, null, null, null, (long) 0, null, null, (long) 0, (int) 0, (boolean) false, (int) 0, (int) 0, null, null, $composer, (int) 0, (int) 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return u;
            }
            case 20: {  // nextBtn
                RowScope $this$TextButton = (RowScope) scope;
                Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.getSkipping()) {
                    String s = app.i18n.Messages.get("sf.next");
                    // Same styling and trailing ints as the start button in case 18.
                    ComposeCalls.Text(s, null, (long) 0, (long) 0, null, FontWeight.Companion.getBold(), null, (long) 0, null, null, (long) 0, (int) 0, false, (int) 0, (int) 0, null, null, $composer, (int) 0b110000000000000000, (int) 0, 131038);
                } else {
                    $composer.skipToGroupEnd();
                }
                return u;
            }
            case 21: {  // abortBtn
                RowScope $this$TextButton = (RowScope) scope;
                Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.getSkipping()) {
                    String s = app.i18n.Messages.get("sf.abort");
                    // Danger color without bold, unlike the bold clear button in case 5, so its
                    // last int is 131066.
                    ComposeCalls.Text(s, null, AppColors.danger, (long) 0, null, null, null, (long) 0, null, null, (long) 0, (int) 0, (boolean) false, (int) 0, (int) 0, null, null, $composer, (int) 0, (int) 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }
                return u;
            }
            case 22: {  // manageBtn
                RowScope $this$TextButton = (RowScope) scope;
                Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.getSkipping()) {
                    // 0b11111111111111010 equals 131066, the same value case 21 writes in decimal.
                    // Both calls pass only a color.
                    ComposeCalls.Text(app.i18n.Messages.get("premium.manage"), null, AppColors.accent, (long) 0, null, null, null, (long) 0, null, null, (long) 0, (int) 0, (boolean) false, (int) 0, (int) 0, null, null, $composer, (int) 0, (int) 0, (int) 0b11111111111111010);
                } else {
                    $composer.skipToGroupEnd();
                }
                return u;
            }
            case 23: {  // restoreBtn
                RowScope $this$TextButton = (RowScope) scope;
                Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.getSkipping()) {
                    ComposeCalls.Text(app.i18n.Messages.get("premium.restore"), null, AppColors.accent, (long) 0, null, null, null, (long) 0, null, null, (long) 0, (int) 0, (boolean) false, (int) 0, (int) 0, null, null, $composer, (int) 0, (int) 0, (int) 0b11111111111111010);
                } else {
                    $composer.skipToGroupEnd();
                }
                return u;
            }
            case 24: {  // checkBtn
                RowScope $this$TextButton = (RowScope) scope;
                Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.getSkipping()) {
                    ComposeCalls.Text(app.i18n.Messages.get("premium.check"), null, AppColors.accent, (long) 0, null, null, null, (long) 0, null, null, (long) 0, (int) 0, (boolean) false, (int) 0, (int) 0, null, null, $composer, (int) 0, (int) 0, (int) 0b11111111111111010);
                } else {
                    $composer.skipToGroupEnd();
                }
                return u;
            }
            default: {  // gearBtn
                RowScope $this$TextButton = (RowScope) scope;
                Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((($changed & 0x11) != 16) || !$composer.getSkipping()) {
                    // A literal gear character, not a Messages key, so this label is the same in
                    // every language. It is drawn at 20 sp in the color built by ColorKt.Color
                    // from the long shown.
                    ComposeCalls.Text("\u2699", null, ColorKt.Color(4294967295L), TextUnitKt.getSp((int)20), null, null, null, (long) 0, null, null, (long) 0, (int) 0, (boolean) false, (int) 0, (int) 0, null, null, $composer, 3456, (int) 0, 131058);
                } else {
                    $composer.skipToGroupEnd();
                }
                return u;
            }
        }
    }

    /**
     * One shared instance per index from 0 to 24. No constant reaches the default branch, so the
     * gear button needs a constructor call with some other value.
     */
    public static final AppScreenLambdas PREMIUM_BUTTON = new AppScreenLambdas(0);
    public static final AppScreenLambdas CLOSE_BUTTON = new AppScreenLambdas(1);
    public static final AppScreenLambdas CONNECT_NONE_ITEM = new AppScreenLambdas(2);
    /**
     * Instances with a numeric suffix have their own indices, but their bodies match the instance
     * without the suffix.
     */
    public static final AppScreenLambdas PREMIUM_BUTTON_2 = new AppScreenLambdas(3);
    public static final AppScreenLambdas CLOSE_BUTTON_2 = new AppScreenLambdas(4);
    public static final AppScreenLambdas CLEAR_BUTTON = new AppScreenLambdas(5);
    public static final AppScreenLambdas CANCEL_BUTTON = new AppScreenLambdas(6);
    public static final AppScreenLambdas SAVE_BUTTON = new AppScreenLambdas(7);
    public static final AppScreenLambdas CANCEL_BUTTON_2 = new AppScreenLambdas(8);
    public static final AppScreenLambdas PAIRED_HINT_ITEM = new AppScreenLambdas(9);
    public static final AppScreenLambdas OK_BUTTON = new AppScreenLambdas(10);
    public static final AppScreenLambdas CANCEL_BUTTON_3 = new AppScreenLambdas(11);
    public static final AppScreenLambdas FLAG_BUTTON = new AppScreenLambdas(12);
    public static final AppScreenLambdas SNIFF_INTRO_ITEM = new AppScreenLambdas(13);
    /**
     * The only instance whose body creates layout nodes itself instead of calling a text helper.
     */
    public static final AppScreenLambdas PREMIUM_CARD = new AppScreenLambdas(14);
    public static final AppScreenLambdas SF_INTRO_ITEM = new AppScreenLambdas(15);
    public static final AppScreenLambdas SF_EMPTY_CARD = new AppScreenLambdas(16);
    /**
     * Its card body comes from SniffComposables, so changes to the card's look go there and not
     * into case 17.
     */
    public static final AppScreenLambdas SF_CARD_ITEM = new AppScreenLambdas(17);
    public static final AppScreenLambdas START_BUTTON = new AppScreenLambdas(18);
    public static final AppScreenLambdas CANCEL_BUTTON_4 = new AppScreenLambdas(19);
    public static final AppScreenLambdas NEXT_BUTTON = new AppScreenLambdas(20);
    public static final AppScreenLambdas ABORT_BUTTON = new AppScreenLambdas(21);
    public static final AppScreenLambdas MANAGE_BUTTON = new AppScreenLambdas(22);
    public static final AppScreenLambdas RESTORE_BUTTON = new AppScreenLambdas(23);
    public static final AppScreenLambdas CHECK_BUTTON = new AppScreenLambdas(24);
}
