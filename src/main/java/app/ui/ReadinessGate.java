/*
 * Contract for readiness, staleness and enabled checks on a SubscriptionHandle, plus a coded
 * invoke.
 */
package app.ui;

public interface ReadinessGate {
    Object invoke(int op, Object... args);

    boolean isReady(SubscriptionHandle handle);

    boolean isStale(SubscriptionHandle handle);

    boolean isEnabled(SubscriptionHandle handle);
}
