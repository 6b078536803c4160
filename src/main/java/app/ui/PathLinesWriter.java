/*
 * Adapts Files.write to a three-argument function. apply passes a path, an iterable of lines and
 * an OpenOption array to dispatchPrivate, whose case writes the lines and returns the path that
 * Files.write gives back. IOException reaches the caller, and a code that matches no case returns
 * null.
 */
package app.ui;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;

public final class PathLinesWriter implements TriFunction {
    public PathLinesWriter() {
        super();
    }

    private Object dispatchPrivate(int code, Object... args) throws IOException {
        switch(code % (0xBE4E639F ^ SeedProvider4.seed())) {
            case 710: {
                return Files.write(((Path)args[0]), ((Iterable)args[1]), ((OpenOption[])args[2]));
            }
            default:
                return null;
        }
    }

    @Override
    public final Object apply(Object path, Object lines, Object options) throws IOException {
        return this.dispatchPrivate(282368, path, lines, options);
    }

    @Override
    public Object dispatch(int code, Object... args) throws IOException {
        return this.dispatchPrivate(code, args);
    }
}
