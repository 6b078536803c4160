/*
 * Supplies a value on invoke by calling PreviewScreenLambda.runPreview through dispatchPrivate;
 * dispatch ids that match no case return null instead.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier7
		implements Function0 {

	private Object dispatchPrivate(int opId, Object... args) {
		switch (opId % (0xbe4e639f ^ HashConstants.getHash())) {
			case 5814: {
				return (Object) PreviewScreenLambda.runPreview();
			}
		}
		return null;
	}

	@Override
	public final Object invoke() {
		return (Object) dispatchPrivate(79290);
	}

	public Object dispatch(int opId, Object... args) {
		return dispatchPrivate(opId, args);
	}

}
