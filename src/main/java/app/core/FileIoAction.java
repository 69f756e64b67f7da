package app.core;

import app.obd.AiCodeInfo;
import java.io.File;
import java.util.Map;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.Context;

/**
 * File hooks MainActivity installs at start. Kind 0 is DtcCache's persister: it writes the
 * cache snapshot it gets to dtc_server.json as {"src|CODE|lang":{"d","l","s"}}, the file onCreate
 * reads back.
 */
public final class FileIoAction implements Function1 {
    public final Context activity;
    public final int kind;

    public FileIoAction(Context activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                JSONObject json = new JSONObject();
                for (Map.Entry<String, AiCodeInfo> entry : ((Map<String, AiCodeInfo>) obj).entrySet()) {
                    AiCodeInfo info = entry.getValue();
                    try {
                        json.put(entry.getKey(), new JSONObject().put("d", info.description).put("l", info.language).put("s", info.origin));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
                FilesKt.writeText(new File(this.activity.getFilesDir(), "dtc_server.json"), json.toString(), Charsets.UTF_8);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("FileIoAction kind " + this.kind);
        }
    }
}
