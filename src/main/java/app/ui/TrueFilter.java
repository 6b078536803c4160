/*
 * A file filter that accepts everything. Both accept overloads return true, and the path-visitor
 * form returns CONTINUE. Its combinators follow boolean identities: AND yields the other filter,
 * OR yields this filter's instance, and negation yields NoneFileFilter's instance. One shared
 * instance is exposed under two names.
 */
package app.ui;

import java.io.File;
import java.io.Serializable;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

public class TrueFilter implements CombinableFilter, Serializable {
    /**
     * A fixed serialVersionUID keeps serialized forms matching this class.
     */
    public static final long serialVersionUID = 8782512160909720199L;
    public static final String TRUE_STRING = Boolean.TRUE.toString();
    public static final CombinableFilter INSTANCE = new TrueFilter();
    public static final CombinableFilter TRUE_INSTANCE = INSTANCE;

    @Override // app.ui.CombinableFilter
    public FileVisitResult accept(Path file, BasicFileAttributes basicFileAttributes) {
        return FileVisitResult.CONTINUE;
    }

    @Override // app.ui.CombinableFilter
    public boolean accept(File file) {
        return true;
    }

    @Override // app.ui.CombinableFilter
    public boolean accept(File dir, String name) {
        return true;
    }

    @Override
    public String toString() {
        return TRUE_STRING;
    }

    @Override // app.ui.CombinableFilter
    public CombinableFilter and(CombinableFilter fileFilter) {
        // True AND x equals x, so the argument is returned as is.
        return fileFilter;
    }

    @Override // app.ui.CombinableFilter
    public CombinableFilter negate() {
        // The complement of accept-all is the accept-nothing filter.
        return NoneFileFilter.INSTANCE;
    }

    @Override // app.ui.CombinableFilter
    public CombinableFilter or(CombinableFilter fileFilter) {
        // True OR x is always true, whatever x is.
        return TRUE_INSTANCE;
    }
}
