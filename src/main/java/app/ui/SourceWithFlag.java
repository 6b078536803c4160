package app.ui;

/**
 * Holds a source together with a boolean flag.
 *
 * @param <T> the item type of the source
 */
public final class SourceWithFlag<T> {
    public final EmissionSource<T> source;

    public final boolean flag;

    /**
     * @param source the held source
     * @param flag   the held flag
     */
    public SourceWithFlag(EmissionSource<T> source, boolean flag) {
        this.source = source;
        this.flag = flag;
    }
}
