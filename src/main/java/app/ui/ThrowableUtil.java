/*
 * Rethrows an OutOfMemoryError through ExceptionHelper.propagate and lets every other throwable
 * pass; throwIfFatal reaches this through dispatchFatal, which returns null when nothing is
 * thrown.
 */
package app.ui;

import org.apiguardian.api.API;

@API(since = "1.7", status = API.Status.INTERNAL)
public final class ThrowableUtil {
    public static void throwIfFatal(Throwable t) {
        dispatchFatal(930698, 
        t);
    }

    public static Object dispatchFatal(int code, Object... param) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 2: {
            Throwable throwable = (Throwable) param[0];

                        if (throwable instanceof OutOfMemoryError) {
                                throw ExceptionHelper.propagate(throwable);
                        }

            break;
        }}
        return null;
    }
}
