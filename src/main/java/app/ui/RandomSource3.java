/*
 * Deprecated interface that declares random-value operations: ints, longs and doubles from given
 * arguments, Gaussian values, int arrays, picking items from a collection, and hex or index string
 * formatting. It defines no behavior of its own.
 */
package app.ui;

import java.util.Collection;

@Deprecated
public interface RandomSource3 {
    String formatHex(int i);

    String formatIndex(int i);

    double nextDouble(double d);

    double nextDoubleBetween(double d, double d2, boolean z);

    double nextGaussian(double d, double d2);

    int nextInt(int i, int i2);

    int[] nextIntArray(int i, int i2);

    int nextIntBetween(int i, int i2);

    long nextLong(long j, long j2);

    long nextLongBetween(long j, long j2);

    long nextLongFor(double d);

    Object[] pickItems(Collection<?> collection, int i);

    double scaleDouble(double d, double d2);
}
