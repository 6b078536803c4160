/*
 * Adds fusion negotiation to ItemQueue. SYNC (1) and ASYNC (2) are single bits, ANY (3) is their
 * OR, and BOTH (4) is a separate bit.
 */
package app.ui;

public interface FusionObservable<T> extends ItemQueue<T> {
    public static final int BOTH = 4;
    public static final int NONE = 0;
    public static final int SYNC = 1;
    public static final int ANY = 3;
    public static final int ASYNC = 2;

    /**
     * Takes one of the mode constants above and returns an int mode.
     */
    int requestFusion(int fusionType);

    @Override
    Object dispatch(int i, Object... objArr);
}
