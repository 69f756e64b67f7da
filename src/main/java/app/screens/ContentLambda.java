package app.screens;

import H.M2;
import app.core.Offer;
import app.i18n.Messages;
import app.obd.AdapterInfo;
import app.obd.Fault;
import app.obd.FrameInfo;
import app.ui.util.ComposeUtilsKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.io.File;
import java.util.List;

/**
 * One Function3 body shared by several composable slots. kind picks the branch and fixes what
 * captured must be: 0 an AdapterInfo, 1 a K.c0_2, 2 an H.V0_2, 3 a Fault, 4 an Offer, 5 a List of
 * FrameInfo, and any other value a Context. A mismatched pair fails with ClassCastException.
 */
public final class ContentLambda implements Function3 {
    public final int kind;
    public final Object captured;

    public ContentLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        W.l_2 modifier = W.l_2.a;
        final Object captured = this.captured;
        switch (this.kind) {
            case 0:
                final r.s_2 cardScope = (r.s_2) receiver;
                K.p_2 composer1 = (K.p_2) composer;
                int intValue = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$AppCard");
                // This returns Unit without drawing only when bit 0 of changed is clear, bit 4 is
                // set and x() is true. For example, changed 16 gives 16 & 17 == 16 and may skip,
                // while 17 gives 17 and always draws. Every branch uses the same test.
                if ((intValue & 17) == 16 && composer1.x()) {
                    composer1.L();
                    return unit;
                }
                W.f_2 alignment = W.b_2.o;
                r.b_2 arrangement = r.j_2.a;
                r.b0_2 measurePolicy = r.a0_2.b(new r.g_2(10), alignment, composer1, 54);
                int keyHash = composer1.P;
                K.n0_2 localMap = composer1.m();
                W.o_2 materialized = W.a_2.d(composer1, modifier);
                v0.i_2 nodeFactory = v0.j_2.b;
                composer1.U();
                if (composer1.O) {
                    composer1.l(nodeFactory);
                } else {
                    composer1.d0();
                }
                K.d_2.Q(composer1, measurePolicy, v0.j_2.f);
                K.d_2.Q(composer1, localMap, v0.j_2.e);
                v0.h_2 setKeyHash = v0.j_2.g;
                // The key hash is written only when O is true or the stored value differs from
                // keyHash, so an unchanged hash skips the key-hash write.
                if (composer1.O || !Intrinsics.areEqual(composer1.G(), Integer.valueOf(keyHash))) {
                    composer1.updateRememberedValue(Integer.valueOf(keyHash)); composer1.apply(Integer.valueOf(keyHash), setKeyHash);
                }
                K.d_2.Q(composer1, materialized, v0.j_2.d);
                r.d0_2 rowScope = r.d0_2.a;
                AdapterInfo adapterInfo = (AdapterInfo) captured;
                // Only the exact kind "tcp" gets the I() icon. Every other kind, including null,
                // gets B().
                j0.f_2 icon = Intrinsics.areEqual(adapterInfo.kind, "tcp") ? n0.c_2.I() : n0.c_2.B();
                boolean likelyObd = adapterInfo.likelyObd;
                // The tint here and the OBD badge below both follow likelyObd, so the colour and
                // the badge always agree.
                H.i1_2.a(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 22), likelyObd ? AppColors.highlight : AppColors.muted, composer1, 432, 0);
                long fontSize = t2.a_2.B(17);
                J0.k_2 fontWeight = J0.k_2.i;
                W.o_2 nameModifier = rowScope.a(true);
                M2.b(adapterInfo.name, nameModifier, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 199680, 0, 131028);
                composer1.Q(-997288718);
                if (likelyObd) {
                    ComposeUtilsKt.Badge("OBD", StatusLevel.INFO, composer1, 54);
                }
                composer1.p(false);
                composer1.p(true);
                String address = adapterInfo.address;
                Integer rssi = adapterInfo.rssi;
                // With rssi null only the address shows. Otherwise the text is the address, the
                // spaced dot separator, then connect.signal with rssi filled in.
                ComposeUtilsKt.SecondaryText(rssi != null ? address + "   ·   " + Messages.get("connect.signal", new Pair("rssi", rssi)) : address, null, composer1, 0, 2);
                break;
            case 1:
                final LazyItemScope itemScope = (LazyItemScope) receiver;
                K.p_2 composer2 = (K.p_2) composer;
                int intValue2 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.x()) {
                    composer2.L();
                    return unit;
                }
                W.o_2 fillWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f);
                r.b0_2 measurePolicy2 = r.a0_2.b(r.j_2.d, W.b_2.n, composer2, 6);
                int keyHash2 = composer2.P;
                K.n0_2 localMap2 = composer2.m();
                W.o_2 materialized2 = W.a_2.d(composer2, fillWidth);
                v0.i_2 nodeFactory2 = v0.j_2.b;
                composer2.U();
                if (composer2.O) {
                    composer2.l(nodeFactory2);
                } else {
                    composer2.d0();
                }
                K.d_2.Q(composer2, measurePolicy2, v0.j_2.f);
                K.d_2.Q(composer2, localMap2, v0.j_2.e);
                v0.h_2 setKeyHash2 = v0.j_2.g;
                if (composer2.O || !Intrinsics.areEqual(composer2.G(), Integer.valueOf(keyHash2))) {
                    composer2.updateRememberedValue(Integer.valueOf(keyHash2)); composer2.apply(Integer.valueOf(keyHash2), setKeyHash2);
                }
                K.d_2.Q(composer2, materialized2, v0.j_2.d);
                composer2.Q(253456573);
                Object remembered = composer2.G();
                if (remembered == K.l_2.a) {
                    // The StateLambda is built only when the slot holds K.l_2.a. Nothing compares
                    // captured, so a later, different captured value keeps the first lambda.
                    remembered = new StateLambda(8, (K.c0_2) captured);
                    composer2.a0(remembered);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                composer2.p(false);
                H.n1_2.g(onClick, null, false, null, null, null, null, null, null, ScreenLambdas.buttonContent, composer2, 805306374, 510);
                composer2.p(true);
                break;
            case 2:
                r.s_2 dialogScope = (r.s_2) receiver;
                K.p_2 composer3 = (K.p_2) composer;
                int intValue3 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(dialogScope, "$this$DatePickerDialog");
                if ((intValue3 & 17) == 16 && composer3.x()) {
                    composer3.L();
                    return unit;
                }
                H.U0_2.b((H.V0_2) captured, null, null, null, null, false, null, composer3, 0);
                break;
            case 3:
                r.K_2 flowRowScope = (r.K_2) receiver;
                K.p_2 composer4 = (K.p_2) composer;
                int intValue4 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((intValue4 & 17) == 16 && composer4.x()) {
                    composer4.L();
                    return unit;
                }
                Fault fault = (Fault) captured;
                ComposeUtilsKt.CodeText(fault.code, 0L, composer4, 0, 2);
                ComposeUtilsKt.StatusChip(fault.status, false, false, composer4, 0, 6);
                break;
            case 4:
                r.c0_2 buttonScope = (r.c0_2) receiver;
                K.p_2 composer5 = (K.p_2) composer;
                int intValue5 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((intValue5 & 17) == 16 && composer5.x()) {
                    composer5.L();
                    return unit;
                }
                Offer offer = (Offer) captured;
                // The key is "premium.plan." plus offer.plan, so plan "yearly" looks up
                // premium.plan.yearly with price filled in.
                M2.b(Messages.get("premium.plan." + offer.plan, new Pair("price", offer.price)), null, 0L, 0L, null, J0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 196608, 0, 131038);
                break;
            case 5:
                LazyItemScope itemScope2 = (LazyItemScope) receiver;
                K.p_2 composer6 = (K.p_2) composer;
                int intValue6 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((intValue6 & 17) == 16 && composer6.x()) {
                    composer6.L();
                    return unit;
                }
                List list = (List) captured;
                // A null list throws NullPointerException here. The header is built from the
                // single FrameInfo that first takes from the list.
                Intrinsics.checkNotNull(list);
                FrameInfo frameInfo = (FrameInfo) kotlin.collections.CollectionsKt.first(list);
                String translated = Messages.get("sfgroup.".concat(frameInfo.groupName()));
                // A translation equal to its own key counts as missing. The title then becomes the
                // group name, an en dash and the sfgroup.other text, e.g. "ABS – " followed by
                // that text.
                String title = !translated.equals("sfgroup.".concat(frameInfo.groupName())) ? translated : frameInfo.groupName() + " – " + Messages.get("sfgroup.other");
                long titleColor = AppColors.groupTitle;
                long titleSize = t2.a_2.B(15);
                J0.k_2 titleWeight = J0.k_2.j;
                M2.b(title, androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, 6, 0.0f, 0.0f, 13), titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 199728, 0, 131024);
                break;
            default:
                LazyItemScope itemScope3 = (LazyItemScope) receiver;
                K.p_2 composer7 = (K.p_2) composer;
                int intValue7 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(itemScope3, "$this$item");
                if ((intValue7 & 17) == 16 && composer7.x()) {
                    composer7.L();
                    return unit;
                }
                // This shows the full path of funkcje_serwisowe.json under the context's files
                // directory. Building the path does not need the file to exist.
                ComposeUtilsKt.SecondaryText(Messages.get("sf.user_file", new Pair("path", new File(((Context) captured).getFilesDir(), "funkcje_serwisowe.json").getPath())), null, composer7, 0, 2);
                break;
        }
        return unit;
    }
}
