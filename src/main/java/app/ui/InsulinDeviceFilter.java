package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

import java.util.Optional;

/**
 * Predicate that accepts a device entry whose identity value passes the
 * pattern check for the given transmitter.
 */
public final class InsulinDeviceFilter implements ItemPredicate {
    public final InsulinTransmitter transmitter;

    /**
     * @param transmitter the InsulinTransmitter the identity values are checked against.
     */
    public InsulinDeviceFilter(final InsulinTransmitter transmitter) {
        this.transmitter = transmitter;
    }

    // Selects the behaviour by the remainder of the selector.
    private Object dispatch(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 9498: // test(Object)
            {
                final Object result = args[0];
                final InsulinTransmitter transmitter = this.transmitter;
                final DeviceInfo2 scanResult = (DeviceInfo2) result;
                // True only when the identity value is present and passes the filter.
                return Optional.ofNullable(scanResult.identity.getValue())
                        .filter(new ScanningPatternPredicate(transmitter))
                        .isPresent();
            }
            default:
                return null;
        }
    }

    @Override
    public final boolean test(final Object result) {
        return (Boolean) dispatch(438108, result);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
