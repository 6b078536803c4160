/*
 * Wraps a SettingsSource and, each time transform runs, resets a BoundedCursor before delegating
 * to ForwardingSource's transform. transform and dispatch route through runCase, which reduces the
 * key modulo a value from RandomSource.nextInt3(). Keys it does not handle go to the parent's
 * dispatch with the reduced value.
 */
package app.ui;

public final class TaskHandlerWrapper
extends ForwardingSource {
    public final BoundedCursor cursor;

    public TaskHandlerWrapper(SettingsSource originHandler, BoundedCursor publisherHandler) {
        super(originHandler);
        this.cursor = publisherHandler;
    }

    @Override
    public Object dispatch(int dispatchKey, Object ... args) {
        return this.runCase(dispatchKey, args);
    }

    private Object runCase(int dispatchKey, Object ... args) {
        int command = dispatchKey % (0xBE4E639F ^ RandomSource.nextInt3());
        Object value = null;
        switch (command) {
            default: {
                return super.dispatch(command, args);
            }
            case 11592: {
                Matrix2 template = (Matrix2)args[0];
                // The reset comes first, so the parent transform always starts from a freshly
                // reset cursor.
                this.cursor.reset();
                value = super.transform(template);
            }
        }
        return value;
    }

    @Override
    public NumericOperations transform(Matrix2 template) {
        return (NumericOperations)this.runCase(636138, template);
    }
}
