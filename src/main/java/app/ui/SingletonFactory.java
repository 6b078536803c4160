/*
 * Supplies one shared factory instance and new GattHolder objects. The static calls go through
 * handleStaticOp, where one case returns INSTANCE and another builds a GattHolder. The instance
 * method get goes through handleOp and builds a new GattHolder on each matching call. Opcodes are
 * reduced modulo a runtime value before a case is chosen, and unmatched values return null.
 */
package app.ui;

public final class SingletonFactory implements TypedSource {

    /**
     * Created when the class loads, so every call that reaches case 3 returns this same object.
     */
    public static final SingletonFactory INSTANCE = new SingletonFactory();

    public static Object handleStaticOp(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 3:
                result = (SingletonFactory) INSTANCE;
                break;
            case 4:
                result = new GattHolder();
                break;
        }
        return result;
    }

    private Object handleOp(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 2243:
                result = new GattHolder();
                break;
        }
        return result;
    }

    public static SingletonFactory getInstance() {
        return (SingletonFactory) handleStaticOp(1102143);
    }

    public static GattHolder createGattHolder() {
        return (GattHolder) handleStaticOp(587812);
    }

    @Override
    public Object get() {
        return (Object) this.handleOp(1141121);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleOp(opcode, args);
    }
}
