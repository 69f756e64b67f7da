/*
 * Handles package-installer status broadcasts. A pending-user-action status opens the installer's
 * confirmation screen, success does nothing, and any other status shows a long toast with the
 * translated "upd.failed" text, with "err" set to the installer's message or "".
 */
package pl.mivotec;

import app.i18n.Messages;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context ctx, Intent intent) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // A missing status defaults to 1, which reaches the failure branch below.
        int intExtra = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
        // -1: the installer needs the user to confirm.
        if (intExtra == -1) {
            Intent intent2 = (Intent) intent.getParcelableExtra("android.intent.extra.INTENT");
            if (intent2 == null) {
                return;
            }
            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a receiver's non-activity
            // context.
            intent2.addFlags(268435456);
            ctx.startActivity(intent2);
            return;
        }
        if (intExtra != 0) {
            String stringExtra = intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
            if (stringExtra == null) {
                stringExtra = "";
            }
            Toast.makeText(ctx, Messages.translate("upd.failed", new Pair("err", stringExtra)), 1).show();
        }
    }
}
