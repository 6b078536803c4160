/*
 * Throws any throwable, including checked ones, from methods that don't declare it, and does so
 * without wrapping.
 */
package com.fendaria.sdkutils.reflect;

public class SneakyThrower {
    @SuppressWarnings("unchecked")
    public static void throwUnchecked(Throwable t) {
        throwAny(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwAny(Throwable t) throws T {
        // With T unconstrained, the compiler infers RuntimeException at the call, and the erased
        // cast does nothing at run time.
        throw (T) t;
    }

}
