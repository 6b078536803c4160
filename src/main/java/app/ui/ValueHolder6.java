package app.ui;

public final class ValueHolder6 {

    /**
     * The current value.
     */
    public AppModuleRef value;
}
