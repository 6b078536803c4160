package app.ui;

import java.nio.file.Path;

/**
 * Supplies the result of {@link ResultFactory#create} for a fixed path.
 */
public final class PathSupplier2 implements Dispatchable11 {
    public final Path path;
    public final ResultFactory owner;

    public PathSupplier2(ResultFactory owner, Path path) {
        this.owner = owner;
        this.path = path;
    }


    @Override
    public final Object get() {
        return ResultFactory.create(owner, path);
    }

}
