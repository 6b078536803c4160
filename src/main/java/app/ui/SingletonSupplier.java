/*
 * Exposes one shared instance. Its get method and the static getKey both forward to
 * RxBleClientModule.provideNamedInt. Every entry point picks its action through a switch on a code
 * reduced modulo a divisor derived from DispatchKey.value(), and returns null when no case
 * matches.
 */
package app.ui;

public final class SingletonSupplier implements TypedSource {

    public static int getKey() {
        // Unboxing throws NullPointerException if 575566 reaches no case and null comes back.
        return (Integer) dispatchStatic(575566) ;
    }


    public static SingletonSupplier getInstance() {
        return (SingletonSupplier) dispatchStatic(171447);
    }

    private Object run(int switchCode,Object ... objects) {
        switch (switchCode % (0xbe4e639f ^ DispatchKey.value())) {
            case 2243 :
                return RxBleClientModule.provideNamedInt();
        }
        return null;
    }


    public static Object dispatchStatic(int switchCode,Object ... objects) {
        switch (switchCode % (0xbe4e639f ^ DispatchKey.value())) {
            case 3 :
                return INSTANCE;
            case 4 :

                return RxBleClientModule.provideNamedInt();
        }
        return null;
    }
    @Override
    public Object get() {
        return run(394115) ;
    }
    @Override
    public Object dispatch(int switchCode,Object ... objects) {
        return run(switchCode, objects);
    }
    /**
     * Class initialization sets this field before any outside call to a static method can run.
     */
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
}
