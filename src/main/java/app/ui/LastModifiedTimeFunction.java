/*
 * A two-argument function that reads a file's last-modified time with Files.getLastModifiedTime.
 * It takes the Path and the LinkOption array as plain objects and casts them inside the
 * dispatcher.
 */
package app.ui;

import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;

/**
 * Function returning the last-modified time of the given Path with the given link options.
 * Checked exceptions are rethrown without being wrapped.
 */
public final class LastModifiedTimeFunction implements BiTransform {

    @Override
    public final Object apply(final Object t, final Object ops) {
        return (Object) dispatchEvent(490549,t,ops);
    }

    private Object dispatchEvent(int op,Object... params) {
        try {
            switch (op % (0xbe4e639f ^ DispatchKey.value())){
                case 709:
                    Path t = (Path) params[0];
                    LinkOption[] ops = (LinkOption[]) params[1];
                    return Files.getLastModifiedTime(t, ops);
                default:
                    return null;
            }
        }catch (Throwable thrown){
            throw sneakyThrow(thrown);
        }

    }

    @Override
    public Object execute(int op,Object...params){
        return dispatchEvent(op,params);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause, so the
        // declared return value is never produced.
        throw (T) thrown;
    }
}
