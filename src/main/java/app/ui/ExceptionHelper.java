/*
 * Helpers for throwables: stack trace to text, unchecked rethrow, flattening of the cause and
 * suppressed graph, and stack trace pruning. Each method first null-checks its arguments with
 * `Checks.notNull`, using a message assembled from key tables at call time. The static block
 * builds `stackFilterText` and `classNameFilter` once at class initialization, so they are always
 * ready before `pruneStackTrace` runs.
 */
package app.ui;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import org.apiguardian.api.API;

@API(since = "1.0", status = API.Status.INTERNAL)
public final class ExceptionHelper {
    /**
     * Predicate that `pruneStackTrace` applies to each frame's class name that is neither a stop
     * class nor a clearing prefix.
     */
    public static final Predicate<String> classNameFilter;
    /**
     * Text assembled once in the static block.
     */
    public static final String stackFilterText;

    /**
     * Builds the null-check message, checks the argument, then prints the trace into a string
     * buffer.
     */
    public static String stackTraceToString(Throwable throwable) {
        short traceKey = (short) (TraceSeed.get() ^ 1036);
        int[] messageCodes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharTable table = CharTable.forCodePoint(codePoint);
            short tableKey = KeyTable.keys[length % KeyTable.keys.length];
            messageCodes[length] = table.charAt(((traceKey + traceKey + length) ^ tableKey) + table.indexOf(codePoint));
            length++;
        }
        Checks.notNull(throwable, new String(messageCodes, 0, length));
        // `toString` is read after the try block, so the `PrintWriter` has been closed and flushed
        // by then.
        StringWriter stringWriter = new StringWriter();
        try (PrintWriter printWriter = new PrintWriter(stringWriter)) {
            throwable.printStackTrace(printWriter);
        }
        return stringWriter.toString();
    }

    /**
     * Declared to return `RuntimeException` so callers can write `throw propagate(t)`; in fact it
     * never returns normally, because `rethrow` always throws.
     */
    public static RuntimeException propagate(Throwable throwable) {
        short throwKey = (short) (ThrowSeed.get() ^ 0x6d5d);
        int[] messageCodes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharTable table = CharTable.forCodePoint(codePoint);
            short tableKey = KeyTable.keys[length % KeyTable.keys.length];
            messageCodes[length] = table.charAt(table.indexOf(codePoint) - ((throwKey + length) ^ tableKey));
            length++;
        }
        Checks.notNull(throwable, new String(messageCodes, 0, length));
        // The original throwable, checked or not, escapes unchanged and unwrapped.
        throw ExceptionHelper.<RuntimeException>rethrow(throwable);
    }

    @API(since = "1.10", status = API.Status.INTERNAL)
    public static List<Throwable> flatten(Throwable throwable) {
        Checks.notNull(throwable, OffsetDecoder.decode("", (short) (ArgumentSeed.get() ^ 0x653)));
        Set linkedHashSet = new LinkedHashSet();
        ArrayDeque arrayDeque = new ArrayDeque();
        arrayDeque.add(throwable);
        while (!arrayDeque.isEmpty()) {
            Throwable th = (Throwable) arrayDeque.remove();
            if (linkedHashSet.add(th)) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    arrayDeque.add(cause);
                }
                arrayDeque.addAll(Arrays.asList(th.getSuppressed()));
            }
        }
        return Collections.unmodifiableList(new ArrayList(linkedHashSet));
    }

    @API(since = "1.10", status = API.Status.INTERNAL)
    public static void pruneStackTrace(Throwable throwable, List<String> stopClassNames) {
        short messageKey = (short) (MessageSeed.get() ^ 0x1e07);
        short offsetKey = (short) (MessageSeed.get() ^ 0x1c97);
        int[] messageCodes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharTable table = CharTable.forCodePoint(codePoint);
            messageCodes[length] = table.charAt(table.indexOf(codePoint) - (messageKey + length) - offsetKey);
            length++;
        }
        Checks.notNull(throwable, new String(messageCodes, 0, length));
        Checks.notNull(stopClassNames, KeyedDecoder.decode("", (short) (ArgumentSeed.get() ^ 0x29ac)));
        // `Arrays.asList` gives a fixed-size view, which `Collections.reverse` can still reorder
        // in place.
        List<StackTraceElement> stackTrace = Arrays.asList(throwable.getStackTrace());
        List<StackTraceElement> prunedStackTrace = new ArrayList<>();
        // Walk from the outermost frame towards the throwing frame.
        Collections.reverse(stackTrace);
        for (int i = 0; i < stackTrace.size(); i++) {
            StackTraceElement element = stackTrace.get(i);
            String className = element.getClassName();
            // Once a stop class is reached, that frame and every frame nearer the throw point are
            // kept without filtering. For example, outer-to-inner [Main, X, Stop, Y] keeps Stop
            // and Y, plus whichever of Main and X pass the filter.
            if (stopClassNames.contains(className)) {
                prunedStackTrace.addAll(stackTrace.subList(i, stackTrace.size()));
                break;
            }
            int firstPrefixSeed = PrefixSeed.get();
            int secondPrefixSeed = PrefixSeed.get();
            // A class name with this prefix discards every frame gathered so far, so only frames
            // after the last such frame survive.
            if (className.startsWith(PairKeyDecoder.decode("", (short) ~(firstPrefixSeed ^ 0x4f2d), (short) (secondPrefixSeed ^ 0xffffeeac)))) {
                prunedStackTrace.clear();
            } else if (classNameFilter.test(className)) {
                prunedStackTrace.add(element);
            }
        }
        // Restores the innermost-first order that `setStackTrace` expects.
        Collections.reverse(prunedStackTrace);
        throwable.setStackTrace(prunedStackTrace.toArray(new StackTraceElement[0]));
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast is unchecked and erased, and `T` is inferred as `RuntimeException` at the call
        // site. The compiler therefore demands no catch, while the actual object thrown is
        // unchanged.
        throw (T) throwable;
    }

    static {
        // Builds both strings from key tables. The second becomes the pattern for
        // `ClassNameFilters.excludeMatchingClassNames`.
        short textKey = (short) (TextSeed.get() ^ 24971);
        int[] textCodes = new int["".length()];
        CodePointCursor textCursor = new CodePointCursor("");
        int textLength = 0;
        while (textCursor.hasNext()) {
            int codePoint = textCursor.next();
            CharTable table = CharTable.forCodePoint(codePoint);
            textCodes[textLength] = table.charAt(textKey + textKey + textKey + textLength + table.indexOf(codePoint));
            textLength++;
        }
        stackFilterText = new String(textCodes, 0, textLength);
        short filterKey = (short) (FilterSeed.get() ^ 0x2060);
        int[] filterCodes = new int["".length()];
        CodePointCursor filterCursor = new CodePointCursor("");
        int filterLength = 0;
        while (filterCursor.hasNext()) {
            int codePoint = filterCursor.next();
            CharTable table = CharTable.forCodePoint(codePoint);
            filterCodes[filterLength] = table.charAt(filterKey + filterLength + table.indexOf(codePoint));
            filterLength++;
        }
        classNameFilter = ClassNameFilters.excludeMatchingClassNames(new String(filterCodes, 0, filterLength));
    }
}
