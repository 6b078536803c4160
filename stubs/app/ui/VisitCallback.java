// stand-in for the bundled file-utility library's deferred hidden-path check that HiddenFileFilter2 hands to FileFilterBase.get
package app.ui;

import java.nio.file.Path;

public final class VisitCallback implements Dispatchable11 {
    public final HiddenFileFilter2 filter;
    public final Path path;

    public VisitCallback(HiddenFileFilter2 filter, Path path) {
        this.filter = filter;
        this.path = path;
    }

    @Override
    public Object get() {
        return HiddenFileFilter2.checkHidden(filter, path);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
