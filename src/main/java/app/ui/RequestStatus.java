package app.ui;

/**
 * The state of one image request a coordinator tracks (the full and thumbnail requests of a pair):
 * running, paused or cleared, or complete with success or failure.
 */
public enum RequestStatus {
    RUNNING(false),
    PAUSED(false),
    CLEARED(false),
    SUCCESS(true),
    FAILED(true);

    private final boolean complete;

    RequestStatus(boolean complete) {
        this.complete = complete;
    }

    /** Whether the request has finished, with success or failure. */
    public boolean isComplete() {
        return complete;
    }
}
