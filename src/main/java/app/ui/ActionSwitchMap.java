package app.ui;

/** Maps {@link FailureAction} constants to the case indices used when switching over them. */
public class ActionSwitchMap {
  public static final int[] $SwitchMap$app$ui$FailureAction = new int[FailureAction.values().length];

  static {
    try {
      $SwitchMap$app$ui$FailureAction[FailureAction.RETRY.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$ui$FailureAction[FailureAction.SKIP.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$ui$FailureAction[FailureAction.STOP.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
