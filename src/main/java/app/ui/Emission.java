/*
 * Pairs a drain state with a flag recording whether emission has finished.
 */
package app.ui;

public final class Emission<T> {
    public final DrainState<T> drainState;
    public final boolean done;

    public Emission(DrainState<T> drainState, boolean z) {
        this.drainState = drainState;
        this.done = z;
    }
}
