package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback that does nothing and returns {@link Unit}.
 */
public final class UnitLambda14 implements Function0 {
    private Object invokeDispatch(int choice, Object... args) {
        Object result = null;
        switch(choice % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                // Matching code yields Unit.INSTANCE; any code matching no case returns null
                // instead.
                result = Unit.INSTANCE;
                break;
        }
        return result;
	}

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
    	return invokeDispatch(1156938);
    }

	public Object dispatch(int choice, Object... args) {
        return invokeDispatch(choice, args);
    }
}
