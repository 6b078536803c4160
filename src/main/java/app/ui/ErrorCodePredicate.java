/*
 * Tests whether a thrown error is a GattConnectionInfo carrying GattErrorCode.EXPECTED. Both test
 * and dispatch funnel into dispatchTest, which picks its branch from the id modulo a value derived
 * from RandomSource.
 */
package app.ui;

public class ErrorCodePredicate implements ItemPredicate {
    public final ConnectionRetainer target;

    public ErrorCodePredicate(ConnectionRetainer retainer) {
        target = retainer;
    }

    private Object dispatchTest(int n, Object... objArr) {
        int n0 = RandomSource.nextInt3() ^ 0xbe4e639f;
        switch (n % n0) {
            case 9498: {
                // The first argument is cast unchecked, so a non-Throwable raises
                // ClassCastException, and a Throwable of any other type yields false.
                Throwable error = (Throwable) objArr[0x00];
                return error instanceof GattConnectionInfo
                        && ((GattConnectionInfo) error).errorCode == GattErrorCode.EXPECTED;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public boolean test(Object v0) {
        return (Boolean) dispatchTest(278910, v0);
    }

    @Override
    public Object dispatch(int n, Object... objArr) {
        return dispatchTest(n, objArr);
    }
}
