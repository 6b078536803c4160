/*
 * Provides one shared provider instance and creates BluetoothGattCallbackHolder objects on
 * request. The instance dispatcher and the static dispatcher both match reduced selectors against
 * their cases, and a selector that matches no case yields null.
 */
package app.ui;

public final class InstanceProvider3 implements TypedSource {

    /**
     * The class has no other fields, so every caller shares one stateless object.
     */
    public static final InstanceProvider3 INSTANCE = new InstanceProvider3();

    private Object dispatchInternal(int selector, Object ...args) {
        // Selectors are reduced by a runtime key before they are matched.
        switch (selector % (0xbe4e639f ^ DispatchKey.nextInt3())) {
            case 2243:
                // A new holder is built on each match; nothing is cached.
                return new BluetoothGattCallbackHolder();


        }
        return null;
    }

    public static Object dispatchStatic(int selector, Object ...args) {
        switch (selector % (0xbe4e639f ^ DispatchKey.nextInt3())) {
            case 3:
                return INSTANCE;
            case 4:
                return new BluetoothGattCallbackHolder();


        }
        return null;
    }

    public static InstanceProvider3 getInstance() { return (InstanceProvider3) dispatchStatic(391875); }

    public static BluetoothGattCallbackHolder getCallbackHolder() { return (BluetoothGattCallbackHolder) dispatchStatic(1175620); }



    @Override
    public Object get() { return dispatchInternal(602297); }

    @Override
    public Object dispatch(int selector, Object ...args) { return dispatchInternal(selector, args); }
}
