/*
 * Turns an int id into a thrown CountLimitException. throwError and dispatch both reach
 * handleError, whose matching branch boxes the id and throws, so that path never returns normally.
 */
package app.ui;

public final class ErrorThrower3 implements Dispatchable16 {
    private Object handleError(int _ks, final Object... args) {
        switch (_ks % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11711: {
                int id = (int) args[0];
                throw new CountLimitException(Integer.valueOf(id));
            }
        }
        // Only a key whose remainder matches no branch reaches this null return.
        return null;
    }

    @Override
    public Object dispatch(int _ks, final Object... args) {
        return handleError(_ks, args);
    }

    @Override
    public void throwError(int id) {
        handleError(1052621, id);
    }
}
