/*
 * Hosts the app's Compose screen and wires global hooks at creation. These include file-backed
 * loaders and validators, premium state read from shared preferences, translation and code tables
 * read from JSON files in the files directory, and the interface language. A lazily created
 * DiagViewModel receives the language and the premium status messages. The activity also drives an
 * update install: Content shows a dialog while updateInfo is set, requestInstall either sends the
 * user to the unknown-sources setting or launches InstallUpdateCoroutine, and onResume retries
 * once that permission exists.
 */
package pl.mivotec;

import callbacks.ResultCallback;

import listeners.TranslationListener;

import app.core.ActivityContentLambda;
import app.core.ActivityProvider;
import app.core.DialogTextContent;
import app.core.FileIoAction;
import app.core.FileOrSubscriptionAction;
import app.core.InstallUpdateCoroutine;
import app.core.MainActivityCallback;
import app.core.MainScreenContent;
import app.core.PeriodicUploadJob;
import app.core.PremiumManager;
import app.core.PremiumStore;
import app.core.ScreenContentBuilder;
import app.core.ServiceProbeJob;
import app.core.ServiceStartJob;
import app.core.StatusLoadJob;

import app.ui.util.ComposeCalls;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.obd.AiCodeInfo;
import app.obd.CallbackHolder;
import app.obd.DtcCache;
import app.obd.DtcLookup;
import app.obd.Localization;
import app.obd.TranslationStore;
import app.obd.UpdateInfo;
import app.obd.VehicleCodec;

