/*
 * Converter that returns its argument unchanged as a RequestBody. One shared instance serves every
 * lookup.
 */
package app.ui;

import okhttp3.RequestBody;

public final class RequestBodyIdentityConverter
        implements ResponseConverter {
    /**
     * Holds no state, so one instance is reused for all conversions.
     */
    public static final RequestBodyIdentityConverter INSTANCE = new RequestBodyIdentityConverter();

    private Object handle(int i, Object... objects) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1276: {
                // The cast only checks the type, so a non-RequestBody argument throws
                // ClassCastException.
                return (RequestBody) objects[0];
            }
        }
        return null;
    }

    @Override
    public Object convert(Object object) {
        return handle(650314, object);
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }
}
