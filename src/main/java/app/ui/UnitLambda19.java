package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambda19 implements Function0 {
    @Override
    public final Object invoke() {
        return this.dispatch(495654);
    }

    // Routes the call by key; the divisor is computed at runtime.
    public Object dispatch(int some, Object... args) {
        Object localObject = null;
        switch (some % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return Unit.INSTANCE;
        }
        return localObject;
    }
}
