/*
 * Exception that gathers several Throwables under one message, with an optional type, data source
 * and error source set later through setDetails. Its message lists those details when present,
 * then the count, class name and message of each nested exception, after nested
 * CompositeException2s are flattened depth-first by flatten. Printing shows this exception's own
 * trace, then each nested one with a numbered header through printAll, which recurses into nested
 * composites via printChain. The overridden Throwable methods all route through dispatchInternal.
 */
package app.ui;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CompositeException2 extends Exception {

    /**
     * The list given to the constructor, kept by reference. The zero- and one-cause constructors
     * pass immutable lists from Collections.
     */
    public final List<Throwable> exceptions;

    /**
     * Reported at the start of the built message, in place of a message passed to the superclass.
     */
    public String message;
    @Nullable
    public Exception cause;
    public CacheKey2 errorSource;
    public DataSource4 dataSource;
    public Class<?> type;

    /**
     * Constructs a new instance with a message and no nested Throwables.
     *
     * @param message the message
     */
    public CompositeException2(String message) {
        // Same as the list constructor with no nested Throwables, so the flattened list is empty.
        this(message, Collections.<Throwable>emptyList());
    }

    /**
     * Constructs a new instance from a single Throwable.
     *
     * @param message the message
     * @param cause   a Throwable cause
     */
    public CompositeException2(String message, Throwable cause) {
        // Wraps the one cause in a single-element list.
        this(message, Collections.singletonList(cause));
    }

    /**
     * Constructs a new instance from multiple Throwables.
     *
     * @param message    the message
     * @param exceptions a list of Throwables
     */
    public CompositeException2(String message, List<Throwable> exceptions) {
        this.message = message;
        // Installs a shared empty stack trace instead of the one captured at construction.
        setStackTrace(ConnectionResetTask.emptyStackTrace);
        this.exceptions = exceptions;
    }

    private Object dispatchInternal(int i, Object... objArr) {
        // Branch selected by the code modulo a value mixed from a constant and
        // RandomSource.nextInt3().
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                return this.cause;

            case 9:
                Appendable appendable = (Appendable) objArr[0];
                // Writes this exception's own trace first, then lists the nested exceptions
                // through an IndentingWriter.
                AlertUi.printStackTo(this, appendable);
                IndentingWriter indentingWriter = new IndentingWriter(appendable);
                try {
                    CompositeException2.printAll(this.exceptions, indentingWriter);
                    return null;
                } catch (IOException e) {
                    // The printing entry points cannot throw IOException, so it is rethrown
                    // unchecked.
                    throw new RuntimeException(e);
                }
            case 10:
                // Returns this without recording a new stack trace.
                return this;
            case 11:
                // The capacity 71 only presizes the builder and does not limit the length.
                StringBuilder sb = new StringBuilder(71);
                sb.append(this.message);
                Class<?> cls = this.type;
                short separatorKey = (short) (ShiftSeed.next() ^ 0x272e);
                int[] separatorCodes = new int["".length()];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorLen = 0;
                while (separatorReader.hasNext()) {
                    int c = separatorReader.next();
                    CharCodec codec = CharCodec.forChar(c);
                    separatorCodes[separatorLen] = codec.fromCode(separatorKey + separatorLen + codec.toCode(c));
                    separatorLen++;
                }
                String separator = new String(separatorCodes, 0, separatorLen);
                // The decoded separator is reused before each detail that is set. A null type,
                // data source or error source adds nothing.
                sb.append(cls != null ? separator + this.type : "");
                sb.append(this.dataSource != null ? separator + this.dataSource : "");
                sb.append(this.errorSource != null ? separator + this.errorSource : "");

                List<Throwable> flatExceptions = getFlatExceptions();
                // With no nested exceptions the message ends here, with no count, listing or
                // closing text.
                if (flatExceptions.isEmpty()) {
                    return sb.toString();
                } else if (flatExceptions.size() == 1) {
                    short causeKey = (short) (RandomSource.nextInt3() ^ 0x42e0);
                    int[] causeCodes = new int["".length()];
                    CodePointReader causeReader = new CodePointReader("");
                    int causeLen = 0;
                    while (causeReader.hasNext()) {
                        int c = causeReader.next();
                        CharCodec codec = CharCodec.forChar(c);
                        causeCodes[causeLen] = codec.fromCode(codec.toCode(c) - (causeKey ^ causeLen));
                        causeLen++;
                    }
                    sb.append(new String(causeCodes, 0, causeLen));
                } else {
                    short causeKey = (short) (OffsetSeed.next() ^ 0x7493);
                    short causeShift = (short) (OffsetSeed.next() ^ 0x5d47);
                    int[] causeCodes = new int["".length()];
                    CodePointReader causeReader = new CodePointReader("");
                    int causeLen = 0;
                    while (causeReader.hasNext()) {
                        int c = causeReader.next();
                        CharCodec codec = CharCodec.forChar(c);
                        causeCodes[causeLen] = codec.fromCode(codec.toCode(c) - (causeKey + causeLen) - causeShift);
                        causeLen++;
                    }
                    sb.append(new String(causeCodes, 0, causeLen));
                    sb.append(flatExceptions.size());
                    sb.append(ConversationsFragment2.decodeString("",
                            (short) (OffsetSeed.next() ^ 0xd23)));
                }
                // Lists each flattened exception on its own line as its class name with its
                // message in parentheses.
                for (Throwable th : flatExceptions) {
                    sb.append('\n');
                    sb.append(th.getClass().getName());
                    sb.append('(');
                    sb.append(th.getMessage());
                    sb.append(')');
                }
                short closingKey = (short) (SaltSeed.next() ^ 0x1635);
                int closingSalt = SaltSeed.next();
                return sb.append(EventScreens2.decodeString("",
                        closingKey, (short) (closingSalt ^ 0x3637))).toString();

            case 12:
                // Goes through the overridden printStackTrace(PrintStream), which dispatches again
                // with the stream as argument.
                printStackTrace(System.err);
                return null;
            case 13:
                PrintStream printStream = (PrintStream) objArr[0];
                // PrintStream and PrintWriter both implement Appendable, so the two cases share
                // printChain.
                printChain(printStream);
                return null;
            case 14:
                PrintWriter printWriter = (PrintWriter) objArr[0];
                printChain(printWriter);
                return null;
        }
        // Unmatched codes return null.
        return null;
    }


    private void printChain(Appendable s) {
        // Wraps the target so it becomes objArr[0] for the branch that casts it to Appendable.
        dispatchInternal(722523, s);
    }

    /**
     * Prints every {@code Throwable} of the list, each with a numbered header.
     * <p>
     * Nested {@code CompositeException2}s print their own causes.
     *
     * @param exceptions list of Throwables
     * @param s          target to append to
     */
    public static void printAll(List<Throwable> exceptions, Appendable s) throws IOException {
        // Each header is decoded text, the 1-based position, a decoded separator, the total and a
        // decoded suffix. The third of five gets 3 and 5.
        final int count = exceptions.size();
        for (int i = 0; i < count; i++) {
            int headerKey = SeededRandom2.nextSecureInt();
            Appendable line = s.append(UomScreenKt.unscramble("",
                    (short) (headerKey ^ 0x7767), (short) (SeededRandom2.nextSecureInt() ^ 0x63c1)));
            line = line.append(String.valueOf(i + 1));
            int separatorKey = ShiftSeed.next();
            line = line.append(PhotoPickerScreen.decodeString("", (short) (separatorKey ^ 0x623c)))
                    .append(String.valueOf(count));
            short suffixKey = (short) (OffsetSeed.next() ^ 0x54c6);
            int[] suffixCodes = new int["".length()];
            CodePointReader suffixReader = new CodePointReader("");
            int suffixLen = 0;
            while (suffixReader.hasNext()) {
                int c = suffixReader.next();
                CharCodec codec = CharCodec.forChar(c);
                suffixCodes[suffixLen] = codec.fromCode(suffixKey + suffixKey + suffixKey + suffixLen + codec.toCode(c));
                suffixLen++;
            }
            line.append(new String(suffixCodes, 0, suffixLen));

            Throwable e = exceptions.get(i);
            // A nested composite prints through its own printChain, which again lists its
            // children, so nesting is printed recursively rather than flattened.
            if (e instanceof CompositeException2) {
                ((CompositeException2) e).printChain(s);
            } else {
                AlertUi.printStackTo(e, s);
            }
        }
    }

    private void flatten(Throwable t, List<Throwable> list) {
        // Depth-first and in list order. Composites are expanded and never added themselves, so
        // only leaf Throwables reach the list.
        if (t instanceof CompositeException2) {
            for (Throwable throwable : ((CompositeException2) t).exceptions) {
                flatten(throwable, list);
            }
        } else {
            list.add(t);
        }
    }

    @Override
    public Throwable fillInStackTrace() {
        return (Throwable) dispatchInternal(1200118);
    }

    @Override
    public String getMessage() {
        return (String) dispatchInternal(122471);
    }

    @Override
    public void printStackTrace() {
        dispatchInternal(869478);
    }

    @Override
    public void printStackTrace(PrintStream s) {
        dispatchInternal(293917, s);
    }

    @Override
    public void printStackTrace(PrintWriter s) {
        dispatchInternal(122474, s);
    }

    /**
     * Retrieves the cause stored on this exception.
     *
     * @return the cause, or {@code null}
     */
    @Nullable
    public Exception getExceptionCause() {
        return (Exception) dispatchInternal(440857);
    }

    /**
     * Returns all nested exceptions, with nested {@code CompositeException2}s flattened.
     *
     * @return the flattened list of exceptions.
     */
    public List<Throwable> getFlatExceptions() {
        List<Throwable> list = new ArrayList<Throwable>();
        // Starting from this exception means it is never in the result. A composite with no nested
        // exceptions yields an empty list.
        flatten(this, list);
        return list;
    }


    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);

    }

    /**
     * Overwrites all three details at once. Passing null for any of them leaves it out of the
     * message.
     */
    public void setDetails(CacheKey2 key, DataSource4 dataSource, Class<?> type) {
        this.errorSource = key;
        this.dataSource = dataSource;
        this.type = type;
    }

}
