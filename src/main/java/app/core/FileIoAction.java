package app.core;

import app.obd.AiCodeInfo;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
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
 * reads back. Kinds 1 and 2 read a bundled asset's text (1 gives null when it is missing, 2
 * throws); kind 3 reads a code table from the files directory, else from the assets, else null.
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
            case 1:
                try {
                    return readAsset((String) obj);
                } catch (IOException e) {
                    return null;
                }
            case 2:
                try {
                    return readAsset((String) obj);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            default: {
                File file = new File(this.activity.getFilesDir(), (String) obj);
                if (file.exists()) {
                    return FilesKt.readText(file, Charsets.UTF_8);
                }
                try {
                    return readAsset((String) obj);
                } catch (IOException e) {
                    return null;
                }
            }
        }
    }

    private String readAsset(String path) throws IOException {
        try (InputStream in = this.activity.getAssets().open(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
