/*
 * A callback for failures with shared instances: an empty handler, a logger and a rethrower, plus
 * CONSUMER_LOG.
 */
package app.ui;

public interface Subscriber {
    Subscriber EMPTY = new EmptyErrorHandler();

    Subscriber LOGGER = new ErrorLogger();

    Subscriber RETHROWER = new ErrorRethrower();

    void onFailure(Throwable throwable);

    // alias of LOGGER
    Subscriber CONSUMER_LOG = Subscriber.LOGGER;
    Object dispatch(int id,
                    Object... args);
}
