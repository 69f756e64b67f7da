package app.obd;

import java.util.List;

import org.json.JSONObject;

/**
 * What {@link SniffReport#buildReport} returns: the decoded messages, the report text and the
 * recordings drafted from them (written out as functions).
 */
public final class SniffResult {
    public final List<Frame> messages;
    public final String text;
    public final List<JSONObject> functions;

    public SniffResult(List<Frame> messages, String text, List<JSONObject> functions) {
        this.messages = messages;
        this.text = text;
        this.functions = functions;
    }
}
