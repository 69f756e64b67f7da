/*
 * Builds four composable bodies as Function2 lambdas over a Composer and a changed value, with
 * kind choosing the body and three untyped slots cast when it runs. Kind 0 emits a column with the
 * update body text, optional release notes and the activity's current message. Kind 1 emits a
 * column of three outlined text fields, each bound to its own MutableState through a remembered
 * StateTextSetter. Kind 2 emits one confirm button whose ActionDispatcher is remembered per view
 * model and car. The default kind emits a scrollable column of the frame's fields as clickable
 * checkbox rows that act on a Set of row indices.
 */
package app.core;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import app.i18n.Messages;

import app.obd.CodecFunction;
import app.obd.Car;
import app.obd.FrameInfo;
import app.obd.UpdateInfo;

import app.screens.ActionDispatcher;
import app.screens.AppColors;
import app.screens.DiagViewModel;
import app.screens.SniffComposables;
import app.screens.StateTextSetter;
import app.screens.ToggleSelectionAction;

import app.ui.util.ComposeCalls;
import app.ui.util.ComposeUtilsKt;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import pl.mivotec.MainActivity;

/**
 * What first, second and third hold depends on kind. Kind 0 takes a version string, an UpdateInfo
 * and a MainActivity. Kind 1 takes three MutableState text states. Kind 2 takes a DiagViewModel, a Car
 * and a MutableState. Any other kind takes a FrameInfo, an ArrayList of strings and a MutableState holding a
 * Set of indices.
 */
