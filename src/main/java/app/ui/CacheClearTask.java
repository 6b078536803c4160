package app.ui;

/**
 * Utility class to clear a cache.
 */
public class CacheClearTask implements Task2 {

    private Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ DispatchKey.get())) {
            // This drops the owner's cached value. A null owner throws NullPointerException.
            case 8465:
                owner.cache.set(null);
                return null;
            default:
                return null;
        }
    }

    public final SharedSingleCache owner;

    /**
     * @param owner Single shared cache shared to be cleared.
     */
    public CacheClearTask(SharedSingleCache owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        dispatch(1000391);
    }

    @Override
    public Object dispatchEntry(int code, Object... args) {
        return dispatch(code, args);
    }
}
