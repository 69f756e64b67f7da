package app.screens;

import H.M2;
import H.S1_2;

import actions.ActionLambda;
import billing.BillingAction;
import billing.BillingOffers;
import app.core.DialogTextContent;
import app.core.MultiAction;
import app.core.Offer;
import billing.PremiumState;
import app.core.ScreenContentBuilder;
import app.obd.Car;
import obd.DismissAction;
import app.obd.DtcInfo;
import app.obd.Fault;
import app.obd.FrameInfo;
import app.obd.ModuleEntry;
import app.obd.ModuleResult;
import app.obd.ObdReader2;
import app.obd.ObdValueMapper;
import obd.PidDefinition;
import app.obd.ScanResult2;
import obd.SensorSet;
import obd.Translations;
import app.obd.VehicleInfo;
import app.ui.ScreenRenderer;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Composable screens and helpers for the report view model. Each takes a trailing composer and
 * changed bitmask, and attaches an updater built from the same arguments.
 */
public abstract class GarageScreens {
    /** Short tag per brand, keyed by the lower-cased brand name. */
    public static final Map<String, String> BRAND_ALIASES = kotlin.collections.MapsKt.mapOf(
            new kotlin.Pair("volkswagen", "VW"),
            new kotlin.Pair("mercedes-benz", "MB"),
            new kotlin.Pair("mercedes", "MB"),
            new kotlin.Pair("skoda", "ŠK"),
            new kotlin.Pair("škoda", "ŠK"),
            new kotlin.Pair("alfa romeo", "AR"),
            new kotlin.Pair("land rover", "LR"),
            new kotlin.Pair("citroen", "CI"),
            new kotlin.Pair("citroën", "CI"));

