package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier30 implements Function0 {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    // The key is reduced modulo a runtime value before it is matched.
    public Object dispatch(int key, Object... args) {
        switch (key % (0xbe4e639f ^ SwitchKey.value())) {
            case 5814:
                return invoke();
            default:
                return null;
        }
    }
}
