package app.ui;

/**
 * What a retrying subscriber does when its mapper or predicate fails on a value, as its retry
 * handler answers: RETRY the same value, SKIP it, STOP the sequence (cancel and complete), or
 * ERROR (cancel and signal the failure; the subscribers' switches handle it in their default
 * branch).
 */
public enum RetryAction {
    STOP,
    ERROR,
    SKIP,
    RETRY
}
