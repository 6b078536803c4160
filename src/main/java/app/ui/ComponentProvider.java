/*
 * Supplies a BindingFactory5 built from the held ComponentImpl, with null as its second argument.
 * Both get and dispatch are routed through dispatchGet.
 */
package app.ui;

public class ComponentProvider implements InstanceProvider {
    public final ComponentImpl source;

    public ComponentProvider(ComponentImpl componentImpl) {
        this.source = componentImpl;
    }

    private Object dispatchGet(int i, Object... objArr) {
        // Only remainder 2243 of the selector modulo 0xbe4e639f XOR RandomSource.nextInt3()
        // creates a new factory. Any other remainder gives null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2243:
                return new BindingFactory5(this.source, null);
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        return dispatchGet(112457, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchGet(i, objArr);
    }
}
