package app.ui;

import java.util.Arrays;

public abstract class HashUtil {

    /**
     * Returns 31 * Arrays.hashCode(objArr) + cls.hashCode() with int wrap-around. For example,
     * array hash 1 and class hash 5 give 36.
     */
    public static int combineHash(Class<?> cls, Object[] objArr) {
        int hashCode = Arrays.hashCode(objArr) * 31;
        int hashCode2 = cls.hashCode();
        // adds the class hash bit by bit, carrying until nothing is left
        do {
            int sum = hashCode ^ hashCode2;
            hashCode2 = (hashCode & hashCode2) << 1;
            hashCode = sum;
        } while (hashCode2 != 0);
        return hashCode;
    }
}
