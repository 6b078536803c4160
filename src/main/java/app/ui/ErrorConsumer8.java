/*
 * Consumer that forwards each Throwable it receives to DeviceConnection.handleError and keeps no
 * state.
 */
package app.ui;

public final class ErrorConsumer8 implements Consumer2 {
    private Object dispatch(int i, Object... objArr) {
        int nextInt3 = RandomSource.nextInt3();
        switch (i % (0xbe4e639f ^ nextInt3)) {
            case 420:
                // The argument is cast to Throwable, so any other object type fails here with
                // ClassCastException.
                DeviceConnection.handleError((Throwable) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void accept(Object obj) {
        dispatch(575982, obj);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
