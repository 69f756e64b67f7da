package app.screens;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A lazy list's item key: the key selector applied to the item at the given index. */
public final class ItemKeyLambda implements Function1 {
    public final Function1 keySelector;
    public final List items;

    public ItemKeyLambda(Function1 keySelector, List items) {
        this.keySelector = keySelector;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.keySelector.invoke(this.items.get(((Number) index).intValue()));
    }
}
