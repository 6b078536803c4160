/*
 * A Completable with a single shared instance. On subscription it passes EmptyDisposable.NEVER to
 * the observer's onSubscribe and makes no other call on that observer. Codes without a case here
 * fall through to Completable's dispatchAll.
 */
package app.ui;

public final class EmptyCompletable extends Completable {
    /**
     * The class has no fields, so this one instance can serve every subscriber.
     */
    public static final Completable INSTANCE = new EmptyCompletable();

    private Object dispatchSubscribe(int i, Object... objArr) {
        // The case is picked from a key computed at run time.
        int code = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 46:
                ((CompletableObserver) objArr[0]).onSubscribe(EmptyDisposable.NEVER);
                return null;
            default:
                return super.dispatchAll(code, objArr);
        }
    }

    @Override
    public Object dispatchAll(int i, Object... objArr) {
        return dispatchSubscribe(i, objArr);
    }

    @Override
    public void subscribeActual(CompletableObserver completableObserver) {
        dispatchSubscribe(649084, completableObserver);
    }
}