public final class ScreenContentBuilder implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The slots come first and kind last, the reverse of DialogTextContent and
     * FileOrSubscriptionAction. Callers must therefore pass kind as the fourth argument.
     */
    public ScreenContentBuilder(Object obj, Object obj_2, Object obj_3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj_2;
        this.third = obj_3;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj_2) {
        // rememberedValue returns this sentinel for a slot that was never written. Every branch
        // compares against it by identity to decide whether a callback must be created.
        Object empty = Composer.Companion.getEmpty();
        // The plain Modifier companion is the base that each branch extends with a height, scroll,
        // width or click modifier.
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object obj_3 = this.third;
        Object obj_4 = this.second;
        Object obj_5 = this.first;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the changed value's low two bits equal 2 and the composer is skipping, the
                // inputs are unchanged, so the whole group is skipped. The same test opens every
                // branch below.
                if ((((Number) obj_2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Emit the column node with its measure policy, locals and modifier
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // The key hash, locals and modifier are read before startReusableNode, while
                    // the composer still sits in the group that calls the column.
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifiedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 materializeBlock = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode must be matched by the endNode at the end of this branch.
                    // Every text and spacer emitted in between becomes a child of this column.
                    composer.startReusableNode();
                    // composer.getInserting() selects either l with materializeBlock or d0. The setters below
                    // run in both cases.
                    if (composer.getInserting()) {
                        composer.createNode(materializeBlock);
                    } else {
                        composer.useNode();
                    }
                    // The node receives its measure policy, resolved locals, key hash and modifier
                    // in this order, whether it was just created or reused.
                    ComposeCalls.set_impl(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.set_impl(composer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 reuseMatching = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // This call runs when composer.getInserting() is set or the stored value differs from
                    // compositeKeyHash. An equal hash skips it.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        composer.apply(Integer.valueOf(compositeKeyHash), reuseMatching);
                    }
                    ComposeCalls.set_impl(composer, modifiedModifier, ComposeUiNode.Companion.getSetModifier());
                    // first must be a String because it fills placeholder cur of upd.body. Any
                    // other type throws ClassCastException here.
                    ComposeCalls.Text(Messages.get("upd.body", new Pair("cur", (String) obj_5)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // Each optional part sits in its own replace group with a fixed key, so
                    // showing or hiding it does not shift the slots of the parts after it.
                    composer.startReplaceGroup(1925700176);
                    String notes = ((UpdateInfo) obj_4).notes;
                    // Empty or whitespace-only notes emit nothing. Any other text gets a spacer of
                    // height 8 before it.
                    if (!StringsKt.isBlank(notes)) {
                        SpacerKt.Spacer(ComposeCalls.height(modifier, 8), composer, 0);
                        ComposeCalls.Text(notes, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    composer.endReplaceGroup();
                    // third must be the MainActivity whose message state MainActivityCallback
                    // clears when the update is dismissed.
                    String str = (String) ((MainActivity) obj_3).message.getValue();
                    // message is read on every pass. A null message emits neither spacing
                    // nor text.
                    composer.startReplaceGroup(1925703445);
                    if (str != null) {
                        SpacerKt.Spacer(ComposeCalls.height(modifier, 8), composer, 0);
                        ComposeCalls.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    composer.endReplaceGroup();
                    // Closes the column node opened by startReusableNode above, after its last
                    // child.
                    composer.endNode();
                }
                return unit;
            case 1:
                Composer composer_2 = (Composer) obj;
                if ((((Number) obj_2).intValue() & 3) == 2 && composer_2.getSkipping()) {
                    composer_2.skipToGroupEnd();
                } else {
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    // spacedBy(8) puts the gaps between children into the column itself, so unlike
                    // kind 0 no Spacer calls are needed.
                    MeasurePolicy columnPolicy_2 = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(8), Alignment.Companion.getStart(), composer_2, 6);
                    int compositeKeyHash_2 = composer_2.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap_2 = composer_2.getCurrentCompositionLocalMap();
                    Modifier modifiedModifier_2 = ComposedModifierKt.materializeModifier(composer_2, modifier);
                    Function0 materializeBlock_2 = ComposeUiNode.Companion.getConstructor();
                    composer_2.startReusableNode();
                    if (composer_2.getInserting()) {
                        composer_2.createNode(materializeBlock_2);
                    } else {
                        composer_2.useNode();
                    }
                    ComposeCalls.set_impl(composer_2, columnPolicy_2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.set_impl(composer_2, compositionLocalMap_2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 reuseMatching_2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer_2.getInserting() || !Intrinsics.areEqual(composer_2.rememberedValue(), Integer.valueOf(compositeKeyHash_2))) {
                        composer_2.updateRememberedValue(Integer.valueOf(compositeKeyHash_2));
                        composer_2.apply(Integer.valueOf(compositeKeyHash_2), reuseMatching_2);
                    }
                    ComposeCalls.set_impl(composer_2, modifiedModifier_2, ComposeUiNode.Companion.getSetModifier());
                    // The hint label is the column's first child, above the three fields.
                    ComposeUtilsKt.LabelText(Messages.get("garage.add_hint"), null, composer_2, 0, 2);
                    // first holds the first field's text. The field shows the current value and
                    // sends each edit to the setter remembered below.
                    MutableState mutableState = (MutableState) obj_5;
                    String textField = (String) mutableState.getValue();
                    composer_2.startReplaceGroup(1062271289);
                    // The setter is built only when the slot is empty, with no changed check. It
                    // stays bound to the MutableState that first held when this group was first
                    // composed.
                    Object G2 = composer_2.rememberedValue();
                    if (G2 == empty) {
                        // Each field gets its own StateTextSetter kind, 0 here and 1 and 2 for the
                        // next two, each paired with its own state.
                        G2 = new StateTextSetter(0, mutableState);
                        composer_2.updateRememberedValue(G2);
                    }
                    Function1 textState = (Function1) G2;
                    composer_2.endReplaceGroup();
                    OutlinedTextFieldKt.OutlinedTextField(textField, textState, null, false, false, null, (Function2) SniffComposables.composable50, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer_2, 1572912, 12582912, 0, 8257468);
                    // second holds the second field's text and is handled the same way as the
                    // first.
                    MutableState mutableState_2 = (MutableState) obj_4;
                    String textField_3 = (String) mutableState_2.getValue();
                    composer_2.startReplaceGroup(1062274617);
                    Object G3 = composer_2.rememberedValue();
                    if (G3 == empty) {
                        G3 = new StateTextSetter(1, mutableState_2);
                        composer_2.updateRememberedValue(G3);
                    }
                    Function1 textState_3 = (Function1) G3;
                    composer_2.endReplaceGroup();
                    OutlinedTextFieldKt.OutlinedTextField(textField_3, textState_3, null, false, false, null, (Function2) SniffComposables.composable51, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer_2, 1572912, 12582912, 0, 8257468);
                    // third holds the third field's text.
                    MutableState mutableState_4 = (MutableState) obj_3;
                    String textField_2 = (String) mutableState_4.getValue();
                    composer_2.startReplaceGroup(1062278010);
                    Object G4 = composer_2.rememberedValue();
                    if (G4 == empty) {
                        G4 = new StateTextSetter(2, mutableState_4);
                        composer_2.updateRememberedValue(G4);
                    }
                    Function1 textState_2 = (Function1) G4;
                    composer_2.endReplaceGroup();
                    // This call differs from the two above only in one boolean, one integer and
                    // the trailing flag and mask values. Its label comes from composable52.
                    OutlinedTextFieldKt.OutlinedTextField(textField_2, textState_2, null, false, false, null, (Function2) SniffComposables.composable52, null, null, null, null, null, null, false, null, null, null, false, 0, 2, null, null, null, composer_2, 1572912, 805306368, 0, 7864252);
                    composer_2.endNode();
                }
                return unit;
            case 2:
                Composer composer_3 = (Composer) obj;
                if ((((Number) obj_2).intValue() & 3) == 2 && composer_3.getSkipping()) {
                    composer_3.skipToGroupEnd();
                } else {
                    // Kind 2 emits no layout node of its own, only the remembered action and the
                    // button.
                    composer_3.startReplaceGroup(1292101718);
                    DiagViewModel diagViewModel = (DiagViewModel) obj_5;
                    boolean h = composer_3.changedInstance(diagViewModel);
                    Car car = (Car) obj_4;
                    // The non-short-circuit | runs both changedInstance calls on every pass, each
                    // checking and updating its own slot. With || a true first result would skip
                    // the second call and misalign the slots that follow.
                    boolean zChanged = h | composer_3.changedInstance(car);
                    Object G5 = composer_3.rememberedValue();
                    // Only the view model and car are checked, not the MutableState in third. A
                    // new state alone therefore keeps the dispatcher built with the old one.
                    if (zChanged || G5 == empty) {
                        G5 = new ActionDispatcher(diagViewModel, car, (MutableState) obj_3, 2);
                        composer_3.updateRememberedValue(G5);
                    }
                    Function0 onConfirm = (Function0) G5;
                    composer_3.endReplaceGroup();
                    ComposeCalls.TextButton(onConfirm, null, false, null, null, null, null, null, null, SniffComposables.composable30, composer_3, 805306368, 510);
                }
                return unit;
            default:
                Composer composer_4 = (Composer) obj;
                if ((((Number) obj_2).intValue() & 3) == 2 && composer_4.getSkipping()) {
                    composer_4.skipToGroupEnd();
                } else {
                    // The column scrolls vertically with a scroll state remembered at position 0,
                    // so a frame with many fields stays reachable below the screen edge.
                    Modifier screenContentModifier = ScrollKt.verticalScroll(modifier, ScrollKt.rememberScrollState(0, composer_4, 0, 1), true, null, false);
                    MeasurePolicy columnPolicy_3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer_4, 0);
                    int compositeKeyHash_3 = composer_4.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap_3 = composer_4.getCurrentCompositionLocalMap();
                    Modifier modifiedModifier_3 = ComposedModifierKt.materializeModifier(composer_4, screenContentModifier);
                    Function0 materializeBlock_3 = ComposeUiNode.Companion.getConstructor();
                    composer_4.startReusableNode();
                    if (composer_4.getInserting()) {
                        composer_4.createNode(materializeBlock_3);
                    } else {
                        composer_4.useNode();
                    }
                    ComposeCalls.set_impl(composer_4, columnPolicy_3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.set_impl(composer_4, compositionLocalMap_3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 reuseMatching_3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer_4.getInserting() || !Intrinsics.areEqual(composer_4.rememberedValue(), Integer.valueOf(compositeKeyHash_3))) {
                        composer_4.updateRememberedValue(Integer.valueOf(compositeKeyHash_3));
                        composer_4.apply(Integer.valueOf(compositeKeyHash_3), reuseMatching_3);
                    }
                    ComposeCalls.set_impl(composer_4, modifiedModifier_3, ComposeUiNode.Companion.getSetModifier());
                    FrameInfo frame = (FrameInfo) obj_5;
                    // The frame's heading is localized from its name and label and drawn semi-bold
                    // above the intro caption.
                    ComposeCalls.Text(FrameInfo.localized(frame.name, frame.label), null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer_4, 196608, 0, 131038);
                    SpacerKt.Spacer(ComposeCalls.height(modifier, 8), composer_4, 0);
                    ComposeUtilsKt.CaptionText(Messages.get("sf.intro"), composer_4, 0);
                    composer_4.startReplaceGroup(-310376624);
                    // i counts from 0 and keys both the row click and the checkbox, so the Set in
                    // third holds row positions, not field texts. For fields A, B, C and a Set
                    // holding 1, only B's checkbox is checked, and tapping its row or box passes 1
                    // to the handlers.
                    int i = 0;
                    // second must be an ArrayList of field strings, and each element becomes one
                    // row in list order.
                    for (Object obj_6 : (ArrayList) obj_4) {
                        int i_2 = i + 1;
                        // i turns negative only after Integer.MAX_VALUE rows. Then CollectionsKt.throwIndexOverflow() runs
                        // and throw null follows.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String field = (String) obj_6;
                        // Each row spans the full width and is clickable as a whole, so a tap
                        // anywhere on it runs the ToggleSelectionAction for its index.
                        Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                        // Each row's groups use the same fixed keys, so rows are matched to their
                        // slots by order in the list. Removing an early field shifts the later
                        // rows onto new indices.
                        composer_4.startReplaceGroup(126719285);
                        MutableState selectedFrameFields = (MutableState) obj_3;
                        // The non-short-circuit | keeps both changed slots consumed on every pass.
                        // A different state or index rebuilds the toggle, for example when a row
                        // moves from index 2 to 1.
                        boolean zF = composer_4.changed(selectedFrameFields) | composer_4.changed(i);
                        Object G6 = composer_4.rememberedValue();
                        if (zF || G6 == empty) {
                            G6 = new ToggleSelectionAction(i, selectedFrameFields);
                            composer_4.updateRememberedValue(G6);
                        }
                        Function0 onClick = (Function0) G6;
                        composer_4.endReplaceGroup();
                        Modifier clickable = ComposeCalls.clickable(fillMaxWidth, true, null, null, onClick);
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        // Row children are centred vertically, so the checkbox and the text line
                        // up.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer_4, 48);
                        int compositeKeyHash_4 = composer_4.getCompoundKeyHash();
                        CompositionLocalMap compositionLocalMap_4 = composer_4.getCurrentCompositionLocalMap();
                        Modifier modifiedModifier_4 = ComposedModifierKt.materializeModifier(composer_4, clickable);
                            Function0 materializeBlock_4 = ComposeUiNode.Companion.getConstructor();
                        composer_4.startReusableNode();
                        if (composer_4.getInserting()) {
                            composer_4.createNode(materializeBlock_4);
                        } else {
                            composer_4.useNode();
                        }
                        ComposeCalls.set_impl(composer_4, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeCalls.set_impl(composer_4, compositionLocalMap_4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 reuseMatching_4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer_4.getInserting() || !Intrinsics.areEqual(composer_4.rememberedValue(), Integer.valueOf(compositeKeyHash_4))) {
                            composer_4.updateRememberedValue(Integer.valueOf(compositeKeyHash_4));
                        composer_4.apply(Integer.valueOf(compositeKeyHash_4), reuseMatching_4);
                        }
                        ComposeCalls.set_impl(composer_4, modifiedModifier_4, ComposeUiNode.Companion.getSetModifier());
                        // contains(i) boxes i as an Integer, so the Set must hold Integer indices
                        // for a row to show as checked.
                        boolean checked = ((Set) selectedFrameFields.getValue()).contains(i);
                        composer_4.startReplaceGroup(-1711756565);
                        boolean zF_3 = composer_4.changed(selectedFrameFields) | composer_4.changed(i);
                        Object G7 = composer_4.rememberedValue();
                        if (zF_3 || G7 == empty) {
                            // CodecFunction is the checkbox's change handler and takes the new
                            // checked flag as its one argument. It is remembered under the same
                            // state and index checks as the row click.
                            G7 = new CodecFunction(i, selectedFrameFields);
                            composer_4.updateRememberedValue(G7);
                        }
                        Function1 onCheckedChange = (Function1) G7;
                        composer_4.endReplaceGroup();
                        // The checkbox colours are built from AppColors.colorA and one fixed
                        // colour through ComposeCalls.checkboxColors.
                        CheckboxKt.Checkbox(checked, onCheckedChange, null, false, ComposeCalls.checkboxColors(AppColors.colorA, 0L, ColorKt.Color(0xFFFFFFFFL), 0L, 0L, 0L, composer_4, 0, 58), null, composer_4, 0, 44);
                        // The field text follows the checkbox inside the same row.
                        ComposeUtilsKt.StyledText(field, 0L, null, composer_4, 0, 6);
                        // endNode closes this row. The loop's replace group and then the column
                        // close after the last field, keeping groups and nodes nested in the order
                        // they opened.
                        composer_4.endNode();
                        i = i_2;
                    }
                    composer_4.endReplaceGroup();
                    composer_4.endNode();
                }
                return unit;
        }
    }
}
