package app.ui;

import org.apiguardian.api.API;

@API(since = "1.7", status = API.Status.DEPRECATED)
@Deprecated
public final class RxErrors {
    @Deprecated
    public static void reportError(Throwable exception) {
        dispatch(97970, exception);
    }

    public static Object dispatch(int op, Object... args) {
        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                ThrowableUtil.throwIfFatal((Throwable) args[0]);
                return null;
            default:
                return null;
        }
    }
}
