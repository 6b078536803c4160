/*
 * Holds a PriorityTaskQueue and, while constructing, starts a thread running PollingRunnable over
 * this runner and the injected scheduler. transform wraps each ResultSource2 with this runner in
 * an InsulinSubscriber and returns what ComposeScreens.launch builds from it.
 */
package app.ui;

import androidx.annotation.RestrictTo;

import bleshadow.javax.inject.Inject;
import bleshadow.javax.inject.Named;

public class ThreadedTaskRunner implements Transformer2 {
    public final PriorityTaskQueue holder = new PriorityTaskQueue();

    @Inject
    public ThreadedTaskRunner(@Named("") @MarkerAnnotation Scheduler2 scheduler) {
        // The thread starts before the constructor returns, but holder is already set because
        // field initializers run before the constructor body.
        new Thread(new PollingRunnable(this, scheduler)).start();
    }

    // The opcode selects the branch after reduction by a runtime key.
    private Object handle(int op, Object... args) {
        switch (op % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 11479:
                ResultSource2 source = (ResultSource2) args[0];
                return ComposeScreens.launch(new InsulinSubscriber(this, source));
            default:
                break;
        }
        return null;
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public <T> Single<T> transform(ResultSource2<T> source) {
        return (Single) handle(880945, source);
    }

    @Override
    public Object dispatch(int op, Object... args) { return handle(op, args); }
}
