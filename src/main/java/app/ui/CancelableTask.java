package app.ui;

import A2.M_2;
import A2.w0_2;

import B2.e_2;

public final class CancelableTask implements M_2 {
    public final e_2 host;
    public final w0_2 task;

    public CancelableTask(e_2 host, w0_2 task) {
        this.host = host;
        this.task = task;
    }

    @Override // A2.M_2
    public final void a() {
        e_2 handlerHost = this.host;
        Runnable runnable = this.task;
        handlerHost.g.removeCallbacks(runnable);
    }
}
