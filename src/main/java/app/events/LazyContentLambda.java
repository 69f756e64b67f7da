package app.events;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * LazyColumn content: kind 1 hands the list scope to the screen's content block.
 */
public final class LazyContentLambda implements Function1 {
    public final int kind;
    public final Function1 content;

    public LazyContentLambda(int kind, Function1 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        this.content.invoke(scope);
        return Unit.INSTANCE;
    }
}
