/*
 * Combines two scored items into one CrossoverResult, beside a seed-based dispatch entry.
 */
package app.ui;

public interface ValueZipper
{
    Object dispatch(int seed, Object... args);

    CrossoverResult zip(ScoredItem left, ScoredItem right);
}
