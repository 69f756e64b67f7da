/*
 * Prepares loading of a database file shipped in the app's assets. At construction it keeps an
 * executor, a listener and a target file, and picks a byte signature from AssetCopier that matches
 * the running platform version. openAsset opens an asset through its file descriptor and tells the
 * listener when the asset is stored compressed. dispatch hands a numbered value to the executor.
 */
package app.asset;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetDbLoader {
    public final Executor executor;
    public final String name;
    public byte[] loadedBytes;
    public boolean loaded = false;
    public final byte[] signature;
    public final File file;
    public final LoadListener callback;
    public Observer[] observers;

    public AssetDbLoader(AssetManager manager, Executor executor, LoadListener callback, String name, File file) {
        this.executor = executor;
        this.callback = callback;
        this.name = name;
        this.file = file;
        int sdk = Build.VERSION.SDK_INT;
        // Platform versions without a matching signature leave it null.
        byte[] bytes = null;
        // Example: API 29 selects signatureApi28 and API 33 selects signatureApi31, while API 25
        // or 35 match no case and keep null.
        if (sdk <= 34) {
            switch (sdk) {
                case 26:
                    bytes = AssetCopier.signatureApi26;
                    break;
                case 27:
                    bytes = AssetCopier.signatureApi27;
                    break;
                case 28:
                case 29:
                case 30:
                    bytes = AssetCopier.signatureApi28;
                    break;
                case 31:
                case 32:
                case 33:
                case 34:
                    bytes = AssetCopier.signatureApi31;
                    break;
                default:
                    break;
            }
        }
        this.signature = bytes;
    }

    public final FileInputStream openAsset(AssetManager manager, String assetName) throws IOException {
        FileInputStream stream;
        try {
            // AssetManager.openFd works only for assets stored uncompressed, so a compressed
            // database fails here with FileNotFoundException.
            stream = manager.openFd(assetName).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                callback.onAssetCompressed();
            }
            // Every FileNotFoundException yields null, whether or not it was about compression;
            // other IOExceptions still reach the caller.
            stream = null;
        }
        return stream;
    }

    public final void dispatch(int n, Serializable value) {
        // The work runs on the executor, not on the caller's thread.
        executor.execute(new b.k_2(n, 2, this, value));
    }
}
