package pl.mivotec;

import D1.d_2;
import D1.f_2;

import callbacks.ResultCallback;

import listeners.TranslationListener;

import H.n1_2;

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

import K.W_2;
import K.j0_2;
import K.l_2;
import K.p_2;
import K.s0;

import obd.AiCodeInfo;
import app.obd.CallbackHolder;
import app.obd.DtcCache;
import app.obd.DtcLookup;
import app.obd.Localization;
import app.obd.TranslationStore;
import app.obd.UpdateInfo;
import app.obd.VehicleCodec;

import screens.ReportViewModel;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.M_2;

import b.G_2;
import b.H_2;
import b.n_2;
import b.q_2;

import app.i18n.Messages;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import m.x_2;

import org.json.JSONObject;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import w0.e0_2;

/**
 * updateInfo, message and busy are observable state holders, so changing them redraws the screen.
 */
public final class MainActivity extends n_2 {
    public static final int STABILITY;
    /**
     * Set when the install waits on the unknown-sources settings screen; onResume clears it and
     * retries.
     */
    public boolean awaitingInstallPermission;
    public final f_2 installLauncher;
    public final j0_2 busy;
    public final d_2 viewModel$delegate;
    public final j0_2 message;
    public Function0 fallback;
    public final j0_2 updateInfo;

    static {
        STABILITY = 0;
    }

    public MainActivity() {
        ActivityProvider factoryProducer = new ActivityProvider(this, 0);
        this.viewModel$delegate = new d_2(Reflection.getOrCreateKotlinClass(ReportViewModel.class), new ActivityProvider(this, 1), factoryProducer, new ActivityProvider(this, 2));
        f.a_2 contract = new f.a_2(0);
        this.installLauncher = j(new ResultCallback(4, this), contract);
        W_2 policy = W_2.j;
        // updateInfo and message start null and busy starts false, so Content draws nothing until
        // update info arrives.
        this.updateInfo = K.d_2.J(null, policy);
        this.message = K.d_2.J(null, policy);
        this.busy = K.d_2.J(Boolean.FALSE, policy);
    }

