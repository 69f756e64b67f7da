/*
 * Runs the update job against a BackendStub server. CheckUpdateCoroutine, driven through
 * runBlocking, fetches the update manifest, and CompatUtils.Companion.installUpdate downloads and
 * checks the APK before opening a PackageInstaller session. Setup and teardown start the server,
 * point AnalysisServerPicker at it and clear that choice afterwards, so each test gets a fresh
 * server. The tests check the parsed UpdateInfo, the installer session and its status broadcast,
 * the update dialog's text, and that a hash mismatch stops the install before any session exists.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ApplicationProvider;
import app.mivotec.CompatUtils;
import app.obd.Localization;
import app.obd.UpdateInfo;
import app.profile.AnalysisServerPicker;
import java.nio.file.Paths;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import pl.mivotec.MainActivity;
import pl.mivotec.UpdateReceiver;
import stubs.BackendStub;

/** The update job: manifest found, APK downloaded, verified and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobTest {
    /**
     * Only the dialog test uses the rule, and its finders search the activity that test builds.
     */
    @Rule
    public final ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();
    private BackendStub stub;
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void start() throws Exception {
        stub = BackendStub.start(0, Paths.get("stubs/data"));
        AnalysisServerPicker.setServer("http://127.0.0.1:" + stub.port());
    }

    @After
    public void stop() {
        stub.close();
        AnalysisServerPicker.setServer(null);
    }

    @Test
    public void updateIsFoundDownloadedVerifiedAndHandedToTheInstaller() throws Exception {
        // invoke gets runBlocking's scope and continuation, so the suspending check runs to
        // completion and returns the parsed manifest.
        UpdateInfo info = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new CheckUpdateCoroutine(app).invoke(scope, cont));
        assertNotNull(info);
        assertEquals(9000L, info.versionCode);
        assertEquals("http://127.0.0.1:" + stub.port() + "/update/update-placeholder.apk", info.apkUrl);
        // installUpdate returns null on success and an error key otherwise (sha256 in the last
        // test); success here must leave exactly one installer session.
        assertNull(CompatUtils.Companion.installUpdate(app, info));
        List<PackageInstaller.SessionInfo> sessions = app.getPackageManager().getPackageInstaller().getAllSessions();
        assertEquals(1, sessions.size());
        // The installer's answer goes to UpdateReceiver.
        shadowOf(app.getPackageManager().getPackageInstaller()).setSessionSucceeds(sessions.get(0).getSessionId());
        Intent status = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(UpdateReceiver.class.getName(), status.getComponent().getClassName());
        // The replacement reader answers every file with an empty JSON object for the main-looper
        // work idled next; it is static and is not restored.
        Localization.fileReader = (kotlin.jvm.functions.Function1<Object, Object>) path -> "{}";
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The update dialog shows the installed version, which the manifest gives. */
    @Test
    public void updateDialogShowsTheInstalledVersion() throws Exception {
        UpdateInfo info = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new CheckUpdateCoroutine(app).invoke(scope, cont));
        // The app's own strings, not another test's empty ones.
        Localization.cache.clear();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Setting the activity's updateInfo to the fetched manifest shows the dialog, and the
        // finder expects the exact text of its installed-version line.
        activity.updateInfo.setValue(info);
        FindersKt.onNodeWithText(rule, "Installed version: 1.0", false, false, false).assertExists(null);
    }

    @Test
    public void wrongSha256IsRefused() throws Exception {
        UpdateInfo info = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new CheckUpdateCoroutine(app).invoke(scope, cont));
        // The copy keeps every field of the real manifest except the hash, so the hash is its only
        // difference from the install that succeeds above.
        UpdateInfo forged = new UpdateInfo(info.versionCode, info.versionName, info.apkUrl,
                "0000000000000000000000000000000000000000000000000000000000000000", info.size, info.notes);
        // The refusal returns the key sha256 and comes before any installer session is opened.
        assertEquals("sha256", CompatUtils.Companion.installUpdate(app, forged));
        assertEquals(0, app.getPackageManager().getPackageInstaller().getAllSessions().size());
    }
}
