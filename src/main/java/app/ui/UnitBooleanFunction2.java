package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitBooleanFunction2 implements Function1 {

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }

    // The key is reduced modulo a runtime value before it is matched.
    public Object dispatch(int key, Object... args) {
        switch (key % (0xbe4e639f ^ SwitchKey.value())) {
            case 5815:
                return invoke(args[0]);
            default:
                return null;
        }
    }
}
