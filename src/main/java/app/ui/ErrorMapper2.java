/*
 * Mapper that turns a Throwable into the result of DeviceConnection.errorOperation; apply routes a
 * fixed code to invokeImpl, which casts its single argument and returns null for any unmatched
 * code.
 */
package app.ui;

public final class ErrorMapper2 implements Mapper2 {
    @Override
    public final Object apply(Object obj) {
        return invokeImpl(1078356, obj);
    }

    private Object invokeImpl(int i, Object... consume) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                return DeviceConnection.errorOperation((Throwable) consume[0]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... consume) {
        return invokeImpl(i, consume);
    }
}
