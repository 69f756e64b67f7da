package app.playservices;

import android.os.Looper;

import app.common.CallbackExecutor;

public final class MainExecutor {
    /**
     * Shared instance, created once at class load and given the main thread's looper.
     */
    public static final MainExecutor DEFAULT;
    public final CallbackExecutor executor;

    static {
        CallbackExecutor callbackExecutor = new CallbackExecutor(5);
        Looper mainLooper = Looper.getMainLooper();
        DEFAULT = new MainExecutor(callbackExecutor, mainLooper);
    }

    public MainExecutor(CallbackExecutor executor, Looper looper) {
        this.executor = executor;
    }
}
