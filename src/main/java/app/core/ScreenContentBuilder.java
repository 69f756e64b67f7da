package app.core;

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
 * and a MainActivity. Kind 1 takes three K.c0_2 text states. Kind 2 takes a DiagViewModel, a Car
 * and a K.c0_2. Any other kind takes a FrameInfo, an ArrayList of strings and a K.c0_2 holding a
 * Set of indices.
 */
public final class ScreenContentBuilder implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ScreenContentBuilder(Object obj, Object obj_2, Object obj_3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj_2;
        this.third = obj_3;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj_2) {
        K.W_2 empty = K.l_2.a;
        W.l_2 modifier = W.l_2.a;
        Unit unit = Unit.INSTANCE;
        Object obj_3 = this.third;
        Object obj_4 = this.second;
        Object obj_5 = this.first;
        switch (this.kind) {
            case 0:
                K.p_2 composer = (K.p_2) obj;
                if ((((Number) obj_2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Emit the column node with its measure policy, locals and modifier
                    r.r_2 columnPolicy = r.q_2.a(r.j_2.c, W.b_2.q, composer, 0);
                    int compositeKeyHash = composer.P;
                    K.n0_2 compositionLocalMap = composer.m();
                    W.o_2 modifiedModifier = W.a_2.d(composer, modifier);
                    v0.k_2.d.getClass();
                    v0.i_2 materializeBlock = v0.j_2.b;
                    // composer.U() here pairs with the composer.p(true) at the end of this branch;
                    // the column's children are emitted between them.
                    composer.U();
                    // composer.O selects either l with materializeBlock or d0. The setters below
                    // run in both cases.
                    if (composer.O) {
                        composer.l(materializeBlock);
                    } else {
                        composer.d0();
                    }
                    K.d_2.Q(composer, columnPolicy, v0.j_2.f);
                    K.d_2.Q(composer, compositionLocalMap, v0.j_2.e);
                    v0.h_2 reuseMatching = v0.j_2.g;
                    // This call runs when composer.O is set or the stored value differs from
                    // compositeKeyHash. An equal hash skips it.
                    if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                        B.p_2.s(compositeKeyHash, composer, compositeKeyHash, reuseMatching);
                    }
                    K.d_2.Q(composer, modifiedModifier, v0.j_2.d);
                    H.M2.b(Messages.get("upd.body", new Pair("cur", (String) obj_5)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // This group wraps the optional notes, so the same Q/p(false) pair is emitted
                    // whether or not notes are shown.
                    composer.Q(1925700176);
                    String notes = ((UpdateInfo) obj_4).notes;
                    // The 8 spacing is emitted only when notes follow, so no gap trails the body
                    // text.
                    if (!StringsKt.isBlank(notes)) {
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 8));
                        H.M2.b(notes, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    composer.p(false);
                    String str = (String) ((MainActivity) obj_3).updateMessage.getValue();
                    // updateMessage is read on every pass. A null message emits neither spacing
                    // nor text.
                    composer.Q(1925703445);
                    if (str != null) {
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 8));
                        H.M2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return unit;
            case 1:
                K.p_2 composer_2 = (K.p_2) obj;
                if ((((Number) obj_2).intValue() & 3) == 2 && composer_2.x()) {
                    composer_2.L();
                } else {
                    r.b_2 arrangement = r.j_2.a;
                    r.r_2 columnPolicy_2 = r.q_2.a(new r.g_2(8), W.b_2.q, composer_2, 6);
                    int compositeKeyHash_2 = composer_2.P;
                    K.n0_2 compositionLocalMap_2 = composer_2.m();
                    W.o_2 modifiedModifier_2 = W.a_2.d(composer_2, modifier);
                    v0.k_2.d.getClass();
                    v0.i_2 materializeBlock_2 = v0.j_2.b;
                    composer_2.U();
                    if (composer_2.O) {
                        composer_2.l(materializeBlock_2);
                    } else {
                        composer_2.d0();
                    }
                    K.d_2.Q(composer_2, columnPolicy_2, v0.j_2.f);
                    K.d_2.Q(composer_2, compositionLocalMap_2, v0.j_2.e);
                    v0.h_2 reuseMatching_2 = v0.j_2.g;
                    if (composer_2.O || !Intrinsics.areEqual(composer_2.G(), compositeKeyHash_2)) {
                        B.p_2.s(compositeKeyHash_2, composer_2, compositeKeyHash_2, reuseMatching_2);
                    }
                    K.d_2.Q(composer_2, modifiedModifier_2, v0.j_2.d);
                    ComposeUtilsKt.LabelText(Messages.get("garage.add_hint"), null, composer_2, 0, 2);
                    K.c0_2 mutableState = (K.c0_2) obj_5;
                    String textField = (String) mutableState.getValue();
                    composer_2.Q(1062271289);
                    Object G2 = composer_2.G();
                    // Unlike the other cached actions, this setter is built only when the slot is
                    // empty. first, second and third must stay the same state objects across
                    // passes, or the old setter is kept.
                    if (G2 == empty) {
                        G2 = new StateTextSetter(0, mutableState);
                        composer_2.a0(G2);
                    }
                    Function1 textState = (Function1) G2;
                    composer_2.p(false);
                    H.e2_2.b(textField, textState, null, false, false, null, SniffComposables.composable50, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer_2, 1572912, 12582912, 0, 8257468);
                    K.c0_2 mutableState_2 = (K.c0_2) obj_4;
                    String textField_3 = (String) mutableState_2.getValue();
                    composer_2.Q(1062274617);
                    Object G3 = composer_2.G();
                    if (G3 == empty) {
                        // Each setter's index matches the field it serves: 0 for first, 1 for
                        // second, 2 for third.
                        G3 = new StateTextSetter(1, mutableState_2);
                        composer_2.a0(G3);
                    }
                    Function1 textState_3 = (Function1) G3;
                    composer_2.p(false);
                    H.e2_2.b(textField_3, textState_3, null, false, false, null, SniffComposables.composable51, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer_2, 1572912, 12582912, 0, 8257468);
                    K.c0_2 mutableState_4 = (K.c0_2) obj_3;
                    String textField_2 = (String) mutableState_4.getValue();
                    composer_2.Q(1062278010);
                    Object G4 = composer_2.G();
                    if (G4 == empty) {
                        G4 = new StateTextSetter(2, mutableState_4);
                        composer_2.a0(G4);
                    }
                    Function1 textState_2 = (Function1) G4;
                    composer_2.p(false);
                    H.e2_2.b(textField_2, textState_2, null, false, false, null, SniffComposables.composable52, null, null, null, null, null, null, false, null, null, null, false, 0, 2, null, null, null, composer_2, 1572912, 805306368, 0, 7864252);
                    composer_2.p(true);
                }
                return unit;
            case 2:
                K.p_2 composer_3 = (K.p_2) obj;
                if ((((Number) obj_2).intValue() & 3) == 2 && composer_3.x()) {
                    composer_3.L();
                } else {
                    composer_3.Q(1292101718);
                    DiagViewModel diagViewModel = (DiagViewModel) obj_5;
                    boolean h = composer_3.h(diagViewModel);
                    Car car = (Car) obj_4;
                    // The bitwise | runs both composer.h calls on every pass instead of stopping
                    // at the first true one.
                    boolean zChanged = h | composer_3.h(car);
                    Object G5 = composer_3.G();
                    if (zChanged || G5 == empty) {
                        // The action is rebuilt when either h check is true. third is captured
                        // only when it is built.
                        G5 = new ActionDispatcher(diagViewModel, car, (K.c0_2) obj_3, 2);
                        composer_3.a0(G5);
                    }
                    Function0 onConfirm = (Function0) G5;
                    composer_3.p(false);
                    H.n1_2.g(onConfirm, null, false, null, null, null, null, null, null, SniffComposables.composable30, composer_3, 805306368, 510);
                }
                return unit;
            default:
                K.p_2 composer_4 = (K.p_2) obj;
                if ((((Number) obj_2).intValue() & 3) == 2 && composer_4.x()) {
                    composer_4.L();
                } else {
                    W.o_2 screenContentModifier = m.u0_2.k(modifier, m.u0_2.j(composer_4));
                    r.r_2 columnPolicy_3 = r.q_2.a(r.j_2.c, W.b_2.q, composer_4, 0);
                    int compositeKeyHash_3 = composer_4.P;
                    K.n0_2 compositionLocalMap_3 = composer_4.m();
                    W.o_2 modifiedModifier_3 = W.a_2.d(composer_4, screenContentModifier);
                    v0.k_2.d.getClass();
                    v0.i_2 materializeBlock_3 = v0.j_2.b;
                    composer_4.U();
                    if (composer_4.O) {
                        composer_4.l(materializeBlock_3);
                    } else {
                        composer_4.d0();
                    }
                    K.d_2.Q(composer_4, columnPolicy_3, v0.j_2.f);
                    K.d_2.Q(composer_4, compositionLocalMap_3, v0.j_2.e);
                    v0.h_2 reuseMatching_3 = v0.j_2.g;
                    if (composer_4.O || !Intrinsics.areEqual(composer_4.G(), compositeKeyHash_3)) {
                        B.p_2.s(compositeKeyHash_3, composer_4, compositeKeyHash_3, reuseMatching_3);
                    }
                    K.d_2.Q(composer_4, modifiedModifier_3, v0.j_2.d);
                    FrameInfo frame = (FrameInfo) obj_5;
                    H.M2.b(FrameInfo.localized(frame.name, frame.label), null, 0L, 0L, null, J0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer_4, 196608, 0, 131038);
                    r.c_2.a(composer_4, androidx.compose.foundation.layout.c_2.c(modifier, 8));
                    ComposeUtilsKt.CaptionText(Messages.get("sf.intro"), composer_4, 0);
                    composer_4.Q(-310376624);
                    int i = 0;
                    // i is the row's position in second. It is also the value stored in, and
                    // looked up from, the set in third.
                    for (Object obj_6 : (ArrayList) obj_4) {
                        int i_2 = i + 1;
                        // i turns negative only after Integer.MAX_VALUE rows. Then CollectionsKt.throwIndexOverflow() runs
                        // and throw null follows.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String field = (String) obj_6;
                        W.o_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f);
                        composer_4.Q(126719285);
                        K.c0_2 selectedFrameFields = (K.c0_2) obj_3;
                        // The row action is rebuilt when composer.f on the state or composer.d on
                        // i returns true. The bitwise | runs both checks.
                        boolean zF = composer_4.f(selectedFrameFields) | composer_4.d(i);
                        Object G6 = composer_4.G();
                        if (zF || G6 == empty) {
                            G6 = new ToggleSelectionAction(i, selectedFrameFields);
                            composer_4.a0(G6);
                        }
                        Function0 onClick = (Function0) G6;
                        composer_4.p(false);
                        W.o_2 clickable = androidx.compose.foundation.a_2.e(fillMaxWidth, false, null, onClick, 7);
                        W.f_2 verticalAlignment = W.b_2.o;
                        r.b0_2 rowPolicy = r.a0_2.b(r.j_2.a, verticalAlignment, composer_4, 48);
                        int compositeKeyHash_4 = composer_4.P;
                        K.n0_2 compositionLocalMap_4 = composer_4.m();
                        W.o_2 modifiedModifier_4 = W.a_2.d(composer_4, clickable);
                        v0.k_2.d.getClass();
                        v0.i_2 materializeBlock_4 = v0.j_2.b;
                        composer_4.U();
                        if (composer_4.O) {
                            composer_4.l(materializeBlock_4);
                        } else {
                            composer_4.d0();
                        }
                        K.d_2.Q(composer_4, rowPolicy, v0.j_2.f);
                        K.d_2.Q(composer_4, compositionLocalMap_4, v0.j_2.e);
                        v0.h_2 reuseMatching_4 = v0.j_2.g;
                        if (composer_4.O || !Intrinsics.areEqual(composer_4.G(), compositeKeyHash_4)) {
                            B.p_2.s(compositeKeyHash_4, composer_4, compositeKeyHash_4, reuseMatching_4);
                        }
                        K.d_2.Q(composer_4, modifiedModifier_4, v0.j_2.d);
                        // Membership is tested with the boxed Integer i, so the set must hold
                        // Integer values. With {0, 2}, rows 0 and 2 are checked and row 1 is not.
                        boolean checked = ((Set) selectedFrameFields.getValue()).contains(i);
                        composer_4.Q(-1711756565);
                        boolean zF_3 = composer_4.f(selectedFrameFields) | composer_4.d(i);
                        Object G7 = composer_4.G();
                        if (zF_3 || G7 == empty) {
                            // This is built from the same i and state as the row's
                            // ToggleSelectionAction.
                            G7 = new CodecFunction(i, selectedFrameFields);
                            composer_4.a0(G7);
                        }
                        Function1 onCheckedChange = (Function1) G7;
                        composer_4.p(false);
                        H.G_2.a(checked, onCheckedChange, null, false, H.n1_2.h(AppColors.colorA, d0.u_2.c, composer_4), null, composer_4, 0);
                        ComposeUtilsKt.StyledText(field, 0L, null, composer_4, 0, 6);
                        // This pairs with this row's composer.U() and must run before the next
                        // iteration opens another row.
                        composer_4.p(true);
                        i = i_2;
                    }
                    // This ends the group opened before the loop. An empty list still emits that
                    // group.
                    composer_4.p(false);
                    composer_4.p(true);
                }
                return unit;
        }
    }
}
