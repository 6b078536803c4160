/*
 * A zero-argument Kotlin function whose invoke goes through dispatchInvoke to return
 * BtoCardComposable2.getUnitFour(). Selectors matching no case give null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ZeroArgInvoker implements Function0 {
	private Object dispatchInvoke(int i, Object... objArr) {
		switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return BtoCardComposable2.getUnitFour();
            default:
                return null;
        }
	}

	@Override
	public final Object invoke() {
		return (Object) dispatchInvoke(924264, new Object[0]);
	}

	public Object dispatch(int i, Object... objArr) {
		return dispatchInvoke(i, objArr);
	}
}
