/*
 * Internal result type that is mapped either to a success value built from one string or to a
 * failure value built from two strings. mapTwo calls map with the supplier wrapped in
 * ThrowingFunction and passes the failure mapper through unchanged.
 */
package app.ui;

import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apiguardian.api.API;

@API(
   since = "1.11",
   status = API.Status.INTERNAL
)
public interface ResultMapper9 {
   <T> T map(Function<String, ? extends T> successMapper, BiFunction<String, String, ? extends T> failureMapper);

   default <T> T mapTwo(Supplier<? extends RuntimeException> successMapper, BiFunction<String, String, ? extends T> failureMapper) {
      return (T) this.map(new ThrowingFunction(successMapper), failureMapper);
   }

   Object dispatch(int code, Object... args);

   static Object lambdaMapTwo(Supplier supplier, String value) {
      // Never returns normally: the supplier's result is cast and thrown, so a
      // non-RuntimeException result raises ClassCastException and a null result raises
      // NullPointerException.
      throw (RuntimeException) supplier.get();
   }

   static Object throwSupplied(Supplier supplier, String s) {
      throw (RuntimeException) supplier.get();
   }
}
