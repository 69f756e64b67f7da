/*
 * Bundles several no-argument UI callbacks into one Function0 whose work is chosen by kind. The
 * kinds forward a connect action to a callback, copy a fault to the clipboard, or start a module
 * check on the view model's session. Others add a marker to the active sniff capture, share
 * capture files through a chooser, or pass a text field's value on. The view-model kinds act on
 * state held by DiagViewModel, such as pendingPreset, probe and readingProgress.
 */
package app.screens;

import app.i18n.Messages;
import app.obd.Elm327Session;
import app.obd.Fault;
import app.obd.Measurement;
import app.obd.FrameInfo;
import app.obd.ObdSession2;
import app.obd.ObdSession;
import app.obd.SniffLogger;
import app.ui.util.ComposeUtilsKt;
import android.content.Context;
import android.content.Intent;
import androidx.core.content.FileProvider;
import java.io.BufferedWriter;
import java.io.File;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One action type picked by kind. Each kind casts target and argument to its own types, so a
 * mismatched pair fails with ClassCastException only when invoke() runs.
 */
public final class DiagnosticsActions implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Stores the view model as target and obj as argument.
     */
    public DiagnosticsActions(DiagViewModel reportviewmodel, Object obj, int i) {
        kind = i;
        target = reportviewmodel;
        argument = obj;
    }

    /**
     * Takes the argument first and the target last, the reverse of the other constructor, so
     * callers must supply them in this order for each kind's casts to match.
     */
    public DiagnosticsActions(Object obj, int i, Object obj1) {
        kind = i;
        argument = obj;
        target = obj1;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    DiagViewModel reportviewmodel = (DiagViewModel) target;
                    // Nothing runs here. A ConnectActions of kind 1 is passed to the argument
                    // callback.
                    ConnectActions action = new ConnectActions(reportviewmodel, 1);
                    ((kotlin.jvm.functions.Function1) argument).invoke(action);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    // Copies the entry's text to the clipboard
                    Fault fault = (Fault) target;
                    // The clip is the code, a colon and a space, then the description, e.g. code
                    // A1 with description Text gives "A1: Text". The two empty lists mean no span
                    // or paragraph styling.
                    androidx.compose.ui.text.AnnotatedString text = new androidx.compose.ui.text.AnnotatedString(fault.code + ": " + fault.description, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                    ((androidx.compose.ui.platform.ClipboardManager) argument).setText(text);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    DiagViewModel reportviewmodel = (DiagViewModel) target;
                    FrameInfo module = (FrameInfo) argument;
                    // Clears the preset that the default kind of ModelActions stores, before the
                    // probe starts.
                    reportviewmodel.pendingPreset.setValue(null);
                    ObdSession2 session = reportviewmodel.session;
                    Elm327Session connection = session.getSession();
                    // Throws NullPointerException when the session has no open connection, so this
                    // kind only works while connected.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(connection);
                    // Log lines from the probe are forwarded to the shared session log.
                    kotlin.jvm.functions.Function1 log = s -> { session.log((String) s); return kotlin.Unit.INSTANCE; };
                    SessionJob job = new SessionJob(session, null, 5);
                    // The new ObdSession is stored in the view model's probe field, replacing any
                    // earlier one, and the same object goes into the busy job below.
                    ObdSession probe = reportviewmodel.probe = new ObdSession(connection, module, log, job);
                    // runBusy gets the sf.checking message and a SessionJob that carries the
                    // probe, the view model and the module.
                    reportviewmodel.runBusy(Messages.text("sf.checking"), new SessionJob(probe, reportviewmodel, module, null, 3));
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    DiagViewModel reportviewmodel = (DiagViewModel) target;
                    androidx.compose.runtime.MutableState input = (androidx.compose.runtime.MutableState) argument;
                    String value = (String) input.getValue();
                    ObdSession2 session = reportviewmodel.session;
                    SniffLogger sniffer = session.getActiveSniffer();
                    // An inactive sniffer counts as none, so no marker is written and only the
                    // field is cleared below.
                    if (sniffer != null) {
                        if (!sniffer.active) {
                            sniffer = null;
                        }
                        if (sniffer != null) {
                            // Locking the sniffer keeps the marker count, the list add, the log
                            // line and the file write together against other code that
                            // synchronizes on the same object.
                            synchronized (sniffer) {
                                // Seconds since the capture started, rounded to milliseconds
                                double elapsed = Math.round((System.nanoTime() - sniffer.startNanos) / 1E09 * 1000) / 1000.0;
                                // Elapsed time keeps three decimals, e.g. 2.3456789 s gives
                                // round(2345.6789) = 2346, then 2.346. The label is the input with
                                // surrounding whitespace trimmed.
                                String label = kotlin.text.StringsKt.trim(value).toString();
                                if (label.length() == 0) {
                                    kotlin.Pair[] args = new kotlin.Pair[1];
                                    // A blank label becomes the default marker text, numbered as
                                    // the markers already present plus one, e.g. n = 3 when two
                                    // exist.
                                    Integer number = sniffer.markers.size() + 1;
                                    args[0] = new kotlin.Pair("n", number);
                                    label = Messages.text("sniff.marker_default", args);
                                }
                                Measurement marker = new Measurement(elapsed, label);
                                sniffer.markers.add(marker);
                                // The marker is added to the log as an "=== label ===" line
                                // through append, and to the capture file as a "# M time label"
                                // line when a writer is open.
                                sniffer.append("=== " + label + " ===");
                                // Write and flush errors are caught, so the marker stays in the
                                // list even when the file line fails. Flushing puts each marker
                                // line in the file right away instead of waiting for the buffer.
                                try {
                                    Writer writer = sniffer.writer;
                                    if (writer != null) {
                                        writer.write("# M " + SniffLogger.formatTime(elapsed) + " " + label + "\n");
                                    }
                                    BufferedWriter bufferedWriter = sniffer.writer;
                                    if (bufferedWriter != null) {
                                        bufferedWriter.flush();
                                    }
                                } catch (Throwable throwable) {
                                    kotlin.ResultKt.createFailure(throwable);
                                }
                                SniffLogger logger = sniffer;
                            }
                        }
                    }
                    // The field is cleared whether or not a marker was added.
                    input.setValue("");
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    // readingProgress holds the capture files, and only those still on disk are
                    // shared.
                    List files = (List) ((DiagViewModel) target).readingProgress.getValue();
                    Context context = (Context) argument;
                    ArrayList existing = new ArrayList<>();
                    Iterator iterator = files.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((File) next).exists()) {
                            existing.add(next);
                        }
                    }
                    int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(existing, 10);
                    ArrayList uris = new ArrayList<>(size);
                    for (File file : (ArrayList<File>) existing) {
                        // The authority is the package name plus ".files". getUriForFile throws
                        // IllegalArgumentException if no FileProvider matches that authority or
                        // the file lies outside its paths.
                        uris.add(FileProvider.getUriForFile(context, context.getPackageName() + ".files", file));
                    }
                    // If no file exists, the chooser still opens with an empty stream list.
                    ArrayList streams = new ArrayList<>(uris);
                    Intent intent = new Intent("android.intent.action.SEND_MULTIPLE").setType("text/plain")
                            .putParcelableArrayListExtra("android.intent.extra.STREAM", streams);
                    // The subject is the name of the first file in the full list, even if that
                    // file is gone. An empty list falls back to a fixed default name.
                    File subjectFile = (File) kotlin.collections.CollectionsKt.firstOrNull(files);
                    String name;
                    if (subjectFile == null || (name = subjectFile.getName()) == null) {
                        name = "mivotec";
                    }
                    // Flag 1 grants read access to the shared URIs
                    Intent shareIntent = intent.putExtra("android.intent.extra.SUBJECT", name).addFlags(1);
                    context.startActivity(Intent.createChooser(shareIntent, Messages.text("sniff.share")));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Reads the current text of the state held in target and passes it to the
                    // callback held in argument.
                    String value = (String) ((androidx.compose.runtime.MutableState) target).getValue();
                    ((kotlin.jvm.functions.Function1) argument).invoke(value);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
