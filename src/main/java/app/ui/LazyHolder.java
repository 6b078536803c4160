/*
 * Holds one ViewModelState and hands it out on takeState, leaving a fresh empty one behind.
 */
package app.ui;

public class LazyHolder {
    public ViewModelState holder = new ViewModelState();

    public ViewModelState takeState() {
        return (ViewModelState) dispatchReplace(330643);
    }

    // Routes each call by its obfuscated call code
    private Object dispatchReplace(int i, Object... args) {
        ViewModelState ret;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                // Returns the old state and installs a new one, so each take gets only what was
                // gathered since the previous take.
                ret = this.holder;
                this.holder = new ViewModelState();
                return ret;
            default:
                return null;
        }
    }

    public LazyHolder() {
    }

    /**
     * The marker is ignored; this only runs the no-argument constructor.
     */
    public LazyHolder(AccessMarker marker) {
        this();
    }

    public Object dispatch(int i, Object... args) {
        return dispatchReplace(i, args);
    }
}
