/*
 * Maps a Boolean flag to a cached Single of Bluetooth state values built from a shared
 * PollingSource. apply and dispatch both go through dispatchInternal, which picks its branch from
 * the selector's remainder: only 708 builds the stream, and any other remainder yields null.
 */
package app.ui;

public class BooleanSwitchMapper implements Mapper2 {
    public final PollingSource state;

    public BooleanSwitchMapper(PollingSource pollingSource) {
        this.state = pollingSource;
    }

    private Object dispatchInternal(int n, Object... objArray) {
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                Boolean bl = (Boolean) objArray[0];
                // The scanner is read when apply runs, not when the stream is subscribed, so this
                // starting value is fixed at call time.
                BluetoothState mapBluetoothToState = this.state.scanner.isEnabled() ? BluetoothState.ENABLED : BluetoothState.DISABLED;
                // Emit the current state first, then the mapped updates
                Single single = this.state.sourceProvider
                        .startWith(mapBluetoothToState).flatMap(new BluetoothStateMapperImpl(this.state.repository)).cache();
                // A true flag delays the cached stream by one unit. A null flag throws
                // NullPointerException when it is unboxed for the comparison.
                return bl != false ? single.delay(1L) : single;
        }
        return null;
    }

    @Override
    public Object apply(Object bl) {
        return this.dispatchInternal(282366, bl);
    }

    @Override
    public Object dispatch(int n, Object... objArray) {
        return this.dispatchInternal(n, objArray);
    }
}
