/*
 * Drives the premium flows through MainActivity's DiagViewModel and Compose screens, with a
 * BackendStub server that never reports a payment. Setup starts the server, points
 * AnalysisServerPicker at it and builds the activity, and the tests act directly on the view model
 * taken from its property delegate. Teardown closes the server and clears the static server
 * choice. awaitIdle pumps the main looper until the view model's status text clears. tap finds a
 * node by its exact text, scrolls to it and clicks it, so each flow is checked through the
 * messages, dialogs and PremiumStore state it leaves behind.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import app.obd.AdapterInfo;
import app.obd.FrameInfo;
import app.obd.VehicleCodec;
import app.profile.AnalysisServerPicker;
import app.screens.ConnectActions;
import app.screens.DiagViewModel;
import app.screens.ModelActions;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.mivotec.MainActivity;
import stubs.BackendStub;
import stubs.Elm327Stub;

/**
 * Premium and its quotas, from the app's screens, with the backend stand-in (never paid) and no
 * store (billing unavailable under Robolectric).
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumJobsTest {
    /**
     * The rule launches nothing, because Robolectric builds the activity; its finders and
     * waitForIdle work on that activity's composed content.
     */
    @Rule
    public final ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    BackendStub backend;
    MainActivity activity;
    DiagViewModel vm;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start(0, Paths.get("stubs/data"));
        AnalysisServerPicker.setServer("http://127.0.0.1:" + backend.port());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cast yields the same DiagViewModel instance that the activity's screens use, so
        // calls here and taps on the UI act on shared state.
        vm = (DiagViewModel) activity.viewModel$delegate.getValue();
    }

    @After
    public void tearDown() {
        backend.close();
        AnalysisServerPicker.setServer(null);
    }

    /**
     * A non-null status text marks work in progress. Each pass idles the main looper and sleeps 10
     * ms so background work can post back. The loop stops when the text is null or after 20 s; on
     * timeout it returns without failing, and the assertions that follow catch the hang.
     */
    void awaitIdle() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (vm.statusText.getValue() != null && System.currentTimeMillis() < deadline);
        rule.waitForIdle();
    }

    /**
     * The three false flags ask for an exact, case-sensitive match on merged nodes, and scrolling
     * first brings the node into view inside its scrollable parent.
     */
    void tap(String text) {
        ActionsKt.performClick(ActionsKt.performScrollTo(FindersKt.onNodeWithText(rule, text, false, false, false)));
    }

    @Test
    public void premiumSectionOffersNothingAndRestoreReportsBillingUnavailable() {
        // The settings screen's premium entry.
        new ConnectActions(vm, 26).invoke();
        rule.waitForIdle();
        FindersKt.onNodeWithText(rule, "No offers available", false, false, false).assertExists(null);
        tap("Restore purchases");
        AssertionsKt.assertIsDisplayed(FindersKt.onNodeWithText(rule, "Purchases are not available.", false, false, false));
    }

    @Test
    public void checkReportsTheAccountInactive() throws Exception {
        // The settings screen's premium entry.
        new ConnectActions(vm, 26).invoke();
        rule.waitForIdle();
        tap("Check premium");
        awaitIdle();
        // The message must name the device id the view model reports, and the inactive answer must
        // leave the stored premium flag false.
        assertEquals("No active premium for device " + vm.getDeviceId(), vm.message.getValue());
        assertFalse(PremiumStore.isPremium(activity));
    }

    @Test
    public void purchaseTheBackendDoesNotConfirmLeavesTheAppUnpaid() throws Exception {
        // verify is called outside any screen and gets no context argument, so the static
        // PremiumManager.app is set first.
        PremiumManager.app = activity.getApplicationContext();
        // The raw Function2 lets a Java lambda pass runBlocking's continuation straight into the
        // suspending verify, and its Boolean result comes back as verified.
        Object verified = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (Function2) (scope, c) -> PurchaseVerifier.INSTANCE.verify("purchase-token", (kotlin.coroutines.Continuation) c));
        assertEquals(Boolean.FALSE, verified);
        assertFalse(PremiumStore.isPremium(activity));
    }

    @Test
    public void secondCheckIn30DaysOpensThePaywall() throws Exception {
        // The view model is first connected over TCP to an Elm327Stub on a free port, so
        // checkPremium has a car to work on; try-with-resources closes the stub afterwards.
        try (Elm327Stub stub = Elm327Stub.start(0)) {
            vm.connectTo(new AdapterInfo("tcp", "127.0.0.1:" + stub.port(), "Wi-Fi", null, true));
            awaitIdle();
            vm.checkPremium();
            awaitIdle();
            // The first check goes ahead: it leaves a pending car and records exactly one stamp.
            assertNotNull(vm.pendingCar.getValue());
            assertEquals(1, PremiumStore.checkStamps(activity).size());

            // With the pending car cleared, a second check inside the window opens the
            // premium_check dialog instead, and the null status text shows that no check work
            // started.
            vm.pendingCar.setValue(null);
            vm.checkPremium();
            assertEquals("premium_check", vm.activeDialog.getValue());
            assertNull(vm.getStatusText());
        }
    }

    @Test
    public void lockedServiceFunctionOpensThePaywallAndAFreeOneDoesNot() throws Exception {
        // The loop keeps the last frame of each kind from the stub's module list: frames with
        // fresh set are treated as free and the rest as locked.
        String json = new String(Files.readAllBytes(Paths.get("stubs/data/functions.json")), StandardCharsets.UTF_8);
        FrameInfo locked = null;
        FrameInfo free = null;
        for (FrameInfo f : VehicleCodec.INSTANCE.parseModules(json, true)) {
            if (f.fresh) free = f; else locked = f;
        }
        // A locked function opens premium_sf and sets no pending preset. After the dialog is
        // cleared, a free one sets the pending preset and opens no dialog.
        new ModelActions(vm, locked, 2).invoke();
        assertEquals("premium_sf", vm.activeDialog.getValue());
        assertNull(vm.pendingPreset.getValue());

        vm.setDialog(null);
        new ModelActions(vm, free, 2).invoke();
        assertNull(vm.activeDialog.getValue());
        assertEquals(free, vm.pendingPreset.getValue());
    }
}
