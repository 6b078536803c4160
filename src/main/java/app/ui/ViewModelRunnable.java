/*
 * Flushes a held WrappingOutputStream when run as a task. run passes a selector to
 * dispatchInternal, whose one working case calls the static WrappingOutputStream.flush with the
 * owner.
 */
package app.ui;

public final class ViewModelRunnable implements RunnableTask {
    /**
     * This is the stream handed to flush; it is set once in the constructor.
     */
    public final WrappingOutputStream owner;

    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465:
                WrappingOutputStream.flush(this.owner);
                return null;
            default:
                return null;
        }
    }

    public ViewModelRunnable(WrappingOutputStream wrappingOutputStream) {
        this.owner = wrappingOutputStream;
    }

    @Override
    public final void run() {
        dispatchInternal(228893, new Object[0]);
    }

    @Override
    public Object dispatchEntry(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
