/*
 * Builds a new three-element array on each call: two shared NumberValue2 constants, then a new
 * NumberValue2 holding twice entryCount.
 */
package app.ui;

public final class TypeArrayProvider implements Dispatchable4 {
    private Object dispatchInternal(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11990:
                int entryCount = (Integer) args[0];
                return new NumberValue2[]{
                    NumberValue2.FIRST_VALUE,
                    NumberValue2.SECOND_VALUE,
                    new NumberValue2(entryCount * 2)
                };
            default:
                return null;
        }
    }
    @Override
    public NumberValue2[] getValues(int entryCount) {
        return (NumberValue2[]) dispatchInternal(710012, entryCount);
    }
    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchInternal(methodId, args);
    }
}
