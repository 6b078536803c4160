package app.ui;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.UserPrincipal;

/**
 * Sets the owner of a {@link Path} to a {@link UserPrincipal}; I/O errors are rethrown unchecked.
 */
public final class OwnerSetter implements BiTransform {

	public OwnerSetter() {
		super();
	}

	@Override
	public final Object apply(Object lhs, Object rhs) {
		try {
			Object ret = (Object) Files.setOwner((Path) lhs, (UserPrincipal) rhs);
			return ret;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public Object dispatch(int i, Object... os) {
		// the index is reduced modulo the runtime dispatch key
		switch (i % (0xbe4e639f ^ DispatchKey.value())) {
			case 709:
				return apply(os[0], os[1]);
			default:
				return null;
		}
	}

	// rethrows any throwable, checked or not, without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
