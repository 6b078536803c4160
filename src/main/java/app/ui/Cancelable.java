package app.ui;

public interface Cancelable {

    /**
     * Cancels this task.
     */
    void cancel();

    /**
     * Determines if this task has been cancelled.
     *
     * @return {@code true} if the task has been cancelled. Otherwise, {@code false}.
     */
    boolean isCancelled();

    /**
	 * Runs the member selected by the given call code.
	 */
    Object dispatch(int code, java.lang.Object... args);
}
