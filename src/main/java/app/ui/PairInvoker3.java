package app.ui;

import kotlin.jvm.functions.Function2;

public final class PairInvoker3 implements Function2 {
	public PairInvoker3() {
	}

	@Override
	public final Object invoke(Object serviceLocator, Object arguments) {
		return PairModule.create((ServiceLocator) serviceLocator, (ArgumentList) arguments);
	}
}
