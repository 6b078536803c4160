/*
 * Maps a throwable to whatever DeviceConnection.fromError returns. apply forwards through
 * dispatch, and dispatchCore picks the case from op modulo a divisor derived from CheckValueA.
 */
package app.ui;

public final class ThrowableMapper implements Mapper2 {

    private Object dispatchCore(int op, Object... args) {
        Object result = null;

        switch (op % (0xbe4e639f ^ CheckValueA.getDynamicKeyA())) {
            case 708: {
                Object throwable = args[0];
                {
                    return DeviceConnection.fromError((Throwable) throwable);
                }
            }
        }
        // Ops that match no case map to null.
        return result;
    }

    @Override
    public final Object apply(Object throwable) {
        return dispatch(735468, throwable);
    }

    @Override
    public Object dispatch(int opId, Object... args) {
        return dispatchCore(opId, args);
    }
}
