package com.fendaria.sdkutils.reflect;

/**
 * Throws the given throwable on, undeclared, from the caller's method.
 */
public final class ClassNotFoundHandler {

    private ClassNotFoundHandler() {
    }

    public static void handle(ClassNotFoundException thrown) {
        ClassNotFoundHandler.<RuntimeException>throwUnchecked(thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
