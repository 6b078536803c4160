package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for a Compose function. When invoked with a Composer and an Integer, it calls
 * MessengerReplier.update with the composer and flags derived from the captured $changed, then
 * returns Unit.
 */
public final class UpdateChangedFlagsLambda implements Function2 {
  @Override
  public final Object invoke(Object p0, Object p1) {
    return (Object) this.dispatchImpl(201752, p0, p1);
  }

  /**
   * Captured once and reused on every invocation.
   */
  public final int $changed;

  public UpdateChangedFlagsLambda(int $changed) {
    this.$changed = $changed;
  }

  public Object dispatch(int _op, Object... _args) {
    return dispatchImpl(_op, _args);
  }

  private Object dispatchImpl(int _op, Object... _args) {
    // The divisor comes from RandomSource.nextInt3(), so the case matched depends on it; other
    // remainders return null, not Unit.
    switch (_op % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5816: {
        final Object _arg0 = (Object) _args[0];
        final Object _arg1 = (Object) _args[1];
        final int changed = this.$changed;
        final Composer composer = (Composer) _arg0;
        ((Integer) _arg1).intValue();

        // OR-ing 1 sets the lowest bit before updateChangedFlags adjusts the value, e.g. a
        // $changed of 6 becomes 7.
        MessengerReplier.update(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      }
      default:
        return null;
    }
  }
}
