/*
 * Node operation that takes an array of nodes from stack slot 0 and inserts each one top-down
 * through the applier, in array order.
 */
package app.ui.nodes

import app.runtime.RememberManager
import app.runtime.SlotWriter
import app.i18n.Messages
import app.textedit.ValueStack
import app.ui.applier.Applier

internal object InsertNodes : NodeOperation(0, 1, 1) {
    @Suppress("UNCHECKED_CAST")
    override fun apply(
        stack: ValueStack,
        applier: Applier<*>,
        slots: SlotWriter,
        remember: RememberManager
    ) {
        applier as Applier<Any?>
        // Slot 0 must hold an Array; any other value fails the cast.
        val nodes = stack.popValue(0) as Array<*>
        nodes.forEach {
            applier.insertTopDown(it)
        }
    }

    override fun nameOf(i: Int): String = when {
        // Other indices use the base naming.
        Messages.parameterEquals(i, 0) -> "nodes"
        else -> super.nameOf(i)
    }
}
