/*
 * Serves as a shared singleton whose call and subscription paths do almost nothing. switchOn takes
 * the remainder of each key against a value from RandomSource.nextInt3(): remainder 57 completes
 * the observer passed as its argument, 970 does nothing and returns null, and any other remainder
 * goes to the superclass dispatch.
 */
package app.ui;

public final class EmptyCallable extends ActionConfig<Object> implements TaskCallable<Object> {
    public static final EmptyCallable INSTANCE = new EmptyCallable();

    private Object switchOn(int dispatchKey, Object... args) {
        int reducedKey = dispatchKey % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reducedKey) {
            case 57:
                ResultObserver10 observer = (ResultObserver10) args[0];
                EmptyDisposable.complete(observer);
                break;
            case 970:
                break;
            default:
                // Passes the reduced key, not the original one, on to ActionConfig's dispatch.
                return super.dispatch(reducedKey, args);
        }
        return null;
    }

    @Override
    public Object call() {
        return this.switchOn(270382);
    }

    @Override
    public Object dispatch(int dispatchKey, Object... args) {
        return this.switchOn(dispatchKey, args);
    }

    @Override
    public void subscribeActual(ResultObserver10<? super Object> observer) {
        this.switchOn(710325, observer);
    }
}
