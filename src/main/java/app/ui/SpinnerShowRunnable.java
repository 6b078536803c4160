/*
 * A Runnable that calls showSpinner on the GcsLoginActivity it was built with. run routes through
 * dispatchInternal, so an id matching no case makes it do nothing.
 */
package app.ui;

public final class SpinnerShowRunnable implements Runnable {

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465: {
                owner.showSpinner();
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    public final GcsLoginActivity owner;

    public SpinnerShowRunnable(GcsLoginActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        dispatchInternal(204401);
    }

}
