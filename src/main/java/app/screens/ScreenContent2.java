package app.screens;

import H.M2;
import H.p2;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.i18n.Messages;
import app.obd.Brand;
import app.obd.BrandRegistry;
import app.obd.Localization;
import app.obd.VehicleInfo;
import app.ui.util.ComposeUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves thirteen bodies chosen by index. Values 0 to 11 each have their own case, and
 * every other value, negative ones included, falls to default. Each body casts receiver to its own
 * scope type, so an index may only be used where the caller passes that type. A mismatch throws
 * ClassCastException on the first line of the case.
 */
public final class ScreenContent2 implements Function3 {
    public final int index;
    public final DiagViewModel viewModel;

    public ScreenContent2(DiagViewModel diagViewModel, int i) {
        this.index = i;
        this.viewModel = diagViewModel;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (index) {
            case 0: {
                r.c0_2 scaffoldScope = (r.c0_2) receiver;
                K.p_2 composer = (K.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The receiver is passed to Intrinsics.checkNotNullParameter with its scope name
                // before any use. Every case does the same with its own receiver.
                Intrinsics.checkNotNullParameter(scaffoldScope, "$this$ScreenScaffold");
                // The body is skipped only when bit 16 is set, bit 1 is clear and composer.x()
                // returns true. For example, changed 16 gives 16 & 17 = 16 and can skip, while 17
                // gives 17 and 0 gives 0, so both of those always run the body. When skipped,
                // composer.L() is the only call made. The same test opens every case below.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(2007800426);
                    DiagViewModel diagViewModel = this.viewModel;
                    boolean changed = composer.h(diagViewModel);
                    Object rememberedValue = composer.G();
                    // The stored action is reused until composer.h reports the view model as
                    // changed or the slot holds the K.l_2.a sentinel. Only then is a new
                    // ConnectActions built and written back with a0. Q(2007800426) is paired with
                    // the p(false) after the block, as every such block in this class is.
                    if (changed || rememberedValue == K.l_2.a) {
                        rememberedValue = new ConnectActions(diagViewModel, 0);
                        composer.a0(rememberedValue);
                    }
                    composer.p(false);
                    ComposeUtilsKt.SettingsButton((Function0) rememberedValue, composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope item = (LazyItemScope) receiver;
                K.p_2 composer2 = (K.p_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.x()) {
                    composer2.L();
                } else {
                    r.b_2 verticalArrangement = r.j_2.a;
                    float spacing = 8;
                    r.g_2 spacedBy = new r.g_2(spacing);
                    W.l_2 modifierCompanion = W.l_2.a;
                    r.r_2 columnPolicy = r.q_2.a(spacedBy, W.b_2.q, composer2, 6);
                    int keyHash = composer2.P;
                    K.n0_2 currentCompositionLocalMap = composer2.m();
                    W.o_2 materialize = W.a_2.d(composer2, modifierCompanion);
                    v0.k_2.d.getClass();
                    v0.i_2 node = v0.j_2.b;
                    composer2.U();
                    if (composer2.O) {
                        composer2.l(node);
                    } else {
                        composer2.d0();
                    }
                    // Policy, composition locals, key hash and modifier are applied in this order
                    // in every layout block of this class. The key hash is written only when
                    // composer2.O is set or the stored value differs from keyHash.
                    v0.h_2 setPolicy = v0.j_2.f;
                    K.d_2.Q(composer2, columnPolicy, setPolicy);
                    v0.h_2 setLocals = v0.j_2.e;
                    K.d_2.Q(composer2, currentCompositionLocalMap, setLocals);
                    v0.h_2 setKeyHash = v0.j_2.g;
                    if (composer2.O || !Intrinsics.areEqual(composer2.G(), keyHash)) {
                        B.p_2.s(keyHash, composer2, keyHash, setKeyHash);
                    }
                    v0.h_2 setModifier = v0.j_2.d;
                    K.d_2.Q(composer2, materialize, setModifier);
                    // Only the first of the four padding values is non-zero, so the caption is
                    // inset by 4 on one side only.
                    String otherLabel = Messages.text("connect.other");
                    long fontSize = t2.a_2.B(13);
                    long textColor = AppColors.secondaryText;
                    // The caption uses size 13 in the secondary colour. The rows below are laid
                    // out in a row with the same spacing of 8 as the column.
                    M2.b(otherLabel, androidx.compose.foundation.layout.b_2.j(modifierCompanion, 4, 0.0f, 0.0f, 0.0f, 14), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3120, 0, 131056);
                    r.b0_2 rowPolicy = r.a0_2.b(new r.g_2(spacing), W.b_2.n, composer2, 6);
                    int keyHash2 = composer2.P;
                    K.n0_2 currentCompositionLocalMap2 = composer2.m();
                    W.o_2 materialize2 = W.a_2.d(composer2, modifierCompanion);
                    composer2.U();
                    if (composer2.O) {
                        composer2.l(node);
                    } else {
                        composer2.d0();
                    }
                    K.d_2.Q(composer2, rowPolicy, setPolicy);
                    K.d_2.Q(composer2, currentCompositionLocalMap2, setLocals);
                    if (composer2.O || !Intrinsics.areEqual(composer2.G(), keyHash2)) {
                        B.p_2.s(keyHash2, composer2, keyHash2, setKeyHash);
                    }
                    K.d_2.Q(composer2, materialize2, setModifier);
                    r.d0_2 scopeModifiers = r.d0_2.a;
                    String wifiLabel = Messages.text("connect.wifi");
                    j0.f_2 imageVector = n0.c_2.I();
                    W.o_2 fill = scopeModifiers.a(true);
                    DiagViewModel diagViewModel2 = this.viewModel;
                    // The Wi-Fi row is enabled only while getStatusText() is null. The demo row
                    // and the add button in default use the same condition, each reading it at its
                    // own call.
                    boolean wifiEnabled = diagViewModel2.getStatusText() == null;
                    composer2.Q(-1604291241);
                    boolean changed2 = composer2.h(diagViewModel2);
                    Object rememberedValue2 = composer2.G();
                    K.W_2 empty = K.l_2.a;
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new ConnectActions(diagViewModel2, 2);
                        composer2.a0(rememberedValue2);
                    }
                    composer2.p(false);
                    ComposeUtilsKt.ClickableIconRow(wifiLabel, imageVector, fill, wifiEnabled, (Function0) rememberedValue2, composer2, 0, 0);
                    String demoLabel = Messages.text("connect.demo");
                    j0.f_2 imageVector2 = n0.c_2.e;
                    // The demo icon vector is built on first use and cached in n0.c_2.e, so every
                    // later pass reuses it. Edits to the path below take effect only while that
                    // field is still null. Coordinates are in the 24 by 24 viewport given to the
                    // builder.
                    if (imageVector2 == null) {
                        j0.e_2 imageVectorBuilder = new j0.e_2("Outlined.PlayCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = j0.H_2.a;
                        d0.S_2 solidColor = new d0.S_2(d0.u_2.b);
                        K.Q0_2 pathBuilder = new K.Q0_2(1);
                        pathBuilder.h(10.0f, 16.5f);
                        pathBuilder.g(6.0f, -4.5f);
                        pathBuilder.g(-6.0f, -4.5f);
                        pathBuilder.a();
                        pathBuilder.h(12.0f, 2.0f);
                        pathBuilder.b(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder.i(4.48f, 10.0f, 10.0f, 10.0f);
                        pathBuilder.i(10.0f, -4.48f, 10.0f, -10.0f);
                        ArrayList arrayList = pathBuilder.e;
                        // This node goes straight into pathBuilder.e, the same list later handed
                        // to j0.e_2.a. It therefore lands between the segment before it and the
                        // close call after it, and moving it changes the outline.
                        j0.p_2 pathNode = new j0.p_2(17.52f, 2.0f, 12.0f, 2.0f);
                        arrayList.add(pathNode);
                        pathBuilder.a();
                        pathBuilder.h(12.0f, 20.0f);
                        pathBuilder.c(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                        pathBuilder.i(3.59f, -8.0f, 8.0f, -8.0f);
                        pathBuilder.i(8.0f, 3.59f, 8.0f, 8.0f);
                        pathBuilder.i(-3.59f, 8.0f, -8.0f, 8.0f);
                        pathBuilder.a();
                        j0.e_2.a(imageVectorBuilder, arrayList, 0, solidColor);
                        imageVector2 = imageVectorBuilder.b();
                        n0.c_2.e = imageVector2;
                    }
                    W.o_2 fill2 = scopeModifiers.a(true);
                    boolean demoEnabled = diagViewModel2.getStatusText() == null;
                    composer2.Q(-1604286765);
                    boolean changed3 = composer2.h(diagViewModel2);
                    Object rememberedValue3 = composer2.G();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new ConnectActions(diagViewModel2, 3);
                        composer2.a0(rememberedValue3);
                    }
                    composer2.p(false);
                    ComposeUtilsKt.ClickableIconRow(demoLabel, imageVector2, fill2, demoEnabled, (Function0) rememberedValue3, composer2, 0, 0);
                    String garageLabel = Messages.text("garage.title");
                    j0.f_2 garageIcon = n0.c_2.D();
                    W.o_2 fill3 = scopeModifiers.a(true);
                    composer2.Q(-1604283303);
                    boolean changed4 = composer2.h(diagViewModel2);
                    Object rememberedValue4 = composer2.G();
                    if (changed4 || rememberedValue4 == empty) {
                        rememberedValue4 = new ConnectActions(diagViewModel2, 4);
                        composer2.a0(rememberedValue4);
                    }
                    composer2.p(false);
                    // This row is built with a literal false where the other two rows pass a
                    // computed flag, and with 8 as its last argument instead of 0.
                    ComposeUtilsKt.ClickableIconRow(garageLabel, garageIcon, fill3, false, (Function0) rememberedValue4, composer2, 0, 8);
                    // The first p(true) closes the row opened for the three action rows. The
                    // second closes the outer column. Anything emitted between them lands in the
                    // column below the row.
                    composer2.p(true);
                    composer2.p(true);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                r.s_2 sheetScope = (r.s_2) receiver;
                K.p_2 composer3 = (K.p_2) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                if ((intValue3 & 17) == 16 && composer3.x()) {
                    composer3.L();
                } else {
                    W.l_2 modifierCompanion2 = W.l_2.a;
                    W.o_2 sheetModifier = r.c_2.h(androidx.compose.foundation.layout.b_2.j(modifierCompanion2, 0.0f, 0.0f, 0.0f, 24, 7));
                    r.r_2 columnPolicy = r.q_2.a(r.j_2.c, W.b_2.q, composer3, 0);
                    int keyHash = composer3.P;
                    K.n0_2 currentCompositionLocalMap3 = composer3.m();
                    W.o_2 materialize3 = W.a_2.d(composer3, sheetModifier);
                    v0.k_2.d.getClass();
                    v0.i_2 node2 = v0.j_2.b;
                    composer3.U();
                    if (composer3.O) {
                        composer3.l(node2);
                    } else {
                        composer3.d0();
                    }
                    K.d_2.Q(composer3, columnPolicy, v0.j_2.f);
                    K.d_2.Q(composer3, currentCompositionLocalMap3, v0.j_2.e);
                    v0.h_2 setKeyHash = v0.j_2.g;
                    if (composer3.O || !Intrinsics.areEqual(composer3.G(), keyHash)) {
                        B.p_2.s(keyHash, composer3, keyHash, setKeyHash);
                    }
                    K.d_2.Q(composer3, materialize3, v0.j_2.d);
                    String dialogTitle = Messages.text("brand.dialog");
                    long fontSize = t2.a_2.B(18);
                    J0.k_2 fontWeight = J0.k_2.i;
                    // The sheet title uses size 18 with padding 16 on all sides. The modifier at
                    // 189 adds 24 below the whole column.
                    M2.b(dialogTitle, androidx.compose.foundation.layout.b_2.g(modifierCompanion2, 16), 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199728, 0, 131028);
                    composer3.Q(465324739);
                    // Rows follow the iteration order of BrandRegistry.brandsByKey.values(), and
                    // an empty map leaves only the title. Q(465324739) before the loop is closed
                    // by the p(false) after it, so every brand row sits inside that one group.
                    for (Brand brand : (Collection<Brand>) BrandRegistry.brandsByKey.values()) {
                        W.o_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.b(modifierCompanion2, 1.0f);
                        composer3.Q(-53938395);
                        DiagViewModel diagViewModel3 = this.viewModel;
                        // This uses `|` rather than `||`, so composer3.f(brand) is still called
                        // when composer3.h has already reported a change. Both calls run on every
                        // pass, in this order.
                        boolean changed5 = composer3.h(diagViewModel3) | composer3.f(brand);
                        Object rememberedValue5 = composer3.G();
                        K.W_2 empty = K.l_2.a;
                        if (changed5 || rememberedValue5 == empty) {
                            rememberedValue5 = new NavigateAction(diagViewModel3, brand, 0);
                            composer3.a0(rememberedValue5);
                        }
                        composer3.p(false);
                        W.o_2 paddingSymmetric = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.e(fillMaxWidth, false, null, (Function0) rememberedValue5, 7), 8, 0.0f, 2);
                        W.f_2 verticalAlignment = W.b_2.o;
                        r.b0_2 rowPolicy = r.a0_2.b(r.j_2.a, verticalAlignment, composer3, 48);
                        int rowKeyHash = composer3.P;
                        K.n0_2 currentCompositionLocalMap4 = composer3.m();
                        W.o_2 materialize4 = W.a_2.d(composer3, paddingSymmetric);
                        v0.k_2.d.getClass();
                        v0.i_2 node3 = v0.j_2.b;
                        composer3.U();
                        if (composer3.O) {
                            composer3.l(node3);
                        } else {
                            composer3.d0();
                        }
                        K.d_2.Q(composer3, rowPolicy, v0.j_2.f);
                        K.d_2.Q(composer3, currentCompositionLocalMap4, v0.j_2.e);
                        v0.h_2 setRowKeyHash = v0.j_2.g;
                        if (composer3.O || !Intrinsics.areEqual(composer3.G(), rowKeyHash)) {
                            B.p_2.s(rowKeyHash, composer3, rowKeyHash, setRowKeyHash);
                        }
                        K.d_2.Q(composer3, materialize4, v0.j_2.d);
                        VehicleInfo vehicle = diagViewModel3.getVehicle();
                        // The mark follows vehicle.brandKey, not the label shown. With no vehicle,
                        // null is compared with brand.key instead.
                        boolean areEqual = Intrinsics.areEqual(vehicle != null ? vehicle.brandKey : null, brand.key);
                        composer3.Q(813904516);
                        boolean changed6 = composer3.h(diagViewModel3) | composer3.f(brand);
                        Object rememberedValue6 = composer3.G();
                        if (changed6 || rememberedValue6 == empty) {
                            // The row click and the radio both build a NavigateAction from the
                            // same view model and brand, with tags 0 and 1. Each is remembered in
                            // its own slot and is rebuilt when either the view model or the brand
                            // reports a change.
                            rememberedValue6 = new NavigateAction(diagViewModel3, brand, 1);
                            composer3.a0(rememberedValue6);
                        }
                        composer3.p(false);
                        p2.a(areEqual, (Function0) rememberedValue6, null, false, null, null, composer3, 0, 60);
                        // Only the brand whose key is exactly "other" shows the localized
                        // "brand.other" text. Every other brand shows its own label.
                        ComposeUtilsKt.HintText(Intrinsics.areEqual(brand.key, "other") ? Messages.text("brand.other") : brand.label, 0L, null, composer3, 0, 6);
                        composer3.p(true);
                        // A divider follows every row, the last one included.
                        H.n1_2.c(null, 0.0f, AppColors.dividerColor, composer3, 0);
                    }
                    composer3.p(false);
                    composer3.p(true);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                r.s_2 cardScope = (r.s_2) receiver;
                K.p_2 composer4 = (K.p_2) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$AppCard");
                if ((intValue4 & 17) == 16 && composer4.x()) {
                    composer4.L();
                } else {
                    // starting is read as a plain field on every pass. The label switches between
                    // "live.starting" and "live.none" only when this body runs again.
                    ComposeUtilsKt.LabelText(this.viewModel.starting ? Messages.text("live.starting") : Messages.text("live.none"), null, composer4, 0, 2);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                LazyItemScope item2 = (LazyItemScope) receiver;
                K.p_2 composer5 = (K.p_2) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((intValue5 & 17) == 16 && composer5.x()) {
                    composer5.L();
                } else {
                    // Index 3 is the body whose receiver is the AppCard scope. Any index passed
                    // here must select a body that casts receiver to r.s_2, as 3, 5, 7 and 10 do.
                    ComposeUtilsKt.AppCard(null, null, 0L, 0, 0, 0, S.f_2.b(1678174064, new ScreenContent2(this.viewModel, 3), composer5), composer5, 1572864, 63);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                r.s_2 cardScope2 = (r.s_2) receiver;
                K.p_2 composer6 = (K.p_2) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope2, "$this$AppCard");
                if ((intValue6 & 17) == 16 && composer6.x()) {
                    composer6.L();
                } else {
                    ComposeUtilsKt.SectionTitle(Messages.text("settings.language"), composer6, 0);
                    ComposeUtilsKt.LabelText(Messages.text("settings.language_hint"), null, composer6, 0, 2);
                    // Keys and values are cast to String, so any other type in
                    // Localization.languages throws ClassCastException. Rows follow the map's
                    // iteration order.
                    for (Map.Entry entry : (Set<Map.Entry>) Localization.languages.entrySet()) {
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        W.o_2 fillMaxWidth2 = androidx.compose.foundation.layout.c_2.b(W.l_2.a, 1.0f);
                        composer6.Q(-1100806899);
                        DiagViewModel diagViewModel5 = this.viewModel;
                        // As with the brand rows, `|` makes both calls run on every pass. A new
                        // key rebuilds the row action even when the view model is unchanged.
                        boolean changed7 = composer6.h(diagViewModel5) | composer6.f(key);
                        Object rememberedValue7 = composer6.G();
                        K.W_2 empty = K.l_2.a;
                        if (changed7 || rememberedValue7 == empty) {
                            rememberedValue7 = new LanguageAction(diagViewModel5, key, 0);
                            composer6.a0(rememberedValue7);
                        }
                        composer6.p(false);
                        W.o_2 clickable = androidx.compose.foundation.a_2.e(fillMaxWidth2, false, null, (Function0) rememberedValue7, 7);
                        W.f_2 verticalAlignment = W.b_2.o;
                        r.b0_2 rowPolicy = r.a0_2.b(r.j_2.a, verticalAlignment, composer6, 48);
                        int keyHash = composer6.P;
                        K.n0_2 currentCompositionLocalMap5 = composer6.m();
                        W.o_2 materialize5 = W.a_2.d(composer6, clickable);
                        v0.k_2.d.getClass();
                        v0.i_2 node4 = v0.j_2.b;
                        composer6.U();
                        if (composer6.O) {
                            composer6.l(node4);
                        } else {
                            composer6.d0();
                        }
                        K.d_2.Q(composer6, rowPolicy, v0.j_2.f);
                        K.d_2.Q(composer6, currentCompositionLocalMap5, v0.j_2.e);
                        v0.h_2 setKeyHash = v0.j_2.g;
                        if (composer6.O || !Intrinsics.areEqual(composer6.G(), keyHash)) {
                            B.p_2.s(keyHash, composer6, keyHash, setKeyHash);
                        }
                        K.d_2.Q(composer6, materialize5, v0.j_2.d);
                        // The current value of language is cast to String. Only the row whose key
                        // matches it exactly is marked.
                        boolean areEqual2 = Intrinsics.areEqual((String) diagViewModel5.language.getValue(), key);
                        composer6.Q(350790220);
                        boolean changed8 = composer6.h(diagViewModel5) | composer6.f(key);
                        Object rememberedValue8 = composer6.G();
                        if (changed8 || rememberedValue8 == empty) {
                            rememberedValue8 = new LanguageAction(diagViewModel5, key, 1);
                            composer6.a0(rememberedValue8);
                        }
                        composer6.p(false);
                        p2.a(areEqual2, (Function0) rememberedValue8, null, false, null, null, composer6, 0, 60);
                        ComposeUtilsKt.HintText(value, 0L, null, composer6, 0, 6);
                        composer6.p(true);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                LazyItemScope item3 = (LazyItemScope) receiver;
                K.p_2 composer7 = (K.p_2) composerArg;
                int intValue7 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ((intValue7 & 17) == 16 && composer7.x()) {
                    composer7.L();
                } else {
                    // Index 5 renders the language list inside this card.
                    ComposeUtilsKt.AppCard(null, null, 0L, 0, 0, 0, S.f_2.b(-2008538818, new ScreenContent2(this.viewModel, 5), composer7), composer7, 1572864, 63);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                r.s_2 cardScope3 = (r.s_2) receiver;
                K.p_2 composer8 = (K.p_2) composerArg;
                int intValue8 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope3, "$this$AppCard");
                if ((intValue8 & 17) == 16 && composer8.x()) {
                    composer8.L();
                } else {
                    W.o_2 fillMaxWidth3 = androidx.compose.foundation.layout.c_2.b(W.l_2.a, 1.0f);
                    composer8.Q(365502937);
                    DiagViewModel diagViewModel7 = this.viewModel;
                    boolean changed9 = composer8.h(diagViewModel7);
                    Object rememberedValue9 = composer8.G();
                    K.W_2 empty2 = K.l_2.a;
                    if (changed9 || rememberedValue9 == empty2) {
                        // The whole row, title and switch included, is clickable with
                        // ConnectActions tag 25.
                        rememberedValue9 = new ConnectActions(diagViewModel7, 25);
                        composer8.a0(rememberedValue9);
                    }
                    composer8.p(false);
                    W.o_2 clickable2 = androidx.compose.foundation.a_2.e(fillMaxWidth3, false, null, (Function0) rememberedValue9, 7);
                    W.f_2 verticalAlignment = W.b_2.o;
                    r.b0_2 rowPolicy = r.a0_2.b(r.j_2.a, verticalAlignment, composer8, 48);
                    int keyHash = composer8.P;
                    K.n0_2 currentCompositionLocalMap6 = composer8.m();
                    W.o_2 materialize6 = W.a_2.d(composer8, clickable2);
                    v0.k_2.d.getClass();
                    v0.i_2 node5 = v0.j_2.b;
                    composer8.U();
                    if (composer8.O) {
                        composer8.l(node5);
                    } else {
                        composer8.d0();
                    }
                    v0.h_2 setPolicy = v0.j_2.f;
                    K.d_2.Q(composer8, rowPolicy, setPolicy);
                    v0.h_2 setLocals = v0.j_2.e;
                    K.d_2.Q(composer8, currentCompositionLocalMap6, setLocals);
                    v0.h_2 setKeyHash = v0.j_2.g;
                    if (composer8.O || !Intrinsics.areEqual(composer8.G(), keyHash)) {
                        B.p_2.s(keyHash, composer8, keyHash, setKeyHash);
                    }
                    v0.h_2 setModifier = v0.j_2.d;
                    K.d_2.Q(composer8, materialize6, setModifier);
                    W.o_2 fill4 = r.d0_2.a.a(true);
                    r.r_2 columnPolicy = r.q_2.a(r.j_2.c, W.b_2.q, composer8, 0);
                    int keyHash2 = composer8.P;
                    K.n0_2 currentCompositionLocalMap7 = composer8.m();
                    W.o_2 materialize7 = W.a_2.d(composer8, fill4);
                    composer8.U();
                    if (composer8.O) {
                        composer8.l(node5);
                    } else {
                        composer8.d0();
                    }
                    K.d_2.Q(composer8, columnPolicy, setPolicy);
                    K.d_2.Q(composer8, currentCompositionLocalMap7, setLocals);
                    if (composer8.O || !Intrinsics.areEqual(composer8.G(), keyHash2)) {
                        B.p_2.s(keyHash2, composer8, keyHash2, setKeyHash);
                    }
                    K.d_2.Q(composer8, materialize7, setModifier);
                    ComposeUtilsKt.SectionTitle(Messages.text("settings.logs"), composer8, 0);
                    // This p(true) closes only the inner column holding the section title. The
                    // switch below still sits in the outer clickable row, which the next p(true)
                    // closes.
                    composer8.p(true);
                    // The value is unboxed from Boolean, so a null in sendLogs throws
                    // NullPointerException here.
                    boolean booleanValue = (Boolean) diagViewModel7.sendLogs.getValue();
                    composer8.Q(-1100786866);
                    boolean changed10 = composer8.h(diagViewModel7);
                    Object rememberedValue10 = composer8.G();
                    if (changed10 || rememberedValue10 == empty2) {
                        // The toggle's action is a SniffActionHandler with tag 8, remembered
                        // against the view model like the other actions.
                        rememberedValue10 = new SniffActionHandler(diagViewModel7, 8);
                        composer8.a0(rememberedValue10);
                    }
                    composer8.p(false);
                    androidx.compose.material3.a_2.a(booleanValue, (Function1) rememberedValue10, null, null, false, null, null, composer8, 0);
                    composer8.p(true);
                    // The hint and the device line come after the row is closed, so they sit
                    // directly in the card and are outside the clickable area.
                    ComposeUtilsKt.LabelText(Messages.text("settings.logs_hint"), null, composer8, 0, 2);
                    Pair[] pairArr = new Pair[1];
                    String deviceId = diagViewModel7.getDeviceId();
                    // The device id is passed under the name "id" to the "settings.device" message
                    // exactly as getDeviceId() returns it.
                    pairArr[0] = new Pair("id", deviceId);
                    ComposeUtilsKt.LabelText(Messages.get("settings.device", pairArr), null, composer8, 0, 2);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                LazyItemScope item4 = (LazyItemScope) receiver;
                K.p_2 composer9 = (K.p_2) composerArg;
                int intValue9 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item4, "$this$item");
                if ((intValue9 & 17) == 16 && composer9.x()) {
                    composer9.L();
                } else {
                    // Index 7 renders the log setting row and the device line inside this card.
                    ComposeUtilsKt.AppCard(null, null, 0L, 0, 0, 0, S.f_2.b(1721537333, new ScreenContent2(this.viewModel, 7), composer9), composer9, 1572864, 63);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                LazyItemScope item5 = (LazyItemScope) receiver;
                K.p_2 composer10 = (K.p_2) composerArg;
                int intValue10 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item5, "$this$item");
                if ((intValue10 & 17) == 16 && composer10.x()) {
                    composer10.L();
                } else {
                    composer10.Q(-781908208);
                    DiagViewModel diagViewModel9 = this.viewModel;
                    boolean changed11 = composer10.h(diagViewModel9);
                    Object rememberedValue11 = composer10.G();
                    if (changed11 || rememberedValue11 == K.l_2.a) {
                        rememberedValue11 = new ConnectActions(diagViewModel9, 26);
                        composer10.a0(rememberedValue11);
                    }
                    composer10.p(false);
                    // Unlike the other AppCard calls, this one passes a click action in the second
                    // position. Its last argument is 61 rather than 63, which differs only in bit
                    // 2.
                    ComposeUtilsKt.AppCard(null, (Function0) rememberedValue11, 0L, 0, 0, 0, SniffComposables.clickableCardContent, composer10, 1572864, 61);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                r.s_2 cardScope4 = (r.s_2) receiver;
                K.p_2 composer11 = (K.p_2) composerArg;
                int intValue11 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope4, "$this$AppCard");
                if ((intValue11 & 17) == 16 && composer11.x()) {
                    composer11.L();
                } else {
                    ComposeUtilsKt.SectionTitle(Messages.text("sniff.live"), composer11, 0);
                    // The entries of reading are joined with "\n", so each entry starts a new line
                    // of the text below. A value that is not a List throws ClassCastException.
                    String joinedLines = CollectionsKt.joinToString((List) this.viewModel.reading.getValue(), "\n", "", "", -1, "...", null);
                    J0.m_2 fontFamily = J0.r_2.c;
                    // The reading text uses size 10 and the font family from J0.r_2.c, which keeps
                    // long readings compact inside the card.
                    long fontSize = t2.a_2.B(10);
                    W.l_2 modifierCompanion3 = W.l_2.a;
                    m.z0_2 scrollState = m.u0_2.j(composer11);
                    M2.b(joinedLines, W.a_2.b(modifierCompanion3, new androidx.compose.foundation.e_2(scrollState, false, null, true, false)), 0L, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 3072, 384, 126900);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                LazyItemScope item6 = (LazyItemScope) receiver;
                K.p_2 composer12 = (K.p_2) composerArg;
                int intValue12 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item6, "$this$item");
                if ((intValue12 & 17) == 16 && composer12.x()) {
                    composer12.L();
                } else {
                    // Index 10 renders the live reading text inside this card.
                    ComposeUtilsKt.AppCard(null, null, 0L, 0, 0, 0, S.f_2.b(-1350527134, new ScreenContent2(this.viewModel, 10), composer12), composer12, 1572864, 63);
                }
                return Unit.INSTANCE;
            }
            // Every index outside 0 to 11 reaches this body, and it casts receiver to the AppCard
            // scope like cases 3, 5, 7 and 10.
            default: {
                r.s_2 cardScope5 = (r.s_2) receiver;
                K.p_2 composer13 = (K.p_2) composerArg;
                int intValue13 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope5, "$this$AppCard");
                if ((intValue13 & 17) == 16 && composer13.x()) {
                    composer13.L();
                } else {
                    W.f_2 verticalAlignment = W.b_2.o;
                    r.b_2 verticalArrangement2 = r.j_2.a;
                    r.g_2 spacedBy = new r.g_2(10);
                    W.l_2 modifierCompanion4 = W.l_2.a;
                    r.b0_2 rowPolicy = r.a0_2.b(spacedBy, verticalAlignment, composer13, 54);
                    int keyHash = composer13.P;
                    K.n0_2 currentCompositionLocalMap8 = composer13.m();
                    W.o_2 materialize8 = W.a_2.d(composer13, modifierCompanion4);
                    v0.k_2.d.getClass();
                    v0.i_2 node6 = v0.j_2.b;
                    composer13.U();
                    if (composer13.O) {
                        composer13.l(node6);
                    } else {
                        composer13.d0();
                    }
                    v0.h_2 setPolicy = v0.j_2.f;
                    K.d_2.Q(composer13, rowPolicy, setPolicy);
                    v0.h_2 setLocals = v0.j_2.e;
                    K.d_2.Q(composer13, currentCompositionLocalMap8, setLocals);
                    v0.h_2 setKeyHash = v0.j_2.g;
                    if (composer13.O || !Intrinsics.areEqual(composer13.G(), keyHash)) {
                        B.p_2.s(keyHash, composer13, keyHash, setKeyHash);
                    }
                    v0.h_2 setModifier = v0.j_2.d;
                    K.d_2.Q(composer13, materialize8, setModifier);
                    r.d0_2 scopeModifiers = r.d0_2.a;
                    j0.f_2 imageVector3 = n0.c_2.D();
                    long tint = AppColors.accent;
                    // The icon is drawn at size 22 in the accent colour and sits beside the text
                    // column with a spacing of 10.
                    H.i1_2.a(imageVector3, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion4, 22), tint, composer13, 432, 0);
                    W.o_2 fill5 = scopeModifiers.a(true);
                    r.r_2 columnPolicy = r.q_2.a(r.j_2.c, W.b_2.q, composer13, 0);
                    int keyHash2 = composer13.P;
                    K.n0_2 currentCompositionLocalMap9 = composer13.m();
                    W.o_2 materialize9 = W.a_2.d(composer13, fill5);
                    composer13.U();
                    if (composer13.O) {
                        composer13.l(node6);
                    } else {
                        composer13.d0();
                    }
                    K.d_2.Q(composer13, columnPolicy, setPolicy);
                    K.d_2.Q(composer13, currentCompositionLocalMap9, setLocals);
                    if (composer13.O || !Intrinsics.areEqual(composer13.G(), keyHash2)) {
                        B.p_2.s(keyHash2, composer13, keyHash2, setKeyHash);
                    }
                    K.d_2.Q(composer13, materialize9, setModifier);
                    String addQuestion = Messages.text("garage.add_q");
                    long fontSize = t2.a_2.B(15);
                    J0.k_2 fontWeight3 = J0.k_2.i;
                    // The question uses size 15 in the title colour and the same weight as the
                    // brand dialog title.
                    M2.b(addQuestion, null, AppColors.titleText, fontSize, null, fontWeight3, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 199680, 0, 131026);
                    ComposeUtilsKt.LabelText(Messages.text("garage.add_q_hint"), null, composer13, 0, 2);
                    // These close the text column and then the icon row. The button row built next
                    // is their sibling in the card, not part of the top row.
                    composer13.p(true);
                    composer13.p(true);
                    W.o_2 fillMaxWidth4 = androidx.compose.foundation.layout.c_2.b(modifierCompanion4, 1.0f);
                    r.b0_2 buttonRowPolicy = r.a0_2.b(r.j_2.b, W.b_2.n, composer13, 6);
                    int keyHash3 = composer13.P;
                    K.n0_2 currentCompositionLocalMap10 = composer13.m();
                    W.o_2 materialize10 = W.a_2.d(composer13, fillMaxWidth4);
                    composer13.U();
                    if (composer13.O) {
                        composer13.l(node6);
                    } else {
                        composer13.d0();
                    }
                    K.d_2.Q(composer13, buttonRowPolicy, setPolicy);
                    K.d_2.Q(composer13, currentCompositionLocalMap10, setLocals);
                    if (composer13.O || !Intrinsics.areEqual(composer13.G(), keyHash3)) {
                        B.p_2.s(keyHash3, composer13, keyHash3, setKeyHash);
                    }
                    K.d_2.Q(composer13, materialize10, setModifier);
                    composer13.Q(1307584068);
                    DiagViewModel diagViewModel10 = this.viewModel;
                    boolean changed12 = composer13.h(diagViewModel10);
                    Object rememberedValue12 = composer13.G();
                    if (changed12 || rememberedValue12 == K.l_2.a) {
                        rememberedValue12 = new NavAction(diagViewModel10, 1);
                        composer13.a0(rememberedValue12);
                    }
                    composer13.p(false);
                    // The add button is enabled only while getStatusText() is null, the same
                    // condition used for the Wi-Fi and demo rows.
                    H.n1_2.g((Function0) rememberedValue12, null, diagViewModel10.getStatusText() == null, null, null, null, null, null, null, SniffComposables.addButtonContent, composer13, 805306368, 506);
                    composer13.p(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
