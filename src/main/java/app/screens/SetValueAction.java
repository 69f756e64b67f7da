/*
 * Click callback that writes a captured string into a Compose MutableState. SniffCardContent
 * builds one for each preset row and each radio button and keeps it in a remembered slot, so later
 * compositions reuse it until the preset name changes.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetValueAction implements Function0 {
  public final int mode;
  public final String value;
  public final androidx.compose.runtime.MutableState state;
  public SetValueAction(String value, androidx.compose.runtime.MutableState state, int mode) {
      this.mode = mode;
      this.value = value;
      this.state = state;
  }

  @Override
  public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      String value = this.value;
      androidx.compose.runtime.MutableState state = this.state;
      // In either mode, the captured value is stored into the state and Unit is returned.
      switch (mode) {
          case 0:
              {
                  state.setValue(value);
                  return unit;
              }
          default:
              {
                  state.setValue(value);
                  return unit;
              }
      }
  }
}
