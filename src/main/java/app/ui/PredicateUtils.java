package app.ui;

import java.util.function.Function;
import java.util.function.Predicate;

import org.apiguardian.api.API;

/**
 * Helpers for building predicates that test the result of a function applied to the input.
 */
@API(since = "1.0", status = API.Status.INTERNAL)
public final class PredicateUtils {
  /**
   * Tests {@code predicate} using the result of {@link Function#apply(Object)}.
   *
   * @param predicate a predicate to be applied to a function result.
   * @param function a function to generate a result to be tested.
   * @param predicated parameter to be tested after application of {@code function}.
   * @return true if {@link Function#apply(Object)} invocation result of the {@link Predicate} passes.
   */
  public static boolean testComposed(
      final Predicate predicate, final Function function, final Object predicated) {
    return predicate.test(function.apply(predicated));
  }

  public static boolean testComposedLambda(
          final Predicate predicate, final Function function, final Object predicated) {
    return predicate.test(function.apply(predicated));
  }

  public static <T, V> Predicate<T> where(
      final Function<T, V> function, final Predicate<? super V> predicate) {
    final short key1 = (short) (SeedSource.nextInt() ^ 0x55df);
    final int seed1 = SeedSource.nextInt();
    Checks.requireNonNull(function,
        StringDecoder15.decode("", key1, (short) (seed1 ^ 0x60d9)));
    final int seed2 = SeedSource.nextInt();
    Checks.requireNonNull(predicate,
        CountryOfResidenceScreen.decode("",
            (short) (seed2 ^ 0x7b35), (short) (SeedSource.nextInt() ^ 0x69d5)));
    return new MappedPredicate(predicate, function);
  }
}
