/*
 * Ties a Runnable to a host so that disposing the handle calls removeCallbacks with that runnable
 * on the host's g field; nothing else is held.
 */
package app.ui;

import B2.e_2;

import kotlinx.coroutines.DisposableHandle;

public final class CancelableTask implements DisposableHandle {
    public final e_2 host;
    public final Runnable task;

    public CancelableTask(e_2 host, Runnable task) {
        this.host = host;
        this.task = task;
    }

    @Override // kotlinx.coroutines.DisposableHandle
    public final void dispose() {
        e_2 handlerHost = this.host;
        Runnable runnable = this.task;
        handlerHost.g.removeCallbacks(runnable);
    }
}
