package com.fendaria.sdkutils.reflect;

/**
 * Throws the given throwable on, undeclared, from the caller's method.
 */
public final class Platform {

    private Platform() {
    }

    public static void rethrow(Throwable thrown) {
        Platform.<RuntimeException>throwUnchecked(thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
