/*
 * Provider that builds a new ThreadedTaskRunner on each get. get forwards to dispatchInternal,
 * whose only case pulls a Scheduler2 from the stored provider and passes it to the runner's
 * constructor, so every call performs a fresh scheduler lookup.
 */
package app.ui;

public final class ProviderWrapper4 implements Dispatchable2 {
    public final Provider3<Scheduler2> schedulerFactoryProvider;

    public ProviderWrapper4(Provider3<Scheduler2> schedulerFactoryProvider2) {
        this.schedulerFactoryProvider = schedulerFactoryProvider2;
    }

    private Object dispatchInternal(int i, Object... parms) {
        switch (i % (0xbe4e639f ^ KeySource.value())) {
            case 2243: {
                return new ThreadedTaskRunner(this.schedulerFactoryProvider.get());
            }
            default:
                return null;
        }
    }


    @Override
    public Object get() {
        return dispatchInternal(932939);
    }

    @Override
    public Object dispatch(int i, Object... parms) {
        return dispatchInternal(i, parms);
    }
}