    /** Medium-style localized date for the garage rows. */
    public static final String formatDate(long millis) {
        // Style 2 is DateFormat.MEDIUM, and the default locale is used.
        String formatted = DateFormat.getDateInstance(2).format(new Date(millis));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    /** Live-data row label; O₂ and lambda sensor keys carry bank and sensor digits. */
    public static final String sensorLabel(PidDefinition pidDefinition) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pidDefinition, "p");
        String key = pidDefinition.key;
        // The bank digit is read from index 3 and the sensor digit from index 5, so a key shaped
        // like o2_1_2 gives b=1 and s=2. A key with this prefix shorter than 6 characters throws
        // StringIndexOutOfBoundsException.
        if (kotlin.text.StringsKt.startsWith(key, "o2_", false)) {
            return a.a_2.D("live.o2", new kotlin.Pair("b", Character.valueOf(key.charAt(3))), new kotlin.Pair("s", Character.valueOf(key.charAt(5))));
        } else if (kotlin.text.StringsKt.startsWith(key, "lambda_", false)) {
            return a.a_2.D("live.lambda", new kotlin.Pair("b", Character.valueOf(key.charAt(7))), new kotlin.Pair("s", Character.valueOf(key.charAt(9))));
        } else {
            return a.a_2.D("live.".concat(key));
        }
    }

    /** Short display code for a brand: the alias map first; otherwise the
     *  name uppercased, names longer than 4 characters shortened first. */
    public static final String brandAbbreviation(String brand) {
        String trimmed = kotlin.text.StringsKt.trim(brand).toString();
        if (trimmed.length() == 0) {
            return "?";
        }
        // Locale.ROOT gives the same case mapping on every device. A default locale such as
        // Turkish would turn "i" into a dotted capital or "I" into a dotless small letter, and
        // alias keys like "citroen" would then stop matching.
        Locale locale = Locale.ROOT;
        String lowerCase = trimmed.toLowerCase(locale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String alias = BRAND_ALIASES.get(lowerCase);
        if (alias != null) {
            return alias;
        }
        // No alias matched. A name longer than 4 characters goes through take with 2 before
        // upper-casing; shorter names are only upper-cased. "Kia" becomes "KIA", and an empty or
        // blank name never gets here because it returned "?" above.
        String upperCase = (trimmed.length() > 4 ? kotlin.text.StringsKt.take(trimmed, 2) : trimmed).toUpperCase(locale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return upperCase;
    }

    public static final S.a_2 actionSlot(ReportViewModel vm, Screen sideEffect) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        // No vehicle means no action slot. Callers pass the null straight through as the slot
        // argument.
        if (vm.vehicle() == null) {
            return null;
        }
        return new S.a_2(-550364392, true, new ComposableLambda3(sideEffect, 2, vm));
    }

    /**
     * Root content that dispatches to one screen by vm.currentScreen(). The status dialogs and the
     * service-function dialog are drawn on top of every screen.
     */
    public static final void mainScreen(ReportViewModel vm, kotlin.jvm.functions.Function1 withPermissions, K.p_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withPermissions, "withPermissions");
        composer.S(1600152641);
        int flags;
        // Each parameter owns a 3-bit field of changed: 0x6 for vm and 0x30 for withPermissions. A
        // zero field is filled here with 4 or 2, depending on composer.h.
        if ((changed & 6) == 0) {
            flags = (composer.h(vm) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.h(withPermissions) ? 32 : 16;
        }
        // This holds only when both fields are 2 (2 | 16 = 18) and bit 0x1 is clear. For example,
        // 0x14 (vm field 4) masks to 16 and takes the else branch.
        if ((flags & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            composer.M(-1554692474, 0, (String) vm.screenKey.getValue(), null);
            // Back stays enabled off the CONNECT screen, and on CONNECT while a status message is
            // showing or a sniff is running.
            boolean backEnabled = vm.currentScreen() != Screen.CONNECT || vm.statusMessage() != null || vm.isSniffing();
            composer.Q(-1554683172);
            boolean vmChanged = composer.h(vm);
            Object backAction = composer.G();
            K.W_2 empty = K.l_2.a;
            if (vmChanged || backAction == empty) {
                backAction = new ScreenLambdaBack(vm, 1);
                composer.a0(backAction);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) backAction;
            composer.p(false);
            a.a_2.a(backEnabled, onBack, composer, 0);
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            Boolean sniffing = vm.isSniffing();
            Boolean busy = vm.statusMessage() != null;
            Screen current = vm.currentScreen();
            composer.Q(-1554665674);
            boolean viewChanged = composer.h(view) | composer.h(vm);
            Object effectObject = composer.G();
            if (viewChanged || effectObject == empty) {
                effectObject = new ScreenRenderer(view, 4, vm);
                composer.a0(effectObject);
            }
            kotlin.jvm.functions.Function1 effect = (kotlin.jvm.functions.Function1) effectObject;
            composer.p(false);
            // Sniffing, busy and the current screen are the keys here, so K.H_2 is rebuilt when
            // any of the three is reported by composer.f.
            boolean keysChanged = composer.f(sniffing) | composer.f(busy) | composer.f(current);
            Object disposable = composer.G();
            if (keysChanged || disposable == empty) {
                disposable = new K.H_2(effect);
                composer.a0(disposable);
            }
            K.H_2 disposableEffect = (K.H_2) disposable;
            // One content composable per screen, in Screen declaration order.
            switch (vm.currentScreen().ordinal()) {
                case 0:
                    composer.Q(-1554659816);
                    // 0x7e keeps the vm and withPermissions fields (0x6 | 0x70). The other screens
                    // take only vm, so they get 0xe.
                    appScreen(vm, withPermissions, composer, flags & 0x7e);
                    composer.p(false);
                    break;
                case 1:
                    composer.Q(-1554657720);
                    settingsScreen(vm, composer, flags & 0xe);
                    composer.p(false);
                    break;
                case 2:
                    composer.Q(-1554656153);
                    vehicleScreen(vm, composer, flags & 0xe);
                    composer.p(false);
                    break;
                case 3:
                    composer.Q(-1554654617);
                    modulesScreen(vm, composer, flags & 0xe);
                    composer.p(false);
                    break;
                case 4:
                    composer.Q(-1554653081);
                    resultsScreen(vm, composer, flags & 0xe);
                    composer.p(false);
                    break;
                case 5:
                    composer.Q(-1554651677);
                    logScreen(vm, composer, flags & 0xe);
                    composer.p(false);
                    break;
                case 6:
                    composer.Q(-1554650331);
                    sniffScreen(vm, composer, flags & 0xe);
                    composer.p(false);
                    break;
                case 7:
                    composer.Q(-1554648857);
                    serviceScreen(vm, composer, flags & 0xe);
                    composer.p(false);
                    break;
                case 8:
                    composer.Q(-1554647387);
                    checkScreen(vm, composer, flags & 0xe);
                    composer.p(false);
                    break;
                case 9:
                    composer.Q(-1554646012);
                    liveScreen(vm, composer, flags & 0xe);
                    composer.p(false);
                    break;
                case 10:
                    composer.Q(-1554644602);
                    garageList(vm, composer, flags & 0xe);
                    composer.p(false);
                    break;
                case 11:
                    composer.Q(-1554642999);
                    garageDetail(vm, composer, flags & 0xe);
                    composer.p(false);
                    break;
                default:
                    composer.Q(-1554660814);
                    composer.p(false);
                    throw new A0.e_2();
            }
            int vmFlags = flags & 0xe;
            // Both are drawn on every screen, after that screen's content.
            statusCards(vm, composer, vmFlags);
            sfScreen(vm, composer, vmFlags);
            composer.p(false);
        }
        K.s0 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenContentInvoker(vm, withPermissions, changed, 1);
        }
    }

    /**
     * Check screen built from the current SensorSet. The action slot appears only when a vehicle
     * is known.
     */
    public static final void checkScreen(ReportViewModel vm, K.p_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        composer.S(-1026384165);
        if ((((changed & 6) == 0 ? (composer.h(vm) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            SensorSet value = (SensorSet) vm.checkState.getValue();
            String title = a.a_2.D("check.title");
            String status = vm.statusMessage();
            composer.Q(1003343702);
            boolean vmChanged = composer.h(vm);
            Object remembered = composer.G();
            K.W_2 empty = K.l_2.a;
            if (vmChanged || remembered == empty) {
                remembered = new ScreenLambdaBack(vm, 3);
                composer.a0(remembered);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
            composer.p(false);
            S.a_2 actions = S.f_2.b(982001408, new ScreenLambdaBody(vm, 0, value), composer);
            S.a_2 slot = actionSlot(vm, Screen.CHECK);
            composer.Q(1003357321);
            boolean valueChanged = composer.h(value);
            Object remembered2 = composer.G();
            if (valueChanged || remembered2 == empty) {
                remembered2 = new MultiAction(4, value);
                composer.a0(remembered2);
            }
            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) remembered2;
            composer.p(false);
            R1.a_2.r(title, status, onBack, null, actions, slot, content, composer, 24576, 8);
        }
        K.s0 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenUpdater(vm, changed, 1);
        }
    }

    /**
     * Connect screen. withPermissions is forwarded to both the actions and the content.
     */
    public static final void appScreen(ReportViewModel vm, kotlin.jvm.functions.Function1 withPermissions, K.p_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withPermissions, "withPermissions");
        composer.S(-48969652);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.h(vm) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.h(withPermissions) ? 32 : 16;
        }
        if ((flags & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            composer.Q(-601541695);
            boolean vmChanged = composer.h(vm);
            Object remembered = composer.G();
            K.W_2 empty = K.l_2.a;
            if (vmChanged || remembered == empty) {
                remembered = new ScreenLambdaEffect(vm, null);
                composer.a0(remembered);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) remembered;
            composer.p(false);
            // The effect key is the constant kotlin.Unit.INSTANCE, never a value that changes between calls.
            K.d_2.e(composer, unit, effect);
            String title = a.a_2.D("app.title");
            String status = vm.statusMessage();
            S.a_2 titleContent = S.f_2.b(-649061294, new ScreenLambdaTitle(vm, 0), composer);
            S.a_2 actions = S.f_2.b(-1582415631, new ScreenLambdaBody(vm, 1, withPermissions), composer);
            composer.Q(-601529826);
            boolean argsChanged = (flags & 0x70) == 32 | composer.h(vm);
            Object remembered2 = composer.G();
            if (argsChanged || remembered2 == empty) {
                remembered2 = new ScreenRenderer(vm, 3, withPermissions);
                composer.a0(remembered2);
            }
            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) remembered2;
            composer.p(false);
            R1.a_2.r(title, status, null, titleContent, actions, null, content, composer, 27648, 36);
        }
        K.s0 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenContentInvoker(vm, withPermissions, changed, 0);
        }
    }

    /**
     * Dialog with one text field that starts from initialValue. onConfirm receives the field's
     * state, and onDismiss closes the dialog.
     */
    public static final void textInputDialog(String title, String message, String initialValue, kotlin.jvm.functions.Function1 onConfirm, kotlin.jvm.functions.Function0 onDismiss, K.p_2 composer, int changed) {
        composer.S(724992695);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.f(title) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.f(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.f(initialValue) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.h(onConfirm) ? 2048 : 1024;
        }
        // The onDismiss field is 0x6000. Shifting right by 12 and masking with 0xe moves it into
        // the first-parameter field of H.n1_2.a, whose first argument is onDismiss.
        int allFlags = (changed & 0x6000) == 0 ? flags | (composer.h(onDismiss) ? 16384 : 8192) : flags;
        // 0x2493 covers the low two bits of all five fields plus bit 0x1. 9362 = 2 + 16 + 128 +
        // 1024 + 8192, so every field must be 2 and bit 0x1 clear.
        if ((allFlags & 0x2493) == 9362 && composer.x()) {
            composer.L();
        } else {
            composer.Q(216110430);
            Object remembered = composer.G();
            // Only the empty marker creates the state, so initialValue seeds the text once. A
            // later initialValue in a new call does not replace text already held in this slot.
            if (remembered == K.l_2.a) {
                remembered = K.d_2.J(initialValue, K.W_2.j);
                composer.a0(remembered);
            }
            K.c0_2 textState = (K.c0_2) remembered;
            composer.p(false);
            H.n1_2.a(onDismiss, S.f_2.b(-386666129, new ComposableLambda3(onConfirm, 0, textState), composer), null,
                    S.f_2.b(2065825453, new ComposableLambda1(onDismiss, 1), composer), null,
                    S.f_2.b(223349739, new ComposableLambda2(title, 6), composer),
                    S.f_2.b(1449595530, new ComposableLambda3(message, 1, textState), composer), null, 0L, 0L, 0L, 0L,
                    0.0F, null, composer, allFlags >> 12 & 0xe | 0x1b0c30, 0, 16276);
        }
        K.s0 scope = composer.r();
        if (scope != null) {
            scope.d = new WifiCardUpdate(title, message, initialValue, onConfirm, onDismiss, changed);
        }
    }

    /**
     * Due-date chip: overdue in DANGER, under 14 days in WARN, otherwise the date in INFO.
     */
    public static final void dueDateStatus(long dueDate, K.p_2 composer, int changed) {
        composer.S(-1360318751);
        if ((((changed & 6) == 0 ? (composer.e(dueDate) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // Integer division truncates toward zero, so anything less than one full day past due
            // gives 0 and takes the due_in branch with n=0. Being 36 hours past due gives -1 and
            // shows overdue with n=1.
            int days = (int) ((dueDate - System.currentTimeMillis()) / 86400000L);
            if (days < 0) {
                composer.Q(760040208);
                R1.a_2.t(a.a_2.D("garage.overdue", new kotlin.Pair("n", Integer.valueOf(-days))), MonitorResult.DANGER, composer, 48);
                composer.p(false);
            } else if (days < 14) {
                composer.Q(760042764);
                R1.a_2.t(a.a_2.D("garage.due_in", new kotlin.Pair("n", Integer.valueOf(days))), MonitorResult.WARN, composer, 48);
                composer.p(false);
            } else {
                composer.Q(760045019);
                R1.a_2.t(formatDate(dueDate), MonitorResult.INFO, composer, 48);
                composer.p(false);
            }
        }
        K.s0 scope = composer.r();
        if (scope != null) {
            scope.d = new DueDateUpdate(dueDate, changed);
        }
    }

    /**
     * Make, model and year dialog. onSave receives all three field states, and onCancel doubles as
     * the dismiss action.
     */
    public static final void editDialog(String title, String make, String model, String year, kotlin.jvm.functions.Function3 onSave, kotlin.jvm.functions.Function0 onCancel, K.p_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSave, "onSave");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        composer.S(972358629);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.f(title) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.f(make) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.f(model) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.f(year) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.h(onSave) ? 16384 : 8192;
        }
        // The onCancel field is 0x30000. The shift by 15 below moves it into the first-parameter
        // field of H.n1_2.a, which receives onCancel.
        int allFlags = (0x30000 & changed) == 0 ? flags | (composer.h(onCancel) ? 131072 : 65536) : flags;
        // 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536, one 2 for each of the six fields, with bit
        // 0x1 clear.
        if ((0x12493 & allFlags) == 74898 && composer.x()) {
            composer.L();
        } else {
            composer.Q(-537309038);
            Object remembered = composer.G();
            K.W_2 empty = K.l_2.a;
            K.W_2 policy = K.W_2.j;
            // Make, model and year each seed their own state only when their slot holds K.l_2.a. A
            // later call with other values does not overwrite text already typed.
            if (remembered == empty) {
                remembered = K.d_2.J(make, policy);
                composer.a0(remembered);
            }
            K.c0_2 makeState = (K.c0_2) remembered;
            composer.p(false);
            composer.Q(-537307533);
            Object remembered2 = composer.G();
            if (remembered2 == empty) {
                remembered2 = K.d_2.J(model, policy);
                composer.a0(remembered2);
            }
            K.c0_2 modelState = (K.c0_2) remembered2;
            composer.p(false);
            composer.Q(-537305965);
            Object remembered3 = composer.G();
            if (remembered3 == empty) {
                remembered3 = K.d_2.J(year, policy);
                composer.a0(remembered3);
            }
            K.c0_2 yearState = (K.c0_2) remembered3;
            composer.p(false);
            H.n1_2.a(onCancel, S.f_2.b(870673453, new ComposableLambda0(onSave, makeState, modelState, yearState), composer), null,
                    S.f_2.b(-411498833, new ComposableLambda1(onCancel, 0), composer), null,
                    S.f_2.b(-1693671119, new ComposableLambda2(title, 0), composer),
                    S.f_2.b(1960210034, new ScreenContentBuilder(makeState, modelState, yearState, 1), composer), null, 0L, 0L,
                    0L, 0L, 0.0F, null, composer, allFlags >> 15 & 0xe | 0x1b0c30, 0, 16276);
        }
        K.s0 scope = composer.r();
        if (scope != null) {
            scope.d = new EditDialogUpdate(title, make, model, year, onSave, onCancel, changed);
        }
    }

    /**
     * Card for one fault code in a module, with access to the clipboard.
     */
    public static final void faultCard(ReportViewModel vm, ModuleResult module, DtcInfo dtc, kotlin.jvm.functions.Function0 onView, K.p_2 composer, int changed) {
        composer.S(1906862743);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.h(vm) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.h(module) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.h(dtc) ? 256 : 128;
        }
        // 1170 = 2 + 16 + 128 + 1024, one 2 for each of the four fields, with bit 0x1 clear.
        if ((((changed & 0xc00) == 0 ? flags | (composer.h(onView) ? 2048 : 1024) : flags) & 0x493) == 1170 && composer.x()) {
            composer.L();
        } else {
            w0.c0_2 clipboard = (w0.c0_2) composer.k(w0.f0_2.d);
            Fault fault = dtc.fault;
            composer.Q(-985732383);
            boolean vmChanged = composer.h(vm);
            Object remembered = composer.G();
            if (vmChanged || remembered == K.l_2.a) {
                remembered = new ScreenLambdaBack(vm, 25);
                composer.a0(remembered);
            }
            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered;
            composer.p(false);
            S1_2.a(onDismiss, null, null, 0.0F, null, AppColors.surface, 0L, 0.0F, 0L, null, null, null,
                    S.f_2.b(1908322202, new ScreenLambdaFault(dtc, fault, module, vm, onView, clipboard), composer), composer, 0, 384);
        }
        K.s0 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenLambdaCards(vm, module, dtc, onView, changed);
        }
    }

    /**
     * Freeze-frame panel with a hint and button before loading, then either "none" or one labeled
     * row per known PID.
     */
    public static final void freezeScreen(ReportViewModel vm, K.p_2 composer, int changed) {
        composer.S(561230489);
        if ((((changed & 6) == 0 ? (composer.h(vm) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            W.l_2 modifier = W.l_2.a;
            W.o_2 fillWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            long background = AppColors.panel;
            float radius = 12;
            W.o_2 panelModifier = androidx.compose.foundation.layout.b_2.g(m.r_2.a(androidx.compose.foundation.a_2.b(fillWidth, background,
                    x.e_2.a(radius)), 1, AppColors.outline, x.e_2.a(radius)), radius);
            r.b_2 start = r.j_2.a;
            r.r_2 columnPolicy = r.q_2.a(new r.g_2(4), W.b_2.q, composer, 6);
            int columnKey = composer.P;
            K.n0_2 columnLocals = composer.m();
            W.o_2 columnModifier = W.a_2.d(composer, panelModifier);
            v0.i_2 constructor = v0.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            v0.h_2 setPolicy = v0.j_2.f;
            K.d_2.Q(composer, columnPolicy, setPolicy);
            v0.h_2 setLocals = v0.j_2.e;
            K.d_2.Q(composer, columnLocals, setLocals);
            v0.h_2 setKey = v0.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), columnKey)) {
                B.p_2.s(columnKey, composer, columnKey, setKey);
            }
            v0.h_2 setModifier = v0.j_2.d;
            K.d_2.Q(composer, columnModifier, setModifier);
            composer.Q(-814842056);
            W.f_2 centerVertically = W.b_2.o;
            r.b0_2 headerPolicy = r.a0_2.b(new r.g_2(8), centerVertically, composer, 54);
            int headerKey = composer.P;
            K.n0_2 headerLocals = composer.m();
            W.o_2 headerModifier = W.a_2.d(composer, modifier);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            K.d_2.Q(composer, headerPolicy, setPolicy);
            K.d_2.Q(composer, headerLocals, setLocals);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), headerKey)) {
                B.p_2.s(headerKey, composer, headerKey, setKey);
            }
            K.d_2.Q(composer, headerModifier, setModifier);
            j0.f_2 icon = app.mivotec.G_2.b;
            // The icon is built on first use and stored in the static G_2.b, so later calls reuse
            // the same instance instead of rebuilding the path.
            if (icon == null) {
                j0.e_2 builder = new j0.e_2("Outlined.AcUnit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFill = j0.H_2.a;
                d0.S_2 fill = new d0.S_2(d0.u_2.b);
                K.Q0_2 path = new K.Q0_2(1);
                path.h(22.0F, 11.0F);
                path.e(-4.17F);
                path.g(3.24F, -3.24F);
                path.g(-1.41F, -1.42F);
                path.f(15.0F, 11.0F);
                path.e(-2.0F);
                path.j(9.0F);
                path.g(4.66F, -4.66F);
                path.g(-1.42F, -1.41F);
                path.f(13.0F, 6.17F);
                path.j(2.0F);
                path.e(-2.0F);
                path.k(4.17F);
                path.f(7.76F, 2.93F);
                path.f(6.34F, 4.34F);
                path.f(11.0F, 9.0F);
                path.k(2.0F);
                path.d(9.0F);
                path.f(4.34F, 6.34F);
                path.f(2.93F, 7.76F);
                path.f(6.17F, 11.0F);
                path.d(2.0F);
                path.k(2.0F);
                path.e(4.17F);
                path.g(-3.24F, 3.24F);
                path.g(1.41F, 1.42F);
                path.f(9.0F, 13.0F);
                path.e(2.0F);
                path.k(2.0F);
                path.g(-4.66F, 4.66F);
                path.g(1.42F, 1.41F);
                path.f(11.0F, 17.83F);
                path.j(22.0F);
                path.e(2.0F);
                path.k(-4.17F);
                path.g(3.24F, 3.24F);
                path.g(1.42F, -1.41F);
                path.f(13.0F, 15.0F);
                path.k(-2.0F);
                path.e(2.0F);
                path.g(4.66F, 4.66F);
                path.g(1.41F, -1.42F);
                path.f(17.83F, 13.0F);
                path.d(22.0F);
                path.k(-2.0F);
                path.a();
                j0.e_2.a(builder, path.e, 0, fill);
                icon = builder.b();
                app.mivotec.G_2.b = icon;
            }
            long tint = AppColors.accent;
            H.i1_2.a(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 20), tint, composer, 432, 0);
            String title = a.a_2.D("freeze.title");
            long titleSize = t2.a_2.B(15);
            J0.k_2 weight = J0.k_2.i;
            M2.b(title, null, AppColors.onSurface, titleSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131026);
            composer.p(true);
            composer.Q(-1411747958);
            // Until freeze data has been loaded, only the hint and the show button appear. The
            // button is disabled while a status message is showing.
            if (!(Boolean) vm.freezeLoaded.getValue()) {
                R1.a_2.l(a.a_2.D("freeze.hint"), null, composer, 0, 2);
                r.b0_2 buttonRowPolicy = r.a0_2.b(r.j_2.a, W.b_2.n, composer, 0);
                int buttonRowKey = composer.P;
                K.n0_2 buttonRowLocals = composer.m();
                W.o_2 buttonRowModifier = W.a_2.d(composer, modifier);
                composer.U();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                K.d_2.Q(composer, buttonRowPolicy, setPolicy);
                K.d_2.Q(composer, buttonRowLocals, setLocals);
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), buttonRowKey)) {
                    B.p_2.s(buttonRowKey, composer, buttonRowKey, setKey);
                }
                K.d_2.Q(composer, buttonRowModifier, setModifier);
                r.d0_2 rowScope = r.d0_2.a;
                String showLabel = a.a_2.D("freeze.show");
                boolean enabled = vm.statusMessage() == null;
                composer.Q(1591411388);
                boolean vmChanged = composer.h(vm);
                Object remembered = composer.G();
                if (vmChanged || remembered == K.l_2.a) {
                    remembered = new ScreenLambdaBack(vm, 27);
                    composer.a0(remembered);
                }
                kotlin.jvm.functions.Function0 onShow = (kotlin.jvm.functions.Function0) remembered;
                composer.p(false);
                R1.a_2.n(rowScope, showLabel, enabled, onShow, composer, 6, 0);
                composer.p(true);
                composer.p(false);
                composer.p(false);
            } else {
                composer.p(false);
                kotlin.Pair pair = (kotlin.Pair) vm.freezeFrame.getValue();
                composer.Q(-1411740796);
                // Loaded but null means no freeze frame exists, which is shown as freeze.none
                // rather than the hint.
                if (pair == null) {
                    R1.a_2.l(a.a_2.D("freeze.none"), null, composer, 0, 2);
                    composer.p(false);
                    composer.p(false);
                } else {
                    composer.p(false);
                    String code = (String) pair.getFirst();
                    composer.Q(-1411738341);
                    // A null code hides the freeze.for_code line, but the values below are still
                    // listed.
                    if (code != null) {
                        R1.a_2.l(a.a_2.D("freeze.for_code", new kotlin.Pair("code", code)), null, composer, 0, 2);
                    }
                    composer.p(false);
                    composer.Q(-1411735981);
                    for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) pair.getSecond()).entrySet()) {
                        int pid = ((Number) entry.getKey()).intValue();
                        double value = ((Number) entry.getValue()).doubleValue();
                        ObdReader2 reader = ObdReader2.INSTANCE;
                        PidDefinition pidDefinition = (PidDefinition) ObdReader2.definitions.get(pid);
                        // PIDs with no entry in ObdReader2.definitions are skipped silently, so a
                        // row count can be smaller than the map size.
                        if (pidDefinition != null) {
                            String formatted = ObdReader2.format(pidDefinition, value);
                            String unit = pidDefinition.unit;
                            // The unit is prefixed with one space, or nothing when it is empty, so
                            // a unitless value gets no trailing space.
                            labeledText(sensorLabel(pidDefinition), formatted + (unit.length() == 0 ? "" : " ".concat(unit)), 0L, composer, 0, 4);
                        }
                    }
                    composer.p(false);
                    composer.p(false);
                }
            }
            composer.p(true);
        }
        K.s0 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenUpdater(vm, changed, 16);
        }
    }

    /**
     * Detail page for the selected car, with date picker, edit and delete dialogs.
     */
    public static final void garageDetail(ReportViewModel vm, K.p_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        composer.S(-1570956650);
        // This is the same test as the other screens, written inverted, so composer.L() sits in
        // the final else branch.
        if ((((changed & 6) == 0 ? (composer.h(vm) ? 4 : 2) | changed : changed) & 3) != 2 || !composer.x()) {
            Car car = null;
            // The car is matched on id equal to selectedCarId, and the first match wins.
            for (Object candidate : (List) vm.cars.getValue()) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(((Car) candidate).id, (String) vm.selectedCarId.getValue())) {
                    car = (Car) candidate;
                    break;
                }
            }
            // With no matching car nothing is drawn. The same ScreenUpdater kind is still attached
            // before returning, as on the other paths.
            if (car == null) {
                K.s0 scope = composer.r();
                if (scope != null) {
                    scope.d = new ScreenUpdater(vm, changed, 8);
                }
                return;
            }
            composer.Q(-932978992);
            Object remembered = composer.G();
            K.W_2 empty = K.l_2.a;
            K.W_2 policy = K.W_2.j;
            if (remembered == empty) {
                // Date picker, delete confirm and edit dialog each have a flag that starts false.
                // Each dialog below is drawn only while its flag is true.
                remembered = K.d_2.J(Boolean.FALSE, policy);
                composer.a0(remembered);
            }
            K.c0_2 datePickerOpen = (K.c0_2) remembered;
            composer.p(false);
            composer.Q(-932977232);
            Object remembered2 = composer.G();
            if (remembered2 == empty) {
                remembered2 = K.d_2.J(Boolean.FALSE, policy);
                composer.a0(remembered2);
            }
            K.c0_2 deleteOpen = (K.c0_2) remembered2;
            composer.p(false);
            composer.Q(-932975504);
            Object remembered3 = composer.G();
            if (remembered3 == empty) {
                remembered3 = K.d_2.J(Boolean.FALSE, policy);
                composer.a0(remembered3);
            }
            K.c0_2 editOpen = (K.c0_2) remembered3;
            composer.p(false);
            LinkedHashSet serviceItems = R1.a_2.T(car.serviceItems);
            String title = car.title();
            String status = vm.statusMessage();
            composer.Q(-932971077);
            boolean vmChanged = composer.h(vm);
            Object remembered4 = composer.G();
            if (vmChanged || remembered4 == empty) {
                remembered4 = new ScreenLambdaBack(vm, 9);
                composer.a0(remembered4);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered4;
            composer.p(false);
            S.a_2 slot = actionSlot(vm, Screen.GARAGE);
            composer.Q(-932965606);
            boolean contentChanged = composer.h(car) | composer.h(vm) | composer.h(serviceItems);
            Object remembered5 = composer.G();
            if (contentChanged || remembered5 == empty) {
                remembered5 = new FaultSheetState(serviceItems, car, editOpen, vm, datePickerOpen, deleteOpen);
                composer.a0(remembered5);
            }
            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) remembered5;
            composer.p(false);
            R1.a_2.r(title, status, onBack, null, null, slot, content, composer, 0, 24);
            composer.Q(-932842444);
            if ((Boolean) datePickerOpen.getValue()) {
                Long inspectionDue = car.inspectionDue;
                // When no inspection date is stored, the picker starts 365 days ahead: 365 ×
                // 86400000 = 31536000000 ms.
                Long selected = inspectionDue != null ? inspectionDue.longValue() : System.currentTimeMillis() + 31536000000L;
                float tokenHeight = H.U0_2.a_3;
                kotlin.ranges.IntRange yearRange = H.c0_2.b;
                H.Z_2 displayMode = H.c0_2.d;
                Locale locale = H.n1_2.i(composer);
                Object[] inputs = new Object[0];
                A.z_2 saver = R1.a_2.Q(H.L_2.o, new C.N_2(displayMode, 5, locale));
                boolean stateChanged = composer.f(selected) | composer.f(selected) | composer.h(yearRange) | composer.d(0) | composer.f(displayMode) | composer.h(locale);
                Object remembered6 = composer.G();
                if (stateChanged || remembered6 == empty) {
                    remembered6 = new H.T0_2(selected, selected, yearRange, 0, displayMode, locale);
                    composer.a0(remembered6);
                }
                H.V0_2 pickerState = (H.V0_2) a.a_2.B(inputs, saver, null, (kotlin.jvm.functions.Function0) remembered6, composer, 0, 4);
                // The display mode is written back every pass, so a mode restored by the saver is
                // replaced by H.c0_2.d.
                pickerState.c.setValue(displayMode);
                composer.Q(-932834367);
                Object remembered7 = composer.G();
                if (remembered7 == empty) {
                    remembered7 = new ScreenLambdaDismiss(0, datePickerOpen);
                    composer.a0(remembered7);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered7;
                composer.p(false);
                H.f0_2.a(onDismiss, S.f_2.b(883450377, new ComposableLambda0(1, datePickerOpen, pickerState, vm, car), composer), null,
                        S.f_2.b(260168775, new ScreenLambdaDismiss2(1, datePickerOpen), composer), null, 0.0F, null, null,
                        S.f_2.b(-1885966254, new ScreenLambdaEdit(2, pickerState), composer), composer, 100666422);
            }
            composer.p(false);
            composer.Q(-932823073);
            if ((Boolean) editOpen.getValue()) {
                String editTitle = a.a_2.D("garage.edit");
                composer.Q(-932820502);
                boolean saveChanged = composer.h(vm) | composer.h(car);
                Object remembered6 = composer.G();
                if (saveChanged || remembered6 == empty) {
                    remembered6 = new ScreenLambdaSave(vm, car, editOpen);
                    composer.a0(remembered6);
                }
                kotlin.jvm.functions.Function3 onSave = (kotlin.jvm.functions.Function3) remembered6;
                composer.p(false);
                composer.Q(-932818207);
                Object remembered7 = composer.G();
                if (remembered7 == empty) {
                    remembered7 = new ScreenLambdaDismiss(1, editOpen);
                    composer.a0(remembered7);
                }
                kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) remembered7;
                composer.p(false);
                // 196608 is 0x30000, which presets the onCancel field. The other fields, including
                // the car's make, model and year, are computed inside editDialog.
                editDialog(editTitle, car.make, car.model, car.year, onSave, onCancel, composer, 196608);
            }
            composer.p(false);
            if ((Boolean) deleteOpen.getValue()) {
                composer.Q(-932815966);
                Object remembered6 = composer.G();
                if (remembered6 == empty) {
                    remembered6 = new ScreenLambdaDismiss(2, deleteOpen);
                    composer.a0(remembered6);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered6;
                composer.p(false);
                H.n1_2.a(onDismiss, S.f_2.b(1666865387, new ScreenContentBuilder(vm, car, deleteOpen, 2), composer), null,
                        S.f_2.b(-366528659, new ScreenLambdaDismiss2(0, deleteOpen), composer), null, SniffComposables.deleteTitle,
                        S.f_2.b(-1269136080, new DialogTextContent(1, car), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0,
                        16276);
            }
        } else {
            composer.L();
        }
        K.s0 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenUpdater(vm, changed, 10);
        }
    }

    /**
     * Garage list built from vm.cars.
     */
    public static final void garageList(ReportViewModel vm, K.p_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        composer.S(-929467968);
        if ((((changed & 6) == 0 ? (composer.h(vm) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            List value = (List) vm.cars.getValue();
            String title = a.a_2.D("garage.title");
            String status = vm.statusMessage();
            composer.Q(-1839523029);
            boolean vmChanged = composer.h(vm);
            Object remembered = composer.G();
            K.W_2 empty = K.l_2.a;
            if (vmChanged || remembered == empty) {
                remembered = new ScreenLambdaBack(vm, 8);
                composer.a0(remembered);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
            composer.p(false);
            S.a_2 slot = actionSlot(vm, Screen.GARAGE);
            composer.Q(-1839519881);
            boolean contentChanged = composer.h(value) | composer.h(vm);
            Object remembered2 = composer.G();
            if (contentChanged || remembered2 == empty) {
                remembered2 = new ScreenRenderer(value, 6, vm);
                composer.a0(remembered2);
            }
            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) remembered2;
            composer.p(false);
            R1.a_2.r(title, status, onBack, null, null, slot, content, composer, 0, 24);
        }
        K.s0 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenUpdater(vm, changed, 7);
        }
    }

    /**
     * One row with a muted label and a bold value. Color defaults to AppColors.onSurface when bit
     * 4 of defaults is set.
     */
    public static final void labeledText(String label, String value, long color, K.p_2 composer, int changed, int defaults) {
        composer.S(27562903);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.f(label) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.f(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            int colorFlag;
            // Bit 4 of defaults means color was omitted. The field is then set to 128 without
            // asking composer.e about the placeholder value.
            if ((defaults & 4) == 0 && composer.e(color)) {
                colorFlag = 256;
            } else {
                colorFlag = 128;
            }
            flags |= colorFlag;
        }
        // 146 = 2 + 16 + 128, one 2 for each of label, value and color, with bit 0x1 clear.
        if ((flags & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            composer.N();
            if ((changed & 1) != 0 && !composer.w()) {
                composer.L();
                // When color was defaulted its field is cleared with ~0x380, so the substituted
                // AppColors.onSurface never carries the caller's field bits.
                if ((defaults & 4) != 0) {
                    flags &= ~0x380;
                }
            } else if ((defaults & 4) != 0) {
                color = AppColors.onSurface;
                flags &= ~0x380;
            }
            composer.q();
            W.o_2 rowModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.b(W.l_2.a, 1.0F),
                    0.0F, 3, 1);
            W.f_2 centerVertically = W.b_2.o;
            r.b_2 start = r.j_2.a;
            r.b0_2 rowPolicy = r.a0_2.b(new r.g_2(12), centerVertically, composer, 54);
            int rowKey = composer.P;
            K.n0_2 rowLocals = composer.m();
            W.o_2 modifier = W.a_2.d(composer, rowModifier);
            v0.i_2 constructor = v0.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            K.d_2.Q(composer, rowPolicy, v0.j_2.f);
            K.d_2.Q(composer, rowLocals, v0.j_2.e);
            v0.h_2 setKey = v0.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), rowKey)) {
                B.p_2.s(rowKey, composer, rowKey, setKey);
            }
            K.d_2.Q(composer, modifier, v0.j_2.d);
            r.d0_2 rowScope = r.d0_2.a;
            long labelSize = t2.a_2.B(14);
            long labelColor = AppColors.muted;
            M2.b(label, rowScope.a(true), labelColor, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    flags & 0xe | 0xc00, 0, 131056);
            // flags >> 3 & 0xe moves the value field into the first-parameter position, and flags
            // & 0x380 passes the color field through unchanged in the third position.
            M2.b(value, null, color, t2.a_2.B(15), null, J0.k_2.i, null, 0L, null, new P0.i_2(6), 0L, 0, false, 0, 0, null,
                    null, composer, flags >> 3 & 0xe | 0x30c00 | flags & 0x380, 0, 130514);
            composer.p(true);
        }
        K.s0 scope = composer.r();
        if (scope != null) {
            scope.d = new LabeledTextUpdate(label, value, color, changed, defaults);
        }
    }

    /**
     * Live data screen listing only PIDs that have a definition, with their current values.
     */
    public static final void liveScreen(ReportViewModel vm, K.p_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        composer.S(-1222043301);
        if ((((changed & 6) == 0 ? (composer.h(vm) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            List value = (List) vm.livePids.getValue();
            ArrayList definitions = new ArrayList<>();
            // The order follows livePids. PIDs without a definition are dropped, so the content
            // only ever sees known definitions.
            for (Object pid : value) {
                PidDefinition pidDefinition = (PidDefinition) ObdReader2.definitions.get(((Number) pid).intValue());
                if (pidDefinition != null) {
                    definitions.add(pidDefinition);
                }
            }
            Map value2 = (Map) vm.liveValues.getValue();
            String title = a.a_2.D("live.title");
            String status = vm.statusMessage();
            composer.Q(2086437727);
            boolean vmChanged = composer.h(vm);
            Object remembered = composer.G();
            K.W_2 empty = K.l_2.a;
            if (vmChanged || remembered == empty) {
                remembered = new ScreenLambdaBack(vm, 6);
                composer.a0(remembered);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
            composer.p(false);
            S.a_2 slot = actionSlot(vm, Screen.LIVE);
            composer.Q(2086442194);
            boolean contentChanged = composer.h(definitions) | composer.h(vm) | composer.h(value2);
            Object remembered2 = composer.G();
            if (contentChanged || remembered2 == empty) {
                remembered2 = new ScreenSectionInvoker2(definitions, vm, value2, 0);
                composer.a0(remembered2);
            }
            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) remembered2;
            composer.p(false);
            R1.a_2.r(title, status, onBack, null, null, slot, content, composer, 0, 24);
        }
        K.s0 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenUpdater(vm, changed, 5);
        }
    }

    /**
     * Log screen showing every log line joined with newlines.
     */
    public static final void logScreen(ReportViewModel vm, K.p_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        composer.S(-813457761);
        if ((((changed & 6) == 0 ? (composer.h(vm) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            String logText;
            // The join runs while holding the lines list's own monitor, so code that also
            // synchronizes on that list cannot change it mid-join.
            synchronized (vm.log.lines) {
                logText = kotlin.collections.CollectionsKt.joinToString(vm.log.lines, "\n", "", "", -1, "...", null);
            }
            String title = a.a_2.D("log.title");
            String status = vm.statusMessage();
            composer.Q(243008274);
            boolean vmChanged = composer.h(vm);
            Object remembered = composer.G();
            if (vmChanged || remembered == K.l_2.a) {
                remembered = new ScreenLambdaBack(vm, 2);
                composer.a0(remembered);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
            composer.p(false);
            S.a_2 actions = S.f_2.b(-824775676, new ScreenLambdaLog(logText, vm, context, 0), composer);
            composer.Q(243020372);
            boolean textChanged = composer.f(logText);
            Object remembered2 = composer.G();
            if (textChanged || remembered2 == K.l_2.a) {
                remembered2 = new MultiAction(3, logText);
                composer.a0(remembered2);
            }
            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) remembered2;
            composer.p(false);
            R1.a_2.r(title, status, onBack, null, actions, null, content, composer, 24576, 40);
        }
        K.s0 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenUpdater(vm, changed, 0);
        }
    }

    /**
     * Module card wrapper forwarding the module, the navigation callback and the content callback.
     */
    public static final void placeholder(ModuleResult moduleResult, kotlin.jvm.functions.Function1 navigate, kotlin.jvm.functions.Function1 contentForModule, K.p_2 composer, int changed) {
        composer.S(756008337);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.h(moduleResult) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.h(navigate) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? flags | (composer.h(contentForModule) ? 256 : 128) : flags) & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            R1.a_2.c(null, null, 0L, 0, 0, 0, S.f_2.b(-1481487935, new ScreenLambdaLog(moduleResult, navigate, contentForModule, 1), composer), composer, 1572864, 63);
        }
        K.s0 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenLambdaPlaceholder(moduleResult, navigate, contentForModule, changed);
        }
    }

    /**
     * Module list whose actions and content receive the addresses of present modules.
     */
    public static final void modulesScreen(ReportViewModel vm, K.p_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        composer.S(-2109010564);
        if ((((changed & 6) == 0 ? (composer.h(vm) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            List modules = vm.modules();
            ArrayList present = new ArrayList<>();
            // Only present modules contribute addresses, so the set passed to the actions and
            // content never holds an absent module's address.
            for (Object module : modules) {
                if (((ModuleEntry) module).present) {
                    present.add(module);
                }
            }
            ArrayList addresses = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(present, 10));
            for (ModuleEntry entry : (ArrayList<ModuleEntry>) present) {
                addresses.add(Integer.valueOf(entry.address));
            }
            Set selected = kotlin.collections.CollectionsKt.toSet(addresses);
            String title = a.a_2.D("modules.title");
            String status = vm.statusMessage();
            composer.Q(-1441933131);
            boolean vmChanged = composer.h(vm);
            Object remembered = composer.G();
            K.W_2 empty = K.l_2.a;
            if (vmChanged || remembered == empty) {
                remembered = new ScreenLambdaBack(vm, 22);
                composer.a0(remembered);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
            composer.p(false);
            S.a_2 actions = S.f_2.b(-490790815, new ScreenLambdaBody(selected, vm), composer);
            composer.Q(-1441926081);
            boolean contentChanged = composer.h(vm) | composer.h(modules) | composer.h(selected);
            Object remembered2 = composer.G();
            if (contentChanged || remembered2 == empty) {
                remembered2 = new ScreenSectionInvoker2(modules, vm, selected, 1);
                composer.a0(remembered2);
            }
            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) remembered2;
            composer.p(false);
            R1.a_2.r(title, status, onBack, null, actions, null, content, composer, 24576, 40);
        }
        K.s0 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenUpdater(vm, changed, 13);
        }
    }

    /**
     * Premium section. When active it shows the status and, for the "play" store, a manage button.
     * Otherwise it shows usage, offers and two buttons, with the device id always last.
     */
    public static final void premiumSection(ReportViewModel vm, K.p_2 composer, int changed) {
        composer.S(-1841810191);
        if ((((changed & 6) == 0 ? (composer.h(vm) ? 4 : 2) | changed : changed) & 3) != 2 || !composer.x()) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.Q(334763589);
            Object remembered = composer.G();
            K.W_2 empty = K.l_2.a;
            if (remembered == empty) {
                remembered = new ObdValueMapper(19);
                composer.a0(remembered);
            }
            kotlin.jvm.functions.Function1 nextContext = (kotlin.jvm.functions.Function1) remembered;
            composer.p(false);
            // First Activity in the chain of wrapped contexts.
            Activity activity = null;
            // The search stops at the first Activity. If none is found, activity stays null and is
            // still handed to each ActionDispatcher.
            Iterator iterator = kotlin.sequences.SequencesKt.generateSequence(context, nextContext).iterator();
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (candidate instanceof Activity) {
                    activity = (Activity) candidate;
                    break;
                }
            }
            W.l_2 modifier = W.l_2.a;
            W.o_2 scrollModifier = m.u0_2.k(modifier, m.u0_2.j(composer));
            r.r_2 columnPolicy = r.q_2.a(r.j_2.c, W.b_2.q, composer, 0);
            int columnKey = composer.P;
            K.n0_2 columnLocals = composer.m();
            W.o_2 columnModifier = W.a_2.d(composer, scrollModifier);
            v0.i_2 constructor = v0.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            K.d_2.Q(composer, columnPolicy, v0.j_2.f);
            K.d_2.Q(composer, columnLocals, v0.j_2.e);
            v0.h_2 setKey = v0.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), columnKey)) {
                B.p_2.s(columnKey, composer, columnKey, setKey);
            }
            K.d_2.Q(composer, columnModifier, v0.j_2.d);
            if (PremiumState.isActive()) {
                composer.Q(1964993633);
                long expiry = ((Number) PremiumState.expiry.getValue()).longValue();
                String status;
                if (expiry > 0L) {
                    // PremiumState.expiry is treated as seconds, and multiplying by 1000 gives the
                    // milliseconds Date expects. 86400 becomes 86400000 ms, one day after the
                    // epoch. Zero or negative expiry shows premium.active with no date.
                    String date = DateFormat.getDateInstance().format(new Date(expiry * 1000));
                    status = a.a_2.D("premium.active_until", new kotlin.Pair("date", date));
                } else {
                    status = a.a_2.D("premium.active");
                }
                R1.a_2.f(status, 0L, null, composer, 0, 6);
                // The manage button is offered only when the stored store value is "play". Any
                // other store shows just the status line.
                if (kotlin.jvm.internal.Intrinsics.areEqual((String) PremiumState.store.getValue(), "play")) {
                    composer.Q(1864511539);
                    boolean contextChanged = composer.h(context);
                    Object remembered2 = composer.G();
                    if (contextChanged || remembered2 == empty) {
                        remembered2 = new BillingAction(2, context);
                        composer.a0(remembered2);
                    }
                    kotlin.jvm.functions.Function0 onManage = (kotlin.jvm.functions.Function0) remembered2;
                    composer.p(false);
                    H.n1_2.g(onManage, null, false, null, null, null, null, null, null, SniffComposables.manageButton, composer, 805306368, 510);
                }
                composer.p(false);
            } else {
                composer.Q(1965518835);
                ArrayList usage = PremiumState.usageTimes(vm.usageStore());
                long now = System.currentTimeMillis();
                int recent;
                if (usage.isEmpty()) {
                    recent = 0;
                } else {
                    recent = 0;
                    for (Number time : (ArrayList<Number>) usage) {
                        // Only usage times within the last 604800000 ms (7 × 86400000, seven days)
                        // are counted. The branch after && runs only if the count wraps past
                        // Integer.MAX_VALUE.
                        if (now - time.longValue() < 604800000L && ++recent < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // The maximum shown next to the count is fixed at 20 here and does not come from
                // PremiumState.
                R1.a_2.f(a.a_2.D("premium.usage", new kotlin.Pair("n", Integer.valueOf(recent)), new kotlin.Pair("max", Integer.valueOf(20))), 0L, null, composer, 0, 6);
                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 8));
                R1.a_2.l(a.a_2.D("premium.benefits"), null, composer, 0, 2);
                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 12));
                BillingOffers billing = BillingOffers.INSTANCE;
                List offers = (List) BillingOffers.offers.getValue();
                composer.Q(1864527551);
                // With no offers, the no_offers text replaces the buttons, and the terms line
                // below is skipped.
                if (offers.isEmpty()) {
                    R1.a_2.l(a.a_2.D("premium.no_offers"), null, composer, 0, 2);
                }
                composer.p(false);
                composer.Q(1864530308);
                for (Offer offer : (List<Offer>) offers) {
                    composer.Q(1228902721);
                    boolean offerChanged = composer.h(activity) | composer.h(vm) | composer.f(offer);
                    Object remembered2 = composer.G();
                    if (offerChanged || remembered2 == empty) {
                        remembered2 = new ActionDispatcher(activity, vm, offer, 1);
                        composer.a0(remembered2);
                    }
                    kotlin.jvm.functions.Function0 onBuy = (kotlin.jvm.functions.Function0) remembered2;
                    composer.p(false);
                    W.o_2 buttonModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.b(modifier,
                            1.0F), 0.0F, 4, 1);
                    r.W_2 contentPadding = H.q_2.a;
                    H.n1_2.b(onBuy, buttonModifier, false, null, H.q_2.a(AppColors.primary, 0L, composer, 14), null, null, null, null,
                            S.f_2.b(-1105530304, new ScreenLambdaEdit(4, offer), composer), composer, 805306416, 492);
                }
                composer.p(false);
                composer.Q(1864547390);
                if (!offers.isEmpty()) {
                    R1.a_2.l(a.a_2.D("premium.terms"), null, composer, 0, 2);
                }
                composer.p(false);
                r.b0_2 rowPolicy = r.a0_2.b(r.j_2.a, W.b_2.n, composer, 0);
                int rowKey = composer.P;
                K.n0_2 rowLocals = composer.m();
                W.o_2 rowModifier = W.a_2.d(composer, modifier);
                v0.i_2 rowConstructor = v0.j_2.b;
                composer.U();
                if (composer.O) {
                    composer.l(rowConstructor);
                } else {
                    composer.d0();
                }
                K.d_2.Q(composer, rowPolicy, v0.j_2.f);
                K.d_2.Q(composer, rowLocals, v0.j_2.e);
                v0.h_2 rowSetKey = v0.j_2.g;
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), rowKey)) {
                    B.p_2.s(rowKey, composer, rowKey, rowSetKey);
                }
                K.d_2.Q(composer, rowModifier, v0.j_2.d);
                composer.Q(1228920868);
                boolean vmChanged = composer.h(vm);
                Object remembered2 = composer.G();
                if (vmChanged || remembered2 == empty) {
                    remembered2 = new ScreenLambdaBack(vm, 23);
                    composer.a0(remembered2);
                }
                kotlin.jvm.functions.Function0 onFirst = (kotlin.jvm.functions.Function0) remembered2;
                composer.p(false);
                H.n1_2.g(onFirst, null, false, null, null, null, null, null, null, SniffComposables.premiumPrimaryButton, composer, 805306368, 510);
                composer.Q(1228924288);
                boolean vmChanged2 = composer.h(vm);
                Object remembered3 = composer.G();
                if (vmChanged2 || remembered3 == empty) {
                    remembered3 = new ScreenLambdaBack(vm, 24);
                    composer.a0(remembered3);
                }
                kotlin.jvm.functions.Function0 onSecond = (kotlin.jvm.functions.Function0) remembered3;
                composer.p(false);
                H.n1_2.g(onSecond, null, false, null, null, null, null, null, null, SniffComposables.premiumSecondaryButton, composer, 805306368, 510);
                composer.p(true);
                composer.p(false);
            }
            R1.a_2.l(a.a_2.D("settings.device", new kotlin.Pair("id", vm.deviceId())), null, composer, 0, 2);
            composer.p(true);
        } else {
            composer.L();
        }
        K.s0 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenUpdater(vm, changed, 15);
        }
    }

    /**
     * Results screen showing sorted module results and the fault count. It draws nothing without a
     * scan result.
     */
    public static final void resultsScreen(ReportViewModel vm, K.p_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        composer.S(-531519571);
        if ((((changed & 6) == 0 ? (composer.h(vm) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            ScanResult2 scanResult = vm.scanResult();
            // Without a scan result nothing is drawn, and the ScreenUpdater is attached before the
            // early return.
            if (scanResult == null) {
                K.s0 scope = composer.r();
                if (scope != null) {
                    scope.d = new ScreenUpdater(vm, changed, 3);
                }
                return;
            }
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            int count = scanResult.faultCount();
            composer.Q(-492214343);
            Object remembered = composer.G();
            K.W_2 empty = K.l_2.a;
            if (remembered == empty) {
                remembered = new ObdValueMapper(17);
                composer.a0(remembered);
            }
            kotlin.jvm.functions.Function1 firstKey = (kotlin.jvm.functions.Function1) remembered;
            composer.p(false);
            composer.Q(-492212847);
            Object remembered2 = composer.G();
            if (remembered2 == empty) {
                remembered2 = new ObdValueMapper(18);
                composer.a0(remembered2);
            }
            kotlin.jvm.functions.Function1 secondKey = (kotlin.jvm.functions.Function1) remembered2;
            composer.p(false);
            java.util.Comparator comparator = kotlin.comparisons.ComparisonsKt.compareBy(firstKey, secondKey);
            List sorted = kotlin.collections.CollectionsKt.sortedWith(scanResult.results, comparator);
            String title = a.a_2.D("results.title");
            String status = vm.statusMessage();
            S.a_2 slot = actionSlot(vm, Screen.RESULTS);
            composer.Q(-492207132);
            boolean vmChanged = composer.h(vm);
            Object remembered3 = composer.G();
            if (vmChanged || remembered3 == empty) {
                remembered3 = new ScreenLambdaBack(vm, 5);
                composer.a0(remembered3);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered3;
            composer.p(false);
            S.a_2 actions = S.f_2.b(1086700178, new ScreenLambdaTitle3(vm, count, 0), composer);
            composer.Q(-492196368);
            boolean contentChanged = composer.d(count) | composer.h(scanResult) | composer.h(vm) | composer.h(sorted) | composer.h(context);
            Object remembered4 = composer.G();
            if (contentChanged || remembered4 == empty) {
                remembered4 = new ResultsListContent(sorted, count, scanResult, vm, context);
                composer.a0(remembered4);
            }
            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) remembered4;
            composer.p(false);
            R1.a_2.r(title, status, onBack, null, actions, slot, content, composer, 24576, 8);
        }
        K.s0 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenUpdater(vm, changed, 4);
        }
    }

    /**
     * Service-function result dialog and service error dialog. Either, both or neither may show.
     */
    public static final void sfScreen(ReportViewModel vm, K.p_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        composer.S(49287133);
        if ((((changed & 6) == 0 ? (composer.h(vm) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            FrameInfo frameInfo = (FrameInfo) vm.serviceResult.getValue();
            composer.Q(1364102690);
            K.W_2 empty = K.l_2.a;
            if (frameInfo != null) {
                // Polish text unless a translation is present for another language.
                ArrayList lines;
                // The assignment inside the condition runs only when the language is not "pl". An
                // empty translatedLines list falls back to the untranslated lines too.
                if (kotlin.jvm.internal.Intrinsics.areEqual(Translations.language, "pl") || (lines = frameInfo.translatedLines).isEmpty()) {
                    lines = frameInfo.lines;
                }
                Number voltage = frameInfo.voltage;
                String voltageText;
                if (voltage != null) {
                    voltageText = a.a_2.D("sf.voltage", new kotlin.Pair("v", Double.valueOf(voltage.doubleValue())));
                } else {
                    voltageText = null;
                }
                // The voltage line, when present, is appended after the text lines. A frame
                // without voltage adds nothing.
                ArrayList allLines = (ArrayList) kotlin.collections.CollectionsKt.plus(lines, voltageText != null ? kotlin.collections.CollectionsKt.listOf(voltageText) : kotlin.collections.CollectionsKt.emptyList());
                composer.Q(1426469328);
                // This keys on frameInfo.id, not on the whole frameInfo object, so another frame
                // object with the same id leaves this slot as it is.
                boolean idChanged = composer.f(frameInfo.id);
                Object remembered = composer.G();
                if (idChanged || remembered == empty) {
                    remembered = K.d_2.J(kotlin.collections.SetsKt.emptySet(), K.W_2.j);
                    composer.a0(remembered);
                }
                K.c0_2 mutableState = (K.c0_2) remembered;
                composer.p(false);
                composer.Q(1426472119);
                boolean vmChanged = composer.h(vm);
                Object remembered2 = composer.G();
                if (vmChanged || remembered2 == empty) {
                    remembered2 = new ScreenLambdaBack(vm, 26);
                    composer.a0(remembered2);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered2;
                composer.p(false);
                H.n1_2.a(onDismiss, S.f_2.b(-967392611, new ComposableLambda0(2, mutableState, vm, frameInfo, allLines), composer), null,
                        S.f_2.b(926941275, new ScreenLambdaTitle2(vm, 12), composer), null, SniffComposables.serviceFunctionTitle,
                        S.f_2.b(-526525192, new ScreenContentBuilder(frameInfo, allLines, mutableState, 3), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                        1772592, 0, 16276);
            }
            composer.p(false);
            String error = (String) vm.serviceError.getValue();
            if (error != null) {
                composer.Q(1426513378);
                Object remembered = composer.G();
                if (remembered == empty) {
                    remembered = new DismissAction(1);
                    composer.a0(remembered);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered;
                composer.p(false);
                H.n1_2.a(onDismiss, S.f_2.b(-1023266402, new ScreenLambdaTitle2(vm, 13), composer), null,
                        S.f_2.b(873713056, new ScreenLambdaTitle2(vm, 14), composer), null, SniffComposables.serviceFunctionErrorTitle,
                        S.f_2.b(-575785053, new ComposableLambda2(error, 5), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0,
                        16276);
            }
        }
        K.s0 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenUpdater(vm, changed, 17);
        }
    }

    /**
     * Service functions screen. The content receives the vm and the context.
     */
    public static final void serviceScreen(ReportViewModel vm, K.p_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        composer.S(1290770830);
        if ((((changed & 6) == 0 ? (composer.h(vm) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            String title = a.a_2.D("sf.title");
            String status = vm.statusMessage();
            composer.Q(1115240739);
            boolean vmChanged = composer.h(vm);
            Object remembered = composer.G();
            K.W_2 empty = K.l_2.a;
            if (vmChanged || remembered == empty) {
                remembered = new ScreenLambdaBack(vm, 7);
                composer.a0(remembered);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
            composer.p(false);
            S.a_2 slot = actionSlot(vm, Screen.SERVICE);
            composer.Q(1115243845);
            boolean contentChanged = composer.h(vm) | composer.h(context);
            Object remembered2 = composer.G();
            if (contentChanged || remembered2 == empty) {
                remembered2 = new ScreenRenderer(vm, 5, context);
                composer.a0(remembered2);
            }
            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) remembered2;
            composer.p(false);
            R1.a_2.r(title, status, onBack, null, null, slot, content, composer, 0, 24);
        }
        K.s0 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenUpdater(vm, changed, 6);
        }
    }

    /**
     * Settings screen.
     */
    public static final void settingsScreen(ReportViewModel vm, K.p_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        composer.S(979027652);
        if ((((changed & 6) == 0 ? (composer.h(vm) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            String title = a.a_2.D("settings.title");
            String status = vm.statusMessage();
            composer.Q(1157646695);
            boolean vmChanged = composer.h(vm);
            Object remembered = composer.G();
            K.W_2 empty = K.l_2.a;
            if (vmChanged || remembered == empty) {
                remembered = new ScreenLambdaBack(vm, 4);
                composer.a0(remembered);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
            composer.p(false);
            S.a_2 slot = actionSlot(vm, Screen.SETTINGS);
            composer.Q(1157649819);
            boolean vmChanged2 = composer.h(vm);
            Object remembered2 = composer.G();
            if (vmChanged2 || remembered2 == empty) {
                remembered2 = new SniffActionHandler(vm, 5);
                composer.a0(remembered2);
            }
            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) remembered2;
            composer.p(false);
            R1.a_2.r(title, status, onBack, null, null, slot, content, composer, 0, 24);
        }
        K.s0 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenUpdater(vm, changed, 2);
        }
    }

    /**
     * Sniff screen holding the service, request ID, response ID and data fields.
     */
    public static final void sniffScreen(ReportViewModel vm, K.p_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        composer.S(-1064854155);
        if ((((changed & 6) == 0 ? (composer.h(vm) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.Q(-1655758374);
            Object remembered = composer.G();
            K.W_2 empty = K.l_2.a;
            K.W_2 policy = K.W_2.j;
            // The service field is seeded from vm.sniffService only when the slot is empty. Later
            // changes to sniffService do not reach text already held.
            if (remembered == empty) {
                remembered = K.d_2.J((String) vm.sniffService.getValue(), policy);
                composer.a0(remembered);
            }
            K.c0_2 serviceState = (K.c0_2) remembered;
            composer.p(false);
            composer.Q(-1655756527);
            Object remembered2 = composer.G();
            if (remembered2 == empty) {
                // Request and response IDs both start as the text "700", and the data field starts
                // empty.
                remembered2 = K.d_2.J("700", policy);
                composer.a0(remembered2);
            }
            K.c0_2 requestIdState = (K.c0_2) remembered2;
            composer.p(false);
            composer.Q(-1655754959);
            Object remembered3 = composer.G();
            if (remembered3 == empty) {
                remembered3 = K.d_2.J("700", policy);
                composer.a0(remembered3);
            }
            K.c0_2 responseIdState = (K.c0_2) remembered3;
            composer.p(false);
            composer.Q(-1655753266);
            Object remembered4 = composer.G();
            if (remembered4 == empty) {
                remembered4 = K.d_2.J("", policy);
                composer.a0(remembered4);
            }
            K.c0_2 dataState = (K.c0_2) remembered4;
            composer.p(false);
            // A sniff can start only when none is running and no status message is showing.
            boolean canStart = !vm.isSniffing() && vm.statusMessage() == null;
            String title = a.a_2.D("sniff.title");
            String status = vm.statusMessage();
            composer.Q(-1655748967);
            kotlin.jvm.functions.Function0 onBack;
            // While sniffing, onBack is null, so the header gets no back action until the sniff
            // ends.
            if (vm.isSniffing()) {
                onBack = null;
            } else {
                composer.Q(-1655748100);
                boolean vmChanged = composer.h(vm);
                Object remembered5 = composer.G();
                if (vmChanged || remembered5 == empty) {
                    remembered5 = new ScreenLambdaBack(vm, 21);
                    composer.a0(remembered5);
                }
                onBack = (kotlin.jvm.functions.Function0) remembered5;
                composer.p(false);
            }
            composer.p(false);
            S.a_2 actions = S.f_2.b(943531418, new SniffToggleScaffold(vm, canStart, serviceState, requestIdState, responseIdState), composer);
            composer.Q(-1655728568);
            boolean contentChanged = composer.g(canStart) | composer.h(vm) | composer.h(context);
            Object remembered5 = composer.G();
            if (contentChanged || remembered5 == empty) {
                remembered5 = new SniffScreenBody(vm, canStart, serviceState, requestIdState, responseIdState, dataState, context);
                composer.a0(remembered5);
            }
            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) remembered5;
            composer.p(false);
            R1.a_2.r(title, status, onBack, null, actions, null, content, composer, 24576, 40);
        }
        K.s0 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenUpdater(vm, changed, 12);
        }
    }

    /**
     * Chart drawn on a canvas with ChartDrawer from the points and color.
     */
    public static final void chart(List points, long color, W.o_2 modifier, K.p_2 composer, int changed) {
        composer.S(829597353);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.h(points) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.e(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.f(modifier) ? 256 : 128;
        }
        // 146 = 2 + 16 + 128, one 2 for each of points, color and modifier, with bit 0x1 clear.
        if ((flags & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            composer.Q(-858050459);
            // (flags & 0x70) == 32 reads the color field as set from composer.e above. ChartDrawer
            // is rebuilt on that or when composer.h reports points.
            boolean argsChanged = composer.h(points) | (flags & 0x70) == 32;
            Object remembered = composer.G();
            if (argsChanged || remembered == K.l_2.a) {
                remembered = new ChartDrawer(points, color);
                composer.a0(remembered);
            }
            kotlin.jvm.functions.Function1 onDraw = (kotlin.jvm.functions.Function1) remembered;
            composer.p(false);
            // flags >> 6 & 0xe moves the modifier field (0x180) into the first-parameter position
            // for m.w_2.a.
            m.w_2.a(modifier, onDraw, composer, flags >> 6 & 0xe);
        }
        K.s0 scope = composer.r();
        if (scope != null) {
            scope.d = new ChartUpdate(points, color, modifier, changed);
        }
    }

    /**
     * Shared dialogs in a fixed order: error, info, the activeDialog choice, the export effect,
     * then the selected fault card.
     */
    public static final void statusCards(ReportViewModel vm, K.p_2 composer, int changed) {
        composer.S(-1502095964);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.h(vm) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((flags & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            String errorMessage = (String) vm.errorMessage.getValue();
            composer.Q(1681054947);
            K.W_2 empty = K.l_2.a;
            if (errorMessage != null) {
                composer.Q(-693775214);
                boolean vmChanged = composer.h(vm);
                Object remembered = composer.G();
                if (vmChanged || remembered == empty) {
                    remembered = new ScreenLambdaBack(vm, 10);
                    composer.a0(remembered);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered;
                composer.p(false);
                H.n1_2.a(onDismiss, S.f_2.b(1635539226, new ScreenLambdaTitle2(vm, 0), composer), null, null, null, SniffComposables.errorTitle,
                        S.f_2.b(532777333, new ComposableLambda2(errorMessage, 1), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769520, 0,
                        16284);
            }
            composer.p(false);
            kotlin.Pair info = (kotlin.Pair) vm.infoDialog.getValue();
            composer.Q(1681062725);
            if (info != null) {
                String infoTitle = (String) info.getFirst();
                String infoText = (String) info.getSecond();
                composer.Q(-693767215);
                boolean vmChanged = composer.h(vm);
                Object remembered = composer.G();
                if (vmChanged || remembered == empty) {
                    remembered = new ScreenLambdaBack(vm, 14);
                    composer.a0(remembered);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered;
                composer.p(false);
                H.n1_2.a(onDismiss, S.f_2.b(-1069973350, new ScreenLambdaTitle2(vm, 8), composer), null, null, null,
                        S.f_2.b(-234195946, new ComposableLambda2(infoTitle, 2), composer), S.f_2.b(2122232053, new ComposableLambda2(infoText, 3), composer), null, 0L,
                        0L, 0L, 0L, 0.0F, null, composer, 1769520, 0, 16284);
            }
            composer.p(false);
            String dialog = (String) vm.activeDialog.getValue();
            if (dialog != null) {
                // Each case opens and closes its own group. A new dialog string needs both calls,
                // or the group nesting is left unbalanced.
                switch (dialog) {
                    case "premium": {
                        composer.Q(1681073475);
                        composer.Q(1681074260);
                        boolean vmChanged = composer.h(vm);
                        Object remembered = composer.G();
                        if (vmChanged || remembered == empty) {
                            remembered = new ScreenLambdaBack(vm, 15);
                            composer.a0(remembered);
                        }
                        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered;
                        composer.p(false);
                        H.n1_2.a(onDismiss, S.f_2.b(1239578364, new ScreenLambdaTitle2(vm, 9), composer), null, null, null, SniffComposables.premiumTitle,
                                S.f_2.b(947288833, new ScreenLambdaTitle2(vm, 10), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                                1769520, 0, 16284);
                        composer.p(false);
                        break;
                    }
                    case "premium_check": {
                        composer.Q(1681101561);
                        composer.Q(1681102164);
                        boolean vmChanged = composer.h(vm);
                        Object remembered = composer.G();
                        if (vmChanged || remembered == empty) {
                            remembered = new ScreenLambdaBack(vm, 18);
                            composer.a0(remembered);
                        }
                        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered;
                        composer.p(false);
                        H.n1_2.a(onDismiss, S.f_2.b(-1512498507, new ScreenLambdaTitle2(vm, 2), composer), null,
                                S.f_2.b(-481457609, new ScreenLambdaTitle2(vm, 3), composer), null, SniffComposables.premiumCheckTitle,
                                S.f_2.b(1065103738, new ScreenLambdaTitle2(vm, 4), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                                1772592, 0, 16276);
                        composer.p(false);
                        break;
                    }
                    case "wifi": {
                        composer.Q(1681136662);
                        String wifiTitle = a.a_2.D("connect.wifi_title");
                        String wifiText = a.a_2.D("connect.wifi_none");
                        composer.Q(1681139964);
                        boolean vmChanged = composer.h(vm);
                        Object remembered = composer.G();
                        if (vmChanged || remembered == empty) {
                            remembered = new SniffActionHandler(vm, 6);
                            composer.a0(remembered);
                        }
                        kotlin.jvm.functions.Function1 onConfirm = (kotlin.jvm.functions.Function1) remembered;
                        composer.p(false);
                        composer.Q(1681144628);
                        boolean vmChanged2 = composer.h(vm);
                        Object remembered2 = composer.G();
                        if (vmChanged2 || remembered2 == empty) {
                            remembered2 = new ScreenLambdaBack(vm, 11);
                            composer.a0(remembered2);
                        }
                        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered2;
                        composer.p(false);
                        // 384 sets both bits of the initialValue field (0x180), so textInputDialog
                        // does not query composer.f for the constant host:port prefill.
                        textInputDialog(wifiTitle, wifiText, "192.168.0.10:35000", onConfirm, onDismiss, composer, 384);
                        composer.p(false);
                        break;
                    }
                    case "brand": {
                        composer.Q(1681146774);
                        composer.Q(1681147092);
                        boolean vmChanged = composer.h(vm);
                        Object remembered = composer.G();
                        if (vmChanged || remembered == empty) {
                            remembered = new ScreenLambdaBack(vm, 12);
                            composer.a0(remembered);
                        }
                        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered;
                        composer.p(false);
                        S1_2.a(onDismiss, null, null, 0.0F, null, AppColors.surface, 0L, 0.0F, 0L, null, null, null,
                                S.f_2.b(-1146747532, new ScreenLambdaTitle(vm, 2), composer), composer, 0, 384);
                        composer.p(false);
                        break;
                    }
                    case "clear": {
                        composer.Q(1681115307);
                        composer.Q(1681115892);
                        boolean vmChanged = composer.h(vm);
                        Object remembered = composer.G();
                        if (vmChanged || remembered == empty) {
                            remembered = new ScreenLambdaBack(vm, 19);
                            composer.a0(remembered);
                        }
                        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered;
                        composer.p(false);
                        H.n1_2.a(onDismiss, S.f_2.b(1826947510, new ScreenLambdaTitle2(vm, 5), composer), null,
                                S.f_2.b(-1436978888, new ScreenLambdaTitle2(vm, 6), composer), null, SniffComposables.clearTitle,
                                S.f_2.b(109582459, new ScreenLambdaTitle2(vm, 7), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                                1772592, 0, 16276);
                        composer.p(false);
                        break;
                    }
                    case "model": {
                        composer.Q(1681129390);
                        String modelTitle = a.a_2.D("model.title");
                        VehicleInfo vehicle = vm.vehicle();
                        String make = vehicle != null ? vehicle.make : null;
                        // A missing vehicle or make becomes "", so the prompt never carries a null
                        // make.
                        if (make == null) {
                            make = "";
                        }
                        String prompt = a.a_2.D("model.prompt", new kotlin.Pair("make", make));
                        // Without a vehicle the model text field starts empty.
                        String initialModel = "";
                        VehicleInfo vehicle2 = vm.vehicle();
                        if (vehicle2 != null) {
                            initialModel = vehicle2.model;
                        }
                        composer.Q(1681133541);
                        boolean vmChanged = composer.h(vm);
                        Object remembered = composer.G();
                        if (vmChanged || remembered == empty) {
                            remembered = new SniffActionHandler(vm, 7);
                            composer.a0(remembered);
                        }
                        kotlin.jvm.functions.Function1 onConfirm = (kotlin.jvm.functions.Function1) remembered;
                        composer.p(false);
                        composer.Q(1681135124);
                        boolean vmChanged2 = composer.h(vm);
                        Object remembered2 = composer.G();
                        if (vmChanged2 || remembered2 == empty) {
                            remembered2 = new ScreenLambdaBack(vm, 20);
                            composer.a0(remembered2);
                        }
                        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered2;
                        composer.p(false);
                        // Changed is 0 here because title, prompt and initial model all vary with
                        // the vehicle, so every field is computed inside textInputDialog.
                        textInputDialog(modelTitle, prompt, initialModel, onConfirm, onDismiss, composer, 0);
                        composer.p(false);
                        break;
                    }
                    case "premium_sf": {
                        composer.Q(1681088414);
                        composer.Q(1681089044);
                        boolean vmChanged = composer.h(vm);
                        Object remembered = composer.G();
                        if (vmChanged || remembered == empty) {
                            remembered = new ScreenLambdaBack(vm, 17);
                            composer.a0(remembered);
                        }
                        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered;
                        composer.p(false);
                        H.n1_2.a(onDismiss, S.f_2.b(-556977228, new ScreenLambdaTitle2(vm, 11), composer), null,
                                S.f_2.b(474063670, new ScreenLambdaTitle2(vm, 1), composer), null, SniffComposables.premiumServiceTitle,
                                SniffComposables.premiumServiceText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
                        composer.p(false);
                        break;
                    }
                    case "garage_add": {
                        composer.Q(1681081497);
                        String addTitle = a.a_2.D("garage.add_title");
                        VehicleInfo vehicle = vm.vehicle();
                        String name = vehicle != null ? vehicle.displayName() : null;
                        // Without a vehicle the add dialog's make field starts as "".
                        if (name == null) {
                            name = "";
                        }
                        composer.Q(1681084346);
                        boolean vmChanged = composer.h(vm);
                        Object remembered = composer.G();
                        if (vmChanged || remembered == empty) {
                            remembered = new ActionLambda(2, vm);
                            composer.a0(remembered);
                        }
                        kotlin.jvm.functions.Function3 onSave = (kotlin.jvm.functions.Function3) remembered;
                        composer.p(false);
                        composer.Q(1681086580);
                        boolean vmChanged2 = composer.h(vm);
                        Object remembered2 = composer.G();
                        if (vmChanged2 || remembered2 == empty) {
                            remembered2 = new ScreenLambdaBack(vm, 16);
                            composer.a0(remembered2);
                        }
                        kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) remembered2;
                        composer.p(false);
                        // 3456 is 0xC00 | 0x180, which presets the model and year fields. Both are
                        // the constant "", while the make field starts from the vehicle display
                        // name.
                        editDialog(addTitle, name, "", "", onSave, onCancel, composer, 3456);
                        composer.p(false);
                        break;
                    }
                    // Any other activeDialog value draws no dialog but still opens and closes its
                    // own group, the same as the null case below.
                    default:
                        composer.Q(576769090);
                        composer.p(false);
                        break;
                }
            } else {
                composer.Q(576769090);
                composer.p(false);
            }
            File exportFile = (File) vm.exportFile.getValue();
            composer.Q(1681174414);
            // The effect is keyed on exportFile, so each new file value starts ReportFileCoroutine
            // again, and a null file starts nothing.
            if (exportFile != null) {
                composer.Q(-693655287);
                boolean argsChanged = composer.h(vm) | composer.h(context) | composer.h(exportFile);
                Object remembered = composer.G();
                if (argsChanged || remembered == empty) {
                    remembered = new ReportFileCoroutine(vm, exportFile, context, null);
                    composer.a0(remembered);
                }
                kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) remembered;
                composer.p(false);
                K.d_2.e(composer, exportFile, effect);
            }
            composer.p(false);
            kotlin.Pair selectedFault = (kotlin.Pair) vm.selectedFault.getValue();
            // The pair holds the module in first and the code in second. faultCard is shown only while a
            // fault is selected.
            if (selectedFault != null) {
                ModuleResult module = (ModuleResult) selectedFault.getFirst();
                DtcInfo dtc = (DtcInfo) selectedFault.getSecond();
                composer.Q(-693644359);
                boolean argsChanged = composer.h(context) | composer.h(vm) | composer.h(dtc);
                Object remembered = composer.G();
                if (argsChanged || remembered == empty) {
                    remembered = new ActionDispatcher(context, vm, dtc, 0);
                    composer.a0(remembered);
                }
                kotlin.jvm.functions.Function0 onView = (kotlin.jvm.functions.Function0) remembered;
                composer.p(false);
                faultCard(vm, module, dtc, onView, composer, flags & 0xe);
            }
        }
        K.s0 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenUpdater(vm, changed, 11);
        }
    }

    /**
     * Title over a subtitle in one column.
     */
    public static final void titleWithSubtitle(String title, String subtitle, K.p_2 composer, int changed) {
        composer.S(-1580662281);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.f(title) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.f(subtitle) ? 32 : 16;
        }
        // 18 = 2 + 16, one 2 for each of title and subtitle, with bit 0x1 clear.
        if ((flags & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            W.l_2 modifier = W.l_2.a;
            r.r_2 columnPolicy = r.q_2.a(r.j_2.c, W.b_2.q, composer, 0);
            int columnKey = composer.P;
            K.n0_2 columnLocals = composer.m();
            W.o_2 columnModifier = W.a_2.d(composer, modifier);
            v0.i_2 constructor = v0.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            K.d_2.Q(composer, columnPolicy, v0.j_2.f);
            K.d_2.Q(composer, columnLocals, v0.j_2.e);
            v0.h_2 setKey = v0.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), columnKey)) {
                B.p_2.s(columnKey, composer, columnKey, setKey);
            }
            K.d_2.Q(composer, columnModifier, v0.j_2.d);
            R1.a_2.l(title, null, composer, flags & 0xe, 2);
            // flags >> 3 & 0xe moves the subtitle field into the first-parameter position, and the
            // title's own field already sits there for the call above.
            R1.a_2.f(subtitle, 0L, null, composer, flags >> 3 & 0xe, 6);
            composer.p(true);
        }
        K.s0 scope = composer.r();
        if (scope != null) {
            scope.d = new TitleUpdate(changed, 1, subtitle, title);
        }
    }

    /**
     * Vehicle overview with the present-module count and whether any module has details.
     */
    public static final void vehicleScreen(ReportViewModel vm, K.p_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        composer.S(1377196727);
        if ((((changed & 6) == 0 ? (composer.h(vm) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            VehicleInfo vehicle = vm.vehicle();
            // Without a vehicle nothing is drawn, and the ScreenUpdater is attached before the
            // early return.
            if (vehicle == null) {
                K.s0 scope = composer.r();
                if (scope != null) {
                    scope.d = new ScreenUpdater(vm, changed, 9);
                }
                return;
            }
            ScanResult2 scanResult = vm.scanResult();
            List modules = vm.modules();
            int presentCount;
            if (modules != null && modules.isEmpty()) {
                presentCount = 0;
            } else {
                Iterator iterator = modules.iterator();
                presentCount = 0;
                while (iterator.hasNext()) {
                    // This increments only for present modules. The branch after && runs only if
                    // the counter wraps past Integer.MAX_VALUE, and an empty list leaves
                    // presentCount at 0.
                    if (((ModuleEntry) iterator.next()).present && ++presentCount < 0) {
                        kotlin.collections.CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            List modules2 = vm.modules();
            boolean hasDetails = false;
            // This is true as soon as one module has non-null details. An empty list leaves it
            // false.
            if (modules2 == null || !modules2.isEmpty()) {
                for (Object module : modules2) {
                    if (((ModuleEntry) module).details != null) {
                        hasDetails = true;
                        break;
                    }
                }
            }
            String title = a.a_2.D("vehicle.title");
            String status = vm.statusMessage();
            composer.Q(-1274557030);
            boolean vmChanged = composer.h(vm);
            Object remembered = composer.G();
            K.W_2 empty = K.l_2.a;
            if (vmChanged || remembered == empty) {
                remembered = new ScreenLambdaBack(vm, 13);
                composer.a0(remembered);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
            composer.p(false);
            S.a_2 actions = S.f_2.b(-1299550820, new ScreenLambdaTitle3(vm, presentCount, 1), composer);
            S.a_2 slot = actionSlot(vm, Screen.VEHICLE);
            composer.Q(-1274541294);
            boolean contentChanged = composer.h(vehicle) | composer.h(vm) | composer.h(scanResult) | composer.g(hasDetails) | composer.d(presentCount);
            Object remembered2 = composer.G();
            if (contentChanged || remembered2 == empty) {
                remembered2 = new VehicleContent(vm, scanResult, vehicle, hasDetails, presentCount);
                composer.a0(remembered2);
            }
            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) remembered2;
            composer.p(false);
            R1.a_2.r(title, status, onBack, null, actions, slot, content, composer, 24576, 8);
        }
        K.s0 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenUpdater(vm, changed, 14);
        }
    }

    public static final String formatMinutes(double minutes) {
        // The fraction is dropped before splitting, so 135.7 becomes 135, shown as 2 h 15 m, and
        // 59.9 becomes 59 minutes. Negative input also stays below 60 and takes the minutes
        // branch.
        int total = (int) minutes;
        if (total < 60) {
            return a.a_2.D("check.minutes", new kotlin.Pair("m", Integer.valueOf(total)));
        }
        return a.a_2.D("check.hours", new kotlin.Pair("h", Integer.valueOf(total / 60)), new kotlin.Pair("m", Integer.valueOf(total % 60)));
    }
}
