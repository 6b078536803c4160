/*
 * Builds PollingSource objects from five dependencies. get resolves each DependencyProvider at
 * call time and passes the values in a fixed order: scanner, choices, enabled flag, state query,
 * scheduler. The static newInstance takes already-resolved values and routes them through
 * dispatchCreate. Neither path caches, so each matching call constructs a new PollingSource, and a
 * non-matching selector gives null.
 */
package app.ui;

public final class ServiceFactory3 implements TypedSource
{
    public final DependencyProvider<BluetoothScanner> scanner;
    public final DependencyProvider<Observable4<Choice>> choices;
    public final DependencyProvider<Observable4<Boolean>> enabled;
    public final DependencyProvider<StateQuery> stateQuery;
    public final DependencyProvider<Scheduler2> scheduler;

    private Object dispatchGet(final int n, final Object... array) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            default:
                return null;
            case 2243:
                // Providers are resolved in argument order on every call, so each provider's get
                // runs once per PollingSource built.
                return new PollingSource(this.scanner.get(), this.choices.get(), this.enabled.get(), this.stateQuery.get(), this.scheduler.get());
        }
    }
    
    public ServiceFactory3(final DependencyProvider<BluetoothScanner> scanner, final DependencyProvider<Observable4<Choice>> choices, final DependencyProvider<Observable4<Boolean>> enabled, final DependencyProvider<StateQuery> stateQuery, final DependencyProvider<Scheduler2> scheduler) {
        this.scanner = scanner;
        this.choices = choices;
        this.enabled = enabled;
        this.stateQuery = stateQuery;
        this.scheduler = scheduler;
    }
    
    /**
     * The cast accepts null, so when dispatchCreate's selector does not match, null is returned
     * instead of an exception.
     */
    public static PollingSource newInstance(final BluetoothScanner bluetoothScanner, final Observable4<Choice> observable4, final Observable4<Boolean> observable2, final StateQuery stateQuery, final Scheduler2 scheduler2) {
        return (PollingSource)dispatchCreate(232676, bluetoothScanner, observable4, observable2, stateQuery, scheduler2);
    }

    @Override
    public Object get() {
        return this.dispatchGet(969677, new Object[0]);
    }
    
    /**
     * Static counterpart of dispatchGet, and the array must hold five values in constructor order.
     * A wrong scanner, state query or scheduler type fails with ClassCastException. The two
     * Observable4 casts are unchecked generics, so swapping choices and enabled is not caught
     * here.
     */
    public static Object dispatchCreate(final int n, final Object... array) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            default:
                return null;
            case 2:
                return new PollingSource((BluetoothScanner)array[0], (Observable4<Choice>)array[1], (Observable4<Boolean>)array[2], (StateQuery)array[3], (Scheduler2)array[4]);
        }
    }

    /**
     * Routes to the instance dispatcher only. dispatchCreate is reached through newInstance.
     */
    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.dispatchGet(n, array);
    }
}
