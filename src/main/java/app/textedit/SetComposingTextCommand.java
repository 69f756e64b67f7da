/*
 * Inserts fixed text, marks it as the new composition when it is non-empty, and then places a
 * collapsed cursor relative to it. Equality, hash and toString use only the plain text and
 * newCursorPosition.
 */
package app.textedit;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/** An {@link EditCommand} that puts the given text into the composing region, or at the selection. */
public final class SetComposingTextCommand implements EditCommand {
    public final AnnotatedString text;
    public final int newCursorPosition;

    public SetComposingTextCommand(String text, int newCursorPosition) {
        // The text is wrapped with empty span and paragraph lists, so it carries no styling.
        this.text = new AnnotatedString(text, CollectionsKt.emptyList(), CollectionsKt.emptyList());
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void applyTo(EditingBuffer buffer) {
        int compositionStart = buffer.getCompositionStart$ui_text_release();
        // The value stays -1 when the selection is not collapsed; with newCursorPosition 1 that
        // gives -1+1-1 = -1, which the clamp below turns into 0.
        int cursor = -1;
        boolean hasComposition = compositionStart != -1;
        AnnotatedString text = this.text;
        if (hasComposition) {
            buffer.replace$ui_text_release(compositionStart, buffer.getCompositionEnd$ui_text_release(), text.getText());
            String value = text.getText();
            // Empty text sets no new composition region.
            if (value.length() > 0) {
                buffer.setComposition$ui_text_release(compositionStart, value.length() + compositionStart);
            }
        } else {
            int start = buffer.getSelectionStart$ui_text_release();
            buffer.replace$ui_text_release(start, buffer.getSelectionEnd$ui_text_release(), text.getText());
            String value = text.getText();
            if (value.length() > 0) {
                buffer.setComposition$ui_text_release(start, value.length() + start);
            }
        }

        // The cursor is only defined while the selection is collapsed
        int selectionStart = buffer.getSelectionStart$ui_text_release();
        int selectionEnd = buffer.getSelectionEnd$ui_text_release();
        if (selectionStart == selectionEnd) {
            cursor = selectionEnd;
        }

        int newCursorPosition = this.newCursorPosition;
        // When the cursor sits at the end of the inserted text, positive values count past its end
        // and other values count back from its start. With the cursor at 5 after inserting "abc",
        // 1 gives 5+1-1 = 5, 2 gives 6 and 0 gives 5+0-3 = 2. The result is clamped to 0..buffer
        // length.
        int coercedCursor = RangesKt.coerceIn(newCursorPosition > 0
                ? cursor + newCursorPosition - 1
                : cursor + newCursorPosition - text.getText().length(), 0, buffer.getLength$ui_text_release());

        // Equal start and end leave a caret with no selected range.
        buffer.setSelection$ui_text_release(coercedCursor, coercedCursor);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetComposingTextCommand)) {
            return false;
        }
        // Only the plain text is compared, matching hashCode, so commands with the same string and
        // the same position are equal.
        String text = this.text.getText();
        SetComposingTextCommand other = (SetComposingTextCommand) o;
        if (!Intrinsics.areEqual(text, other.text.getText())) {
            return false;
        }
        return newCursorPosition == other.newCursorPosition;
    }

    @Override
    public final int hashCode() {
        return text.getText().hashCode() * 31 + newCursorPosition;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SetComposingTextCommand(text='").append(text.getText())
                .append("', newCursorPosition=").append(newCursorPosition).append(')').toString();
    }
}
