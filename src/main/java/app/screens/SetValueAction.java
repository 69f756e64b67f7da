package app.screens;

/**
 * Instances are created with mode 0 for a row click and mode 1 for a radio click, and every mode
 * does the same thing.
 */
public final class SetValueAction implements q2.a_2 {
  public final int mode;
  public final String value;
  public final K.c0_2 state;
  public SetValueAction(String value, K.c0_2 state, int mode) {
      this.mode = mode;
      this.value = value;
      this.state = state;
  }

  @Override
  public final Object a() {
      // Whichever mode was given, the value is written into state and the unit value is returned.
      e2.n_2 unit = e2.n_2.a;
      String value = this.value;
      K.c0_2 state = this.state;
      switch (mode) {
          case 0:
              {
                  Object nullValue = FreezeFrame.nullValue;
                  state.setValue(value);
                  return unit;
              }
          default:
              {
                  Object nullValue = FreezeFrame.nullValue;
                  state.setValue(value);
                  return unit;
              }
      }
  }
}
