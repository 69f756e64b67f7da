package callbacks;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import pl.mivotec.MainActivity;

/**
 * MainActivity's permission result (kind 4): once every permission asked for is granted, runs the
 * block withPermissions left in fallback.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        MainActivity activity = (MainActivity) this.target;
        Function0 block = activity.fallback;
        activity.fallback = null;
        if (block != null && !((Map<String, Boolean>) result).containsValue(Boolean.FALSE)) {
            block.invoke();
        }
    }
}
