package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

import java.util.List;

public final class TempoPenListFilter implements ItemPredicate {
  @Override
  public final boolean test(Object obj) {
    return TempoSmartPen.matchesList((List) obj);
  }

  // Selector entry point; the selector is reduced modulo a runtime key.
  @Override
  public Object dispatch(int selector, Object... args) {
    switch (selector % (0xbe4e639f ^ DispatchKey.get())) {
      case 9498:
        return test(args[0]);
      default:
        return null;
    }
  }
}
