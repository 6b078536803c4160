/*
 * When run, calls DelegatingBufferedReader.close2 on the reader given at construction, so the call
 * happens on whichever thread executes this runnable. A code that matches no case does nothing and
 * returns null.
 */
package app.ui;

@SuppressWarnings("ALL")
public final class TaskRunnable implements DispatchingRunnable {
    public final DelegatingBufferedReader reader;

    private Object dispatchInternal(int internalType, Object... args) {
        switch (internalType % (0xbe4e639f ^ RandomSource.key())) {
            case 8465 :
                DelegatingBufferedReader.close2(this.reader);
                return null;
            default:
                return null;
        }
    }

    public TaskRunnable(DelegatingBufferedReader reader) {
        this.reader = reader;
    }

    @Override
    public final void run() {
        dispatchInternal(449321);
    }

    @Override
    public Object dispatch(int internalType, Object... args) {
        return dispatchInternal( internalType,  args );
    }

}
