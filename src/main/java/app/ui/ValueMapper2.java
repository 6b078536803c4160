/*
 * Mapper2 that turns a GattConnectionInfo into whatever ComposeScreens2.describeConnection
 * returns. apply routes the input through dispatchCall.
 */
package app.ui;

public class ValueMapper2 implements Mapper2 {
    public final GattCallback source;

    public ValueMapper2(GattCallback source) {
        this.source = source;
    }

    @Override
    public Object apply(Object gattConnectionInfo) {
        return dispatchCall(527286, gattConnectionInfo);
    }

    private Object dispatchCall(int i, Object... objArr) {
        // Only remainder 708 maps, and any other code returns null. In that branch, an input that
        // is not a GattConnectionInfo throws ClassCastException.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                return ComposeScreens2.describeConnection((GattConnectionInfo) objArr[0]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchCall(i, objArr);
    }
}
