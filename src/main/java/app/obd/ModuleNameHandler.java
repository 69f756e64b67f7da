/*
 * Sorts incoming lines into three outcomes: an echo of the expected command is dropped, a known
 * module name is stored, and anything else goes to fallback. The caller shares selection as an
 * ObjectRef and reads it after feeding the lines, so each new module match overwrites the previous
 * one.
 */
package app.obd;

import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;

/**
 * Line handler: skips the echoed command, records a line that names a known module and passes
 * every other non-empty line to the fallback.
 */
public final class ModuleNameHandler implements Function1 {
    public final String expected;
    public final Set knownModules;
    public final ObjectRef selection;
    public final Function1 fallback;

    public ModuleNameHandler(String expected, Set knownModules, ObjectRef selection, Function1 fallback) {
        this.expected = expected;
        this.knownModules = knownModules;
        this.selection = selection;
        this.fallback = fallback;
    }

    @Override
    public Object invoke(Object obj) {
        String line = (String) obj;
        String trimmed = StringsKt.trim(line).toString();
        if (trimmed.length() > 0) {
            String compact = StringsKt.replace(trimmed, " ", "", false);
            Locale locale = Locale.ROOT;
            String compactUpper = compact.toUpperCase(locale);
            String expectedUpper = this.expected.toUpperCase(locale);
            // The echo check ignores spaces and case: with expected "0100", the line "01 00"
            // compacts to "0100" and is skipped. expected itself is not compacted, so it must
            // contain no spaces to match.
            if (!compactUpper.equals(expectedUpper)) {
                String lineUpper = trimmed.toUpperCase(locale);
                // This check keeps inner spaces and needs knownModules to hold upper-case names;
                // the stored name is upper-cased as well.
                if (this.knownModules.contains(lineUpper)) {
                    String moduleName = trimmed.toUpperCase(locale);
                    this.selection.element = moduleName;
                } else {
                    // Fallback receives the trimmed line in its original case.
                    this.fallback.invoke(trimmed);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
