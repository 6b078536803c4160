/*
 * Returns a fixed three-element array of NumberValue2 constants, FIRST, SECOND and THIRD, built
 * once in the constructor.
 */
package app.ui;

public final class ThreeStateValues implements Dispatchable4 {
    public final NumberValue2[] values;

    public ThreeStateValues() {
        this.values = new NumberValue2[]{NumberValue2.FIRST, NumberValue2.SECOND, NumberValue2.THIRD};
    }

    private Object dispatchCall(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11990:
                {
                    ((Integer) args[0]).intValue();
                    return values;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchCall(key, args);
    }

    @Override
    public NumberValue2[] getValues(int index) {
        return (NumberValue2[]) this.dispatchCall(342632, index);
    }
}
