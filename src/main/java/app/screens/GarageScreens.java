/*
 * Compose screens for a vehicle-diagnostics app, written directly against the Composer API.
 * mainScreen picks one content function from vm.currentScreen(), then runs statusCards and
 * sfScreen. Those two place the error, info, chooser, export and fault-sheet dialogs over whatever
 * screen is showing. The full-screen functions read DiagViewModel state and remember their
 * callbacks in replace groups keyed on the objects those callbacks capture. They pass title,
 * status, back action, actions, slot and content to ComposeUtilsKt.ScreenScaffold. Every
 * composable here runs inside startRestartGroup/endRestartGroup, skips when its argument bits show
 * nothing changed, and registers an invoker through updateScope so Compose can recompose it alone.
 */
package app.screens;

import app.core.FileOrSubscriptionAction;
import app.core.PremiumManager;
import app.core.DialogTextContent;
import app.core.MultiAction;
import app.core.Offer;
import app.core.PremiumStore;
import app.core.ScreenContentBuilder;
import app.obd.Car;
import app.obd.NullProvider;
import app.obd.DtcInfo;
import app.obd.Fault;
import app.obd.FrameInfo;
import app.obd.ModuleEntry;
import app.obd.ModuleResult;
import app.obd.ObdReader2;
import app.obd.ObdValueMapper;
import app.obd.ScanResult2;
import app.obd.ResponseConfig;
import app.obd.SensorDefinition;
import app.obd.Localization;
import app.obd.VehicleInfo;
import app.ui.ScreenRenderer;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.i18n.Messages;
import app.ui.util.ComposeCalls;
import app.ui.util.ComposeUtilsKt;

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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Abstract, with only static members: the composables, the formatting helpers, the alias map and
 * the cached icon are all reached through the class name, and nothing here needs an instance.
 */
public abstract class GarageScreens {
    /** The freeze-frame panel's Outlined.AcUnit icon, built on first use. */
    private static ImageVector acUnitIcon;

