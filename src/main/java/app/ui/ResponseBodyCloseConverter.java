/*
 * Converter that closes the ResponseBody it receives and returns null. It discards response bodies
 * whose content is not needed.
 */
package app.ui;

import okhttp3.ResponseBody;

public final class ResponseBodyCloseConverter
        implements ResponseConverter {
    /**
     * Stateless and shared by every caller.
     */
    public static final ResponseBodyCloseConverter INSTANCE = new ResponseBodyCloseConverter();

    private Object handle(int i, Object... objects) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1276: {
                ((ResponseBody) objects[0]).close();
            }
        }
        // Returns null after closing, and also for any code that matches no case.
        return null;
    }

    @Override
    public Object convert(Object object) {
        return handle(1103416, object);
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }
}
