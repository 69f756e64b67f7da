/*
 * Holds an ApiExceptionMapper and offers one shared DEFAULT instance. DEFAULT is built when the
 * class is first initialized, from a new mapper and the main thread's Looper.
 */
package app.playservices;

import android.os.Looper;

import com.google.android.gms.common.api.internal.ApiExceptionMapper;

public final class MainExecutor {
    public static final MainExecutor DEFAULT;
    public final ApiExceptionMapper executor;

    static {
        ApiExceptionMapper callbackExecutor = new ApiExceptionMapper();
        Looper mainLooper = Looper.getMainLooper();
        DEFAULT = new MainExecutor(callbackExecutor, mainLooper);
    }

    public MainExecutor(ApiExceptionMapper executor, Looper looper) {
        this.executor = executor;
    }
}
