/*
 * Provider whose get ignores the ImageRequest and returns DeviceEventListener2.DEFAULT, reaching
 * it through invokeDispatch.
 */
package app.ui;

public final class ConstantProvider implements Provider {

    // Selects the operation by id.
    private Object invokeDispatch(int _fnId, Object... _args) {
        switch (_fnId % (0xbe4e639f ^ RandomSource.nextInt3())) {
case 11947:
            ImageRequest it = (ImageRequest) _args[0];
            return DeviceEventListener2.DEFAULT;
default:
            return null;
        }
    }

    @Override
    public final DeviceEventListener2 get(ImageRequest imageRequest) {
        // The cast passes a null from an unmatched case straight through to the caller.
        return ((DeviceEventListener2) invokeDispatch(293605, imageRequest));
    }

    @Override
    public Object dispatch(int _fnId, Object... _args) {
        return invokeDispatch(_fnId, _args);
    }
}
