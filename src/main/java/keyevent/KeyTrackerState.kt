package keyevent

import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import java.lang.ref.WeakReference

/** Per-view state of CompatUtils.trackKeyEvent (a view tag): the key codes' owners and the last event seen. */
class KeyTrackerState {
    var focused: View? = null
    var refs: SparseArray<WeakReference<View>>? = null
    var lastEvent: WeakReference<KeyEvent>? = null
}
