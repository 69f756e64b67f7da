// Library code R8 merged into MultiTaskHolder, split out of MultiTaskHolder.java word for word; left
// out of the build (see build-excludes.txt). The garage store (the (Object, int, Object) constructor,
// saveCar, loadRoot, appendEvent) stays in MultiTaskHolder.java; the three fields are shared.
package app.holder;

import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import api.ClientApi;
import billing.BillingResult;
import app.mivotec.CompatUtils;
import billing.ConnectionState;
import billing.ConnectionStatus;
import billing.ReconnectionListener;
import bounds.Bound;
import callbacks.FailureNotifier;
import dispatch.Dispatcher;
import factory.Options;
import factory.ProviderFactory;
import factory.Strategy;
import factory.ValueSupplier;
import flow.CollectorSink;
import flow.CommandSource;
import formatting.ItemFormatter;
import index.CarIndex;
import inject.InstanceProvider;
import listeners.ResultListener;
import app.obd.Event;
import query.Provider;
import query.QueryKey;
import ranges.RangeUtils;
import registry.Registry;
import report.ReportCursor;
import report.ReportSource;
import screens.JsonSource;
import app.screens.SniffActionHandler;
import app.playservices.ApiException;
import spans.SpanApplier;
import spans.SpanHandle;
import spans.SpanOptions;
import spans.SpannableHolder;
import state.ComposerUtils;
import state.EmptyMarker;
import storage.Store;
import support.Counter;
import support.Defaults;
import text.TextContent;
import text.TextRange;
import textedit.EditCommand;
import textedit.EditedText;
import textedit.EditingBuffer;
import timing.TimeMatcher;
import timing.TimedEntry;
import wordbreak.BreakIteratorWrapper;
import wordbreak.WordBoundaryFinder;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.play_billing.I1_2;
import com.google.android.gms.internal.play_billing.W_2;
import com.google.android.gms.internal.play_billing.s_2;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holder whose fields mean different things per kind. Each constructor fixes kind and what primary
 * and secondary hold, and every method casts them to the types its own kind stores, so calling a
 * method on a holder built for another kind ends in ClassCastException.
 */
public final class MultiTaskHolder implements Flow, InstanceProvider, WordBoundaryFinder, Provider, SpanApplier, ReconnectionListener {
    public int kind;
    public Object primary;
    public Object secondary;

    /**
     * Argument order differs from the (Object, int, Object) constructor: obj goes to secondary and
     * obj2 to primary.
     */
    public MultiTaskHolder(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    public MultiTaskHolder(int i, boolean z) {
        this.kind = i;
    }


    public MultiTaskHolder(int i, Object value) {
        this.kind = i;
        switch (i) {
            case 23:
                // same state as MultiTaskHolder(23), plus the wrapped value
                this.primary = ComposerUtils.wrap(Boolean.FALSE, EmptyMarker.INSTANCE);
                this.secondary = ComposerUtils.wrap(value, EmptyMarker.INSTANCE);
                ComposerUtils.wrap(value, EmptyMarker.INSTANCE);
                return;
            default:
                // An empty entry list for addEntry, copyItems and the kind-15 toString.
                this.secondary = value;
                this.primary = new ArrayList<>();
                return;
        }
    }

    public MultiTaskHolder(ClientApi clientApi, Registry registry) {
        this.kind = 9;
        this.secondary = "ClientTelemetry.API";
        this.primary = clientApi;
    }

    /**
     * A null client throws here, after primary is already set.
     */
    public MultiTaskHolder(ConnectionState client, I1_2 completer) {
        this.kind = 29;
        this.primary = completer;
        Objects.requireNonNull(client);
        this.secondary = client;
    }

    public MultiTaskHolder(CarIndex index) {
        this.kind = 27;
        this.primary = index;
        this.secondary = new LinkedHashMap();
    }

    public MultiTaskHolder(ArrayList items, String key, ArrayList value) {
        this.kind = 10;
        this.primary = key;
        this.secondary = value;
    }

    public MultiTaskHolder(int i) {
        this.kind = i;
        switch (i) {
            case 7:
                this.primary = new Registry();
                this.secondary = new Store();
                return;
            case 13:
                // Weak keys let listeners held only here be collected. The synchronized wrappers
                // are the locks notifyListeners takes.
                this.primary = Collections.synchronizedMap(new WeakHashMap());
                this.secondary = Collections.synchronizedMap(new WeakHashMap());
                return;
            case 16:
                final Defaults defaultTypeface = Defaults.DEFAULT;
                this.primary = new SparseIntArray();
                this.secondary = defaultTypeface;
                return;
            case 22:
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                new HashMap();
                return;
            case 23:
                this.primary = ComposerUtils.wrap(Boolean.FALSE, EmptyMarker.INSTANCE);
                return;
            default:
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
                return;
        }
    }

    public MultiTaskHolder(ReportSource source) {
        this.kind = 6;
        this.secondary = source;
        this.primary = new ReportCursor(source);
    }

    /**
     * The InputMethodManager is resolved on the first getInputMethodManager call, not here.
     */
    public MultiTaskHolder(View rootView) {
        this.kind = 0;
        this.primary = rootView;
        this.secondary = CompatUtils.lazyUnsafe(new LazyInitializer(0, this));
    }

    @Override
    public Object collect(final FlowCollector collector, final Continuation continuation) {
        final Ref.ObjectRef ref = new Ref.ObjectRef();
        final CollectorSink collectorSink = new CollectorSink(ref, collector, (CommandSource)this.secondary);
        final Object invoke = ((Flow)this.primary).collect(collectorSink, continuation);
        Object instance;
        // Passing the suspension marker through tells the caller to suspend; any other result
        // means collection finished.
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            instance = invoke;
        }
        else {
            instance = Unit.INSTANCE;
        }
        return instance;
    }

