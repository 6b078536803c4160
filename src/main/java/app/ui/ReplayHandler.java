/*
 * Declares replay, append and code-based dispatch operations over Vector-typed series.
 */
package app.ui;

public interface ReplayHandler<T extends Vector<T>> {
   void replayTo(SeriesAccessor<T> accessor, boolean flag);

   void append(MultiArray<T> target, T value);

   Object dispatch(int code, Object... args);
}
