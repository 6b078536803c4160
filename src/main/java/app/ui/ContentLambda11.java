/*
 * Recomposition callback for ContentScreen. It keeps the two click callbacks and both change-flag
 * words, and when called with a Composer it runs ContentScreen again with them. It returns Unit,
 * or null when the selector reaches no case.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda11 implements Function2 {
  public final Function0 onMoreInfoClick;

  public final Function0 onPenPair;

  /**
   * On every rerun this value is ORed with 1 and passed through
   * RecomposeScopeImplKt.updateChangedFlags. changed1 is passed on unchanged.
   */
  public final int changed;

  public final int changed1;

  public ContentLambda11(Function0 onMoreInfoClick, Function0 onPenPair, int changed, int changed1) {
    this.onMoreInfoClick = onMoreInfoClick;
    this.onPenPair = onPenPair;
    this.changed = changed;
    this.changed1 = changed1;
  }

  private Object dispatchInvoke(int i, Object... args) {
    switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 5816:
        // args[1] is unboxed, but its value is thrown away; the stored flags are used instead.
        Composer composer = (Composer) args[0];
        ((Integer) args[1]).intValue();
        // re-invokes the composable with the captured arguments on recomposition
        ContentScreenKt.ContentScreen(onMoreInfoClick, onPenPair, composer,
            RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
    return null;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return dispatchInvoke(446672, p1, p2);
  }

  public Object dispatch(int i, Object... args) {
    return dispatchInvoke(i, args);
  }
}
