package app.screens;

import H.M2;
import app.obd.VehicleInfo;
import app.ui.util.ComposeUtilsKt;
import app.i18n.Messages;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * One class serves four bodies, picked by variant: 0 draws the vehicle card contents, 1 wraps
 * variant 0 in an AppCard, 2 draws the garage card, and any other value draws the actions list.
 */
public final class VehicleItems implements Function3 {
    public final int variant;
    public final VehicleInfo vehicle;
    public final DiagViewModel viewModel;

    public VehicleItems(VehicleInfo vehicle, DiagViewModel viewModel, int variant) {
        this.variant = variant;
        this.vehicle = vehicle;
        this.viewModel = viewModel;
    }

    /**
     * This constructor takes the same fields as the other one with the first two parameters
     * swapped, and both build identical instances.
     */
    public VehicleItems(DiagViewModel viewModel, VehicleInfo vehicle, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.vehicle = vehicle;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        r.d0_2 rowScope = r.d0_2.a;
        K.W_2 empty = K.l_2.a;
        Unit unit = Unit.INSTANCE;
        VehicleInfo vehicle = this.vehicle;
        DiagViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                {
                    r.s_2 columnScope = (r.s_2) receiver;
                    K.p_2 composer = (K.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$AppCard");
                    // 0x11 keeps bits 0 and 4, and a result of 16 means bit 4 is set and bit 0 is
                    // clear. Only then, and only when x() is also true, does the body reduce to
                    // L(); otherwise everything below runs.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        W.f_2 centerVertically = W.b_2.o;
                        r.b_2 start = r.j_2.a;
                        r.g_2 spacing = new r.g_2(12);
                        W.l_2 modifier = W.l_2.a;
                        r.b0_2 rowPolicy = r.a0_2.b(spacing, centerVertically, composer, 54);
                        int keyHash = composer.P;
                        K.n0_2 locals = composer.m();
                        W.o_2 materialized = W.a_2.d(composer, modifier);
                        v0.k_2.d.getClass();
                        v0.i_2 constructor = v0.j_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        v0.h_2 setMeasurePolicy = v0.j_2.f;
                        K.d_2.Q(composer, rowPolicy, setMeasurePolicy);
                        v0.h_2 setLocals = v0.j_2.e;
                        K.d_2.Q(composer, locals, setLocals);
                        v0.h_2 setKeyHash = v0.j_2.g;
                        // The key hash is written only while O is set or when the stored value
                        // differs from keyHash, so an unchanged hash causes no write.
                        if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                            B.p_2.s(keyHash, composer, keyHash, setKeyHash);
                        }
                        v0.h_2 setModifier = v0.j_2.d;
                        K.d_2.Q(composer, materialized, setModifier);
                        // An empty display name falls back to the brand name. The title and the
                        // badge built from it are then empty only if the brand name is empty as
                        // well.
                        String title = vehicle.getDisplayName();
                        if (title.length() == 0) {
                            title = vehicle.getBrandName();
                        }
                        String make = vehicle.make;
                        // Without a known make, the badge is derived from the title
                        ComposeUtilsKt.TitleText(GarageScreens.brandAbbreviation(make == null ? StringsKt.substringBefore(title, " ", title) : make), composer, 0);
                        W.o_2 weighted = rowScope.a(true);
                        r.r_2 columnPolicy = r.q_2.a(r.j_2.c, W.b_2.q, composer, 0);
                        int columnKeyHash = composer.P;
                        K.n0_2 columnLocals = composer.m();
                        W.o_2 columnModifier = W.a_2.d(composer, weighted);
                        composer.U();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        K.d_2.Q(composer, columnPolicy, setMeasurePolicy);
                        K.d_2.Q(composer, columnLocals, setLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.G(), columnKeyHash)) {
                            B.p_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        K.d_2.Q(composer, columnModifier, setModifier);
                        long titleSize = t2.a_2.B(19);
                        J0.k_2 fontWeight = J0.k_2.i;
                        M2.b(title, null, AppColors.titleColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, composer,
                                199680, 3072, 122834);
                        Integer year = vehicle.year;
                        String yearText = year != null ? year.toString() : null;
                        // A missing VIN shows the vehicle.no_vin message in its place, while a
                        // missing year leaves its slot null.
                        String vin = vehicle.vin;
                        ComposeUtilsKt.SubtitleText(CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{yearText, vin == null ? Messages.get("vehicle.no_vin") : vin}),
                                " \u00b7 ", "", "", -1, "...", null), null, composer, 0, 2);
                        // These two closes pair with the row opened for the badge and the column
                        // opened for the title. The brand line below therefore sits in the card's
                        // own column, not beside the badge.
                        composer.p(true);
                        composer.p(true);
                        ComposeUtilsKt.SubtitleText(vehicle.getBrandName() + " \u00b7 " + Messages.get("vehicle.src." + vehicle.brandSource), null, composer, 0, 2);
                        // Each Q(...) key is closed by p(false) whether or not its content is
                        // drawn, so the count of opens and closes is the same on both paths.
                        composer.Q(-1632715464);
                        // The description line is drawn only when the text is non-empty.
                        if (vehicle.getBrandDescription().length() > 0) {
                            ComposeUtilsKt.DescriptionText(vehicle.getBrandDescription(), composer, 0);
                        }
                        composer.p(false);
                        composer.Q(-1632713410);
                        if (StringsKt.isBlank(vehicle.model)) {
                            ComposeUtilsKt.SubtitleText(Messages.get("vehicle.model_hint"), null, composer, 0, 2);
                        }
                        composer.p(false);
                        W.o_2 fullWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
                        r.b0_2 buttonRowPolicy = r.a0_2.b(r.j_2.b, W.b_2.n, composer, 6);
                        int buttonRowKeyHash = composer.P;
                        K.n0_2 buttonRowLocals = composer.m();
                        W.o_2 buttonRowModifier = W.a_2.d(composer, fullWidth);
                        composer.U();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        K.d_2.Q(composer, buttonRowPolicy, setMeasurePolicy);
                        K.d_2.Q(composer, buttonRowLocals, setLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.G(), buttonRowKeyHash)) {
                            B.p_2.s(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash);
                        }
                        K.d_2.Q(composer, buttonRowModifier, setModifier);
                        composer.Q(1307527295);
                        // The handler is rebuilt and stored only when h reports viewModel as
                        // changed or the slot still holds the empty marker. Otherwise the stored
                        // instance is reused, so passes without a change keep the same object.
                        boolean modelChanged = composer.h(viewModel);
                        Object firstCached = composer.G();
                        if (modelChanged || firstCached == empty) {
                            firstCached = new PageLambda(viewModel, 29);
                            composer.a0(firstCached);
                        }
                        Function0 onFirstClick = (Function0) firstCached;
                        composer.p(false);
                        H.n1_2.g(onFirstClick, null, false, null, null, null, null, null, null, SniffComposables.firstButtonLabel, composer, 805306368, 510);
                        composer.Q(1307531167);
                        boolean modelChangedAgain = composer.h(viewModel);
                        Object secondCached = composer.G();
                        if (modelChangedAgain || secondCached == empty) {
                            secondCached = new NavAction(viewModel, 0);
                            composer.a0(secondCached);
                        }
                        Function0 onSecondClick = (Function0) secondCached;
                        composer.p(false);
                        H.n1_2.g(onSecondClick, null, false, null, null, null, null, null, null, SniffComposables.secondButtonLabel, composer, 805306368, 510);
                        composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) receiver;
                    K.p_2 composer = (K.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // Variant 1 reuses variant 0 as the card body, passing the same vehicle
                        // and viewModel.
                        ComposeUtilsKt.AppCard(null, null, 0L, 0, 0, 0, S.f_2.b(-935933699, new VehicleItems(vehicle, viewModel, 0), composer), composer, 1572864, 63);
                    }
                    return unit;
                }
            case 2:
                {
                    androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) receiver;
                    K.p_2 composer = (K.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else if ((Boolean) viewModel.garageEnabled.getValue()) {
                        composer.Q(1972838501);
                        composer.Q(1972838411);
                        // The handler captures both vehicle and viewModel, so a change in either
                        // must rebuild it. The non-short-circuit | makes both h calls run on every
                        // pass.
                        boolean anyChanged = composer.h(vehicle) | composer.h(viewModel);
                        Object cached = composer.G();
                        if (anyChanged || cached == empty) {
                            cached = new SelectVehicleAction(vehicle, viewModel, 0);
                            composer.a0(cached);
                        }
                        Function0 onClick = (Function0) cached;
                        composer.p(false);
                        ComposeUtilsKt.AppCard(null, onClick, 0L, 0, 0, 0, SniffComposables.garageCardContent, composer, 1572864, 61);
                        composer.p(false);
                    } else {
                        composer.Q(1972861151);
                        ComposeUtilsKt.AppCard(null, null, 0L, 0, 0, 0, S.f_2.b(1183383134, new CanFrame(viewModel, 12), composer), composer, 1572864, 63);
                        composer.p(false);
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) receiver;
                    K.p_2 composer = (K.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        r.b_2 start = r.j_2.a;
                        // One gap of 8 spaces the column and all three rows, so changing it
                        // changes every spacing alike.
                        float gap = 8;
                        r.g_2 spacing = new r.g_2(gap);
                        W.l_2 modifier = W.l_2.a;
                        r.r_2 columnPolicy = r.q_2.a(spacing, W.b_2.q, composer, 6);
                        int keyHash = composer.P;
                        K.n0_2 locals = composer.m();
                        W.o_2 materialized = W.a_2.d(composer, modifier);
                        v0.k_2.d.getClass();
                        v0.i_2 constructor = v0.j_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        v0.h_2 setMeasurePolicy = v0.j_2.f;
                        K.d_2.Q(composer, columnPolicy, setMeasurePolicy);
                        v0.h_2 setLocals = v0.j_2.e;
                        K.d_2.Q(composer, locals, setLocals);
                        v0.h_2 setKeyHash = v0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                            B.p_2.s(keyHash, composer, keyHash, setKeyHash);
                        }
                        v0.h_2 setModifier = v0.j_2.d;
                        K.d_2.Q(composer, materialized, setModifier);
                        String header = Messages.get("vehicle.actions");
                        long headerSize = t2.a_2.B(13);
                        long headerColor = AppColors.sectionColor;
                        M2.b(header, androidx.compose.foundation.layout.b_2.j(modifier, 4, 0.0F, 0.0F, 0.0F, 14), headerColor, headerSize, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                        r.g_2 rowSpacing = new r.g_2(gap);
                        W.f_2 centerVertically = W.b_2.n;
                        r.b0_2 firstRowPolicy = r.a0_2.b(rowSpacing, centerVertically, composer, 6);
                        int firstRowKeyHash = composer.P;
                        K.n0_2 firstRowLocals = composer.m();
                        W.o_2 firstRowModifier = W.a_2.d(composer, modifier);
                        composer.U();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        K.d_2.Q(composer, firstRowPolicy, setMeasurePolicy);
                        K.d_2.Q(composer, firstRowLocals, setLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.G(), firstRowKeyHash)) {
                            B.p_2.s(firstRowKeyHash, composer, firstRowKeyHash, setKeyHash);
                        }
                        K.d_2.Q(composer, firstRowModifier, setModifier);
                        String checkTitle = Messages.get("check.title");
                        j0.f_2 checkIcon = ComposeUtilsKt.getFactCheck();
                        W.o_2 checkModifier = rowScope.a(true);
                        // The check, live, service and sniff tiles are enabled only while
                        // getStatusText() returns null. Each tile reads it separately during the
                        // same pass.
                        boolean checkEnabled = viewModel.getStatusText() == null;
                        composer.Q(1307775802);
                        boolean checkChanged = composer.h(viewModel);
                        Object checkCached = composer.G();
                        if (checkChanged || checkCached == empty) {
                            checkCached = new NavAction(viewModel, 5);
                            composer.a0(checkCached);
                        }
                        Function0 onCheck = (Function0) checkCached;
                        composer.p(false);
                        ComposeUtilsKt.ActionTile(checkTitle, checkIcon, checkModifier, checkEnabled, onCheck, composer, 0, 0);
                        String liveTitle = Messages.get("live.title");
                        j0.f_2 liveIcon = app.mivotec.G_2.t();
                        W.o_2 liveModifier = rowScope.a(true);
                        boolean liveEnabled = viewModel.getStatusText() == null;
                        composer.Q(1307779865);
                        boolean liveChanged = composer.h(viewModel);
                        Object liveCached = composer.G();
                        if (liveChanged || liveCached == empty) {
                            liveCached = new NavAction(viewModel, 6);
                            composer.a0(liveCached);
                        }
                        Function0 onLive = (Function0) liveCached;
                        composer.p(false);
                        ComposeUtilsKt.ActionTile(liveTitle, liveIcon, liveModifier, liveEnabled, onLive, composer, 0, 0);
                        // This closes the first row of tiles. The second and third rows repeat the
                        // same open, set and close steps with their own key hashes.
                        composer.p(true);
                        r.b0_2 secondRowPolicy = r.a0_2.b(new r.g_2(gap), centerVertically, composer, 6);
                        int secondRowKeyHash = composer.P;
                        K.n0_2 secondRowLocals = composer.m();
                        W.o_2 secondRowModifier = W.a_2.d(composer, modifier);
                        composer.U();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        K.d_2.Q(composer, secondRowPolicy, setMeasurePolicy);
                        K.d_2.Q(composer, secondRowLocals, setLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.G(), secondRowKeyHash)) {
                            B.p_2.s(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash);
                        }
                        K.d_2.Q(composer, secondRowModifier, setModifier);
                        String serviceTitle = Messages.get("vehicle.service");
                        j0.f_2 serviceIcon = app.mivotec.G_2.q();
                        W.o_2 serviceModifier = rowScope.a(true);
                        boolean serviceEnabled = viewModel.getStatusText() == null;
                        composer.Q(1307787004);
                        boolean serviceChanged = composer.h(viewModel);
                        Object serviceCached = composer.G();
                        if (serviceChanged || serviceCached == empty) {
                            serviceCached = new NavAction(viewModel, 7);
                            composer.a0(serviceCached);
                        }
                        Function0 onService = (Function0) serviceCached;
                        composer.p(false);
                        ComposeUtilsKt.ActionTile(serviceTitle, serviceIcon, serviceModifier, serviceEnabled, onService, composer, 0, 0);
                        String historyTitle = Messages.get("garage.car_history");
                        j0.f_2 historyIcon = app.mivotec.G_2.e;
                        // Built once, then cached
                        if (historyIcon == null) {
                            j0.e_2 builder = new j0.e_2("Outlined.History", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = j0.H_2.a;
                            d0.S_2 fill = new d0.S_2(d0.u_2.b);
                            K.Q0_2 path = new K.Q0_2(1);
                            path.h(13.0F, 3.0F);
                            path.c(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                            path.f(1.0F, 12.0F);
                            path.g(3.89F, 3.89F);
                            path.g(0.07F, 0.14F);
                            path.f(9.0F, 12.0F);
                            path.f(6.0F, 12.0F);
                            path.c(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
                            path.i(7.0F, 3.13F, 7.0F, 7.0F);
                            path.i(-3.13F, 7.0F, -7.0F, 7.0F);
                            path.c(-1.93F, 0.0F, -3.68F, -0.79F, -4.94F, -2.06F);
                            path.g(-1.42F, 1.42F);
                            path.b(8.27F, 19.99F, 10.51F, 21.0F, 13.0F, 21.0F);
                            path.c(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
                            path.i(-4.03F, -9.0F, -9.0F, -9.0F);
                            path.a();
                            path.h(12.0F, 8.0F);
                            path.k(5.0F);
                            path.g(4.25F, 2.52F);
                            path.g(0.77F, -1.28F);
                            path.g(-3.52F, -2.09F);
                            path.f(13.5F, 8.0F);
                            path.a();
                            j0.e_2.a(builder, path.e, 0, fill);
                            historyIcon = app.mivotec.G_2.e = builder.b();
                        }
                        W.o_2 historyModifier = rowScope.a(true);
                        // Unlike the other tiles, the history tile follows garageEnabled rather
                        // than the status text, and that value must not be null either.
                        boolean historyEnabled = (Boolean) viewModel.garageEnabled.getValue();
                        composer.Q(1307791337);
                        // This handler follows the same rule as the garage card handler: it is
                        // rebuilt when either vehicle or viewModel changes.
                        boolean historyChanged = composer.h(vehicle) | composer.h(viewModel);
                        Object historyCached = composer.G();
                        if (historyChanged || historyCached == empty) {
                            historyCached = new SelectVehicleAction(vehicle, viewModel, 1);
                            composer.a0(historyCached);
                        }
                        Function0 onHistory = (Function0) historyCached;
                        composer.p(false);
                        ComposeUtilsKt.ActionTile(historyTitle, historyIcon, historyModifier, historyEnabled, onHistory, composer, 0, 0);
                        composer.p(true);
                        r.b0_2 thirdRowPolicy = r.a0_2.b(new r.g_2(gap), centerVertically, composer, 6);
                        int thirdRowKeyHash = composer.P;
                        K.n0_2 thirdRowLocals = composer.m();
                        W.o_2 thirdRowModifier = W.a_2.d(composer, modifier);
                        composer.U();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        K.d_2.Q(composer, thirdRowPolicy, setMeasurePolicy);
                        K.d_2.Q(composer, thirdRowLocals, setLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.G(), thirdRowKeyHash)) {
                            B.p_2.s(thirdRowKeyHash, composer, thirdRowKeyHash, setKeyHash);
                        }
                        K.d_2.Q(composer, thirdRowModifier, setModifier);
                        String sniffTitle = Messages.get("vehicle.sniff");
                        j0.f_2 sniffIcon = t2.a_2.h;
                        // Built once, then cached
                        if (sniffIcon == null) {
                            j0.e_2 builder = new j0.e_2("Outlined.GraphicEq", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = j0.H_2.a;
                            d0.S_2 fill = new d0.S_2(d0.u_2.b);
                            K.Q0_2 path = new K.Q0_2(1);
                            path.h(7.0F, 18.0F);
                            path.e(2.0F);
                            path.f(9.0F, 6.0F);
                            path.f(7.0F, 6.0F);
                            path.k(12.0F);
                            path.a();
                            path.h(11.0F, 22.0F);
                            path.e(2.0F);
                            path.f(13.0F, 2.0F);
                            path.e(-2.0F);
                            path.k(20.0F);
                            path.a();
                            path.h(3.0F, 14.0F);
                            path.e(2.0F);
                            path.k(-4.0F);
                            path.f(3.0F, 10.0F);
                            path.k(4.0F);
                            path.a();
                            path.h(15.0F, 18.0F);
                            path.e(2.0F);
                            path.f(17.0F, 6.0F);
                            path.e(-2.0F);
                            path.k(12.0F);
                            path.a();
                            path.h(19.0F, 10.0F);
                            path.k(4.0F);
                            path.e(2.0F);
                            path.k(-4.0F);
                            path.e(-2.0F);
                            path.a();
                            j0.e_2.a(builder, path.e, 0, fill);
                            sniffIcon = t2.a_2.h = builder.b();
                        }
                        W.o_2 sniffModifier = rowScope.a(true);
                        boolean sniffEnabled = viewModel.getStatusText() == null;
                        composer.Q(1307799034);
                        boolean sniffChanged = composer.h(viewModel);
                        Object sniffCached = composer.G();
                        if (sniffChanged || sniffCached == empty) {
                            sniffCached = new NavAction(viewModel, 8);
                            composer.a0(sniffCached);
                        }
                        Function0 onSniff = (Function0) sniffCached;
                        composer.p(false);
                        ComposeUtilsKt.ActionTile(sniffTitle, sniffIcon, sniffModifier, sniffEnabled, onSniff, composer, 0, 0);
                        String logTitle = Messages.get("log.title");
                        j0.f_2 logIcon = ComposeUtilsKt.articleIcon;
                        // Built once, then cached
                        if (logIcon == null) {
                            j0.e_2 builder = new j0.e_2("Outlined.Article", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = j0.H_2.a;
                            long fillColor;
                            // fillColor is kept so that the text lines in the second path share
                            // the frame's color.
                            d0.S_2 fill = new d0.S_2(fillColor = d0.u_2.b);
                            K.Q0_2 path = new K.Q0_2(1);
                            path.h(19.0F, 5.0F);
                            path.k(14.0F);
                            path.d(5.0F);
                            path.j(5.0F);
                            path.d(19.0F);
                            path.h(19.0F, 3.0F);
                            path.d(5.0F);
                            path.b(3.9F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
                            path.k(14.0F);
                            path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.e(14.0F);
                            path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.j(5.0F);
                            path.b(21.0F, 3.9F, 20.1F, 3.0F, 19.0F, 3.0F);
                            path.f(19.0F, 3.0F);
                            path.a();
                            j0.e_2.a(builder, path.e, 0, fill);
                            // This is the second path of the same icon. It is added to the same
                            // builder before builder.b(), so both paths end up in one image.
                            d0.S_2 linesFill = new d0.S_2(fillColor);
                            K.Q0_2 linesPath = new K.Q0_2(1);
                            linesPath.h(14.0F, 17.0F);
                            linesPath.d(7.0F);
                            linesPath.k(-2.0F);
                            linesPath.e(7.0F);
                            linesPath.j(17.0F);
                            linesPath.a();
                            linesPath.h(17.0F, 13.0F);
                            linesPath.d(7.0F);
                            linesPath.k(-2.0F);
                            linesPath.e(10.0F);
                            linesPath.j(13.0F);
                            linesPath.a();
                            linesPath.h(17.0F, 9.0F);
                            linesPath.d(7.0F);
                            linesPath.j(7.0F);
                            linesPath.e(10.0F);
                            linesPath.j(9.0F);
                            linesPath.a();
                            j0.e_2.a(builder, linesPath.e, 0, linesFill);
                            logIcon = builder.b();
                            // The icon is stored only after both paths are added, so the shared
                            // field never holds an icon without its lines.
                            ComposeUtilsKt.articleIcon = logIcon;
                        }
                        W.o_2 logModifier = rowScope.a(true);
                        composer.Q(1307802595);
                        boolean logChanged = composer.h(viewModel);
                        Object logCached = composer.G();
                        if (logChanged || logCached == empty) {
                            logCached = new NavAction(viewModel, 9);
                            composer.a0(logCached);
                        }
                        Function0 onLog = (Function0) logCached;
                        composer.p(false);
                        ComposeUtilsKt.ActionTile(logTitle, logIcon, logModifier, false, onLog, composer, 0, 8);
                        // The last two closes pair with the third row and with the column opened
                        // at the start of this body.
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
