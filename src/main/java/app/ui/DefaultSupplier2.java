package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin no-argument function whose invoke returns the object built by
 * AboutSettingsScreens.create, or null when the code matches no case.
 */
public final class DefaultSupplier2 implements Function0 {
    // The operation is selected by the code modulo a runtime key.
    private Object supply(int _method, Object... args) {
        switch (_method % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return AboutSettingsScreens.create();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return supply(581376);
    }

    /**
     * Shares invoke's switch but lets callers pass any code directly.
     */
    public Object dispatch(int _method, Object... args) {
        return supply(_method, args);
    }
}
