/*
 * On call(), wraps the service list read from the mapper's delegate context in a new
 * GattServiceLookup; unmatched keys return null.
 */
package app.ui;

import java.util.concurrent.Callable;

public class ServicesCallable2 implements Callable {
    public final ObservableMapper2 mapper;

    public ServicesCallable2(ObservableMapper2 mapper) {
        super();
        this.mapper = mapper;
    }

    private Object invokeCase(int caseId, Object... args) {
        switch ((caseId % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 970:
                // The chain is read each time call runs, so a null delegate or context throws
                // NullPointerException at that point.
                return new GattServiceLookup(this.mapper.delegate.context.getServices());
            default:
                return null;
        }
    }

    public Object invoke(int caseId, Object... args) {
        return invokeCase(caseId, args);
    }

    @Override
    public Object call() {
        return invokeCase(429580);
    }
}
