package listeners;

import java.io.File;
import java.util.Map;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import org.json.JSONObject;
import android.content.Context;

/**
 * TranslationStore's listener set by MainActivity (kind 1): writes a language's whole map to
 * dtc_tr_<lang>.json as a flat {text: translation}, the file onCreate reads back.
 */
public final class TranslationListener implements Function2 {
    public final int kind;
    public final Context activity;

    public TranslationListener(int kind, Context activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object lang, Object map) {
        JSONObject json = new JSONObject((Map) map);
        FilesKt.writeText(new File(this.activity.getFilesDir(), "dtc_tr_" + lang + ".json"), json.toString(), Charsets.UTF_8);
        return Unit.INSTANCE;
    }
}
