/*
 * Null check that returns its argument or throws NullPointerException with the given message, run
 * through a key-based dispatcher whose default branch returns null.
 */
package app.ui;

public final class Checks {



	public static <T> T requireNonNull(T obj, String message) {

		return (T) dispatchCheck(1114388,obj, message);


	}

	public static Object dispatchCheck(int key, Object... args) {
		switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {

			case 2: {

				Object _obj = args[0];
				String message = (String) args[1];
				if (_obj == null) {
					throw new NullPointerException(message);
				}
				return _obj;
			}
			default:
				break;
		}
		return null;

	}
}
