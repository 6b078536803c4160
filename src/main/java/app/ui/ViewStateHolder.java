/*
 * Holder that pairs enabled and visible flags with a CacheDelegate options value; all three are
 * final and set once in the constructor.
 */
package app.ui;

public class ViewStateHolder {
    public final CacheDelegate options;
    public final boolean enabled;
    public final boolean visible;

    public ViewStateHolder(boolean enabled, boolean visible, CacheDelegate options) {
        this.enabled = enabled;
        this.visible = visible;
        this.options = options;
    }
}
