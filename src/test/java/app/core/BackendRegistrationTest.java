/*
 * Checks device registration against a BackendStub server on a free port, which
 * AnalysisServerPicker.setServer points the app at for each test and which is reset to null
 * afterwards so the static choice does not reach other tests. Registration goes through
 * CompatUtils.Companion.registerDevice with a base URL taken from UpdateUrlSearch or ensureServer.
 * The tests then read back the stored device id, the upload secret and the PremiumStore state.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import app.mivotec.CompatUtils;
import app.profile.AnalysisServerPicker;
import java.nio.file.Paths;
import kotlin.Pair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class BackendRegistrationTest {
    private BackendStub stub;
    private final Context ctx = ApplicationProvider.getApplicationContext();

    @Before
    public void start() throws Exception {
        // Port 0 lets the stub pick a free port, and the relative data path resolves against the
        // test's working directory.
        stub = BackendStub.start(0, Paths.get("stubs/data"));
        AnalysisServerPicker.setServer("http://127.0.0.1:" + stub.port());
    }

    @After
    public void stop() {
        stub.close();
        AnalysisServerPicker.setServer(null);
    }

    @Test
    public void registrationKeepsDeviceAndTokenAndRewritesPremium() {
        // A premium flag left in prefs is rewritten by the server's unpaid answer.
        PremiumStore.savePremium(ctx, true, "play", 99L);
        // UpdateUrlSearch returns the pair (update URL, base URL), as
        // resolversReadTheServerResource shows, so getSecond is the base that registration needs.
        String base = UpdateUrlSearchKt.UpdateUrlSearch(ctx).getSecond();
        assertEquals("approved", CompatUtils.Companion.registerDevice(ctx, base));
        String id = CompatUtils.Companion.getDeviceId(ctx);
        String token = CompatUtils.Companion.getUploadSecret(ctx);
        // The first call creates an 8-hex-digit id and a 64-hex-digit secret, and the second
        // registration must reuse both instead of making new ones.
        assertTrue(id.matches("[0-9a-f]{8}"));
        assertTrue(token.matches("[0-9a-f]{64}"));
        assertEquals("approved", CompatUtils.Companion.registerDevice(ctx, base));
        assertEquals(id, CompatUtils.Companion.getDeviceId(ctx));
        assertEquals(token, CompatUtils.Companion.getUploadSecret(ctx));
        // Both isPremium forms must agree, and the stored source and expiry are cleared as well,
        // not just the flag.
        assertFalse(PremiumStore.isPremium(ctx));
        assertFalse(PremiumStore.isPremium());
        assertEquals("", PremiumStore.premiumSource.getValue());
        assertEquals(0L, (long) PremiumStore.premiumUntil.getValue());
    }

    @Test
    public void refusedRegistrationLeavesPremiumAlone() {
        // ensureServer returns (base URL, update URL), so getFirst is the same base that the other
        // test takes from UpdateUrlSearch.
        String base = AnalysisServerPicker.ensureServer(ctx::getString).getFirst();
        assertEquals("approved", CompatUtils.Companion.registerDevice(ctx, base));
        // The same device id with another token is refused (403), so the stored state stays.
        PremiumStore.savePremium(ctx, true, "play", 5L);
        // commit writes synchronously, so the next registerDevice already sends the stored id with
        // the replaced secret.
        ctx.getSharedPreferences("mivotec", Context.MODE_PRIVATE).edit()
                .putString("upload_secret", "0000000000000000000000000000000000000000000000000000000000000000").commit();
        // registerDevice reports the refusal as null, and readPremium still being true shows that
        // the refused path does not touch premium.
        assertNull(CompatUtils.Companion.registerDevice(ctx, base));
        assertTrue(PremiumStore.readPremium(ctx));
    }

    @Test
    public void resolversReadTheServerResource() {
        // With the override cleared, ensureServer falls back to the app's string resource, read
        // through ctx::getString.
        AnalysisServerPicker.setServer(null);
        Pair<String, String> pair = AnalysisServerPicker.ensureServer(ctx::getString);
        assertEquals(new Pair<>("http://127.0.0.1:8765", "http://127.0.0.1:8765/update"), pair);
        assertEquals(new Pair<>(pair.getSecond(), pair.getFirst()), UpdateUrlSearchKt.UpdateUrlSearch(ctx));
    }
}
