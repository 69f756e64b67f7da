package app.textedit;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;

import kotlin.ranges.RangesKt;

/** An {@link EditCommand} to set the selection. */
public final class SetSelectionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void applyTo(EditingBuffer buffer) {
        // Do not return error when parameters are out of range.
        int length = buffer.getLength$ui_text_release();
        // Out-of-range values are clamped. On content of length 10, -3 becomes 0 and 15 becomes
        // 10.
        int clampedStart = RangesKt.coerceIn(start, 0, length);
        int length2 = buffer.getLength$ui_text_release();
        int clampedEnd = RangesKt.coerceIn(end, 0, length2);

        // since start or end might be out of order, we need to decide which one is cursor and anchor
        if (clampedStart < clampedEnd) {
            buffer.setSelection$ui_text_release(clampedStart, clampedEnd);
        } else {
            buffer.setSelection$ui_text_release(clampedEnd, clampedStart);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand other = (SetSelectionCommand) o;
        int start = other.start;
        // The raw, unclamped values are compared, so (8, 2) and (2, 8) differ even though they
        // select the same range.
        if (this.start != start) {
            return false;
        }
        return end == other.end;
    }

    @Override
    public final int hashCode() {
        return start * 31 + end;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SetSelectionCommand(start=").append(start).append(", end=").append(end).append(')').toString();
    }
}
