/*
 * Runnable that makes a login activity load its web page. run passes a fixed code to dispatchRun.
 * That method switches on it modulo a constant XORed with RandomSource.nextInt3() and, in the
 * matching case, calls the activity's static access$loadWebPage with the stored owner.
 */
package app.ui;

public final class WebPageLoadTask implements Runnable {
    public final GcsLoginActivity owner;

    public WebPageLoadTask(GcsLoginActivity owner) {
        this.owner = owner;
    }

    private Object dispatchRun(int i, Object... rest) {
        int typeId = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (typeId) {
            case 8465:
                // The activity is held strongly until this task is dropped, so it stays reachable
                // while the task is queued.
                GcsLoginActivity.access$loadWebPage(owner);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatchRun(302369, new Object[0]);
    }

    public Object dispatch(int i, Object... rest) {
        return dispatchRun(i, rest);
    }
}
