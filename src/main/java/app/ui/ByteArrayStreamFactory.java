/*
 * Opens an input stream over a slice of a byte array by wrapping it in a ByteArraySource and
 * passing that through Unchecked.get; open and dispatch share route.
 */
package app.ui;

import java.io.InputStream;

public final class ByteArrayStreamFactory implements StreamWrapper2 {
    private Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RouteKey.nextInt3())) {
            case 11002:
                // The two ints arrive boxed in the order open received them and are unboxed before
                // construction.
                return (ByteArrayInput) Unchecked.get(new ByteArraySource((byte[]) objArr[0], ((Integer) objArr[1]).intValue(), ((Integer) objArr[2]).intValue()));
            default:
                return null;
        }
    }

    @Override // app.ui.StreamWrapper2
    public final InputStream open(byte[] bArr, int i, int i2) {
        return (InputStream) route(231430, bArr, Integer.valueOf(i), Integer.valueOf(i2));
    }

    @Override // app.ui.StreamWrapper2
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
