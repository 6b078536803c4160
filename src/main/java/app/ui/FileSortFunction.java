/*
 * Function that takes a Comparator and applies it to the two stored files in order, returning the
 * boxed result: negative, zero or positive.
 */
package app.ui;

import java.io.File;
import java.util.Comparator;
import java.util.function.Function;

public final class FileSortFunction implements Function {
    @Override
    public final Object apply(Object object) {
        File f1 = first;
        File f2 = second;
        // The raw cast throws ClassCastException if the argument is not a Comparator.
        return ((Comparator) object).compare(f1, f2);
    }
    public final File first;
    public final File second;

    public FileSortFunction(File f1, File f2) {
        this.first = f1;
        this.second = f2;
    }

}
