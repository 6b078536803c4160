/*
 * Two-argument function interface whose asBiFunction adapter routes calls through Unchecked.apply
 * and whose andThen passes the result into a following FlowStage.
 */
package app.ui;

import java.util.Objects;
import java.util.function.BiFunction;

public interface BiTransform<T, U, R> {
   R apply(T first, U second);

   default BiFunction<T, U, R> asBiFunction() {
      return (first, second) -> {
         return Unchecked.apply(this, first, second);
      };
   }

   default <V> BiTransform<T, U, V> andThen(FlowStage<? super R, ? extends V> afterFn) {
      // A null stage fails here, not on the first call.
      Objects.requireNonNull(afterFn);
      return new ChainedBiFunction(this, afterFn);
   }

   Object dispatch(int id, Object... args);
}
