/*
 * Writes the app's runtime profile through ProfileInstaller. Type 0 only moves that work to a
 * fresh background thread by re-posting the task as type 1.
 */
package app.asset;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DatabaseCopyTask implements Runnable {
    public final Context arg;
    public final int type;

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // Re-runs this task as type 1 on a single background thread.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
                        .execute(new DatabaseCopyTask(arg, 1));
                // With zero core threads and zero keep-alive, the pool's single worker ends as
                // soon as its one task finishes.
                return;
            default:
                {
                    // Any type other than 0 writes on the thread that calls run.
                    ProfileInstaller.writeProfile(arg);
                    return;
                }
        }
    }

    public DatabaseCopyTask(Context context, int i) {
        this.type = i;
        this.arg = context;
    }
}
