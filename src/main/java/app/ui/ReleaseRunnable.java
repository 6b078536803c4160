/*
 * Task that calls release on its Releasable when run. It also keeps the GattConnectionObservable
 * passed at construction.
 */
package app.ui;

public class ReleaseRunnable implements Task2 {
    public final Releasable releasable;
    public final GattConnectionObservable gattConnectionObservable;

    public ReleaseRunnable(GattConnectionObservable observable, Releasable releasable) {
        this.gattConnectionObservable = observable;
        this.releasable = releasable;
    }

    @Override
    public void run() {
        this.releasable.release();
    }

    // Routes a call by its numeric id
    @Override
    public Object dispatch(int id, Object... args) {
        // The id whose remainder is 8465 releases exactly as run does and returns null. Any other
        // id returns null without releasing.
        switch (id % (0xbe4e639f ^ DispatchKey.value())) {
            case 8465:
                this.releasable.release();
                return null;
            default:
                return null;
        }
    }
}
