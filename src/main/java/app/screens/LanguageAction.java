package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A language row of the settings screen (kind 0 the row, 1 its radio button): both choose the language. */
public final class LanguageAction implements Function0 {
    public final DiagViewModel viewModel;
    public final String key;
    public final int kind;

    public LanguageAction(DiagViewModel viewModel, String key, int kind) {
        this.viewModel = viewModel;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.viewModel.setLanguage(this.key);
        return Unit.INSTANCE;
    }
}
