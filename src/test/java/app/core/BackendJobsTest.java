/*
 * Runs the app's backend jobs (fault-text upload and caching, translation fetch and storage,
 * report sending, function-list fetch) against a local BackendStub that serves the files in
 * stubs/data. Before each test a new stub is started and AnalysisServerPicker is pointed at its
 * address; after each test the stub is closed and the server reset to null. Tests set the
 * persistence hooks they need, then check both the returned counts or flags and the files the jobs
 * left in the app's files directory.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import app.obd.DtcCache;
import app.obd.Localization;
import app.obd.TranslationStore;
import app.profile.AnalysisServerPicker;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import listeners.TranslationListener;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.BackendStub;

/** The backend jobs through the app's clients against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackendJobsTest {
    private BackendStub stub;
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void start() throws Exception {
        // Port 0 is passed, so the URL below is built from stub.port() instead of a fixed number.
        stub = BackendStub.start(0, Paths.get("stubs/data"));
        AnalysisServerPicker.setServer("http://127.0.0.1:" + stub.port());
    }

    @After
    public void stop() {
        stub.close();
        // Resetting to null keeps later tests from reaching the closed stub's address.
        AnalysisServerPicker.setServer(null);
    }

    @Test
    public void faultTextsAreFetchedCachedAndThenReadFromTheCache() throws Exception {
        // Set before the upload, since dtc_server.json, read back below, is expected to be written
        // through this persister.
        DtcCache.persister = new FileIoAction(app, 0);
        List<Pair<String, String>> codes = List.of(new Pair<>("P0301", "7E0"), new Pair<>("P0999", "7E0"));
        // The stand-in knows P0301 only: one description comes back and is cached.
        int stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> DtcUploader.INSTANCE.upload(codes, app, "en", "vw", "golf", cont));
        assertEquals(1, stored);
        // The code is looked up in lower case here and in upper case at the end, so both
        // assertions hold only if lookup ignores the code's case.
        assertTrue(DtcCache.instance.lookup("vw", "p0301", "en").description.startsWith("Cylinder 1 misfire"));
        JSONObject file = new JSONObject(FilesKt.readText(new File(app.getFilesDir(), "dtc_server.json"), Charsets.UTF_8));
        // File keys join maker, code and language with "|", and "l" holds the language of the
        // entry.
        assertEquals("en", file.getJSONObject("vw|P0301|en").getString("l"));
        // With the server gone, the cached code is not asked for again.
        stub.close();
        int again = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> DtcUploader.INSTANCE.upload(List.of(new Pair<>("P0301", "7E0")), app, "en", "vw", "golf", cont));
        assertEquals(0, again);
        assertTrue(DtcCache.instance.lookup("vw", "P0301", "en") != null);
    }

    @Test
    public void translationIsFetchedAndStored() throws Exception {
        // This listener writes each language's map to dtc_tr_<lang>.json, the file checked below.
        TranslationStore.listener = new TranslationListener(1, app);
        ArrayList<String> texts = new ArrayList<>(List.of("System too lean (bank 1)", "No such text", " "));
        int n = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> TextTranslatorKt.TextTranslator("cs", texts, app, cont));
        assertEquals(1, n);
        assertEquals("Příliš chudá směs (řada 1)", TranslationStore.translations.get("cs").get("System too lean (bank 1)"));
        JSONObject file = new JSONObject(FilesKt.readText(new File(app.getFilesDir(), "dtc_tr_cs.json"), Charsets.UTF_8));
        assertEquals("Příliš chudá směs (řada 1)", file.getString("System too lean (bank 1)"));
        // Polish is not a machine-translated language: nothing is asked.
        int pl = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> TextTranslatorKt.TextTranslator("pl", new ArrayList<>(List.of("System too lean (bank 1)")), app, cont));
        assertEquals(0, pl);
    }

    @Test
    public void faultTextReportIsSent() throws Exception {
        // The report's "lang" field is expected to come from this setting.
        Localization.language = "en";
        boolean ok = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ReportSenderKt.ReportSender(app, "P0301", "vw", "golf", "7E0", "Wrong text", "ai", "It is the coil", cont));
        assertTrue(ok);
        // The stub appends one JSON line per report, and the sent report sits under its "report"
        // key.
        JSONObject line = new JSONObject(Files.readAllLines(stub.reportsFile()).get(0));
        JSONObject report = line.getJSONObject("report");
        assertEquals("P0301", report.getString("code"));
        assertEquals("It is the coil", report.getString("comment"));
        assertEquals("en", report.getString("lang"));
    }

    @Test
    public void functionListIsFetchedAndAnEmptyListKeepsTheOldFile() throws Exception {
        // The stand-in reads its data on each request: a copy lets the list be emptied mid-test.
        java.nio.file.Path data = Files.createTempDirectory("backend");
        for (String name : new String[] {"server.json", "functions.json"}) {
            Files.copy(Paths.get("stubs/data", name), data.resolve(name));
        }
        // The stub is restarted on the copy, so its port changes and the server address must be
        // set again.
        stub.close();
        stub = BackendStub.start(0, data);
        AnalysisServerPicker.setServer("http://127.0.0.1:" + stub.port());
        File cache = new File(app.getFilesDir(), "funkcje_serwer.json");
        boolean fetched = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FunctionsCheckerKt.FunctionsChecker(app, cont));
        assertTrue(fetched);
        String first = FilesKt.readText(cache, Charsets.UTF_8);
        JSONObject served = new JSONObject(FilesKt.readText(data.resolve("functions.json").toFile(), Charsets.UTF_8));
        assertEquals(served.getJSONArray("functions").length(), new JSONObject(first).getJSONArray("functions").length());
        assertEquals(served.getJSONArray("functions").getJSONObject(0).getString("id"),
                new JSONObject(first).getJSONArray("functions").getJSONObject(0).getString("id"));
        // After the list is emptied, the checker returns false and the cached file must keep the
        // first fetch's text exactly.
        Files.writeString(data.resolve("functions.json"), "{\"functions\":[]}");
        boolean emptied = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FunctionsCheckerKt.FunctionsChecker(app, cont));
        assertEquals(false, emptied);
        assertEquals(first, FilesKt.readText(cache, Charsets.UTF_8));
    }
}
