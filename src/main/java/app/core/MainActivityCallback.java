package app.core;

import java.io.File;

import pl.mivotec.MainActivity;

public final class MainActivityCallback implements q2.a_2 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // q2.a_2
    public final Object a() {
        // This stays null unless kind 0 finds the file, so a missing file returns null.
        File file = null;
        switch (this.kind) {
            case 0:
                int i = MainActivity.STABILITY;
                // The file is resolved against the app's own files directory.
                File file2 = new File(this.activity.getFilesDir(), "funkcje_serwisowe.json");
                if (file2.exists()) {
                    file = file2;
                }
                if (file != null) {
                    return m.w_2.n(file);
                }
                return null;
            case 1:
                int i_2 = MainActivity.STABILITY;
                // Only dismiss while no update is running
                if (!((Boolean) this.activity.updating.getValue())) {
                    this.activity.pendingUpdate.setValue(null);
                    this.activity.setUpdateMessage(null);
                }
                return e2.n_2.a;
            default:
                int i_3 = MainActivity.STABILITY;
                // Unlike kind 1, this clears the update state even while updating is true.
                this.activity.pendingUpdate.setValue(null);
                this.activity.setUpdateMessage(null);
                return e2.n_2.a;
        }
    }
}
