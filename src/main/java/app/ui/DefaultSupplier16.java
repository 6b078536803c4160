/*
 * get() yields a new WrappingOutputStream around getOutputStream2() with a null second argument;
 * keys that no case here handles go on to BufferedStreamBuilder.dispatch.
 */
package app.ui;

public class DefaultSupplier16 extends BufferedStreamBuilder {
	private Object dispatchGet(int key, Object... args) {
		int index = key % (0xbe4e639f ^ RandomSource.nextInt3());
		switch(index) {

		case 2243:{

		return new WrappingOutputStream(getOutputStream2(), null);
	}
	default:
	break;
}
// Passes the reduced index, not the original key, to the superclass.
return super.dispatch(index, args);


}

@Override
public Object get() {
	return (Object) dispatchGet(810479);

	}

	@Override
	public Object dispatch(int key, Object... args) {
		return dispatchGet(key, args);
	}
}
