/*
 * Wraps an Appendable as a FlowStage. Both apply and dispatch go through handle, where one case
 * appends the given CharSequence to the target and returns whatever append returns.
 */
package app.ui;

public final class AppendableConsumer implements FlowStage {
	public final Appendable target;

	public AppendableConsumer(Appendable target) {
		this.target = target;
	}

	private Object handle(int id, Object... args) {
		try {
			// The remainder of id modulo a divisor built from DispatchKey picks the case. An id
			// that matches no case yields null.
			switch (id % (0xbe4e639f ^ DispatchKey.get())) {
				case 708: {
					CharSequence charSequence = (CharSequence) args[0];
					return target.append(charSequence);
				}
				default:
					return null;
			}
		} catch (Throwable thrown) {
			// Any throwable, including an IOException from append, is passed on unchanged and
			// without being declared.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final Object apply(Object object) {
		return handle(600762, object);
	}

	@Override
	public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
