package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The glucose tab's scroll-offset handler while no warm-up scroll handling runs: it does nothing. */
public final class GlucoseScreenUnitFunction implements Function1<Integer, Unit> {

  public Object invokeDispatch(int code, Object... args) {
    switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5815: {
        // The fragment's no-op handler (.2's onViewCreated$lambda$22$lambda$21) ignores the offset
        return Unit.INSTANCE;
      }
      default:
        return null;
    }
  }

  @Override
  public final Unit invoke(Integer p1) {
    invokeDispatch(324211, p1);
    return Unit.INSTANCE;
  }
}
