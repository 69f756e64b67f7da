/*
 * Provides three no-argument actions chosen by kind, each casting target to the type it needs.
 * Kind 0 returns a File's UTF-8 text, or null when the file is absent. Kind 1 returns a
 * SniffLogger's stop-request value. Any other kind opens the Google Play subscription page for
 * this app's package.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import app.obd.SniffLogger;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class FileOrSubscriptionAction implements Function0 {
    public final int kind;
    public final Object target;

    public FileOrSubscriptionAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                File pendingCsv = (File) this.target;
                // A missing file yields null and FilesKt.readText is not called.
                File file = pendingCsv.exists() ? pendingCsv : null;
                if (file != null) {
                    return FilesKt.readText(file, Charsets.UTF_8);
                }
                return null;
            case 1:
                return ((SniffLogger) this.target).getStopRequested();
            default:
                PremiumManager premiumManager = PremiumManager.INSTANCE;
                Context ctx = (Context) this.target;
                String packageName = ctx.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                // The package name is appended after package=, so a package a.b gives a link
                // ending in &package=a.b. startActivity throws ActivityNotFoundException when
                // nothing handles the VIEW intent.
                Uri parse = Uri.parse("https://play.google.com/store/account/subscriptions?sku=premium&package=".concat(packageName));
                ctx.startActivity(new Intent("android.intent.action.VIEW", parse));
                return Unit.INSTANCE;
        }
    }
}
