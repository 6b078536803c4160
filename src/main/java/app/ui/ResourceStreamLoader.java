/*
 * FileLoader2 that yields InputStream results and is built on a new FileStreamOpener.
 */
package app.ui;

import java.io.InputStream;

public class ResourceStreamLoader extends FileLoader2<InputStream> {
    public ResourceStreamLoader() {
        super(new FileStreamOpener());
    }
}
