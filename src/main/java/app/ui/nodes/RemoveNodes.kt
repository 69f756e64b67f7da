/*
 * Node operation that starts and ends groups in the slot writer in turn, removing the applier's
 * current node when a group's parent is flagged as moving.
 */
package app.ui.nodes

import app.runtime.ComposerUtils
import app.runtime.RememberManager
import app.runtime.SlotWriter
import app.textedit.ValueStack
import app.ui.applier.Applier

internal object RemoveNodes : NodeOperation(0, 0, 3) {
    @Suppress("UNCHECKED_CAST")
    override fun apply(
        stack: ValueStack,
        applier: Applier<*>,
        slots: SlotWriter,
        remember: RememberManager
    ) {
        applier as Applier<Any?>
        // Leave groups one by one until back at the top level
        while (!(slots.currentGroupIndex < 0 && slots.depth > 0) && slots.currentGroupIndex != 0) {
            slots.startGroup()
            val currentGroupIndex = slots.currentGroupIndex
            // Groups whose parent is not flagged as moving are entered and left without any
            // removal.
            if (ComposerUtils.isMoving(slots.groupsRaw, slots.parentOf(currentGroupIndex))) {
                applier.removeCurrent()
            }
            slots.endGroup()
        }
        slots.endGroup()
    }
}
