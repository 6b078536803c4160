/*
 * Wraps a ReactiveObserver so that running the task signals completion to it; the observer is
 * fixed at construction and exposed through a public field.
 */
package app.ui;

public final class CompleteRunnable<T> implements Task2 {

    public final ReactiveObserver<T> subscriber;

    public CompleteRunnable(ReactiveObserver<T> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void run() {
        execute(375845);
        return;
    }

    public Object dispatch(int id, Object... args) {
        return execute(id, args);
    }

    private Object execute(int id, Object... args) {
        Object result = null;
        // Only a reduced id of 8465 completes the subscriber; any other remainder leaves it
        // untouched and returns null.
        switch (id % (0xbe4e639f ^ RandomSource . nextInt3())) {
            case 8465 /* 8465 */:
                subscriber.onComplete();
                break;
        }
        return result;

    }
}
