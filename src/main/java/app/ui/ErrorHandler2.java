/*
 * Raises errors as CountedNumber exceptions. throwError boxes its integer code and sends it
 * through a selector-switched method whose matching case throws. If the selector matches no case,
 * the method returns null and throwError returns normally.
 */
package app.ui;

public class ErrorHandler2 implements ErrorHandler {

    public ErrorHandler2() {
    }

    public ErrorHandler2(ErrorHandlerConfig errorHandlerConfig) {
        this();
    }

    private Object invoke$arity3(int seed, Object... args) {
        switch (seed % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11711:
                int error = (Integer) args[0];
                throw new CountedNumber(error);
            default:
                return null;
        }
    }

    @Override
    public Object invoke$arity2(int i, Object... objArr) {
        return invoke$arity3(i, objArr);
    }

    @Override
    public void throwError(int i) {
        invoke$arity3(1028129, i);
    }
}
