/*
 * Acts as a single-argument function whose behaviour depends on mode, with one shared instance per
 * mode in the companion. In every mode except 2, invoke only casts the argument to an expected
 * type and returns Unit, so an argument of another type throws ClassCastException. Mode 2 rebuilds
 * an EditValue from a saved two-element list.
 */
package app.textedit

import graphics.TransformMatrix
import kotlin.jvm.internal.Lambda
import text.StyledText
import text.TextSavers
import text.TextSelection

// Several single-argument callbacks merged into one class; [mode] selects which one runs.
class ValueMapper(arity: Int, @JvmField val mode: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> o as TransformMatrix
            1 -> o as TransformMatrix
            2 -> {
                // Element 0 holds the saved text and element 1 the saved selection, so the list
                // needs at least two entries.
                val list = o as List<Any>
                val first = list[0]
                // A saved part equal to false or null restores to nothing.
                val text = (if (first == false || first == null) {
                    null
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (TextSavers.text.restore as (Any) -> Any?)(first) as StyledText?
                })!!
                val second = list[1]
                val selection = (if (second == false || second == null) {
                    null
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (TextSavers.selection.restore as (Any) -> Any?)(second) as TextSelection?
                })!!
                // Only the packed form of the restored selection is kept; the third argument is
                // always null here.
                return EditValue(text, selection.packedValue, null)
            }
            3 -> o as List<*>?
            4 -> o as InputAction
            5 -> o as List<*>?
            else -> o as InputAction
        }
        // Every mode except 2 ends here after its cast succeeds.
        return Unit
    }

    companion object {
        /**
         * Modes 0 and 1 run the same cast, so these two instances behave alike.
         */
        @JvmField
        val NO_OP_MATRIX = ValueMapper(1, 0)

        @JvmField
        val NO_OP_MATRIX_ALT = ValueMapper(1, 1)

        @JvmField
        val RESTORE_VALUE = ValueMapper(1, 2)

        @JvmField
        val NO_OP_LIST = ValueMapper(1, 3)

        @JvmField
        val NO_OP_ACTION = ValueMapper(1, 4)

        @JvmField
        val NO_OP_LIST_ALT = ValueMapper(1, 5)

        @JvmField
        val NO_OP_ACTION_ALT = ValueMapper(1, 6)
    }
}
