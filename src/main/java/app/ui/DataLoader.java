/*
 * Declares loading typed data from a file, saving it, exposing its class, and a selector-based
 * dispatch entry point.
 */
package app.ui;

import java.io.File;
import java.io.FileNotFoundException;

public interface DataLoader<Data> {
    Data load(File file) throws FileNotFoundException;

    void save(Data data) throws FileNotFoundException;

    Object dispatch(int selector, Object... args) throws FileNotFoundException;

    Class<Data> getDataClass();
}
