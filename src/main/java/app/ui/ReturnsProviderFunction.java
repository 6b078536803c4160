/*
 * Each invoke returns the result of BtoCardPreviewContentKt.onDismiss through a remainder-selected
 * dispatch; a remainder other than 5814 yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ReturnsProviderFunction implements Function0 {
	public ReturnsProviderFunction() {
		
	}

	private Object dispatch(int methodId, Object... args) {
		switch((methodId) % (0xbe4e639f ^ DispatchKey.value())) {
			case 5814:  {
				// calling BtoCardPreviewContentKt.onDismiss
				return BtoCardPreviewContentKt.onDismiss();
			}

			default:
				return null;
		}
	}

	@Override
	public final Object invoke() {
		return (Object) dispatch(1058970);
	}

	public Object dispatchInternal(int methodId, Object... args) {
		return dispatch(methodId, args);
	}
}