    @Override
    public Object getSpannable() {
        return (SpannableHolder)this.primary;
    }

    @Override
    public boolean applySpan(final CharSequence charSequence, final int n, final int n2, final SpanOptions spanOptions) {
        // Options with flag 0x4 are skipped but still reported as handled.
        if ((spanOptions.flags & 0x4) > 0) {
            return true;
        }
        // The text is wrapped only on the first call. Later calls reuse that holder even if a
        // different charSequence is passed.
        if (this.primary == null) {
            CharSequence spannable;
            if (charSequence instanceof Spannable) {
                spannable = charSequence;
            }
            else {
                spannable = new SpannableString(charSequence);
            }
            this.primary = new SpannableHolder((Spannable)spannable);
        }
        ((Counter)this.secondary).getClass();
        final SpanHandle span = new SpanHandle(spanOptions);
        ((SpannableHolder)this.primary).setSpan(span, n, n2, 33);
        return true;
    }

    @Override
    public Object query(final QueryKey queryKey, final Object o) {
        return ((Function2)this.primary).invoke(queryKey, o);
    }

    @Override
    public void onReconnectionFinished(final BillingResult billingResult) {
        s_2.g("BillingClient", "Reconnection finished with result: " + billingResult.responseCode);
        // A failing completer is only logged, so the listener callback below still runs.
        try {
            ((I1_2)this.primary).a(billingResult);
        }
        catch (final Throwable t) {
            s_2.i("BillingClient", "Exception setting completer.", t);
        }
        final ConnectionState state = (ConnectionState)this.secondary;
        if (state.callback != null) {
            final W_2 runnable = new W_2(this, 9, billingResult);
            // Runs inline when already on the main thread, otherwise posts to the client's
            // handler.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run();
            }
            else {
                state.handler.post(runnable);
            }
        }
    }

    @Override
    public void onReconnectFailed() {
        s_2.g("BillingClient", "Reconnection attempt failed.");
        try {
            ((I1_2)this.primary).a(ConnectionStatus.DISCONNECTED);
        }
        catch (final Throwable t) {
            s_2.i("BillingClient", "Exception setting completer.", t);
        }
        final ConnectionState state = (ConnectionState)this.secondary;
        if (state.callback != null) {
            final FailureNotifier runnable = new FailureNotifier(4, this);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run();
            }
            else {
                state.handler.post(runnable);
            }
        }
    }

    @Override
    public Object get() {
        // Every call builds a new factory with its own counter and registry; only the options and
        // dispatcher come from this holder.
        final Counter counter = new Counter(2);
        final Registry registry = new Registry();
        final Strategy default1 = Strategy.DEFAULT;
        final Object value = ((ValueSupplier)this.primary).get();
        return new ProviderFactory(counter, registry, default1, (Options)value, (Dispatcher)this.secondary);
    }

    /**
     * Walks boundaries backwards and skips those sitting on whitespace. For "ab  cd" from 6:
     * boundary 4 holds 'c', so 4. From 4: boundary 2 is a space, so it continues to 0. Returns -1
     * when no boundary is left.
     */
    @Override
    public int previousWordStart(final int position) {
        int nPreceding = position;
        while (true) {
            final BreakIteratorWrapper breakIteratorWrapper = (BreakIteratorWrapper)this.secondary;
            breakIteratorWrapper.setPosition(nPreceding);
            if ((nPreceding = ((BreakIterator)breakIteratorWrapper.iterator).preceding(nPreceding)) == -1) {
                break;
            }
            if (!Character.isWhitespace(((CharSequence)this.primary).charAt(nPreceding))) {
                return nPreceding;
            }
        }
        return -1;
    }

    /**
     * Accepts a boundary only when the character before it is not whitespace. For "ab  cd" from 2:
     * boundary 4 follows a space, so the result is 6.
     */
    @Override
    public int nextWordEnd(final int position) {
        int nFollowing = position;
        while (true) {
            final BreakIteratorWrapper breakIteratorWrapper = (BreakIteratorWrapper)this.secondary;
            breakIteratorWrapper.setPosition(nFollowing);
            if ((nFollowing = ((BreakIterator)breakIteratorWrapper.iterator).following(nFollowing)) == -1) {
                break;
            }
            if (!Character.isWhitespace(((CharSequence)this.primary).charAt(nFollowing - 1))) {
                return nFollowing;
            }
        }
        return -1;
    }

    @Override
    public int nextNonSpace(final int position) {
        int nFollowing = position;
        while (true) {
            final BreakIteratorWrapper breakIteratorWrapper = (BreakIteratorWrapper)this.secondary;
            breakIteratorWrapper.setPosition(nFollowing);
            // Reaching the end of the text counts as no result, since there is no character at
            // length() to test.
            if ((nFollowing = ((BreakIterator)breakIteratorWrapper.iterator).following(nFollowing)) != -1 && nFollowing != ((CharSequence)this.primary).length()) {
                if (!Character.isWhitespace(((CharSequence)this.primary).charAt(nFollowing))) {
                    return nFollowing;
                }
                continue;
            }
            return -1;
        }
    }

    @Override
    public int previousNonSpace(final int position) {
        int nPreceding = position;
        while (true) {
            final BreakIteratorWrapper breakIteratorWrapper = (BreakIteratorWrapper)this.secondary;
            breakIteratorWrapper.setPosition(nPreceding);
            // Boundary 0 counts as no result, since there is no character before it to test.
            if ((nPreceding = ((BreakIterator)breakIteratorWrapper.iterator).preceding(nPreceding)) != -1 && nPreceding != 0) {
                if (!Character.isWhitespace(((CharSequence)this.primary).charAt(nPreceding - 1))) {
                    return nPreceding;
                }
                continue;
            }
            return -1;
        }
    }

    /**
     * The first entry whose key matches n decides the result. No match means false.
     */
    public final boolean isEnabled(final long n) {
        final ArrayList entries = (ArrayList)((MultiTaskHolder)this.secondary).primary;
        final int size = entries.size();
        Object obj = null;
        for (int i = 0; i < size; i++) {
            final Object candidate = entries.get(i);
            if (TimeMatcher.matches(((TimedEntry)candidate).key, n)) {
                obj = candidate;
                break;
            }
        }
        final TimedEntry timedEntry = (TimedEntry)obj;
        if (timedEntry != null) {
            return timedEntry.active;
        }
        return false;
    }

    /**
     * Stored as "str=obj". Note the value comes first in the argument list.
     */
    public final void addEntry(final Object obj, final String str) {
        ((ArrayList)this.primary).add(str + '=' + obj);
    }


    public final EditedText applyEdits(final List list) {
        // Declared outside the try so the error report can name the command that threw. Commands
        // before it are not undone here.
        EditCommand editCommand = null;
        try {
            final int size = list.size();
            editCommand = null;
            for (int i = 0; i < size; ++i) {
                editCommand = (EditCommand)list.get(i);
                editCommand.apply((EditingBuffer)this.secondary);
            }
        }
        catch (final Exception ex) {
            final StringBuilder sb = new StringBuilder();
            final EditingBuffer editingBuffer2 = (EditingBuffer)this.secondary;
            final int length = editingBuffer2.text.length();
            final String string = "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + editingBuffer2.getComposition() + ", selection=" + TextRange.toText(RangeUtils.pack(editingBuffer2.selectionStart, editingBuffer2.selectionEnd)) + "):";
            sb.append(string);
            sb.append('\n');
            CollectionsKt.joinTo(list, sb, "\n", "", "", -1, "...", new ItemFormatter(editCommand, 16, this));
            final String string2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(string2, "StringBuilder().apply(builderAction).toString()");
            throw new RuntimeException(string2, ex);
        }
        final EditingBuffer editingBuffer = (EditingBuffer)this.secondary;
        editingBuffer.getClass();
        final TextContent textContent = new TextContent(editingBuffer.text.toString(), null, 6);
        final EditingBuffer buffer = (EditingBuffer)this.secondary;
        final long pack = RangeUtils.pack(buffer.selectionStart, buffer.selectionEnd);
        final TextRange textRange = new TextRange(pack);
        TextRange obj;
        if (!TextRange.isUnspecified(((EditedText)this.primary).selection)) {
            obj = textRange;
        }
        else {
            obj = null;
        }
        long packed;
        if (obj != null) {
            packed = obj.packed;
        }
        else {
            packed = RangeUtils.pack(TextRange.startOf(pack), TextRange.endOf(pack));
        }
        final EditedText edited = new EditedText(textContent, packed, ((EditingBuffer)this.secondary).getComposition());
        // Kept as the state the next batch compares its selection against.
        this.primary = edited;
        return edited;
    }

    public final List copyItems() {
        // The emptiness check runs without the lock. An empty list yields the shared immutable
        // empty list, which callers must not modify. Otherwise they get a snapshot copied under
        // the lock.
        if (((ArrayList)this.primary).isEmpty()) {
            return Collections.emptyList();
        }
        synchronized (this.primary) {
            return new ArrayList<>((ArrayList)this.primary);
        }
    }

    public final InputMethodManager getInputMethodManager() {
        return (InputMethodManager)((Lazy)this.secondary).getValue();
    }


    /**
     * Both maps are copied under their own locks and listeners run on the copies, so a listener
     * may register or remove listeners without deadlock or concurrent modification. When b is
     * false, only entries whose value is true are notified.
     */
    public final void notifyListeners(final boolean b, final Status status) {
        HashMap map;
        synchronized ((Map)this.primary) {
            map = new HashMap((Map)this.primary);
        }
        HashMap map2;
        synchronized ((Map)this.secondary) {
            map2 = new HashMap((Map)this.secondary);
        }
        for (final Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
            if (b || (Boolean)entry.getValue()) {
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }
        for (final Map.Entry entry2 : (Set<Map.Entry>)map2.entrySet()) {
            if (b || (Boolean)entry2.getValue()) {
                ((ResultListener)entry2.getKey()).onResult(new ApiException(status));
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 20: {
                return "Bounds{lower=" + (Bound)this.primary + " upper=" + (Bound)this.secondary + "}";
            }
            // Renders the entries added by addEntry, e.g. "Foo{a=1, b=2}", using the simple class
            // name of secondary.
            case 15: {
                final StringBuilder sb = new StringBuilder(100);
                sb.append(this.secondary.getClass().getSimpleName());
                sb.append('{');
                int i = 0;
                final ArrayList list = (ArrayList)this.primary;
                final int size = list.size();
                while (i < size) {
                    sb.append((String)list.get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                    ++i;
                }
                sb.append('}');
                return sb.toString();
            }
        }
    }

}
