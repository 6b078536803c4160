package app.ui;

public interface Dispatchable15 {
    public static final int INVALID_STATE = -1;
    public static final int STATE_IDLE = 0;
    /**
     * IDLE, ACTIVE, PAUSED and DONE each have a distinct value, so comparisons can distinguish them.
     */
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_DONE = 3;
    public static final int DEFAULT_FLAGS = 0x20;

    public void setState(int state);

    public Object dispatch(int key, Object ... args);

    public int currentState();
}
