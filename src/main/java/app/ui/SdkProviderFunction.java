package app.ui;

import kotlin.jvm.functions.Function0;

public final class SdkProviderFunction implements Function0 {
    // The call code is reduced by a runtime key before it selects a case.
    private Object handle(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return AboutSettingsScreens.onBackAction();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(275226);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
