/*
 * A builder that collects a threshold, output file, directory, name prefix and suffix in public
 * fields and turns them into a FileBackedOutputStream. Most setters box their argument and route
 * it through dispatchInternal, which writes the field and returns this so calls can be chained.
 * The Path overloads write their field directly. Nothing is checked when a field is set, so fields
 * left unset reach the stream constructor as null or 0.
 */
package app.ui;

import java.io.File;
import java.nio.file.Path;

public class CodePointTable extends BufferedStreamBuilder {
    public Path directory;
    public Path outputFile;
    public String prefix;
    public int threshold;
    public String suffix;

    /**
     * Starts with a buffer size of 1024, stored in the inherited field and also passed to
     * applyBufferSize.
     */
    public CodePointTable() {
        bufferSize = 1024;
        applyBufferSize(1024);
    }

    public CodePointTable setThreshold(int i) {
        Object[] objArr = new Object[]{Integer.valueOf(i)};
        return (CodePointTable) dispatchInternal(1077680, objArr);
    }

    public CodePointTable setSuffix(String str) {
        Object[] objArr = new Object[]{str};
        return (CodePointTable) dispatchInternal(942973, objArr);
    }

    public CodePointTable setPrefix(String str) {
        Object[] objArr = new Object[]{str};
        return (CodePointTable) dispatchInternal(845004, objArr);
    }

    public CodePointTable setDirectory(File file) {
        Object[] objArr = new Object[]{file};
        return (CodePointTable) dispatchInternal(649064, objArr);
    }

    /**
     * Converts through FileBackedOutputStream.toPath with a null second argument, the same
     * conversion the File overload uses.
     */
    public CodePointTable setDirectory(Path path) {
        this.directory = FileBackedOutputStream.toPath(path, null);
        return this;
    }

    public CodePointTable setOutputFile(File file) {
        Object[] objArr = new Object[]{file};
        return (CodePointTable) dispatchInternal(673558, objArr);
    }

    public CodePointTable setOutputFile(Path path) {
        this.outputFile = FileBackedOutputStream.toPath(path, null);
        return this;
    }

    public FileBackedOutputStream build() {
        Object[] objArr = new Object[0];
        return (FileBackedOutputStream) dispatchInternal(281683, objArr);
    }

    @Override
    public Object dispatch(int caseNum, Object... args) {
        return dispatchInternal(caseNum, args);
    }

    private Object dispatchInternal(int caseNum, Object... args) {
        // The reduced case id is passed on to super.dispatch for unhandled values, so the parent
        // receives the reduced id rather than the raw selector.
        int caseId = caseNum % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseId) {
            // Builds from the current field values plus the inherited sizeChecker. A setter called
            // later does not change a stream that was already built.
            case 25:
                return new FileBackedOutputStream(this.threshold, this.outputFile, this.prefix, this.suffix, this.directory, this.sizeChecker, null);
            case 26:
                this.directory = FileBackedOutputStream.toPath((File) args[0], null);
                return this;
            case 28:
                this.outputFile = FileBackedOutputStream.toPath((File) args[0], null);
                return this;
            case 30:
                this.prefix = (String) args[0];
                return this;
            case 31:
                this.suffix = (String) args[0];
                return this;
            case 32:
                this.threshold = ((Integer) args[0]).intValue();
                return this;
            // Constructs the stream exactly as the case above does.
            case 2243:
                return new FileBackedOutputStream(this.threshold, this.outputFile, this.prefix, this.suffix, this.directory, this.sizeChecker, null);
            default:
                return super.dispatch(caseId, args);
        }
    }

    @Override
    public Object get() {
        Object[] objArr = new Object[0];
        return dispatchInternal(908447, objArr);
    }
}
