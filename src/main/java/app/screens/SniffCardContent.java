package app.screens;

import H.e2_2;
import H.p2;

import app.i18n.Messages;
import app.obd.DiagModes;
import app.ui.util.ComposeUtilsKt;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 draws the card body: a radio row per preset, host and port fields only for "custom", then
 * a tip. Any other mode wraps a mode 0 body in an AppCard as a list item.
 */
public final class SniffCardContent implements Function3 {
    public final boolean enabled;
    public final K.c0_2 portState;
    public final K.c0_2 presetState;
    public final K.c0_2 hostState;
    public final int mode;

    public SniffCardContent(boolean enabled, K.c0_2 presetState, K.c0_2 hostState, K.c0_2 portState, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.presetState = presetState;
        this.hostState = hostState;
        this.portState = portState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                {
                    r.s_2 columnScope = (r.s_2) receiver;
                    K.p_2 composer = (K.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$AppCard");
                    // The body is emitted unless the changed bits masked with 17 equal 16 and x()
                    // returns true. In that case L() runs instead.
                    if ((changed & 17) != 16 || !composer.x()) {
                        ComposeUtilsKt.SectionTitle(Messages.text("sniff.filter"), composer, 0);
                        // Each Q(...) here is followed by p(false) on the same path, and each node
                        // opened with U() ends with p(true). Keep them in step when adding or
                        // removing steps.
                        composer.Q(-1798780432);
                        Iterator iterator = DiagModes.MODE_NAMES.iterator();
                        K.W_2 empty;
                        W.l_2 modifier;
                        K.c0_2 preset;
                        // one radio row per preset
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // These are assigned before the exit check so that they stay set after
                            // the loop ends. The custom check, the column modifier and the host
                            // and port callbacks below rely on that.
                            empty = K.l_2.a;
                            modifier = W.l_2.a;
                            preset = this.presetState;
                            if (!hasNext) {
                                break;
                            }
                            String presetName = (String) iterator.next();
                            W.o_2 fillWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f);
                            composer.Q(1296641402);
                            // The click action is cached in the composer and rebuilt only when
                            // presetName differs from last time or the slot is still empty.
                            boolean nameChanged = composer.f(presetName);
                            Object rowClick = composer.G();
                            if (nameChanged || rowClick == empty) {
                                rowClick = new SetValueAction(presetName, preset, 0);
                                composer.a0(rowClick);
                            }
                            Function0 onRowClick = (Function0) rowClick;
                            composer.p(false);
                            boolean enabled2 = enabled;
                            // The whole row is clickable, so tapping the label selects the preset
                            // just as the radio button does. Both are off when enabled is false.
                            W.o_2 clickable = androidx.compose.foundation.a_2.e(fillWidth, enabled2, null, onRowClick, 6);
                            W.f_2 alignment = W.b_2.o;
                            r.b0_2 measurePolicy = r.a0_2.b(r.j_2.a, alignment, composer, 48);
                            int keyHash = composer.P;
                            K.n0_2 localMap = composer.m();
                            W.o_2 composed = W.a_2.d(composer, clickable);
                            v0.k_2.d.getClass();
                            v0.i_2 factory = v0.j_2.b;
                            composer.U();
                            if (composer.O) {
                                composer.l(factory);
                            } else {
                                composer.d0();
                            }
                            K.d_2.Q(composer, measurePolicy, v0.j_2.f);
                            K.d_2.Q(composer, localMap, v0.j_2.e);
                            v0.h_2 setKeyHash = v0.j_2.g;
                            // The key hash is written only when inserting or when it differs from
                            // the stored value.
                            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(keyHash))) {
                                B.p_2.s(keyHash, composer, keyHash, setKeyHash);
                            }
                            K.d_2.Q(composer, composed, v0.j_2.d);
                            Object nullValue = FreezeFrame.nullValue;
                            // A row is shown as selected when its name equals the preset currently
                            // held in presetState.
                            boolean selected = Intrinsics.areEqual((String) preset.getValue(), presetName);
                            composer.Q(638341625);
                            boolean nameChanged2 = composer.f(presetName);
                            Object radioClick = composer.G();
                            if (nameChanged2 || radioClick == empty) {
                                radioClick = new SetValueAction(presetName, preset, 1);
                                composer.a0(radioClick);
                            }
                            Function0 onRadioClick = (Function0) radioClick;
                            composer.p(false);
                            p2.a(selected, onRadioClick, null, enabled2, null, null, composer, 0, 52);
                            // The label key is "sniff.preset." followed by the name, e.g. "custom"
                            // gives "sniff.preset.custom".
                            ComposeUtilsKt.BodyText(Messages.text("sniff.preset." + presetName), 0L, null, composer, 0, 6);
                            composer.p(true);
                        }
                        composer.p(false);
                        // This group is opened before the custom check and closed at p(false)
                        // below whether or not the fields are drawn.
                        composer.Q(-1798768398);
                        Object nullValue = FreezeFrame.nullValue;
                        // host and port fields for the custom preset
                        if (Intrinsics.areEqual((String) preset.getValue(), "custom")) {
                            r.b_2 columnArrangement = r.j_2.a;
                            r.g_2 verticalArrangement = new r.g_2(8);
                            W.f_2 horizontalAlignment = W.b_2.n;
                            r.b0_2 columnPolicy = a0Policy(verticalArrangement, horizontalAlignment, composer);
                            int keyHash = composer.P;
                            K.n0_2 localMap = composer.m();
                            W.o_2 composed = W.a_2.d(composer, modifier);
                            v0.k_2.d.getClass();
                            v0.i_2 factory = v0.j_2.b;
                            composer.U();
                            if (composer.O) {
                                composer.l(factory);
                            } else {
                                composer.d0();
                            }
                            K.d_2.Q(composer, columnPolicy, v0.j_2.f);
                            K.d_2.Q(composer, localMap, v0.j_2.e);
                            v0.h_2 setKeyHash = v0.j_2.g;
                            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(keyHash))) {
                                B.p_2.s(keyHash, composer, keyHash, setKeyHash);
                            }
                            K.d_2.Q(composer, composed, v0.j_2.d);
                            r.d0_2 columnScopeInstance = r.d0_2.a;
                            K.c0_2 host = hostState;
                            String hostText = (String) host.getValue();
                            W.o_2 hostModifier = columnScopeInstance.a(true);
                            composer.Q(1296654421);
                            Object hostValue = composer.G();
                            // Unlike the row actions, this callback is built only when the slot is
                            // empty and then reused. It keeps the host state object it was first
                            // built with.
                            if (hostValue == empty) {
                                hostValue = new Strings(3, host);
                                composer.a0(hostValue);
                            }
                            Function1 onHostChange = (Function1) hostValue;
                            composer.p(false);
                            S.a_2 hostLabel = SniffComposables.composable57;
                            boolean fieldsEnabled = enabled;
                            e2_2.b(hostText, onHostChange, hostModifier, fieldsEnabled, false, null,
                                    hostLabel, null, null,
                                    null, null, null, null,
                                    false, null, null, null,
                                    true, 0, 0, null,
                                    null, null, composer, 1572912, 12582912, 0, 8257456);
                            K.c0_2 port = portState;
                            String portText = (String) port.getValue();
                            W.o_2 portModifier = columnScopeInstance.a(true);
                            composer.Q(1296659605);
                            Object portValue = composer.G();
                            // Cached the same way as the host callback, bound to the port state it
                            // was first built with.
                            if (portValue == empty) {
                                portValue = new Strings(4, port);
                                composer.a0(portValue);
                            }
                            Function1 onPortChange = (Function1) portValue;
                            composer.p(false);
                            e2_2.b(portText, onPortChange, portModifier, fieldsEnabled, false, null,
                                    SniffComposables.composable58, null, null,
                                    null, null, null, null,
                                    false, null, null, null,
                                    true, 0, 0, null,
                                    null, null, composer, 1572912, 12582912, 0, 8257456);
                            composer.p(true);
                        }
                        composer.p(false);
                        ComposeUtilsKt.TipText(Messages.text("sniff.tip"), null, composer, 0, 2);
                        return unit;
                    }
                    composer.L();
                    return unit;
                }
            default:
                {
                    androidx.compose.foundation.lazy.a_2 lazyList = (androidx.compose.foundation.lazy.a_2) receiver;
                    K.p_2 composer2 = (K.p_2) composerArg;
                    int dirty = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(lazyList, "$this$item");
                    if ((dirty & 17) == 16 && composer2.x()) {
                        composer2.L();
                    } else {
                        K.c0_2 host = hostState;
                        K.c0_2 port = portState;
                        // A new mode 0 body is built on each pass, carrying the current enabled
                        // flag and state holders.
                        ComposeUtilsKt.AppCard(null, null, 0L, 0, 0, 0, S.f_2.b(-1639346524, new SniffCardContent(enabled, this.presetState, host, port, 0), composer2), composer2, 1572864, 63);
                    }
                    return unit;
                }
        }
    }

    private static r.b0_2 a0Policy(r.g_2 verticalArrangement, W.f_2 horizontalAlignment, K.p_2 composer) {
        return r.a0_2.b(verticalArrangement, horizontalAlignment, composer, 6);
    }
}
