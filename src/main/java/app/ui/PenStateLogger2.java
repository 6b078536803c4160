/*
 * A Runnable that reads the active indicator and active id from a captured Dispatchable8 each time
 * it runs. It turns both into strings and then drops them, so the run has no visible effect beyond
 * calling the two getters.
 */
package app.ui;

public final class PenStateLogger2 implements Runnable {
    public final Dispatchable8 penState;

    public PenStateLogger2(Dispatchable8 penState) {
        this.penState = penState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        dispatchPrivate(351353);
    }

    private Object dispatchPrivate(int code, Object... vargs) {
        switch (code % (TransferEngine.nextInt3() ^ 0xbe4e639f)) {
            case 0x2111:
                    {
                        Dispatchable8 penState = this.penState;
                        // Both getters are still called, so any side effect they have happens on
                        // every run even though the strings are discarded.
                        String.valueOf(penState.getActiveIndicator());
                        String.valueOf(penState.getActiveId());
                    }
                    return null;
            default:
                return null;
        }
    }


    public Object dispatch(int code, Object... vargs) {
        return dispatchPrivate(code, vargs);
    }
}
