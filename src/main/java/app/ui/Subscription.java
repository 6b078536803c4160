package app.ui;

/**
 * Lets a subscriber request items from its upstream or cancel it.
 */

public interface Subscription {
    /**
     * Requests up to {@code n} more items from the upstream.
     *
     * @param n number of items requested
     */
    void request(long n);

    /**
     * Asks the upstream to stop sending items.
     */
    void cancel();
	
	
	
	
	Object dispatchCall(int _methodHash, Object... _args);
	
}
