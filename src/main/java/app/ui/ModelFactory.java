/*
 * Factory whose create wraps a DeviceSubcomponent in a KeyedWeakReference by way of
 * dispatchInternal. It returns null when the selector remainder matches no case.
 */
package app.ui;

public class ModelFactory implements Bindable2 {
    private Object dispatchInternal(int selector, Object... args) {
        switch(selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 10841: {
                DeviceSubcomponent deviceComponent = (DeviceSubcomponent)args[0];
                // Builds a fresh wrapper on every matching call; nothing is cached.
                return new KeyedWeakReference(deviceComponent);
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public KeyedWeakReference create(DeviceSubcomponent deviceComponent) {
        return (KeyedWeakReference)this.dispatchInternal(488435, new Object[]{deviceComponent});
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.dispatchInternal(selector, args);
    }
}
