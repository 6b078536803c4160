/*
 * Checks in a fixed order that a sensor start can proceed. It throws ExpiryException with a
 * distinct code for the first unmet condition and returns normally when all of them hold. The
 * scanner and state query come in through an injected constructor.
 */
package app.ui;

import bleshadow.javax.inject.Inject;

public class SensorStartValidator implements SensorStartChecks {

    public final BluetoothScanner scanner;
    public final StateQuery stateManager;

    @Inject
    public SensorStartValidator(BluetoothScanner scanner, StateQuery stateManager) {
        this.scanner = scanner;
        this.stateManager = stateManager;
    }

    @Override
    public void validate(boolean locationEnabled) {

        // Order matters because the first failing check decides the code: a scanner that is
        // disabled and also lacks permission yields 2, not 1.
        if (!scanner.isEnabled()) {
            throw new ExpiryException(2);
        }
        if (!scanner.hasPermission()) {
            throw new ExpiryException(1);
        }

        if (!stateManager.isReady()) {
            throw new ExpiryException(3);
        }

        // This check runs only when the caller passes true, so with false a disabled location
        // never raises code 4.
        if (locationEnabled && !stateManager.isLocationEnabled()) {
            throw new ExpiryException(4);

        }
    }

    // Routes an operation code to the matching member.
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 10937:
                // Unboxing a null args[0] throws NullPointerException before validate runs.
                validate((Boolean) args[0]);
                return null;
            default:
                return null;
        }
    }
}