    /** Compose's Updater.set, for the inlined layout-node blocks. */
    private static void set(Composer composer, Object value, Function2 block) {
        // A node being inserted has no stored value yet, so the block is always applied on the
        // first pass. After that, the block runs only when the new value is not equal (areEqual)
        // to the one remembered in this slot. Unchanged policies, locals and modifiers are
        // therefore not written to the node again.
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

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
        // getDateInstance(2) passes DateFormat.MEDIUM and uses the default locale, so month names
        // and field order follow the device settings. A new formatter is fetched on every call.
        String formatted = DateFormat.getDateInstance(2).format(new Date(millis));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    /** Live-data row label; O₂ and lambda sensor keys carry bank and sensor digits. */
    public static final String sensorLabel(SensorDefinition pidDefinition) {
        // The non-null check only guards the argument. The key must also be long enough for the
        // index reads below.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pidDefinition, "p");
        String key = pidDefinition.key;
        // For a key like o2_1_2, charAt(3) gives '1' and charAt(5) gives '2', which fill the b and
        // s values of live.o2. A key with this prefix needs at least six characters, or charAt
        // throws StringIndexOutOfBoundsException.
        if (kotlin.text.StringsKt.startsWith(key, "o2_", false)) {
            return Messages.tr("live.o2", new kotlin.Pair("b", Character.valueOf(key.charAt(3))), new kotlin.Pair("s", Character.valueOf(key.charAt(5))));
        } else if (kotlin.text.StringsKt.startsWith(key, "lambda_", false)) {
            // The same layout, shifted by the four extra prefix characters: lambda_1_2 gives
            // charAt(7) '1' and charAt(9) '2', so at least ten characters are needed.
            return Messages.tr("live.lambda", new kotlin.Pair("b", Character.valueOf(key.charAt(7))), new kotlin.Pair("s", Character.valueOf(key.charAt(9))));
        } else {
            // Any other key is looked up directly as live.<key> with no values, so a key with no
            // translation depends entirely on how Messages.tr handles a missing entry.
            return Messages.tr("live.".concat(key));
        }
    }

    /** Short display code for a brand: the alias map first; otherwise the
     *  name uppercased, names longer than 4 characters shortened first. */
    public static final String brandAbbreviation(String brand) {
        // Trimming first means "  BMW " is handled as "BMW", and a string of only spaces becomes
        // empty and takes the "?" branch.
        String trimmed = kotlin.text.StringsKt.trim(brand).toString();
        if (trimmed.length() == 0) {
            return "?";
        }
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the lookup key independent of the device locale. Under a Turkish
        // locale, "CITROEN" would lower-case to a dotless-i form and miss the "citroen" key.
        String lowerCase = trimmed.toLowerCase(locale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // The lookup is on the whole lower-cased name: "Škoda" lower-cases to "škoda" and finds
        // ŠK, and "Mercedes-Benz" finds MB. "Alfa  Romeo" with two inner spaces matches nothing
        // and falls through.
        String alias = BRAND_ALIASES.get(lowerCase);
        if (alias != null) {
            return alias;
        }
        // No alias matched. A name longer than 4 characters goes through take with 2 before
        // upper-casing; shorter names are only upper-cased. "Kia" becomes "KIA", and an empty or
        // blank name never gets here because it returned "?" above.
        String upperCase = (trimmed.length() > 4 ? kotlin.text.StringsKt.take(trimmed, 2) : trimmed).toUpperCase(locale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // More traced results: "Toyota" (6 characters) takes "To" and returns "TO"; "Mazda" (5)
        // returns "MA"; "Audi" (4) is not shortened and returns "AUDI".
        return upperCase;
    }

    /**
     * Builds the trailing action slot for a screen, or returns null when the view model has no
     * vehicle, so the scaffolds that call it get no slot in that case. The lambda wraps
     * ScreenLambda with the given Screen and vm. It is created with composableLambdaInstance, not
     * remembered, so each call makes a new instance.
     */
    public static final ComposableLambda actionSlot(DiagViewModel vm, Screen sideEffect) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        // Without a vehicle there is nothing for the slot to act on. Callers pass this null
        // straight into ScreenScaffold's slot argument.
        if (vm.vehicle() == null) {
            return null;
        }
        return ComposableLambdaKt.composableLambdaInstance(-550364392, true, new ScreenLambda(sideEffect, 2, vm));
    }

    /**
     * Router at the root of the UI. It packs the change bits of vm (bits 1 to 3) and
     * withPermissions (bits 4 to 6) into flags and installs the back handler and a view effect. It
     * then composes the content function for the current screen, followed by statusCards and
     * sfScreen. Everything after the skip test sits in a movable group keyed by vm.screenKey.
     */
    public static final void mainScreen(DiagViewModel vm, kotlin.jvm.functions.Function1 withPermissions, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withPermissions, "withPermissions");
        composer.startRestartGroup(1600152641);
        int flags;
        // changed & 6 is vm's three-bit field. When the caller left it at 0, changedInstance
        // decides: 4 marks vm as changed, 2 marks it as the same object as last time.
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(vm) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Same rule for withPermissions, three bits higher: 32 means changed and 16 means same. A
        // field the caller already filled is kept as given.
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(withPermissions) ? 32 : 16;
        }
        // 0x13 keeps bit 0 (forced recompose) and the low bit of both fields. 18, which is 0x12,
        // means both arguments are the same and nothing forced a recompose, so a skipping composer
        // jumps over the whole body.
        if ((flags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Keyed by screenKey, so a new key value makes Compose treat the content as a new
            // group. State remembered under the old key, such as dialog flags and text fields, is
            // dropped instead of being carried into the next screen.
            composer.startMovableGroup(-1554692474, (String) vm.screenKey.getValue());
            // Back is intercepted everywhere except on an idle CONNECT screen. On CONNECT with no
            // status message and no sniffing, backEnabled is false and BackHandler does not
            // consume the press. On CONNECT while sniffing it is true.
            boolean backEnabled = vm.currentScreen() != Screen.CONNECT || vm.statusMessage() != null || vm.isSniffing();
            composer.startReplaceGroup(-1554683172);
            boolean vmChanged = composer.changedInstance(vm);
            Object backAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The back callback is rebuilt only when vm is a new instance or the slot is still
            // empty on first composition. Otherwise the same Function0 is reused, so BackHandler
            // does not receive a fresh lambda each pass. The same remember-by-key shape is used
            // for every callback in this class.
            if (vmChanged || backAction == empty) {
                backAction = new ScreenLambdaBack(vm, 1);
                composer.updateRememberedValue(backAction);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) backAction;
            composer.endReplaceGroup();
            BackHandlerKt.BackHandler(backEnabled, onBack, composer, 0, 0);
            // The Android View from LocalView is captured by the ScreenRenderer effect below
            // together with vm.
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            Boolean sniffing = vm.isSniffing();
            Boolean busy = vm.statusMessage() != null;
            Screen current = vm.currentScreen();
            composer.startReplaceGroup(-1554665674);
            // The non-short-circuit | makes both changedInstance calls run on every pass. Each
            // call reads and updates its own slot, so skipping the second one would shift every
            // later slot read.
            boolean viewChanged = composer.changedInstance(view) | composer.changedInstance(vm);
            Object effectObject = composer.rememberedValue();
            if (viewChanged || effectObject == empty) {
                effectObject = new ScreenRenderer(view, 4, vm);
                composer.updateRememberedValue(effectObject);
            }
            kotlin.jvm.functions.Function1 effect = (kotlin.jvm.functions.Function1) effectObject;
            composer.endReplaceGroup();
            // Sniffing, busy and the current screen are the keys here, so the effect is disposed
            // and run again when any of the three changes.
            EffectsKt.DisposableEffect(sniffing, busy, current, effect, composer, 0);
            // One content composable per screen, in Screen declaration order.
            switch (vm.currentScreen().ordinal()) {
                // Only this branch passes withPermissions on: flags & 0x7e keeps bits 1 to 6, both
                // argument fields. Every other branch keeps just vm's field with & 0xe.
                case 0:
                    // Each branch has its own replace-group key. Switching screens therefore
                    // replaces the previous branch's group and its remembered values instead of
                    // matching them by position.
                    composer.startReplaceGroup(-1554659816);
                    appScreen(vm, withPermissions, composer, flags & 0x7e);
                    composer.endReplaceGroup();
                    break;
                case 1:
                    composer.startReplaceGroup(-1554657720);
                    settingsScreen(vm, composer, flags & 0xe);
                    composer.endReplaceGroup();
                    break;
                case 2:
                    composer.startReplaceGroup(-1554656153);
                    vehicleScreen(vm, composer, flags & 0xe);
                    composer.endReplaceGroup();
                    break;
                case 3:
                    composer.startReplaceGroup(-1554654617);
                    modulesScreen(vm, composer, flags & 0xe);
                    composer.endReplaceGroup();
                    break;
                case 4:
                    composer.startReplaceGroup(-1554653081);
                    resultsScreen(vm, composer, flags & 0xe);
                    composer.endReplaceGroup();
                    break;
                case 5:
                    composer.startReplaceGroup(-1554651677);
                    logScreen(vm, composer, flags & 0xe);
                    composer.endReplaceGroup();
                    break;
                case 6:
                    composer.startReplaceGroup(-1554650331);
                    sniffScreen(vm, composer, flags & 0xe);
                    composer.endReplaceGroup();
                    break;
                case 7:
                    composer.startReplaceGroup(-1554648857);
                    serviceScreen(vm, composer, flags & 0xe);
                    composer.endReplaceGroup();
                    break;
                case 8:
                    composer.startReplaceGroup(-1554647387);
                    checkScreen(vm, composer, flags & 0xe);
                    composer.endReplaceGroup();
                    break;
                case 9:
                    composer.startReplaceGroup(-1554646012);
                    liveScreen(vm, composer, flags & 0xe);
                    composer.endReplaceGroup();
                    break;
                case 10:
                    composer.startReplaceGroup(-1554644602);
                    garageList(vm, composer, flags & 0xe);
                    composer.endReplaceGroup();
                    break;
                case 11:
                    composer.startReplaceGroup(-1554642999);
                    garageDetail(vm, composer, flags & 0xe);
                    composer.endReplaceGroup();
                    break;
                // Reached only for an ordinal outside 0 to 11. The group is opened and closed
                // before throwing so that start and end calls stay paired.
                default:
                    composer.startReplaceGroup(-1554660814);
                    composer.endReplaceGroup();
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            int vmFlags = flags & 0xe;
            // Both run after the screen on every route. Error, info, chooser and export handling,
            // the fault sheet and the pending-preset dialog can therefore appear over any screen,
            // and they share vm's change field with it.
            statusCards(vm, composer, vmFlags);
            sfScreen(vm, composer, vmFlags);
            // Closes the screenKey group from the top of the else branch. The skip branch never
            // opened it, so this call must stay inside the else branch.
            composer.endMovableGroup();
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise updateScope
        // stores the block Compose runs to recompose mainScreen on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The invoker is built from vm, withPermissions and the incoming changed value, not
            // from the flags computed above.
            scope.updateScope(new ScreenContentInvoker(vm, withPermissions, changed, 1));
        }
    }

    /**
     * Check screen built from the current ResponseConfig. The action slot appears only when a vehicle
     * is known.
     */
    public static final void checkScreen(DiagViewModel vm, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        composer.startRestartGroup(-1026384165);
        // The one-argument form of the skip test used by most screens here. The inner expression
        // fills vm's field as in mainScreen, and & 3 == 2 means vm is unchanged and no recompose
        // was forced.
        if ((((changed & 6) == 0 ? (composer.changedInstance(vm) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Read once per composition. The actions lambda and MultiAction both receive this same
            // ResponseConfig instance, so they always describe one configuration.
            ResponseConfig value = (ResponseConfig) vm.checkState.getValue();
            String title = Messages.tr("check.title");
            String status = vm.statusMessage();
            composer.startReplaceGroup(1003343702);
            boolean vmChanged = composer.changedInstance(vm);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (vmChanged || remembered == empty) {
                remembered = new ScreenLambdaBack(vm, 3);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            // rememberComposableLambda keeps one lambda object under its key and swaps in the
            // current ScreenContent on each pass. A new ResponseConfig therefore reaches the
            // actions without changing the lambda's identity.
            ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(982001408, true, new ScreenContent(vm, 0, value), composer, 54);
            ComposableLambda slot = actionSlot(vm, Screen.CHECK);
            composer.startReplaceGroup(1003357321);
            // changedInstance compares by identity, so MultiAction is rebuilt only when
            // vm.checkState holds a different ResponseConfig object, even if the new one is equal
            // in content.
            boolean valueChanged = composer.changedInstance(value);
            Object remembered2 = composer.rememberedValue();
            if (valueChanged || remembered2 == empty) {
                remembered2 = new MultiAction(4, value);
                composer.updateRememberedValue(remembered2);
            }
            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) remembered2;
            composer.endReplaceGroup();
            // 24576 is 0x6000, the field of the fifth argument (actions). The final 8 sets bit 3,
            // which lines up with the null passed at index 3, counting from 0.
            ComposeUtilsKt.ScreenScaffold(title, status, onBack, null, (kotlin.jvm.functions.Function3) actions, (kotlin.jvm.functions.Function2) slot, content, composer, 24576, 8);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenSectionInvoker(vm, changed, 1));
        }
    }

    /**
     * Home screen. It starts GarageEffectCoroutine once and shows a scaffold with a title lambda
     * and an actions lambda. Its content is a ScreenRenderer that captures both vm and
     * withPermissions, so the permission callback reaches the screen's buttons.
     */
    public static final void appScreen(DiagViewModel vm, kotlin.jvm.functions.Function1 withPermissions, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withPermissions, "withPermissions");
        composer.startRestartGroup(-48969652);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(vm) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(withPermissions) ? 32 : 16;
        }
        if ((flags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            composer.startReplaceGroup(-601541695);
            boolean vmChanged = composer.changedInstance(vm);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (vmChanged || remembered == empty) {
                // The effect object is rebuilt when vm changes, but LaunchedEffect restarts only
                // on a new key. A rebuilt object therefore does not restart a running coroutine.
                // The coroutine starts when appScreen enters composition and is cancelled when it
                // leaves.
                remembered = new GarageEffectCoroutine(vm, null);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) remembered;
            composer.endReplaceGroup();
            // The effect key is the constant kotlin.Unit.INSTANCE, never a value that changes between calls.
            EffectsKt.LaunchedEffect(unit, effect, composer, 0);
            String title = Messages.tr("app.title");
            String status = vm.statusMessage();
            ComposableLambda titleContent = ComposableLambdaKt.rememberComposableLambda(-649061294, true, new ScreenContent2(vm, 0), composer, 54);
            ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(-1582415631, true, new ScreenContent(vm, 1, withPermissions), composer, 54);
            composer.startReplaceGroup(-601529826);
            // (flags & 0x70) == 32 is true only when withPermissions was marked changed. Combined
            // with vm's identity check, ScreenRenderer is rebuilt when either captured argument is
            // new.
            boolean argsChanged = (flags & 0x70) == 32 | composer.changedInstance(vm);
            Object remembered2 = composer.rememberedValue();
            if (argsChanged || remembered2 == empty) {
                remembered2 = new ScreenRenderer(vm, 3, withPermissions);
                composer.updateRememberedValue(remembered2);
            }
            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) remembered2;
            composer.endReplaceGroup();
            // 27648 is 0x6000 | 0xC00, the fields of the fourth and fifth arguments (title lambda
            // and actions). The final 36 is 4 + 32, bits 2 and 5, the positions of the two nulls,
            // onBack and slot.
            ComposeUtilsKt.ScreenScaffold(title, status, null, (kotlin.jvm.functions.Function3) titleContent, (kotlin.jvm.functions.Function3) actions, null, content, composer, 27648, 36);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentInvoker(vm, withPermissions, changed, 0));
        }
    }

    /**
     * Single-field text dialog. The field keeps its text in a MutableState that starts from
     * initialValue. The confirm slot gets onConfirm with that state, the dismiss slot and the
     * outside-dismiss action both get onDismiss, and title and message fill the title and body
     * slots.
     */
    public static final void textInputDialog(String title, String message, String initialValue, kotlin.jvm.functions.Function1 onConfirm, kotlin.jvm.functions.Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(724992695);
        int flags;
        // Five three-bit argument fields: title 0x6, message 0x30, initialValue 0x180, onConfirm
        // 0xC00 and onDismiss 0x6000. A field the caller already filled skips its changed or
        // changedInstance check.
        if ((changed & 6) == 0) {
            flags = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(initialValue) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onConfirm) ? 2048 : 1024;
        }
        int allFlags = (changed & 0x6000) == 0 ? flags | (composer.changedInstance(onDismiss) ? 16384 : 8192) : flags;
        // 0x2493 keeps bit 0 and the low bit of all five fields. 9362, which is 0x2492, means
        // every argument is unchanged and no recompose was forced.
        if ((allFlags & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(216110430);
            Object remembered = composer.rememberedValue();
            // No key is used here. The state is seeded from initialValue only when first created,
            // so a later call with a different initialValue keeps the text already typed for as
            // long as the dialog stays in composition.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState textState = (MutableState) remembered;
            composer.endReplaceGroup();
            // allFlags >> 12 & 0xe moves onDismiss's field down to the first-argument position,
            // because onDismiss is AlertDialog's first argument: 0x6000 >> 12 = 0x6.
            ComposeCalls.AlertDialog(onDismiss, ComposableLambdaKt.rememberComposableLambda(-386666129, true, new ScreenLambda(onConfirm, 0, textState), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(2065825453, true, new ComposableLambda1(onDismiss, 1), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(223349739, true, new TitledContent(title, 6), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(1449595530, true, new ScreenLambda(message, 1, textState), composer, 54), null, 0L, 0L, 0L, 0L,
                    0.0F, null, composer, allFlags >> 12 & 0xe | 0x1b0c30, 0, 16276);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WifiCardUpdate(title, message, initialValue, onConfirm, onDismiss, changed));
        }
    }

    /**
     * Colored due-date label. An overdue date shows a day count in DANGER, a date under 14 whole
     * days away shows a day count in WARN, and anything later shows the medium-format date in
     * INFO.
     */
    public static final void dueDateStatus(long dueDate, Composer composer, int changed) {
        composer.startRestartGroup(-1360318751);
        if ((((changed & 6) == 0 ? (composer.changed(dueDate) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 86400000 is the number of milliseconds in a day. Integer division truncates toward
            // zero, so a due date 36 hours ago gives -1 and one 12 hours ago gives 0. The int cast
            // applies after the division.
            int days = (int) ((dueDate - System.currentTimeMillis()) / 86400000L);
            // Shown as overdue only once a whole day has passed: the 12-hours-ago case gives 0 and
            // falls to the next branch as due in 0 days. -days turns -3 into 3 for the message.
            if (days < 0) {
                composer.startReplaceGroup(760040208);
                ComposeUtilsKt.ToneText(Messages.tr("garage.overdue", new kotlin.Pair("n", Integer.valueOf(-days))), StatusLevel.DANGER, composer, 48);
                composer.endReplaceGroup();
            } else if (days < 14) {
                composer.startReplaceGroup(760042764);
                ComposeUtilsKt.ToneText(Messages.tr("garage.due_in", new kotlin.Pair("n", Integer.valueOf(days))), StatusLevel.WARN, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(760045019);
                ComposeUtilsKt.ToneText(formatDate(dueDate), StatusLevel.INFO, composer, 48);
                composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ValueWrapper(dueDate, changed));
        }
    }

    /**
     * Three-field edit dialog. Each field keeps its own MutableState, seeded from make, model and
     * year. The confirm slot receives onSave together with the three states, and the dismiss slot
     * and the outside-dismiss action both receive onCancel.
     */
    public static final void editDialog(String title, String make, String model, String year, kotlin.jvm.functions.Function3 onSave, kotlin.jvm.functions.Function0 onCancel, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSave, "onSave");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        composer.startRestartGroup(972358629);
        int flags;
        // Six three-bit fields: title 0x6, make 0x30, model 0x180, year 0xC00, onSave 0x6000 and
        // onCancel 0x30000. Each field the caller left at 0 is filled by comparing the argument
        // here.
        if ((changed & 6) == 0) {
            flags = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(make) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(model) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changed(year) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changedInstance(onSave) ? 16384 : 8192;
        }
        int allFlags = (0x30000 & changed) == 0 ? flags | (composer.changedInstance(onCancel) ? 131072 : 65536) : flags;
        // 0x12493 keeps bit 0 and the low bit of all six fields. 74898, which is 0x12492, means
        // all six arguments are unchanged.
        if ((0x12493 & allFlags) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-537309038);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // One structural-equality policy is shared by the three states. Setting a field to
            // text equal to its current value does not count as a change.
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            // Make, model and year each seed their own state only when their slot holds Composer.Companion.getEmpty(). A
            // later call with other values does not overwrite text already typed.
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(make, policy);
                composer.updateRememberedValue(remembered);
            }
            MutableState makeState = (MutableState) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-537307533);
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = SnapshotStateKt.mutableStateOf(model, policy);
                composer.updateRememberedValue(remembered2);
            }
            MutableState modelState = (MutableState) remembered2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-537305965);
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = SnapshotStateKt.mutableStateOf(year, policy);
                composer.updateRememberedValue(remembered3);
            }
            MutableState yearState = (MutableState) remembered3;
            composer.endReplaceGroup();
            // allFlags >> 15 & 0xe moves onCancel's field into AlertDialog's first-argument
            // position: 0x30000 >> 15 = 0x6.
            ComposeCalls.AlertDialog(onCancel, ComposableLambdaKt.rememberComposableLambda(870673453, true, new ComposableLambda0(onSave, makeState, modelState, yearState), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(-411498833, true, new ComposableLambda1(onCancel, 0), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(-1693671119, true, new TitledContent(title, 0), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(1960210034, true, new ScreenContentBuilder(makeState, modelState, yearState, 1), composer, 54), null, 0L, 0L,
                    0L, 0L, 0.0F, null, composer, allFlags >> 15 & 0xe | 0x1b0c30, 0, 16276);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenWrapper(title, make, model, year, onSave, onCancel, changed));
        }
    }

    /**
     * Bottom sheet for the selected fault. Dismissing it goes through a vm callback, and its
     * content is FaultDetailsSheet built from the fault, its info, the module, vm, onView and the
     * clipboard.
     */
    public static final void faultCard(DiagViewModel vm, ModuleResult module, Fault dtc, kotlin.jvm.functions.Function0 onView, Composer composer, int changed) {
        composer.startRestartGroup(1906862743);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(vm) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(module) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(dtc) ? 256 : 128;
        }
        // Four fields: vm, module, dtc and onView. 0x493 keeps bit 0 and their low bits, and 1170,
        // which is 0x492, means all four are unchanged.
        if ((((changed & 0xc00) == 0 ? flags | (composer.changedInstance(onView) ? 2048 : 1024) : flags) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The clipboard comes from LocalClipboardManager and dtc.info is read on each
            // composition. Both go into FaultDetailsSheet, so the sheet always shows the current
            // fault's info.
            ClipboardManager clipboard = (ClipboardManager) composer.consume(CompositionLocalsKt.getLocalClipboardManager());
            DtcInfo fault = dtc.info;
            composer.startReplaceGroup(-985732383);
            boolean vmChanged = composer.changedInstance(vm);
            Object remembered = composer.rememberedValue();
            if (vmChanged || remembered == Composer.Companion.getEmpty()) {
                // Remembered per vm, so the sheet's dismiss callback keeps its identity across
                // recompositions while vm stays the same object.
                remembered = new ScreenLambdaBack(vm, 25);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            // AppColors.surface is the sheet's container color. The other sheet arguments are left
            // to the defaults mask passed at the end.
            ComposeCalls.ModalBottomSheet(onDismiss, null, null, 0.0F, null, AppColors.surface, 0L, 0.0F, 0L, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1908322202, true, new FaultDetailsSheet(dtc, fault, module, vm, onView, clipboard), composer, 54), composer, 0, 384, 4062);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenLambdaCards(vm, module, dtc, onView, changed));
        }
    }

    /**
     * Freeze-frame panel. A bordered column holds a header row with icon and title, then one of
     * three bodies: a hint with a show button, a none message, or one labeled row per stored PID
     * value.
     */
    public static final void freezeScreen(DiagViewModel vm, Composer composer, int changed) {
        composer.startRestartGroup(561230489);
        if ((((changed & 6) == 0 ? (composer.changedInstance(vm) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Modifiers apply outside-in: full width, a rounded background, a 1-wide outline with
            // the same radius 12, then padding 12. The padding comes after the border, so the
            // content sits inside it.
            Modifier modifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            long background = AppColors.panel;
            float radius = 12;
            Modifier panelModifier = ComposeCalls.padding(ComposeCalls.border(ComposeCalls.background(fillWidth, background,
                    ComposeCalls.RoundedCornerShape(radius)), 1, AppColors.outline, ComposeCalls.RoundedCornerShape(radius)), radius);
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            // Children of the panel are spaced 4 apart and aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(4), Alignment.Companion.getStart(), composer, 6);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, panelModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Inlined Column node. startReusableNode opens the node group, createNode builds the
            // node on first composition and useNode reuses it afterwards. Then the measure policy,
            // composition locals, compound key and modifier are written through set. The node must
            // exist before these writes, and the endNode at the end of the method closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            set(composer, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            set(composer, columnLocals, setLocals);
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key gets the same test as set, but boxed as an Integer. It is compared
            // with the remembered value through areEqual.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                composer.updateRememberedValue(Integer.valueOf(columnKey));
                composer.apply(Integer.valueOf(columnKey), setKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            set(composer, columnModifier, setModifier);
            // This replace group is closed inside each branch below rather than in one place:
            // after the button row, after the none label, or after the PID rows. A new path that
            // does not end it would leave the groups unbalanced.
            composer.startReplaceGroup(-814842056);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The header row spaces icon and title 8 apart and centers them vertically.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(8), centerVertically, composer, 54);
            int headerKey = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            set(composer, headerPolicy, setPolicy);
            set(composer, headerLocals, setLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
                composer.updateRememberedValue(Integer.valueOf(headerKey));
                composer.apply(Integer.valueOf(headerKey), setKey);
            }
            set(composer, headerModifier, setModifier);
            ImageVector icon = acUnitIcon;
            // The icon is built on first use and stored in the static acUnitIcon, so later calls reuse
            // the same instance instead of rebuilding the path.
            if (icon == null) {
                // The vector is named Outlined.AcUnit, with a 24 by 24 size and viewport. Its fill
                // is opaque black, which Icon replaces with the tint given below.
                ImageVector.Builder builder = ComposeCalls.ImageVectorBuilder("Outlined.AcUnit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFill = VectorKt.getDefaultFillType();
                SolidColor fill = ComposeCalls.SolidColor(ColorKt.Color(0xFF000000L));
                PathBuilder path = new PathBuilder();
                path.moveTo(22.0F, 11.0F);
                path.horizontalLineToRelative(-4.17F);
                path.lineToRelative(3.24F, -3.24F);
                path.lineToRelative(-1.41F, -1.42F);
                path.lineTo(15.0F, 11.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineTo(9.0F);
                path.lineToRelative(4.66F, -4.66F);
                path.lineToRelative(-1.42F, -1.41F);
                path.lineTo(13.0F, 6.17F);
                path.verticalLineTo(2.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(4.17F);
                path.lineTo(7.76F, 2.93F);
                path.lineTo(6.34F, 4.34F);
                path.lineTo(11.0F, 9.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineTo(9.0F);
                path.lineTo(4.34F, 6.34F);
                path.lineTo(2.93F, 7.76F);
                path.lineTo(6.17F, 11.0F);
                path.horizontalLineTo(2.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(4.17F);
                path.lineToRelative(-3.24F, 3.24F);
                path.lineToRelative(1.41F, 1.42F);
                path.lineTo(9.0F, 13.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.lineToRelative(-4.66F, 4.66F);
                path.lineToRelative(1.42F, 1.41F);
                path.lineTo(11.0F, 17.83F);
                path.verticalLineTo(22.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(-4.17F);
                path.lineToRelative(3.24F, 3.24F);
                path.lineToRelative(1.42F, -1.41F);
                path.lineTo(13.0F, 15.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.0F);
                path.lineToRelative(4.66F, 4.66F);
                path.lineToRelative(1.41F, -1.42F);
                path.lineTo(17.83F, 13.0F);
                path.horizontalLineTo(22.0F);
                path.verticalLineToRelative(-2.0F);
                path.close();
                // Only the fill brush is set explicitly. The remaining styling arguments are left
                // to the defaults mask.
                ComposeCalls.addPath$default(builder, path.getNodes(), 0, null, fill, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 0.0F, 0.0F, 0.0F, 16372, null);
                icon = builder.build();
                acUnitIcon = icon;
            }
            long tint = AppColors.accent;
            // Drawn at size 20 with AppColors.accent as tint. Because the fill is replaced by the
            // tint, the black in the path never shows.
            ComposeCalls.Icon(icon, null, ComposeCalls.size(modifier, 20), tint, composer, 432, 0);
            String title = Messages.tr("freeze.title");
            long titleSize = TextUnitKt.getSp(15);
            FontWeight weight = FontWeight.Companion.getSemiBold();
            ComposeCalls.Text(title, null, AppColors.onSurface, titleSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131026);
            // Closes the header row. The outer column node stays open until the end of the method.
            composer.endNode();
            composer.startReplaceGroup(-1411747958);
            // While vm.freezeLoaded is false, only the hint and a one-button row are drawn, and
            // the PID map is not read.
            if (!(Boolean) vm.freezeLoaded.getValue()) {
                ComposeUtilsKt.LabelText(Messages.tr("freeze.hint"), null, composer, 0, 2);
                MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                int buttonRowKey = composer.getCompoundKeyHash();
                CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                set(composer, buttonRowPolicy, setPolicy);
                set(composer, buttonRowLocals, setLocals);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), buttonRowKey)) {
                    composer.updateRememberedValue(Integer.valueOf(buttonRowKey));
                    composer.apply(Integer.valueOf(buttonRowKey), setKey);
                }
                set(composer, buttonRowModifier, setModifier);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                String showLabel = Messages.tr("freeze.show");
                // The show button is disabled while vm.statusMessage() is non-null, so it cannot
                // be pressed while another status is being shown.
                boolean enabled = vm.statusMessage() == null;
                composer.startReplaceGroup(1591411388);
                boolean vmChanged = composer.changedInstance(vm);
                Object remembered = composer.rememberedValue();
                if (vmChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ScreenLambdaBack(vm, 27);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onShow = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                ComposeUtilsKt.ScopeActionButton(rowScope, showLabel, enabled, onShow, composer, 6, 0);
                // endNode closes the button row. The two endReplaceGroup calls then close the
                // freezeLoaded group and, after it, the outer group opened before the header.
                composer.endNode();
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                // Loaded path. The freezeLoaded group is closed first, then vm.freezeFrame is
                // read, with its own group for the null test.
                composer.endReplaceGroup();
                kotlin.Pair pair = (kotlin.Pair) vm.freezeFrame.getValue();
                composer.startReplaceGroup(-1411740796);
                // A null freezeFrame shows only the freeze.none label. Both the null-test group
                // and the outer group are closed here.
                if (pair == null) {
                    ComposeUtilsKt.LabelText(Messages.tr("freeze.none"), null, composer, 0, 2);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else {
                    composer.endReplaceGroup();
                    // The pair's first element is an optional code, and the for_code line is
                    // skipped when it is null. The second element maps PID numbers to values.
                    String code = (String) pair.getFirst();
                    composer.startReplaceGroup(-1411738341);
                    if (code != null) {
                        ComposeUtilsKt.LabelText(Messages.tr("freeze.for_code", new kotlin.Pair("code", code)), null, composer, 0, 2);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1411735981);
                    // Rows follow the map's iteration order. A PID number with no SensorDefinition
                    // in getPidsById is skipped without a row, so the panel can show fewer rows
                    // than the map holds.
                    for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) pair.getSecond()).entrySet()) {
                        int pid = ((Number) entry.getKey()).intValue();
                        double value = ((Number) entry.getValue()).doubleValue();
                        ObdReader2 reader = ObdReader2.INSTANCE;
                        SensorDefinition pidDefinition = (SensorDefinition) ObdReader2.INSTANCE.getPidsById().get(pid);
                        if (pidDefinition != null) {
                            String formatted = ObdReader2.INSTANCE.formatValue(pidDefinition, value);
                            String unit = pidDefinition.unit;
                            // The unit is appended with a space only when it is not empty. If
                            // formatValue gives 2100 and the unit is rpm, the row reads "2100
                            // rpm"; an empty unit gives just "2100". defaults 4 makes labeledText
                            // replace the 0L color with AppColors.onSurface.
                            labeledText(sensorLabel(pidDefinition), formatted + (unit.length() == 0 ? "" : " ".concat(unit)), 0L, composer, 0, 4);
                        }
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                }
            }
            // Closes the outer Column opened before the header.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenSectionInvoker(vm, changed, 16));
        }
    }

    /**
     * Detail screen for one garage car. It renders scaffold content built by FaultSheetState, plus
     * three dialogs for the date picker, edit and removal, each driven by its own Boolean state.
     */
    public static final void garageDetail(DiagViewModel vm, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        composer.startRestartGroup(-1570956650);
        // This is the same test as the other screens, written inverted, so composer.skipToGroupEnd() sits in
        // the final else branch.
        if ((((changed & 6) == 0 ? (composer.changedInstance(vm) ? 4 : 2) | changed : changed) & 3) != 2 || !composer.getSkipping()) {
            Car car = null;
            // A linear search keeps the first car whose vin equals selectedCarId. If two cars
            // share a vin, the later ones are never shown here.
            for (Object candidate : (List) vm.cars.getValue()) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(((Car) candidate).vin, (String) vm.selectedCarId.getValue())) {
                    car = (Car) candidate;
                    break;
                }
            }
            // With no matching car nothing is drawn. The same ScreenSectionInvoker kind is still attached
            // before returning, as on the other paths.
            if (car == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ScreenSectionInvoker(vm, changed, 8));
                }
                return;
            }
            composer.startReplaceGroup(-932978992);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            // All three flags start false and have no key. They survive recomposition but are lost
            // when this screen leaves composition, or when mainScreen's screenKey group changes.
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(remembered);
            }
            MutableState datePickerOpen = (MutableState) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-932977232);
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(remembered2);
            }
            MutableState deleteOpen = (MutableState) remembered2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-932975504);
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(remembered3);
            }
            MutableState editOpen = (MutableState) remembered3;
            composer.endReplaceGroup();
            LinkedHashSet serviceItems = ComposeUtilsKt.collectReadItems(car.events);
            String title = car.displayName();
            String status = vm.statusMessage();
            composer.startReplaceGroup(-932971077);
            boolean vmChanged = composer.changedInstance(vm);
            Object remembered4 = composer.rememberedValue();
            if (vmChanged || remembered4 == empty) {
                remembered4 = new ScreenLambdaBack(vm, 9);
                composer.updateRememberedValue(remembered4);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered4;
            composer.endReplaceGroup();
            ComposableLambda slot = actionSlot(vm, Screen.GARAGE);
            composer.startReplaceGroup(-932965606);
            // FaultSheetState is reused only while car, vm and serviceItems are each the same
            // instance as on the last pass. The three flag states are captured but are not keys,
            // since they are the same remembered objects on every pass.
            boolean contentChanged = composer.changedInstance(car) | composer.changedInstance(vm) | composer.changedInstance(serviceItems);
            Object remembered5 = composer.rememberedValue();
            if (contentChanged || remembered5 == empty) {
                remembered5 = new FaultSheetState(serviceItems, car, editOpen, vm, datePickerOpen, deleteOpen);
                composer.updateRememberedValue(remembered5);
            }
            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) remembered5;
            composer.endReplaceGroup();
            // The final 24 is 8 + 16, bits 3 and 4, the two null arguments (title lambda and
            // actions). The slot at index 5 is still passed, and it may itself be null.
            ComposeUtilsKt.ScreenScaffold(title, status, onBack, null, null, (kotlin.jvm.functions.Function2) slot, content, composer, 0, 24);
            composer.startReplaceGroup(-932842444);
            // The three dialogs are composed after the scaffold, and each checks only its own
            // flag. If more than one flag is true, more than one dialog is composed.
            if ((Boolean) datePickerOpen.getValue()) {
                Long inspectionDue = car.nextService;
                // With no stored nextService, the picker starts 31536000000 ms (365 days) after
                // now. The same value is passed as both the selected and the initially displayed
                // date.
                Long selected = inspectionDue != null ? inspectionDue.longValue() : System.currentTimeMillis() + 31536000000L;
                // Picker mode, the default year range and every date selectable.
                DatePickerState pickerState = ComposeCalls.rememberDatePickerState(selected, selected, null, 0, null, composer, 0, 28);
                composer.startReplaceGroup(-932834367);
                Object remembered7 = composer.rememberedValue();
                if (remembered7 == empty) {
                    // No key is needed: datePickerOpen is the same remembered object on every
                    // pass, so one ResetFlagAction instance stays valid.
                    remembered7 = new ResetFlagAction(0, datePickerOpen);
                    composer.updateRememberedValue(remembered7);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered7;
                composer.endReplaceGroup();
                // The confirm slot gets datePickerOpen, pickerState, vm and car, so it can read
                // the picked date from the picker state. The dismiss slot gets the flag alone, and
                // the body shows the picker through ContentLambda.
                ComposeCalls.DatePickerDialog(onDismiss, ComposableLambdaKt.rememberComposableLambda(883450377, true, new ComposableLambda0(1, datePickerOpen, pickerState, vm, car), composer, 54), null,
                        ComposableLambdaKt.rememberComposableLambda(260168775, true, new ActionButtonContent(1, datePickerOpen), composer, 54), null, 0.0F, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-1885966254, true, new ContentLambda(2, pickerState), composer, 54), composer, 100666422, 244);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-932823073);
            if ((Boolean) editOpen.getValue()) {
                String editTitle = Messages.tr("garage.edit");
                composer.startReplaceGroup(-932820502);
                // SaveVehicleAction captures vm, car and editOpen. It is rebuilt when vm or car is
                // a different instance, so a save always targets the car found in this pass.
                boolean saveChanged = composer.changedInstance(vm) | composer.changedInstance(car);
                Object remembered6 = composer.rememberedValue();
                if (saveChanged || remembered6 == empty) {
                    remembered6 = new SaveVehicleAction(vm, car, editOpen);
                    composer.updateRememberedValue(remembered6);
                }
                kotlin.jvm.functions.Function3 onSave = (kotlin.jvm.functions.Function3) remembered6;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-932818207);
                Object remembered7 = composer.rememberedValue();
                if (remembered7 == empty) {
                    remembered7 = new ResetFlagAction(1, editOpen);
                    composer.updateRememberedValue(remembered7);
                }
                kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) remembered7;
                composer.endReplaceGroup();
                // car.name, car.plate and car.notes fill editDialog's make, model and year
                // positions. 196608 is 0x30000, which fills onCancel's field, so editDialog does
                // not compare onCancel. Since editDialog seeds its fields only once, changes to
                // car while the dialog is open do not update the fields.
                editDialog(editTitle, car.name, car.plate, car.notes, onSave, onCancel, composer, 196608);
            }
            composer.endReplaceGroup();
            if ((Boolean) deleteOpen.getValue()) {
                composer.startReplaceGroup(-932815966);
                Object remembered6 = composer.rememberedValue();
                if (remembered6 == empty) {
                    remembered6 = new ResetFlagAction(2, deleteOpen);
                    composer.updateRememberedValue(remembered6);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered6;
                composer.endReplaceGroup();
                // The confirm slot gets vm, car and deleteOpen, the dismiss slot gets the flag
                // alone, the title is the fixed TitleText.garageRemoveText, and DialogTextContent
                // builds the body from car.
                ComposeCalls.AlertDialog(onDismiss, ComposableLambdaKt.rememberComposableLambda(1666865387, true, new ScreenContentBuilder(vm, car, deleteOpen, 2), composer, 54), null,
                        ComposableLambdaKt.rememberComposableLambda(-366528659, true, new ActionButtonContent(0, deleteOpen), composer, 54), null, TitleText.garageRemoveText,
                        ComposableLambdaKt.rememberComposableLambda(-1269136080, true, new DialogTextContent(1, car), composer, 54), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0,
                        16276);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenSectionInvoker(vm, changed, 10));
        }
    }

    /**
     * Garage list screen. vm.cars is read here and passed with vm to ScreenRenderer, which renders
     * the list content.
     */
    public static final void garageList(DiagViewModel vm, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        composer.startRestartGroup(-929467968);
        if ((((changed & 6) == 0 ? (composer.changedInstance(vm) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List value = (List) vm.cars.getValue();
            String title = Messages.tr("garage.title");
            String status = vm.statusMessage();
            composer.startReplaceGroup(-1839523029);
            boolean vmChanged = composer.changedInstance(vm);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (vmChanged || remembered == empty) {
                remembered = new ScreenLambdaBack(vm, 8);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            ComposableLambda slot = actionSlot(vm, Screen.GARAGE);
            composer.startReplaceGroup(-1839519881);
            // The content lambda is rebuilt when the cars list or vm is a different instance. A
            // list replaced with an equal copy still counts as changed, because changedInstance
            // compares identity.
            boolean contentChanged = composer.changedInstance(value) | composer.changedInstance(vm);
            Object remembered2 = composer.rememberedValue();
            if (contentChanged || remembered2 == empty) {
                remembered2 = new ScreenRenderer(value, 6, vm);
                composer.updateRememberedValue(remembered2);
            }
            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) remembered2;
            composer.endReplaceGroup();
            // Same argument layout as garageDetail: title lambda and actions are null, marked by
            // the final 24.
            ComposeUtilsKt.ScreenScaffold(title, status, onBack, null, null, (kotlin.jvm.functions.Function2) slot, content, composer, 0, 24);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenSectionInvoker(vm, changed, 7));
        }
    }

    /**
     * One label/value row. The label is muted at 14 sp and takes the remaining width; the value is
     * semi-bold at 15 sp in color, aligned by the TextAlign given. Bit 4 of defaults means the
     * caller omitted color.
     */
    public static final void labeledText(String label, String value, long color, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(27562903);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // A defaulted color is marked same (128) without comparing, because the value will be
            // replaced with AppColors.onSurface anyway.
            int colorFlag;
            if ((defaults & 4) == 0 && composer.changed(color)) {
                colorFlag = 256;
            } else {
                colorFlag = 128;
            }
            flags |= colorFlag;
        }
        // Three fields: label, value and color. 0x93 keeps bit 0 and their low bits, and 146,
        // which is 0x92, means all three are unchanged.
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // startDefaults/endDefaults bracket the default-value step. When bit 0 of changed is
            // set and the defaults are still valid, the step is skipped and color keeps the value
            // passed in. In both paths a defaulted color has its field (0x380) cleared, so Text
            // below gets no change claim for it.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    flags &= ~0x380;
                }
            } else if ((defaults & 4) != 0) {
                // Example: freezeScreen passes 0L with defaults 4, so color becomes
                // AppColors.onSurface here. The updateScope call at the end then stores this
                // resolved value, not 0L.
                color = AppColors.onSurface;
                flags &= ~0x380;
            }
            composer.endDefaults();
            Modifier rowModifier = ComposeCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 3);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(12), centerVertically, composer, 54);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                composer.updateRememberedValue(Integer.valueOf(rowKey));
                composer.apply(Integer.valueOf(rowKey), setKey);
            }
            set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            long labelSize = TextUnitKt.getSp(14);
            long labelColor = AppColors.muted;
            // weight(1, fill true) gives the label all the width the value leaves over. A long
            // label wraps while the value keeps its natural width.
            ComposeCalls.Text(label, rowScope.weight(Modifier.Companion, 1.0F, true), labelColor, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    flags & 0xe | 0xc00, 0, 131056);
            // flags >> 3 & 0xe moves value's field to the first-argument position. flags & 0x380
            // passes color's field through unshifted, because color is Text's third argument and
            // uses that same field.
            ComposeCalls.Text(value, null, color, TextUnitKt.getSp(15), null, FontWeight.Companion.getSemiBold(), null, 0L, null, ComposeCalls.TextAlign_box_impl(6), 0L, 0, false, 0, 0, null,
                    null, composer, flags >> 3 & 0xe | 0x30c00 | flags & 0x380, 0, 130514);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextWrapper(label, value, color, changed, defaults));
        }
    }

    /**
     * Live-data screen. It maps vm.livePids to SensorDefinitions and passes them, vm and the
     * current live values to ScreenSectionInvoker2 as content.
     */
    public static final void liveScreen(DiagViewModel vm, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        composer.startRestartGroup(-1222043301);
        if ((((changed & 6) == 0 ? (composer.changedInstance(vm) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List value = (List) vm.livePids.getValue();
            // definitions is a new ArrayList on every composition, so changedInstance on it below
            // is always true. The content lambda is therefore rebuilt whenever liveScreen
            // recomposes.
            ArrayList definitions = new ArrayList<>();
            // Order follows livePids. Ids that getPidsById does not know are dropped, so an
            // unknown id simply has no row.
            for (Object pid : value) {
                SensorDefinition pidDefinition = (SensorDefinition) ObdReader2.INSTANCE.getPidsById().get(((Number) pid).intValue());
                if (pidDefinition != null) {
                    definitions.add(pidDefinition);
                }
            }
            Map value2 = vm.getCurrentLiveValues();
            String title = Messages.tr("live.title");
            String status = vm.statusMessage();
            composer.startReplaceGroup(2086437727);
            boolean vmChanged = composer.changedInstance(vm);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (vmChanged || remembered == empty) {
                remembered = new ScreenLambdaBack(vm, 6);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            ComposableLambda slot = actionSlot(vm, Screen.LIVE);
            composer.startReplaceGroup(2086442194);
            boolean contentChanged = composer.changedInstance(definitions) | composer.changedInstance(vm) | composer.changedInstance(value2);
            Object remembered2 = composer.rememberedValue();
            if (contentChanged || remembered2 == empty) {
                remembered2 = new ScreenSectionInvoker2(definitions, vm, value2, 0);
                composer.updateRememberedValue(remembered2);
            }
            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) remembered2;
            composer.endReplaceGroup();
            ComposeUtilsKt.ScreenScaffold(title, status, onBack, null, null, (kotlin.jvm.functions.Function2) slot, content, composer, 0, 24);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenSectionInvoker(vm, changed, 5));
        }
    }

    /**
     * Log screen. It joins the session's log lines into one string that feeds both the actions
     * (ResultsContent with vm and the Context) and the content (MultiAction).
     */
    public static final void logScreen(DiagViewModel vm, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        composer.startRestartGroup(-813457761);
        if ((((changed & 6) == 0 ? (composer.changedInstance(vm) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String logText;
            // The join runs while holding the monitor of the log-line list, so a writer that also
            // synchronizes on that list cannot change it mid-iteration. A limit of -1 means no
            // truncation, so "..." is never appended.
            synchronized (vm.session.getLogLines()) {
                logText = kotlin.collections.CollectionsKt.joinToString(vm.session.getLogLines(), "\n", "", "", -1, "...", null);
            }
            String title = Messages.tr("log.title");
            String status = vm.statusMessage();
            composer.startReplaceGroup(243008274);
            boolean vmChanged = composer.changedInstance(vm);
            Object remembered = composer.rememberedValue();
            if (vmChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ScreenLambdaBack(vm, 2);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(-824775676, true, new ResultsContent(logText, vm, context, 0), composer, 54);
            composer.startReplaceGroup(243020372);
            // composer.changed compares with equals, so MultiAction is rebuilt only when the
            // joined text differs. A new but identical string keeps the old one.
            boolean textChanged = composer.changed(logText);
            Object remembered2 = composer.rememberedValue();
            if (textChanged || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new MultiAction(3, logText);
                composer.updateRememberedValue(remembered2);
            }
            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) remembered2;
            composer.endReplaceGroup();
            ComposeUtilsKt.ScreenScaffold(title, status, onBack, null, (kotlin.jvm.functions.Function3) actions, null, content, composer, 24576, 40);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenSectionInvoker(vm, changed, 0));
        }
    }

    /**
     * Chip for one ModuleResult. ClickableChip gets only its content lambda; the content is
     * ResultsContent holding the module, navigate and contentForModule.
     */
    public static final void placeholder(ModuleResult moduleResult, kotlin.jvm.functions.Function1 navigate, kotlin.jvm.functions.Function1 contentForModule, Composer composer, int changed) {
        composer.startRestartGroup(756008337);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(moduleResult) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(navigate) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? flags | (composer.changedInstance(contentForModule) ? 256 : 128) : flags) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 1572864 is 0x180000, the field of the seventh argument, the content lambda. The
            // final 63 sets bits 0 to 5, marking the six arguments before it as defaulted.
            ComposeUtilsKt.ClickableChip(null, null, 0L, 0, 0, 0, ComposableLambdaKt.rememberComposableLambda(-1481487935, true, new ResultsContent(moduleResult, navigate, contentForModule, 1), composer, 54), composer, 1572864, 63);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenLambdaPlaceholder(moduleResult, navigate, contentForModule, changed));
        }
    }

    /**
     * Modules screen. The selection set is built from present modules' requestIds, and the full
     * module list, vm and that set form the content.
     */
    public static final void modulesScreen(DiagViewModel vm, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        composer.startRestartGroup(-2109010564);
        if ((((changed & 6) == 0 ? (composer.changedInstance(vm) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List modules = vm.modules();
            ArrayList present = new ArrayList<>();
            for (Object module : modules) {
                // present is a nullable Boolean, so both false and null leave a module out. Only
                // TRUE counts.
                if (kotlin.jvm.internal.Intrinsics.areEqual(((ModuleEntry) module).present, Boolean.TRUE)) {
                    present.add(module);
                }
            }
            // collectionSizeOrDefault(present, 10) gives the list an initial capacity equal to
            // present's size, since present is a collection.
            ArrayList addresses = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(present, 10));
            for (ModuleEntry entry : (ArrayList<ModuleEntry>) present) {
                addresses.add(Integer.valueOf(entry.requestId));
            }
            // toSet drops duplicates, so two present modules sharing a requestId appear once in
            // selected. selected is a new set each pass, which makes the content key below change
            // every composition.
            Set selected = kotlin.collections.CollectionsKt.toSet(addresses);
            String title = Messages.tr("modules.title");
            String status = vm.statusMessage();
            composer.startReplaceGroup(-1441933131);
            boolean vmChanged = composer.changedInstance(vm);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (vmChanged || remembered == empty) {
                remembered = new ScreenLambdaBack(vm, 22);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(-490790815, true, new ScreenContent(selected, vm), composer, 54);
            composer.startReplaceGroup(-1441926081);
            boolean contentChanged = composer.changedInstance(vm) | composer.changedInstance(modules) | composer.changedInstance(selected);
            Object remembered2 = composer.rememberedValue();
            if (contentChanged || remembered2 == empty) {
                remembered2 = new ScreenSectionInvoker2(modules, vm, selected, 1);
                composer.updateRememberedValue(remembered2);
            }
            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) remembered2;
            composer.endReplaceGroup();
            ComposeUtilsKt.ScreenScaffold(title, status, onBack, null, (kotlin.jvm.functions.Function3) actions, null, content, composer, 24576, 40);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenSectionInvoker(vm, changed, 13));
        }
    }

    /**
     * Premium block in a vertically scrolling column. Premium users see a status line and, for the
     * play source, a manage button. Everyone else sees usage in the last 7 days, the offers as
     * buttons, the terms and two text buttons. The device id label closes the block in both cases.
     */
    public static final void premiumSection(DiagViewModel vm, Composer composer, int changed) {
        composer.startRestartGroup(-1841810191);
        if ((((changed & 6) == 0 ? (composer.changedInstance(vm) ? 4 : 2) | changed : changed) & 3) != 2 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(334763589);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // The step function for the context chain is remembered once without a key,
                // because it captures nothing from this composition.
                remembered = new ObdValueMapper(19);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 nextContext = (kotlin.jvm.functions.Function1) remembered;
            composer.endReplaceGroup();
            // First Activity in the chain of wrapped contexts.
            Activity activity = null;
            // generateSequence starts at the composition's Context and applies nextContext
            // repeatedly, stopping when it returns null. The loop keeps the first Activity it
            // meets. If none is found, activity stays null and the offer buttons receive null.
            Iterator iterator = kotlin.sequences.SequencesKt.generateSequence(context, nextContext).iterator();
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (candidate instanceof Activity) {
                    activity = (Activity) candidate;
                    break;
                }
            }
            Modifier modifier = Modifier.Companion;
            // The scroll state is remembered, so the scroll position survives recomposition.
            Modifier scrollModifier = ScrollKt.verticalScroll(modifier, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                composer.updateRememberedValue(Integer.valueOf(columnKey));
                composer.apply(Integer.valueOf(columnKey), setKey);
            }
            set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
            // isPremium decides the branch. Each branch has its own replace-group key, so
            // switching between premium and free swaps the whole block's remembered values.
            if (PremiumStore.isPremium()) {
                composer.startReplaceGroup(1964993633);
                long expiry = ((Number) PremiumStore.premiumUntil.getValue()).longValue();
                String status;
                if (expiry > 0L) {
                    // PremiumStore.premiumUntil is treated as seconds, and multiplying by 1000 gives the
                    // milliseconds Date expects. 86400 becomes 86400000 ms, one day after the
                    // epoch. Zero or negative expiry shows premium.active with no date.
                    String date = DateFormat.getDateInstance().format(new Date(expiry * 1000));
                    status = Messages.tr("premium.active_until", new kotlin.Pair("date", date));
                } else {
                    status = Messages.tr("premium.active");
                }
                ComposeUtilsKt.StyledText(status, 0L, null, composer, 0, 6);
                // The manage button appears only when premiumSource equals "play". Any other
                // source, or null, shows just the status line.
                if (kotlin.jvm.internal.Intrinsics.areEqual((String) PremiumStore.premiumSource.getValue(), "play")) {
                    composer.startReplaceGroup(1864511539);
                    boolean contextChanged = composer.changedInstance(context);
                    Object remembered2 = composer.rememberedValue();
                    if (contextChanged || remembered2 == empty) {
                        remembered2 = new FileOrSubscriptionAction(2, context);
                        composer.updateRememberedValue(remembered2);
                    }
                    kotlin.jvm.functions.Function0 onManage = (kotlin.jvm.functions.Function0) remembered2;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onManage, null, false, null, null, null, null, null, null, AppScreenLambdas.MANAGE_BUTTON, composer, 805306368, 510);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1965518835);
                // scanStamps reads timestamps from vm.usageStore(). They are compared below in
                // milliseconds against System.currentTimeMillis().
                ArrayList usage = PremiumStore.scanStamps(vm.usageStore());
                long now = System.currentTimeMillis();
                int recent;
                if (usage.isEmpty()) {
                    recent = 0;
                } else {
                    recent = 0;
                    for (Number time : (ArrayList<Number>) usage) {
                        // 604800000 ms is 7 days: a stamp 6 days old counts and one exactly 7 days
                        // old does not. The ++recent < 0 test throws through throwCountOverflow if
                        // the count wraps past Int.MAX_VALUE.
                        if (now - time.longValue() < 604800000L && ++recent < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // The maximum shown next to the count is fixed at 20 here and does not come from
                // PremiumStore.
                ComposeUtilsKt.StyledText(Messages.tr("premium.usage", new kotlin.Pair("n", Integer.valueOf(recent)), new kotlin.Pair("max", Integer.valueOf(20))), 0L, null, composer, 0, 6);
                SpacerKt.Spacer(ComposeCalls.height(modifier, 8), composer, 0);
                ComposeUtilsKt.LabelText(Messages.tr("premium.benefits"), null, composer, 0, 2);
                SpacerKt.Spacer(ComposeCalls.height(modifier, 12), composer, 0);
                PremiumManager billing = PremiumManager.INSTANCE;
                List offers = (List) PremiumManager.plans.getValue();
                composer.startReplaceGroup(1864527551);
                // An empty plan list shows premium.no_offers here, and the terms label further
                // down is then left out.
                if (offers.isEmpty()) {
                    ComposeUtilsKt.LabelText(Messages.tr("premium.no_offers"), null, composer, 0, 2);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1864530308);
                for (Offer offer : (List<Offer>) offers) {
                    composer.startReplaceGroup(1228902721);
                    // Each offer's buy callback is keyed on activity, vm and the offer compared
                    // with equals. All offers reuse one replace-group key inside the loop, so
                    // their slots are matched by list position.
                    boolean offerChanged = composer.changedInstance(activity) | composer.changedInstance(vm) | composer.changed(offer);
                    Object remembered2 = composer.rememberedValue();
                    if (offerChanged || remembered2 == empty) {
                        remembered2 = new ActionDispatcher(activity, vm, offer, 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    kotlin.jvm.functions.Function0 onBuy = (kotlin.jvm.functions.Function0) remembered2;
                    composer.endReplaceGroup();
                    Modifier buttonModifier = ComposeCalls.padding(SizeKt.fillMaxWidth(modifier,
                            1.0F), 0.0F, 4);
                    PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                    // The buttons are full width with padding 4 and the primary container color.
                    // Each button's label comes from ContentLambda with the offer.
                    ButtonKt.Button(onBuy, buttonModifier, false, null, ComposeCalls.buttonColors(AppColors.primary, 0L, 0L, 0L, composer, 0, 14), null, null, null, null,
                            (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1105530304, true, new ContentLambda(4, offer), composer, 54), composer, 805306416, 492);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1864547390);
                // The terms appear only when at least one offer is listed, under the offer
                // buttons.
                if (!offers.isEmpty()) {
                    ComposeUtilsKt.LabelText(Messages.tr("premium.terms"), null, composer, 0, 2);
                }
                composer.endReplaceGroup();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                int rowKey = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 rowSetKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                    composer.updateRememberedValue(Integer.valueOf(rowKey));
                    composer.apply(Integer.valueOf(rowKey), rowSetKey);
                }
                set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                composer.startReplaceGroup(1228920868);
                boolean vmChanged = composer.changedInstance(vm);
                Object remembered2 = composer.rememberedValue();
                if (vmChanged || remembered2 == empty) {
                    remembered2 = new ScreenLambdaBack(vm, 23);
                    composer.updateRememberedValue(remembered2);
                }
                kotlin.jvm.functions.Function0 onFirst = (kotlin.jvm.functions.Function0) remembered2;
                composer.endReplaceGroup();
                // The first text button calls ScreenLambdaBack(vm, 23) and the second calls
                // ScreenLambdaBack(vm, 24). They sit together in one row node, closed just before
                // the branch's group ends.
                ButtonKt.TextButton(onFirst, null, false, null, null, null, null, null, null, AppScreenLambdas.RESTORE_BUTTON, composer, 805306368, 510);
                composer.startReplaceGroup(1228924288);
                boolean vmChanged2 = composer.changedInstance(vm);
                Object remembered3 = composer.rememberedValue();
                if (vmChanged2 || remembered3 == empty) {
                    remembered3 = new ScreenLambdaBack(vm, 24);
                    composer.updateRememberedValue(remembered3);
                }
                kotlin.jvm.functions.Function0 onSecond = (kotlin.jvm.functions.Function0) remembered3;
                composer.endReplaceGroup();
                ButtonKt.TextButton(onSecond, null, false, null, null, null, null, null, null, AppScreenLambdas.CHECK_BUTTON, composer, 805306368, 510);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Drawn in both branches, at the bottom of the column, with vm.deviceId() as the id
            // value.
            ComposeUtilsKt.LabelText(Messages.tr("settings.device", new kotlin.Pair("id", vm.deviceId())), null, composer, 0, 2);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenSectionInvoker(vm, changed, 15));
        }
    }

    /**
     * Results screen. It sorts the scan's cards by two keys and passes the sorted list, the total
     * count, the scan, vm and the Context to ResultsListContent.
     */
    public static final void resultsScreen(DiagViewModel vm, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        composer.startRestartGroup(-531519571);
        if ((((changed & 6) == 0 ? (composer.changedInstance(vm) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScanResult2 scanResult = vm.scanResult();
            // Without a scan result nothing is drawn, and the ScreenSectionInvoker is attached before the
            // early return.
            if (scanResult == null) {
                // endRestartGroup has to be called before returning, because every path must close
                // the group opened by startRestartGroup.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ScreenSectionInvoker(vm, changed, 3));
                }
                return;
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // totalEntries feeds both the actions lambda and the content, so the two always show
            // the same count.
            int count = scanResult.totalEntries();
            composer.startReplaceGroup(-492214343);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new ObdValueMapper(17);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 firstKey = (kotlin.jvm.functions.Function1) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-492212847);
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = new ObdValueMapper(18);
                composer.updateRememberedValue(remembered2);
            }
            kotlin.jvm.functions.Function1 secondKey = (kotlin.jvm.functions.Function1) remembered2;
            composer.endReplaceGroup();
            // compareBy orders by the first selector and breaks ties with the second. The
            // selectors are remembered once, but the sort itself runs on every composition and
            // yields a new list each time.
            java.util.Comparator comparator = kotlin.comparisons.ComparisonsKt.compareBy(firstKey, secondKey);
            List sorted = kotlin.collections.CollectionsKt.sortedWith(scanResult.cards, comparator);
            String title = Messages.tr("results.title");
            String status = vm.statusMessage();
            ComposableLambda slot = actionSlot(vm, Screen.RESULTS);
            composer.startReplaceGroup(-492207132);
            boolean vmChanged = composer.changedInstance(vm);
            Object remembered3 = composer.rememberedValue();
            if (vmChanged || remembered3 == empty) {
                remembered3 = new ScreenLambdaBack(vm, 5);
                composer.updateRememberedValue(remembered3);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered3;
            composer.endReplaceGroup();
            ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(1086700178, true, new ResultsScreenContent(vm, count, 0), composer, 54);
            composer.startReplaceGroup(-492196368);
            // All five keys are checked on every pass with the non-short-circuit |. Since sorted
            // is a new list each pass, the content lambda is in practice rebuilt whenever this
            // function recomposes.
            boolean contentChanged = composer.changed(count) | composer.changedInstance(scanResult) | composer.changedInstance(vm) | composer.changedInstance(sorted) | composer.changedInstance(context);
            Object remembered4 = composer.rememberedValue();
            if (contentChanged || remembered4 == empty) {
                remembered4 = new ResultsListContent(sorted, count, scanResult, vm, context);
                composer.updateRememberedValue(remembered4);
            }
            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) remembered4;
            composer.endReplaceGroup();
            ComposeUtilsKt.ScreenScaffold(title, status, onBack, null, (kotlin.jvm.functions.Function3) actions, (kotlin.jvm.functions.Function2) slot, content, composer, 24576, 8);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenSectionInvoker(vm, changed, 4));
        }
    }

    /**
     * Composes up to two dialogs: one for vm.pendingPreset and one for vm.serviceError. Either,
     * both or neither may be shown.
     */
    public static final void sfScreen(DiagViewModel vm, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        composer.startRestartGroup(49287133);
        if ((((changed & 6) == 0 ? (composer.changedInstance(vm) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FrameInfo frameInfo = (FrameInfo) vm.pendingPreset.getValue();
            composer.startReplaceGroup(1364102690);
            Object empty = Composer.Companion.getEmpty();
            if (frameInfo != null) {
                // Polish text unless a translation is present for another language.
                ArrayList lines;
                // lines becomes warnings unless the language is "pl" or warnings is empty; in
                // those cases it is errors. For example, language "de" with two warnings shows the
                // warnings, while "pl" always shows errors.
                if (kotlin.jvm.internal.Intrinsics.areEqual(Localization.language, "pl") || (lines = frameInfo.warnings).isEmpty()) {
                    lines = frameInfo.errors;
                }
                // A non-null rssi is formatted as the v value of sf.voltage. A null rssi adds no
                // extra line.
                Number voltage = frameInfo.rssi;
                String voltageText;
                if (voltage != null) {
                    voltageText = Messages.tr("sf.voltage", new kotlin.Pair("v", Double.valueOf(voltage.doubleValue())));
                } else {
                    voltageText = null;
                }
                // plus builds a new list: lines followed by the formatted line when one exists, so
                // two lines and a value give three entries. The cast works because plus on a
                // Collection returns an ArrayList.
                ArrayList allLines = (ArrayList) kotlin.collections.CollectionsKt.plus(lines, voltageText != null ? kotlin.collections.CollectionsKt.listOf(voltageText) : kotlin.collections.CollectionsKt.emptyList());
                composer.startReplaceGroup(1426469328);
                // This keys on frameInfo.kind (the function's id), not on the whole frameInfo object, so another frame
                // object with the same id leaves this slot as it is.
                boolean idChanged = composer.changed(frameInfo.kind);
                Object remembered = composer.rememberedValue();
                if (idChanged || remembered == empty) {
                    remembered = SnapshotStateKt.mutableStateOf(kotlin.collections.SetsKt.emptySet(), SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(remembered);
                }
                MutableState mutableState = (MutableState) remembered;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1426472119);
                boolean vmChanged = composer.changedInstance(vm);
                Object remembered2 = composer.rememberedValue();
                if (vmChanged || remembered2 == empty) {
                    remembered2 = new ScreenLambdaBack(vm, 26);
                    composer.updateRememberedValue(remembered2);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered2;
                composer.endReplaceGroup();
                // The confirm slot gets the selection state, vm, frameInfo and allLines. The body
                // (ScreenContentBuilder) gets frameInfo, allLines and the same selection state, so
                // both slots work on one selection.
                ComposeCalls.AlertDialog(onDismiss, ComposableLambdaKt.rememberComposableLambda(-967392611, true, new ComposableLambda0(2, mutableState, vm, frameInfo, allLines), composer, 54), null,
                        ComposableLambdaKt.rememberComposableLambda(926941275, true, new DialogContentLambda(vm, 12), composer, 54), null, TitleText.confirmTitle,
                        ComposableLambdaKt.rememberComposableLambda(-526525192, true, new ScreenContentBuilder(frameInfo, allLines, mutableState, 3), composer, 54), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                        1772592, 0, 16276);
            }
            composer.endReplaceGroup();
            String error = (String) vm.serviceError.getValue();
            if (error != null) {
                composer.startReplaceGroup(1426513378);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    // The dismiss action is remembered once without a key, since it captures
                    // nothing from vm.
                    remembered = new NullProvider(1);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                ComposeCalls.AlertDialog(onDismiss, ComposableLambdaKt.rememberComposableLambda(-1023266402, true, new DialogContentLambda(vm, 13), composer, 54), null,
                        ComposableLambdaKt.rememberComposableLambda(873713056, true, new DialogContentLambda(vm, 14), composer, 54), null, TitleText.promptTitle,
                        ComposableLambdaKt.rememberComposableLambda(-575785053, true, new TitledContent(error, 5), composer, 54), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0,
                        16276);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenSectionInvoker(vm, changed, 17));
        }
    }

    /**
     * Service-function screen. Its content is a ScreenRenderer holding vm and the Context, with
     * the shared back and slot wiring.
     */
    public static final void serviceScreen(DiagViewModel vm, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        composer.startRestartGroup(1290770830);
        if ((((changed & 6) == 0 ? (composer.changedInstance(vm) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String title = Messages.tr("sf.title");
            String status = vm.statusMessage();
            composer.startReplaceGroup(1115240739);
            boolean vmChanged = composer.changedInstance(vm);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (vmChanged || remembered == empty) {
                remembered = new ScreenLambdaBack(vm, 7);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            ComposableLambda slot = actionSlot(vm, Screen.SERVICE);
            composer.startReplaceGroup(1115243845);
            // The Context is a key because the content captures it. A configuration change that
            // supplies a new Context rebuilds the renderer.
            boolean contentChanged = composer.changedInstance(vm) | composer.changedInstance(context);
            Object remembered2 = composer.rememberedValue();
            if (contentChanged || remembered2 == empty) {
                remembered2 = new ScreenRenderer(vm, 5, context);
                composer.updateRememberedValue(remembered2);
            }
            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) remembered2;
            composer.endReplaceGroup();
            ComposeUtilsKt.ScreenScaffold(title, status, onBack, null, null, (kotlin.jvm.functions.Function2) slot, content, composer, 0, 24);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenSectionInvoker(vm, changed, 6));
        }
    }

    /**
     * Settings screen. It wires back to ScreenLambdaBack(vm, 4), adds the vehicle slot when
     * present, and draws the content through SniffActionHandler(vm, 5).
     */
    public static final void settingsScreen(DiagViewModel vm, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        composer.startRestartGroup(979027652);
        if ((((changed & 6) == 0 ? (composer.changedInstance(vm) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = Messages.tr("settings.title");
            String status = vm.statusMessage();
            composer.startReplaceGroup(1157646695);
            boolean vmChanged = composer.changedInstance(vm);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (vmChanged || remembered == empty) {
                remembered = new ScreenLambdaBack(vm, 4);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            ComposableLambda slot = actionSlot(vm, Screen.SETTINGS);
            composer.startReplaceGroup(1157649819);
            boolean vmChanged2 = composer.changedInstance(vm);
            Object remembered2 = composer.rememberedValue();
            if (vmChanged2 || remembered2 == empty) {
                remembered2 = new SniffActionHandler(vm, 5);
                composer.updateRememberedValue(remembered2);
            }
            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) remembered2;
            composer.endReplaceGroup();
            ComposeUtilsKt.ScreenScaffold(title, status, onBack, null, null, (kotlin.jvm.functions.Function2) slot, content, composer, 0, 24);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenSectionInvoker(vm, changed, 2));
        }
    }

    /**
     * Sniff screen. It keeps four text fields as remembered states, offers back only while idle,
     * and builds actions and content from those states plus vm and canStart.
     */
    public static final void sniffScreen(DiagViewModel vm, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        composer.startRestartGroup(-1064854155);
        if ((((changed & 6) == 0 ? (composer.changedInstance(vm) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(-1655758374);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (remembered == empty) {
                // Seeded from vm.sniffService only when first created. Later changes to
                // vm.sniffService do not reach this field while the screen stays in composition.
                remembered = SnapshotStateKt.mutableStateOf((String) vm.sniffService.getValue(), policy);
                composer.updateRememberedValue(remembered);
            }
            MutableState serviceState = (MutableState) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1655756527);
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                // Both id fields start with the text "700". The data field starts empty.
                remembered2 = SnapshotStateKt.mutableStateOf("700", policy);
                composer.updateRememberedValue(remembered2);
            }
            MutableState requestIdState = (MutableState) remembered2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1655754959);
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = SnapshotStateKt.mutableStateOf("700", policy);
                composer.updateRememberedValue(remembered3);
            }
            MutableState responseIdState = (MutableState) remembered3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1655753266);
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = SnapshotStateKt.mutableStateOf("", policy);
                composer.updateRememberedValue(remembered4);
            }
            MutableState dataState = (MutableState) remembered4;
            composer.endReplaceGroup();
            // Starting is allowed only when no sniff is running and no status message is shown.
            // canStart is a key of the content below.
            boolean canStart = !vm.isSniffing() && vm.statusMessage() == null;
            String title = Messages.tr("sniff.title");
            String status = vm.statusMessage();
            composer.startReplaceGroup(-1655748967);
            kotlin.jvm.functions.Function0 onBack;
            // While sniffing, onBack is null. The inner replace group exists only in the else
            // branch, so the two branches keep separate slots.
            if (vm.isSniffing()) {
                onBack = null;
            } else {
                composer.startReplaceGroup(-1655748100);
                boolean vmChanged = composer.changedInstance(vm);
                Object remembered5 = composer.rememberedValue();
                if (vmChanged || remembered5 == empty) {
                    remembered5 = new ScreenLambdaBack(vm, 21);
                    composer.updateRememberedValue(remembered5);
                }
                onBack = (kotlin.jvm.functions.Function0) remembered5;
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            // The actions get vm, canStart and the service and two id states but not dataState.
            // Only the content below receives the data field.
            ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(943531418, true, new SniffToggleScaffold(vm, canStart, serviceState, requestIdState, responseIdState), composer, 54);
            composer.startReplaceGroup(-1655728568);
            // The four states are captured but not used as keys, because they are the same
            // remembered objects on every pass.
            boolean contentChanged = composer.changed(canStart) | composer.changedInstance(vm) | composer.changedInstance(context);
            Object remembered5 = composer.rememberedValue();
            if (contentChanged || remembered5 == empty) {
                remembered5 = new SniffScreenContent(vm, canStart, serviceState, requestIdState, responseIdState, dataState, context);
                composer.updateRememberedValue(remembered5);
            }
            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) remembered5;
            composer.endReplaceGroup();
            ComposeUtilsKt.ScreenScaffold(title, status, onBack, null, (kotlin.jvm.functions.Function3) actions, null, content, composer, 24576, 40);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenSectionInvoker(vm, changed, 12));
        }
    }

    /**
     * Draws points on a Canvas with SparklineDrawer in the given color. The modifier sets the size
     * and placement.
     */
    public static final void chart(List points, long color, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(829597353);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(points) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(modifier) ? 256 : 128;
        }
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-858050459);
            // The drawer is rebuilt when points is a new instance or color's field shows a change
            // ((flags & 0x70) == 32). A modifier change alone keeps the drawer and only reaches
            // Canvas.
            boolean argsChanged = composer.changedInstance(points) | (flags & 0x70) == 32;
            Object remembered = composer.rememberedValue();
            if (argsChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new SparklineDrawer(points, color);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 onDraw = (kotlin.jvm.functions.Function1) remembered;
            composer.endReplaceGroup();
            // flags >> 6 & 0xe moves the modifier field (0x180) into the first-parameter position
            // for Canvas.
            CanvasKt.Canvas(modifier, onDraw, composer, flags >> 6 & 0xe);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VoltageChartComposable(points, color, modifier, changed));
        }
    }

    /**
     * Overlay layer composed after every screen. In order it handles the error dialog, the info
     * dialog, the activeDialog chooser, the export effect and the fault sheet. Each part depends
     * only on its own vm field, so several can be active together.
     */
    public static final void statusCards(DiagViewModel vm, Composer composer, int changed) {
        composer.startRestartGroup(-1502095964);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(vm) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // The same skip test as the screens, written with flags instead of an inline expression.
        // The computed flags are reused when faultCard is called at the end.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String errorMessage = (String) vm.errorMessage.getValue();
            composer.startReplaceGroup(1681054947);
            Object empty = Composer.Companion.getEmpty();
            // A non-null errorMessage shows an alert with a DialogContentLambda confirm, the fixed
            // TitleText.errorText title and the message as body.
            if (errorMessage != null) {
                composer.startReplaceGroup(-693775214);
                boolean vmChanged = composer.changedInstance(vm);
                Object remembered = composer.rememberedValue();
                if (vmChanged || remembered == empty) {
                    remembered = new ScreenLambdaBack(vm, 10);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                ComposeCalls.AlertDialog(onDismiss, ComposableLambdaKt.rememberComposableLambda(1635539226, true, new DialogContentLambda(vm, 0), composer, 54), null, null, null, TitleText.errorText,
                        ComposableLambdaKt.rememberComposableLambda(532777333, true, new TitledContent(errorMessage, 1), composer, 54), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769520, 0,
                        16284);
            }
            composer.endReplaceGroup();
            kotlin.Pair info = (kotlin.Pair) vm.infoDialog.getValue();
            composer.startReplaceGroup(1681062725);
            // infoDialog holds a title in first and text in second. Both go into their own
            // TitledContent slots, with a DialogContentLambda confirm.
            if (info != null) {
                String infoTitle = (String) info.getFirst();
                String infoText = (String) info.getSecond();
                composer.startReplaceGroup(-693767215);
                boolean vmChanged = composer.changedInstance(vm);
                Object remembered = composer.rememberedValue();
                if (vmChanged || remembered == empty) {
                    remembered = new ScreenLambdaBack(vm, 14);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                ComposeCalls.AlertDialog(onDismiss, ComposableLambdaKt.rememberComposableLambda(-1069973350, true, new DialogContentLambda(vm, 8), composer, 54), null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-234195946, true, new TitledContent(infoTitle, 2), composer, 54), ComposableLambdaKt.rememberComposableLambda(2122232053, true, new TitledContent(infoText, 3), composer, 54), null, 0L,
                        0L, 0L, 0L, 0.0F, null, composer, 1769520, 0, 16284);
            }
            composer.endReplaceGroup();
            String dialog = (String) vm.activeDialog.getValue();
            if (dialog != null) {
                // Each known activeDialog value opens one dialog in its own replace group. An
                // unknown value, like null, produces only an empty group that shares one key.
                switch (dialog) {
                    case "premium": {
                        composer.startReplaceGroup(1681073475);
                        composer.startReplaceGroup(1681074260);
                        boolean vmChanged = composer.changedInstance(vm);
                        Object remembered = composer.rememberedValue();
                        if (vmChanged || remembered == empty) {
                            remembered = new ScreenLambdaBack(vm, 15);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        ComposeCalls.AlertDialog(onDismiss, ComposableLambdaKt.rememberComposableLambda(1239578364, true, new DialogContentLambda(vm, 9), composer, 54), null, null, null, TitleText.premiumTitle,
                                ComposableLambdaKt.rememberComposableLambda(947288833, true, new DialogContentLambda(vm, 10), composer, 54), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                                1769520, 0, 16284);
                        composer.endReplaceGroup();
                        break;
                    }
                    case "premium_check": {
                        composer.startReplaceGroup(1681101561);
                        composer.startReplaceGroup(1681102164);
                        boolean vmChanged = composer.changedInstance(vm);
                        Object remembered = composer.rememberedValue();
                        if (vmChanged || remembered == empty) {
                            remembered = new ScreenLambdaBack(vm, 18);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        ComposeCalls.AlertDialog(onDismiss, ComposableLambdaKt.rememberComposableLambda(-1512498507, true, new DialogContentLambda(vm, 2), composer, 54), null,
                                ComposableLambdaKt.rememberComposableLambda(-481457609, true, new DialogContentLambda(vm, 3), composer, 54), null, TitleText.checkTitle,
                                ComposableLambdaKt.rememberComposableLambda(1065103738, true, new DialogContentLambda(vm, 4), composer, 54), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                                1772592, 0, 16276);
                        composer.endReplaceGroup();
                        break;
                    }
                    case "wifi": {
                        composer.startReplaceGroup(1681136662);
                        String wifiTitle = Messages.tr("connect.wifi_title");
                        String wifiText = Messages.tr("connect.wifi_none");
                        composer.startReplaceGroup(1681139964);
                        boolean vmChanged = composer.changedInstance(vm);
                        Object remembered = composer.rememberedValue();
                        if (vmChanged || remembered == empty) {
                            remembered = new SniffActionHandler(vm, 6);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function1 onConfirm = (kotlin.jvm.functions.Function1) remembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1681144628);
                        boolean vmChanged2 = composer.changedInstance(vm);
                        Object remembered2 = composer.rememberedValue();
                        if (vmChanged2 || remembered2 == empty) {
                            remembered2 = new ScreenLambdaBack(vm, 11);
                            composer.updateRememberedValue(remembered2);
                        }
                        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered2;
                        composer.endReplaceGroup();
                        // initialValue is a fixed literal, and 384 (0x180) fills initialValue's
                        // field, so textInputDialog skips comparing it. Title, message and the
                        // callbacks are still compared there.
                        textInputDialog(wifiTitle, wifiText, "192.168.0.10:35000", onConfirm, onDismiss, composer, 384);
                        composer.endReplaceGroup();
                        break;
                    }
                    case "brand": {
                        composer.startReplaceGroup(1681146774);
                        composer.startReplaceGroup(1681147092);
                        boolean vmChanged = composer.changedInstance(vm);
                        Object remembered = composer.rememberedValue();
                        if (vmChanged || remembered == empty) {
                            remembered = new ScreenLambdaBack(vm, 12);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        ComposeCalls.ModalBottomSheet(onDismiss, null, null, 0.0F, null, AppColors.surface, 0L, 0.0F, 0L, null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(-1146747532, true, new ScreenContent2(vm, 2), composer, 54), composer, 0, 384, 4062);
                        composer.endReplaceGroup();
                        break;
                    }
                    case "clear": {
                        composer.startReplaceGroup(1681115307);
                        composer.startReplaceGroup(1681115892);
                        boolean vmChanged = composer.changedInstance(vm);
                        Object remembered = composer.rememberedValue();
                        if (vmChanged || remembered == empty) {
                            remembered = new ScreenLambdaBack(vm, 19);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        ComposeCalls.AlertDialog(onDismiss, ComposableLambdaKt.rememberComposableLambda(1826947510, true, new DialogContentLambda(vm, 5), composer, 54), null,
                                ComposableLambdaKt.rememberComposableLambda(-1436978888, true, new DialogContentLambda(vm, 6), composer, 54), null, TitleText.clearTitle,
                                ComposableLambdaKt.rememberComposableLambda(109582459, true, new DialogContentLambda(vm, 7), composer, 54), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                                1772592, 0, 16276);
                        composer.endReplaceGroup();
                        break;
                    }
                    case "model": {
                        composer.startReplaceGroup(1681129390);
                        String modelTitle = Messages.tr("model.title");
                        VehicleInfo vehicle = vm.vehicle();
                        // make falls back to "" when there is no vehicle or no make, so
                        // model.prompt always receives a string. initialModel stays "" without a
                        // vehicle.
                        String make = vehicle != null ? vehicle.make : null;
                        if (make == null) {
                            make = "";
                        }
                        String prompt = Messages.tr("model.prompt", new kotlin.Pair("make", make));
                        String initialModel = "";
                        VehicleInfo vehicle2 = vm.vehicle();
                        if (vehicle2 != null) {
                            initialModel = vehicle2.model;
                        }
                        composer.startReplaceGroup(1681133541);
                        boolean vmChanged = composer.changedInstance(vm);
                        Object remembered = composer.rememberedValue();
                        if (vmChanged || remembered == empty) {
                            remembered = new SniffActionHandler(vm, 7);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function1 onConfirm = (kotlin.jvm.functions.Function1) remembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1681135124);
                        boolean vmChanged2 = composer.changedInstance(vm);
                        Object remembered2 = composer.rememberedValue();
                        if (vmChanged2 || remembered2 == empty) {
                            remembered2 = new ScreenLambdaBack(vm, 20);
                            composer.updateRememberedValue(remembered2);
                        }
                        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered2;
                        composer.endReplaceGroup();
                        // changed is 0 here, so textInputDialog compares all five arguments
                        // itself.
                        textInputDialog(modelTitle, prompt, initialModel, onConfirm, onDismiss, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                    case "premium_sf": {
                        composer.startReplaceGroup(1681088414);
                        composer.startReplaceGroup(1681089044);
                        boolean vmChanged = composer.changedInstance(vm);
                        Object remembered = composer.rememberedValue();
                        if (vmChanged || remembered == empty) {
                            remembered = new ScreenLambdaBack(vm, 17);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        // The body is the fixed TitleText.premiumOnlyText, passed directly rather
                        // than built from vm, with two DialogContentLambda buttons.
                        ComposeCalls.AlertDialog(onDismiss, ComposableLambdaKt.rememberComposableLambda(-556977228, true, new DialogContentLambda(vm, 11), composer, 54), null,
                                ComposableLambdaKt.rememberComposableLambda(474063670, true, new DialogContentLambda(vm, 1), composer, 54), null, TitleText.sfTitle,
                                TitleText.premiumOnlyText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
                        composer.endReplaceGroup();
                        break;
                    }
                    case "garage_add": {
                        composer.startReplaceGroup(1681081497);
                        String addTitle = Messages.tr("garage.add_title");
                        VehicleInfo vehicle = vm.vehicle();
                        // The name field starts from the vehicle's display name, or "" without a
                        // vehicle. The other two fields start empty.
                        String name = vehicle != null ? vehicle.getDisplayName() : null;
                        if (name == null) {
                            name = "";
                        }
                        composer.startReplaceGroup(1681084346);
                        boolean vmChanged = composer.changedInstance(vm);
                        Object remembered = composer.rememberedValue();
                        if (vmChanged || remembered == empty) {
                            remembered = new ActionLambda(2, vm);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function3 onSave = (kotlin.jvm.functions.Function3) remembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1681086580);
                        boolean vmChanged2 = composer.changedInstance(vm);
                        Object remembered2 = composer.rememberedValue();
                        if (vmChanged2 || remembered2 == empty) {
                            remembered2 = new ScreenLambdaBack(vm, 16);
                            composer.updateRememberedValue(remembered2);
                        }
                        kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) remembered2;
                        composer.endReplaceGroup();
                        // 3456 is 0xD80, which is 0x180 | 0xC00, the model and year fields. Both
                        // are passed as literal empty strings, so editDialog skips comparing them.
                        editDialog(addTitle, name, "", "", onSave, onCancel, composer, 3456);
                        composer.endReplaceGroup();
                        break;
                    }
                    default:
                        composer.startReplaceGroup(576769090);
                        composer.endReplaceGroup();
                        break;
                }
            } else {
                composer.startReplaceGroup(576769090);
                composer.endReplaceGroup();
            }
            File exportFile = (File) vm.exportFile.getValue();
            composer.startReplaceGroup(1681174414);
            // The effect is keyed on exportFile. A different file cancels the running effect and
            // starts a new ReportFileCoroutine, while the same file keeps the current one. When
            // exportFile goes back to null, the effect leaves composition and is cancelled.
            if (exportFile != null) {
                composer.startReplaceGroup(-693655287);
                boolean argsChanged = composer.changedInstance(vm) | composer.changedInstance(context) | composer.changedInstance(exportFile);
                Object remembered = composer.rememberedValue();
                if (argsChanged || remembered == empty) {
                    remembered = new ReportFileCoroutine(vm, exportFile, context, null);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) remembered;
                composer.endReplaceGroup();
                EffectsKt.LaunchedEffect(exportFile, effect, composer, 0);
            }
            composer.endReplaceGroup();
            kotlin.Pair selectedFault = (kotlin.Pair) vm.selectedFault.getValue();
            // The pair holds the module in first and the code in second. faultCard is shown only while a
            // fault is selected.
            if (selectedFault != null) {
                ModuleResult module = (ModuleResult) selectedFault.getFirst();
                Fault dtc = (Fault) selectedFault.getSecond();
                composer.startReplaceGroup(-693644359);
                // ActionDispatcher captures the Context, vm and dtc. It is rebuilt when any of
                // them is a different instance; module is not a key because onView does not
                // capture it.
                boolean argsChanged = composer.changedInstance(context) | composer.changedInstance(vm) | composer.changedInstance(dtc);
                Object remembered = composer.rememberedValue();
                if (argsChanged || remembered == empty) {
                    remembered = new ActionDispatcher(context, vm, dtc, 0);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onView = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                // flags & 0xe passes only vm's field. The module, dtc and onView fields are 0, so
                // faultCard compares them itself.
                faultCard(vm, module, dtc, onView, composer, flags & 0xe);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenSectionInvoker(vm, changed, 11));
        }
    }

    /**
     * Two-line block in a Column: the title as LabelText above, the subtitle as StyledText below.
     */
    public static final void titleWithSubtitle(String title, String subtitle, Composer composer, int changed) {
        composer.startRestartGroup(-1580662281);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((flags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            set(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                composer.updateRememberedValue(Integer.valueOf(columnKey));
                composer.apply(Integer.valueOf(columnKey), setKey);
            }
            set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
            // flags & 0xe passes title's field unchanged, because title is also LabelText's first
            // argument.
            ComposeUtilsKt.LabelText(title, null, composer, flags & 0xe, 2);
            // flags >> 3 & 0xe moves subtitle's field (0x30) down to the first-argument position
            // for StyledText.
            ComposeUtilsKt.StyledText(subtitle, 0L, null, composer, flags >> 3 & 0xe, 6);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentInvoker(changed, 1, subtitle, title));
        }
    }

    /**
     * Vehicle screen. It counts present modules, checks whether any module has a response, and
     * passes both results with the vehicle, the scan and vm to ResultsScreenContent2.
     */
    public static final void vehicleScreen(DiagViewModel vm, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "vm");
        composer.startRestartGroup(1377196727);
        if ((((changed & 6) == 0 ? (composer.changedInstance(vm) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VehicleInfo vehicle = vm.vehicle();
            // Without a vehicle nothing is drawn, and the ScreenSectionInvoker is attached before the
            // early return.
            if (vehicle == null) {
                // As in resultsScreen, the restart group must be closed before the early return.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ScreenSectionInvoker(vm, changed, 9));
                }
                return;
            }
            ScanResult2 scanResult = vm.scanResult();
            List modules = vm.modules();
            int presentCount;
            // presentCount counts modules whose present is TRUE; null and false do not count.
            // ++presentCount < 0 throws through throwCountOverflow if the count wraps.
            if (modules != null && modules.isEmpty()) {
                presentCount = 0;
            } else {
                Iterator iterator = modules.iterator();
                presentCount = 0;
                while (iterator.hasNext()) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((ModuleEntry) iterator.next()).present, Boolean.TRUE) && ++presentCount < 0) {
                        kotlin.collections.CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            List modules2 = vm.modules();
            boolean hasDetails = false;
            // hasDetails becomes true at the first module with a non-null response. An empty list
            // leaves it false.
            if (modules2 == null || !modules2.isEmpty()) {
                for (Object module : modules2) {
                    if (((ModuleEntry) module).response != null) {
                        hasDetails = true;
                        break;
                    }
                }
            }
            String title = Messages.tr("vehicle.title");
            String status = vm.statusMessage();
            composer.startReplaceGroup(-1274557030);
            boolean vmChanged = composer.changedInstance(vm);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (vmChanged || remembered == empty) {
                remembered = new ScreenLambdaBack(vm, 13);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            // The actions use the same ResultsScreenContent class as resultsScreen, but with the
            // present-module count and mode 1 instead of the total entries and 0.
            ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(-1299550820, true, new ResultsScreenContent(vm, presentCount, 1), composer, 54);
            ComposableLambda slot = actionSlot(vm, Screen.VEHICLE);
            composer.startReplaceGroup(-1274541294);
            // hasDetails and presentCount are compared by value, so a change in either count
            // rebuilds the content even when vehicle, vm and scanResult are the same instances.
            boolean contentChanged = composer.changedInstance(vehicle) | composer.changedInstance(vm) | composer.changedInstance(scanResult) | composer.changed(hasDetails) | composer.changed(presentCount);
            Object remembered2 = composer.rememberedValue();
            if (contentChanged || remembered2 == empty) {
                remembered2 = new ResultsScreenContent2(vm, scanResult, vehicle, hasDetails, presentCount);
                composer.updateRememberedValue(remembered2);
            }
            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) remembered2;
            composer.endReplaceGroup();
            ComposeUtilsKt.ScreenScaffold(title, status, onBack, null, (kotlin.jvm.functions.Function3) actions, (kotlin.jvm.functions.Function2) slot, content, composer, 24576, 8);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenSectionInvoker(vm, changed, 14));
        }
    }

    /**
     * Minutes text for the check screen. Under an hour it uses check.minutes; from 60 minutes on
     * it splits the value into hours and leftover minutes.
     */
    public static final String formatMinutes(double minutes) {
        // The cast truncates toward zero: 45.9 gives 45, and -5.5 gives -5, which takes the
        // minutes branch. NaN becomes 0.
        int total = (int) minutes;
        if (total < 60) {
            return Messages.tr("check.minutes", new kotlin.Pair("m", Integer.valueOf(total)));
        }
        // 135.7 truncates to 135, which gives h = 135 / 60 = 2 and m = 135 % 60 = 15. Exactly 60
        // gives 1 and 0.
        return Messages.tr("check.hours", new kotlin.Pair("h", Integer.valueOf(total / 60)), new kotlin.Pair("m", Integer.valueOf(total % 60)));
    }
}
