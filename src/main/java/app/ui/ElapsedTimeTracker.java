package app.ui;

/**
 * Measures the time elapsed since creation.
 *
 */
public class ElapsedTimeTracker {
    /** Provider for the current time. */
    public final TimeProvider timeProvider;
    /** Start time. */
    public final long startTime;

    /**
     * Create a tracker that starts at the provider's current time.
     */
    public ElapsedTimeTracker(TimeProvider timeProvider) {
        this.timeProvider = timeProvider;
        this.startTime    = timeProvider.now();
    }

    /**
     * Calculates the time elapsed since this object was created.
     *
     * @return time elapsed since creation
     */
    public int getElapsedTime() {
        return Long.valueOf(timeProvider.now() - startTime).intValue();
    }
	
	
	
	public Object dispatchCall(int _methodHash, Object... _args) {
		switch (_methodHash % (0xbe4e639f ^ RandomSource.getFlagValue())) {
			case 1: 	// getElapsedTime
				return Long.valueOf(timeProvider.now() - startTime).intValue();
			default:
				break;
		}
		return null;
	}
	
}
