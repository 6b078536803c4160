/*
 * Deprecated callback that tests two values at a given index for a match.
 */
package app.ui;

@Deprecated
public interface PairEqualityChecker<PAIR> {
   boolean matches(int index, PAIR first, PAIR second);

   Object invoke(int selector, Object... args);
}
