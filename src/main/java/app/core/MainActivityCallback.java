/*
 * Three no-argument callbacks on one MainActivity, chosen by kind. Kind 0 returns the UTF-8 text
 * of funkcje_serwisowe.json in the app's files directory, or null when it is absent. Kind 1 clears
 * updateInfo and the message only while busy is false, and any other kind clears both
 * unconditionally.
 */
package app.core;

import java.io.File;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

import pl.mivotec.MainActivity;

public final class MainActivityCallback implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // Function0
    public final Object invoke() {
        File file = null;
        switch (this.kind) {
            case 0:
                int i = MainActivity.STABILITY;
                File file2 = new File(this.activity.getFilesDir(), "funkcje_serwisowe.json");
                if (file2.exists()) {
                    file = file2;
                }
                if (file != null) {
                    return FilesKt.readText(file, Charsets.UTF_8);
                }
                return null;
            case 1:
                int i_2 = MainActivity.STABILITY;
                // Only dismiss while no update is running
                if (!((Boolean) this.activity.busy.getValue())) {
                    this.activity.updateInfo.setValue(null);
                    this.activity.setMessage(null);
                }
                return Unit.INSTANCE;
            default:
                int i_3 = MainActivity.STABILITY;
                // MainScreenContent remembers this kind as its dismiss button action. That button
                // is enabled only while busy is false, which takes the place of the check that
                // kind 1 makes.
                this.activity.updateInfo.setValue(null);
                this.activity.setMessage(null);
                return Unit.INSTANCE;
        }
    }
}
