package app.ui;

import java.util.function.Supplier;

/**
 * A value source that can also be handed out as a {@link Supplier}.
 * @param <Y> the type of the supplied value
 */
public interface Dispatchable11<Y> {
  /**
   * Runs the member selected by {@code code} with the given arguments.
   * @param code selects the member to run
   * @param args the arguments of that member
   * @return the member's result, or null if it has none
   */
  Object dispatch(int code, Object ... args);

  default Supplier<Y> asSupplier() {
    return () -> Unchecked.get(this);
  }

  /**
   * Returns the supplied value.
   * @return the supplied value
   */
  Y get();
}
