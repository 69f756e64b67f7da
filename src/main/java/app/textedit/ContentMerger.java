package app.textedit;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Saves an editor value as a two-item list: the saved text first, then the saved selection range.
 */
public final class ContentMerger extends Lambda implements Function2 {
    /**
     * Arity 2 matches the two arguments of invoke.
     */
    public static final ContentMerger INSTANCE = new ContentMerger(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object[] items = new Object[2];
        SaverScope scope = (SaverScope) obj;
        TextFieldValue value = (TextFieldValue) obj2;
        items[0] = SaversKt.save(value.getAnnotatedString(), SaversKt.getAnnotatedStringSaver(), scope);
        items[1] = SaversKt.save(TextForwarders.box_impl(TextForwarders.getSelection_d9O1mEE(value)), SaversKt.getSaver(TextRange.Companion), scope);
        return CollectionsKt.listOf(items);
    }

    public ContentMerger(int arity) {
        super(arity);
    }
}