import app.screens.DiagViewModel;
import app.screens.SniffActionHandler;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import app.i18n.Messages;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainActivity extends ComponentActivity {
    public static final int STABILITY;
    /**
     * Set when requestInstall sent the user to the unknown-sources setting. onResume clears it and
     * retries only once installs are allowed.
     */
    public boolean awaitingInstallPermission;
    /**
     * Requests several runtime permissions at once, with results going to ResultCallback. It is
     * registered in the constructor because result launchers must be registered before the
     * activity reaches STARTED.
     */
    public final ActivityResultLauncher installLauncher;
    public final MutableState busy;
    public final ViewModelLazy viewModel$delegate;
    public final MutableState message;
    /**
     * Holds the block from the latest withPermissions call; each call overwrites it.
     */
    public Function0 fallback;
    /**
     * Null means there is no update to offer: Content then draws no dialog and requestInstall
     * returns at once.
     */
    public final MutableState updateInfo;

    static {
        STABILITY = 0;
    }

    public MainActivity() {
        ActivityProvider factoryProducer = new ActivityProvider(this, 0);
        // ViewModelLazy takes store, factory and extras producers in that order, so
        // ActivityProvider modes 1, 0 and 2 fill those roles. The view model is created on the
        // first getValue, which happens in onCreate.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DiagViewModel.class), new ActivityProvider(this, 1), factoryProducer, new ActivityProvider(this, 2));
        ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
        this.installLauncher = registerForActivityResult(contract, new ResultCallback(4, this));
        // With structural equality, assigning a value equal to the current one does not invalidate
        // composables that read these states.
        androidx.compose.runtime.SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.updateInfo = SnapshotStateKt.mutableStateOf(null, policy);
        this.message = SnapshotStateKt.mutableStateOf(null, policy);
        this.busy = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
    }

    public final void Content(int changed, Composer composer) {
        composer = composer.startRestartGroup(-960221370);
        // Compose skip check: when the caller supplied no bits for this (changed & 6 == 0), they
        // are computed from changedInstance. If the result shows no change and the composer allows
        // skipping, the whole body is skipped.
        if ((((changed & 6) == 0 ? (composer.changedInstance(this) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final UpdateInfo updateInfo = (UpdateInfo) this.updateInfo.getValue();
            if (updateInfo == null) {
                // Without update info the group closes early, and a restart lambda (mode 0) is
                // registered so the function runs again after updateInfo changes.
                ScopeUpdateScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateScope(new ActivityContentLambda(this, changed, 0));
                }
                return;
            }
            Object versionName;
            try {
                // getPackageInfo can throw. Any throwable is captured as a failure value instead
                // of ending composition.
                versionName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
            } catch (Throwable th) {
                versionName = ResultKt.createFailure(th);
            }
            // A failed package lookup arrives wrapped as Result.Failure; it and a null versionName
            // both end up as "?".
            String version = (String) (versionName instanceof Result.Failure ? null : versionName);
            if (version == null) {
                version = "?";
            }
            composer.startReplaceGroup(1269413434);
            boolean changedThis = composer.changedInstance(this);
            Object objRememberedValue = composer.rememberedValue();
            // The callback is built on first composition or when this activity instance changes,
            // so recompositions reuse the same Function0.
            if (changedThis || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new MainActivityCallback(this, 1);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 functionZero = (Function0) objRememberedValue;
            composer.endReplaceGroup();
            // The installed version string goes to ScreenContentBuilder together with updateInfo,
            // while DialogTextContent receives only updateInfo.
            ComposeCalls.AlertDialog(functionZero, ComposableLambdaKt.rememberComposableLambda(-1719568386, true, new MainScreenContent(this, 0), composer, 54), null, ComposableLambdaKt.rememberComposableLambda(1518667708, true, new MainScreenContent(this, 1), composer, 54), null, ComposableLambdaKt.rememberComposableLambda(461936506, true, new DialogTextContent(0, updateInfo), composer, 54), ComposableLambdaKt.rememberComposableLambda(-66429095, true, new ScreenContentBuilder(version, updateInfo, this, 0), composer, 54), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0, 16276);
        }
        // The full path registers its own restart lambda in mode 1, separate from the early-return
        // one.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActivityContentLambda(this, changed, 1));
        }
    }

    /** Asks for the Bluetooth permissions (up to API 30 location), then runs block once granted. */
    public final void withPermissions(Function0 block) {
        // Stored before launching the request so that the block is already set when the result
        // arrives.
        this.fallback = block;
        this.installLauncher.launch(Build.VERSION.SDK_INT >= 31
            ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
            : new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
    }

    public final void setBusy(boolean isBusy) {
        this.busy.setValue(Boolean.valueOf(isBusy));
    }

    public final void setMessage(String text) {
        this.message.setValue(text);
    }

    public final void requestInstall() {
        // The state is read once, so the coroutine receives the same UpdateInfo that passed the
        // null check.
        final UpdateInfo updateInfo = (UpdateInfo) this.updateInfo.getValue();
        if (updateInfo == null) {
            return;
        }
        // Example: on the first call without permission, the flag is set and settings open. If the
        // user grants permission and returns, onResume calls this again and the install starts. If
        // not, the flag stays set for a later resume.
        if (!this.getPackageManager().canRequestPackageInstalls()) {
            // Resumed from onResume once the user grants the permission.
            this.awaitingInstallPermission = true;
            setMessage(Messages.translate("upd.allow"));
            this.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + this.getPackageName())));
            return;
        }
        // busy is raised before the launch, and the lifecycle scope cancels the install coroutine
        // if the activity is destroyed.
        setBusy(true);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InstallUpdateCoroutine(this, updateInfo, null));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Static hooks bound to this activity are assigned before any file is read or job
        // launched, and each new activity instance replaces them.
        CallbackHolder.defaultHandler = new FileIoAction(this, 1);
        Localization.fileReader = new FileIoAction(this, 2);
        DtcLookup.INSTANCE.setFallbackLoader(new FileIoAction(this, 3));
        VehicleCodec.defaultValidator = new MainActivityCallback(this, 0);
        File filesDir = this.getFilesDir();
        // Only the path of funkcje_serwer.json is captured here; this method never reads the file.
        final File file = new File(filesDir, "funkcje_serwer.json");
        VehicleCodec.fallbackValidator = new FileOrSubscriptionAction(0, file);
        Boolean premium = PremiumStore.readPremium(this);
        PremiumStore.premium.setValue(premium);
        // A stored null falls back to an empty premium source, and a missing premium_until reads
        // as 0.
        String string = this.getSharedPreferences("mivotec", 0).getString("premium_source", "");
        String premiumSource = string != null ? string : "";
        PremiumStore.premiumSource.setValue(premiumSource);
        Long premiumUntil = this.getSharedPreferences("mivotec", 0).getLong("premium_until", 0L);
        PremiumStore.premiumUntil.setValue(premiumUntil);
        TranslationStore.listener = new TranslationListener(1, this);
        // Example: with languages {"de", "fr"} and dtc_tr_fr.json missing, the German table loads
        // and French is skipped.
        for (String language : (Set<String>) TranslationStore.commaLanguages) {
            try {
                File filesDir2 = this.getFilesDir();
                String fileName = "dtc_tr_" + language + ".json";
                // A missing file or malformed JSON throws inside this try, so only that language
                // is skipped and the failure value is discarded.
                String content = FilesKt.readText(new File(filesDir2, fileName), Charsets.UTF_8);
                JSONObject jSONObject = new JSONObject(content);
                TranslationStore translationStore = TranslationStore.instance;
                Iterator<String> keys = jSONObject.keys();
                Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                Sequence keySequence = SequencesKt.asSequence(keys);
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                for (Iterator it = ((Sequence) keySequence).iterator(); it.hasNext();) {
                    Object key = it.next();
                    // The flat object is copied key by key, and LinkedHashMap keeps the file's key
                    // order.
                    linkedHashMap.put(key, jSONObject.getString((String) key));
                }
                translationStore.putTranslations(language, linkedHashMap, false);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        DtcCache dtcCache = DtcCache.instance;
        DtcCache.persister = new FileIoAction(this, 0);
        try {
            File filesDir3 = this.getFilesDir();
            // dtc_server.json maps each key to an object with required "d" and "l" strings and an
            // optional "s", which becomes "" when absent.
            String content = FilesKt.readText(new File(filesDir3, "dtc_server.json"), Charsets.UTF_8);
            JSONObject jSONObject2 = new JSONObject(content);
            Iterator<String> keys = jSONObject2.keys();
            Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
            Sequence keySequence = SequencesKt.asSequence(keys);
            Map linkedHashMap2 = new LinkedHashMap<>();
            for (Iterator it2 = ((Sequence) keySequence).iterator(); it2.hasNext();) {
                Object key = it2.next();
                JSONObject jSONObject3 = jSONObject2.getJSONObject((String) key);
                String dValue = jSONObject3.getString("d");
                Intrinsics.checkNotNullExpressionValue(dValue, "getString(...)");
                String lValue = jSONObject3.getString("l");
                Intrinsics.checkNotNullExpressionValue(lValue, "getString(...)");
                String sValue = jSONObject3.optString("s");
                Intrinsics.checkNotNullExpressionValue(sValue, "optString(...)");
                linkedHashMap2.put(key, new AiCodeInfo(dValue, lValue, sValue));
            }
            // All entries are parsed into a local map first, so one malformed entry aborts the
            // whole file and nothing is merged. Otherwise the merge happens in one step under the
            // DtcCache instance's monitor.
            synchronized (dtcCache) {
                DtcCache.cache.putAll(linkedHashMap2);
            }
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
        // A saved language wins. Otherwise the system language is used if Localization.languages
        // has it, so a device language with no entry, such as "sv", gives "en".
        String savedLanguage = this.getSharedPreferences("mivotec", 0).getString("language", null);
        if (savedLanguage != null) {
            Localization.setLanguage(savedLanguage);
        } else {
            LinkedHashMap languages = Localization.languages;
            String language = Locale.getDefault().getLanguage();
            Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
            // Falls back to English when the system language has no translation.
            Localization.setLanguage(!Localization.languages.containsKey(language) ? "en" : language);
        }
        ((DiagViewModel) this.viewModel$delegate.getValue()).setLanguage(Localization.language);
        // Billing's messages (premium.*) go to the screen through the view model.
        PremiumManager.INSTANCE.setStatusListener(new SniffActionHandler((DiagViewModel) this.viewModel$delegate.getValue(), 2));
        EdgeToEdge.enable(this);
        // The root composable is MainScreenContent in mode 3.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-81973021, true, new MainScreenContent(this, 3)));
        // Under Robolectric the build fingerprint is "robolectric", so tests get the UI and the
        // loaded data but no background jobs and no PremiumManager.init.
        if (!Intrinsics.areEqual(Build.FINGERPRINT, "robolectric")) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatusLoadJob(this, null));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceProbeJob(this, null));
            try {
                PremiumManager premiumManager = PremiumManager.INSTANCE;
                // A throwing init is swallowed so that the two jobs after it still launch.
                PremiumManager.init(this);
            } catch (Throwable th3) {
                ResultKt.createFailure(th3);
            }
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceStartJob(this, null));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PeriodicUploadJob(this, null));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This continues the flow that requestInstall paused. Both checks are needed, because
        // returning without granting the permission must leave the flag set.
        if (this.awaitingInstallPermission && this.getPackageManager().canRequestPackageInstalls()) {
            this.awaitingInstallPermission = false;
            this.requestInstall();
        }
    }
}
