package app.textedit;

import app.state.SaveScope;
import app.text.Savers;
import app.text.TextRange;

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
        SaveScope scope = (SaveScope) obj;
        EditorValue value = (EditorValue) obj2;
        items[0] = Savers.save(value.text, Savers.textSaver, scope);
        items[1] = Savers.save(new TextRange(value.selection), Savers.rangeSaver, scope);
        return CollectionsKt.listOf(items);
    }

    public ContentMerger(int arity) {
        super(arity);
    }
}
