/*
 * Adapts an InputStream's bulk read to a three-argument function that takes a buffer, an offset
 * and a length and returns the count of bytes read.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;

public final class StreamReader2 implements TriFunction {
	
	public final InputStream stream;

    /**
     * Dispatch table handler.
     */
    @Override
    public Object dispatch(int eventCode, Object... args) throws IOException {
        return dispatchLocal(eventCode, args);
    }

    private Object readInto(Object buffer, Object offset, Object length) throws IOException {
        // The boxed offset and length are unboxed as ints. As with InputStream, -1 signals end of
        // stream, and an IOException propagates to the caller of apply.
        int result = this.stream.read((byte[] ) buffer, ((int ) offset), ((int ) length));
        return result;
    }

    private Object dispatchLocal(int eventCode, Object... args) throws IOException {
        int key = eventCode % (0xBE4E639F ^ RandomSource.nextInt3());

        switch(key) {
            case 710:
                return readInto(args[0],args[1],args[2]);
        }

        return null;
    }

	public StreamReader2(InputStream stream) {
		this.stream = stream;
	}
	
	@Override
	public final Object apply(Object p1, Object p2, Object p3) throws IOException {
		return dispatch(576272,p1,p2,p3);
	}
}
