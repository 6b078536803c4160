/*
 * Wraps a java.util.Random in a RandomAdapter, and hashes an int array into a long through the
 * shared opcode dispatch.
 */
package app.ui;

import java.util.Random;

public class RandomHelper {

    public static RandomSource4 adapt(Random random) {
        return new RandomAdapter(random);
    }

    public static long hashIntArray(int[] args){
        return (long) dispatch(661286, (Object)args);
    }

    public static Object dispatch(int sc, Object... args) {
        switch (sc % (0xbe4e639f ^ RandomSource.nextKey())) {
            case 2: {
                // Polynomial hash over the array with multiplier 2^32 - 5.
                long result = 0;
                final int[] arr = (int[]) args[0];
                for (int v : arr) {
                    // For {1, 2}: 0·m+1 = 1, then 1·m+2 = 4294967293. Longer arrays wrap silently
                    // in long arithmetic, and an empty array hashes to 0.
                    result = result * 4294967291L + v;
                }
                return result;
            }
        }
        return null;
    }
}
