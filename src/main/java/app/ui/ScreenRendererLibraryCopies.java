// Library code R8 merged into ScreenRenderer (its kinds 0 and 1), split out of ScreenRenderer.java
// word for word; left out of the build because it needs private or package-private library members:
// kotlinx-coroutines-android's private HandlerContext.handler (B2.e_2.g, removing the cancelled
// Runnable W_2 of play-billing), and kotlinx-coroutines' package-private
// MutexImpl$CancellableContinuationWithOwner (I2.b_2) and its owner. The app kinds stay in
// ScreenRenderer.java.
package app.ui;

import B2.e_2;

import com.google.android.gms.internal.play_billing.W_2;

import kotlin.Unit;
import kotlinx.coroutines.sync.Mutex;

final class ScreenRendererLibraryCopies {
    private ScreenRendererLibraryCopies() {
    }

    static Object invoke(int caseId, Object receiver, Object context) {
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
                case 0:
                    ((e_2) receiver).g.removeCallbacks((W_2) context);
                    return unit;
                case 1:
                    ((Mutex) receiver).unlock(((I2.b_2) context).f);
                    return unit;
                default:
                    return unit;
        }
    }
}
