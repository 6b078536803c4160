/*
 * Runs a wrapped Runnable and then notifies a CompletionCallback. The notification sits in a
 * finally block, so it fires whether the task returns or throws.
 */
package app.ui;

public class CompletingRunnable implements Runnable {

    public final Runnable runnable;
    public final CompletionCallback callback;

    public CompletingRunnable(Runnable runnable, CompletionCallback callback) {
        this.runnable = runnable;
        this.callback = callback;
    }

    public Object dispatch(int methodId, Object... a) { return dispatchCase(methodId, a); }

    @Override
    public void run() {
        dispatchCase(963653);
    }

    private Object dispatchCase(int mi, Object... a) {
        Object result = null;
        switch (mi % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465 -> {
                try {
                    runnable.run();
                } finally {
                    callback.onComplete();
                }
                return null;
            }
        }
        return result;
    }

}
