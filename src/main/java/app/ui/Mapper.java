/*
 * Maps a source value to a target value, plus numeric-id dispatch.
 */
package app.ui;

public interface Mapper<S,T> {
    T apply (S source);

    Object dispatchEntry(int id, Object... args);
}
