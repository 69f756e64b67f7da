/*
 * Node operation that calls onDeactivated on the applier's current node, which must implement
 * NodeLifecycleCallback or the cast throws.
 */
package app.ui.nodes

import app.runtime.NodeLifecycleCallback
import app.runtime.RememberManager
import app.runtime.SlotWriter
import app.textedit.ValueStack
import app.ui.applier.Applier

internal object DeactivateNodes : NodeOperation(0, 0, 3) {
    override fun apply(
        stack: ValueStack,
        applier: Applier<*>,
        slots: SlotWriter,
        remember: RememberManager
    ) {
        val current = applier.current
        (current as NodeLifecycleCallback).onDeactivated()
    }
}
