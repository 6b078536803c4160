/*
 * Runnable task over a DelegatingBufferedReader; run sends a fixed tag to dispatch, whose only
 * matching case drains the reader through DelegatingBufferedReader.drain.
 */
package app.ui;

public final class TaskRunner2 implements Task3 {
    public final DelegatingBufferedReader target;

    public TaskRunner2(DelegatingBufferedReader target) {
        this.target = target;
    }

    @Override
    public final void run() {
        // This tag drains the reader only when its remainder under the runtime divisor is 8465;
        // any other remainder makes run do nothing.
        dispatch(608519);
    }

    // The tag is reduced modulo a runtime key before selecting the branch.
    private Object dispatch(int tag, Object... args) {
        switch (tag % (0xbe4e639f ^ app.ui.RandomSource.nextInt3())) {
            case 8465:
                DelegatingBufferedReader.drain(this.target);
                return null;

            default:
                return null;
        }
    }

    @Override
    public Object invoke(int tag, Object... args) {
        return this.dispatch(tag, args);
    }
}
