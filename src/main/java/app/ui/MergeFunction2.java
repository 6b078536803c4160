package app.ui;

import kotlin.jvm.functions.Function2;

public final class MergeFunction2 implements Function2 {
	@Override
	public final Object invoke(Object locator, Object args) {
		return ViewModelFactory38.createMergedViewModel((ServiceLocator) locator, (ArgumentList) args);
	}

	public Object dispatch(int code, Object... args) {
		switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 5816:
				return ViewModelFactory38.createMergedViewModel((ServiceLocator) args[0], (ArgumentList) args[1]);
			default:
				break;
		}
		return null;
	}
}
