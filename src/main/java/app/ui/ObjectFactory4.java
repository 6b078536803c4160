/*
 * Value provider whose get builds a new Container on each call, not a shared instance; other
 * selectors given to dispatch return null.
 */
package app.ui;

public class ObjectFactory4
implements ValueProvider6 {
    private final Object handle(int n, Object ... objectArray) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 11140: {
                return new Container<>();
            }
        }
        return null;
    }

    @Override
    public Object get() {
        return this.handle(745900, new Object[0]);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
