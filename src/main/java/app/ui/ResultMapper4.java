/*
 * A one-argument mapper whose apply forwards its argument through dispatchApply to
 * DeviceConnection.toResponse as a GattServiceLookup. Unmatched selectors yield null.
 */
package app.ui;

public final class ResultMapper4 implements Mapper2 {

    private Object dispatchApply(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                return DeviceConnection.toResponse((GattServiceLookup) objArr[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object apply(Object obj) {
        return dispatchApply(282366, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchApply(i, objArr);
    }
}
