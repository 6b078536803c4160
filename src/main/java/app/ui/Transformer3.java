/*
 * Maps one ScoredItem to another, and exposes a dispatch method that takes an integer code and
 * arguments.
 */
package app.ui;

public interface Transformer3 {
    ScoredItem transform(ScoredItem value);

    Object dispatch(int code, Object... args);
}