    public final void Content(int changed, p_2 composer) {
        composer.S(-960221370);
        // Skips this recomposition only when the caller reports no change for this activity and
        // the composer allows skipping.
        if ((((changed & 6) == 0 ? (composer.h(this) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            final UpdateInfo updateInfo = (UpdateInfo) this.updateInfo.getValue();
            // Nothing is drawn without update info, but a restart scope is still registered so a
            // later value recomposes.
            if (updateInfo == null) {
                s0 earlyScope = composer.r();
                if (earlyScope != null) {
                    earlyScope.d = new ActivityContentLambda(this, changed, 0);
                }
                return;
            }
            Object versionName;
            try {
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
            composer.Q(1269413434);
            boolean changedThis = composer.h(this);
            Object objRememberedValue = composer.G();
            // The callback is rebuilt only when this activity changed or nothing was remembered
            // yet, so recompositions reuse it.
            if (changedThis || objRememberedValue == l_2.a) {
                objRememberedValue = new MainActivityCallback(this, 1);
                composer.a0(objRememberedValue);
            }
            Function0 functionZero = (Function0) objRememberedValue;
            composer.p(false);
            n1_2.a(functionZero, S.f_2.b(-1719568386, new MainScreenContent(this, 0), composer), null, S.f_2.b(1518667708, new MainScreenContent(this, 1), composer), null, S.f_2.b(461936506, new DialogTextContent(0, updateInfo), composer), S.f_2.b(-66429095, new ScreenContentBuilder(version, updateInfo, this, 0), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0, 16276);
        }
        s0 scope = composer.r();
        if (scope != null) {
            scope.d = new ActivityContentLambda(this, changed, 1);
        }
    }

    public final void setBusy(boolean isBusy) {
        this.busy.setValue(Boolean.valueOf(isBusy));
    }

    public final void setMessage(String text) {
        this.message.setValue(text);
    }

    public final void requestInstall() {
        final UpdateInfo updateInfo = (UpdateInfo) this.updateInfo.getValue();
        if (updateInfo == null) {
            return;
        }
        if (!this.getPackageManager().canRequestPackageInstalls()) {
            // Resumed from onResume once the user grants the permission.
            this.awaitingInstallPermission = true;
            setMessage(Messages.translate("upd.allow"));
            this.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + this.getPackageName())));
            return;
        }
        // busy is raised before the install coroutine starts.
        setBusy(true);
        BuildersKt.launch(M_2.g(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InstallUpdateCoroutine(this, updateInfo, null));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // These static hooks are built with this activity and are set before any file or
        // translation loading below.
        CallbackHolder.handler = new FileIoAction(this, 1);
        Localization.fileReader = new FileIoAction(this, 2);
        DtcLookup.fallbackLoader = new FileIoAction(this, 3);
        VehicleCodec.defaultValidator = new MainActivityCallback(this, 0);
        File filesDir = this.getFilesDir();
        final File file = new File(filesDir, "funkcje_serwer.json");
        VehicleCodec.fallbackValidator = new FileOrSubscriptionAction(0, file);
        Boolean premium = PremiumStore.readPremium(this);
        PremiumStore.premium.setValue(premium);
        // A missing premium_source becomes "", and a missing premium_until becomes 0.
        String string = this.getSharedPreferences("mivotec", 0).getString("premium_source", "");
        String premiumSource = string != null ? string : "";
        PremiumStore.premiumSource.setValue(premiumSource);
        Long premiumUntil = this.getSharedPreferences("mivotec", 0).getLong("premium_until", 0L);
        PremiumStore.premiumUntil.setValue(premiumUntil);
        TranslationStore.listener = new TranslationListener(1, this);
        // Each translation file is optional; a missing or malformed file is skipped without
        // stopping the remaining languages.
        for (String language : (Set<String>) TranslationStore.languages) {
            try {
                File filesDir2 = this.getFilesDir();
                String fileName = "dtc_tr_" + language + ".json";
                String content = FilesKt.readText(new File(filesDir2, fileName), Charsets.UTF_8);
                JSONObject jSONObject = new JSONObject(content);
                TranslationStore translationStore = TranslationStore.INSTANCE;
                Iterator<String> keys = jSONObject.keys();
                Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                Sequence keySequence = SequencesKt.asSequence(keys);
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                for (Iterator it = ((Sequence) keySequence).iterator(); it.hasNext();) {
                    Object key = it.next();
                    linkedHashMap.put(key, jSONObject.getString((String) key));
                }
                translationStore.addTranslations(language, linkedHashMap, false);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        DtcCache dtcCache = DtcCache.INSTANCE;
        DtcCache.persister = new FileIoAction(this, 0);
        // Entries are collected first and merged only after every key parsed, so one entry missing
        // "d" or "l" discards the whole file.
        try {
            File filesDir3 = this.getFilesDir();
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
                // "s" is optional and becomes an empty string when absent.
                String sValue = jSONObject3.optString("s");
                Intrinsics.checkNotNullExpressionValue(sValue, "optString(...)");
                linkedHashMap2.put(key, new AiCodeInfo(dValue, lValue, sValue));
            }
            // Locks on the cache instance while merging into the shared entries map.
            synchronized (dtcCache) {
                DtcCache.entries.putAll(linkedHashMap2);
            }
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
        // A saved language choice takes priority over the system locale.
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
        ((ReportViewModel) this.viewModel$delegate.getValue()).setLanguage(Localization.language);
        int unusedScrim = b.p_2.a;
        Function1 detectDarkMode = G_2.g;
        H_2 systemBarStyleAuto = new H_2(0, 0, detectDarkMode);
        int lightScrim = b.p_2.a;
        int darkScrim = b.p_2.b;
        H_2 systemBarStyleAuto2 = new H_2(lightScrim, darkScrim, detectDarkMode);
        View decorView = this.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        // Dark mode is evaluated once for each bar style passed below.
        boolean z = (Boolean) detectDarkMode.invoke(resources);
        Resources resources2 = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");
        boolean z2 = (Boolean) detectDarkMode.invoke(resources2);
        int sdk = Build.VERSION.SDK_INT;
        q_2 edgeToEdge;
        // Chooses the edge-to-edge implementation by API level: 30+, 29, 28, or the base one.
        if (sdk >= 30) {
            edgeToEdge = new b.t_2();
        } else if (sdk >= 29) {
            edgeToEdge = new b.s_2();
        } else if (sdk >= 28) {
            edgeToEdge = new b.r_2();
        } else {
            edgeToEdge = new q_2();
        }
        Window window = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        edgeToEdge.b(systemBarStyleAuto, systemBarStyleAuto2, window, decorView, z, z2);
        Window window2 = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        edgeToEdge.a(window2);
        MainScreenContent screenContent = new MainScreenContent(this, 3);
        S.a_2 contentLambda = new S.a_2(-81973021, true, screenContent);
        ViewGroup.LayoutParams layoutParams = c.d_2.a;
        // Reuses a compose view already at the root of the content frame; otherwise creates one
        // and attaches owners before setContentView.
        View childAt = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        e0_2 composeView = childAt instanceof e0_2 ? (e0_2) childAt : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(contentLambda);
        } else {
            e0_2 composeView2 = new e0_2(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(contentLambda);
            View decorView2 = this.getWindow().getDecorView();
            // Owners are set only where missing, so any already on the decor view are kept.
            if (M_2.e(decorView2) == null) {
                M_2.j(decorView2, this);
            }
            if (M_2.f(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (x_2.g(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            this.setContentView(composeView2, c.d_2.a);
        }
        // Background jobs are skipped under Robolectric, whose build fingerprint is "robolectric".
        if (!Intrinsics.areEqual(Build.FINGERPRINT, "robolectric")) {
            BuildersKt.launch(M_2.g(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatusLoadJob(this, null));
            BuildersKt.launch(M_2.g(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceProbeJob(this, null));
            // A failed premium init is swallowed so the service and upload jobs still start.
            try {
                PremiumManager premiumManager = PremiumManager.INSTANCE;
                PremiumManager.init(this);
            } catch (Throwable th3) {
                ResultKt.createFailure(th3);
            }
            BuildersKt.launch(M_2.g(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceStartJob(this, null));
            BuildersKt.launch(M_2.g(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PeriodicUploadJob(this, null));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Retries the deferred install only if the user actually granted the permission in
        // settings.
        if (this.awaitingInstallPermission && this.getPackageManager().canRequestPackageInstalls()) {
            this.awaitingInstallPermission = false;
            this.requestInstall();
        }
    }
}
