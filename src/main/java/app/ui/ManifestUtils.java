/*
 * Reads manifest attributes and version information for a class. The first getAttribute opens the
 * jar at the class's code-source location and reads a main attribute. It then calls a reflectively
 * named no-argument method on that jar before returning the value. Most failures there that are
 * Exceptions give an empty result, while Errors propagate. The second getAttribute, and
 * getModuleOrImplementationVersion after trying the module version, apply a function to the
 * class's Package, so a missing package or a null function result gives empty. Precondition
 * messages are assembled per code point at call time from key values.
 */
package app.ui;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Optional;
import java.util.function.Function;
import java.util.jar.JarFile;

import org.apiguardian.api.API;
import org.junit.platform.commons.util.ModuleUtils;

@API(status = API.Status.INTERNAL, since = "1.0")
public final class ManifestUtils {
    public static final String EMPTY = "";

    /**
     * Requires a non-null testClass and a non-blank name; both are checked before any file is
     * touched.
     */
    public static Optional<String> getAttribute(Class<?> testClass, String name) throws Throwable {
        int seed = SeedKey.get();
        short offset = (short) (seed ^ 5046);
        int[] messageChars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            // Each output code point is the input's code plus twice the seed-derived offset plus
            // its position.
            messageChars[length] = shifter.fromCode(offset + offset + length + shifter.toCode(codePoint));
            length++;
        }
        Preconditions.notNull(testClass, new String(messageChars, 0, length));
        int nameKey = PairKey.get();
        int nameSalt = PairKey.get();
        Preconditions.notBlank(name, SplitKeyDecoder.decode("", (short) (nameKey ^ 14619), (short) (nameSalt ^ 29590)));

        JarFile jarFile;
        try {
            // A class without a code source throws NullPointerException here. A location that is
            // not a readable jar makes the JarFile constructor throw. Either way the result is
            // empty, and no jar was opened.
            URL url = testClass.getProtectionDomain().getCodeSource().getLocation();
            jarFile = new JarFile(new File(url.toURI()));
        } catch (Exception e) {
            return Optional.empty();
        }

        Optional<String> value;
        try {
            // getValue returns null for a missing attribute, which ofNullable turns into empty. A
            // jar without a manifest makes getManifest return null, and the resulting
            // NullPointerException takes the catch path.
            value = Optional.ofNullable(jarFile.getManifest().getMainAttributes().getValue(name));
        } catch (Throwable failure) {
            // Call the decoded no-argument method on the jar; its own failure is kept as suppressed.
            String ownerName = ClassNameDecoder.decode("", (short) (PairKey.get() ^ 0x7ea6), (short) (PairKey.get() ^ 0x71b));
            try {
                Class<?> ownerClass = Class.forName(ownerName);
                Class<?>[] parameterTypes = new Class<?>[0];
                Object[] arguments = new Object[0];
                int baseKey = MaskKey.get();
                short base = (short) (baseKey ^ 14733);
                int stepKey = MaskKey.get();
                short step = (short) (stepKey ^ 14065);
                int[] nameChars = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    nameChars[nameLength] = shifter.fromCode((nameLength * step ^ base) + shifter.toCode(codePoint));
                    nameLength++;
                }
                Method ownerMethod = ownerClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
                try {
                    ownerMethod.setAccessible(true);
                    ownerMethod.invoke(jarFile, arguments);
                } catch (InvocationTargetException e) {
                    // The reflective wrapper is unwrapped so the throwable recorded as suppressed
                    // is the method's own failure.
                    throw e.getCause();
                }
            } catch (Throwable secondary) {
                try {
                    failure.addSuppressed(secondary);
                } catch (Exception e) {
                    // addSuppressed rejects a throwable suppressing itself with
                    // IllegalArgumentException; that case gives an empty result instead of
                    // propagating.
                    return Optional.empty();
                }
            }
            // After the cleanup attempt, read failures that are Exceptions become empty; Errors
            // and other non-Exception throwables are rethrown with any secondary failure attached.
            if (failure instanceof Exception) {
                return Optional.empty();
            }
            throw failure;
        }

        int classKey = TableKey.get();
        short classBase = (short) (classKey ^ ~11163);
        int[] classChars = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classLength = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            // The shift table is indexed cyclically: with a table of four entries, position 5 uses
            // entry 1.
            short shift = ShiftTable.VALUES[classLength % ShiftTable.VALUES.length];
            classChars[classLength] = shifter.fromCode(shifter.toCode(codePoint) + (shift ^ (classBase + classBase + classLength)));
            classLength++;
        }
        Class<?> reflectedClass;
        Class<?>[] parameterTypes;
        Object[] arguments;
        try {
            reflectedClass = Class.forName(new String(classChars, 0, classLength));
            parameterTypes = new Class<?>[0];
            arguments = new Object[0];
        } catch (Exception e) {
            // If the class cannot be loaded, the method returns empty without making this second
            // call on the jar.
            return Optional.empty();
        }

        int methodKey = TableKey.get();
        short methodBase = (short) (methodKey ^ -16623);
        int[] methodChars = new int["".length()];
        CodePointReader methodReader = new CodePointReader("");
        int methodLength = 0;
        while (methodReader.hasNext()) {
            int codePoint = methodReader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            short shift = ShiftTable.VALUES[methodLength % ShiftTable.VALUES.length];
            methodChars[methodLength] = shifter.fromCode(shifter.toCode(codePoint) - (shift ^ (methodBase + methodLength)));
            methodLength++;
        }
        try {
            Method method = reflectedClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(jarFile, arguments);
                // The attribute read earlier is returned only if this call succeeds. If the call
                // throws an Exception, the result is empty even when the attribute was found. A
                // cause that is an Error propagates, because the catch below handles only
                // Exception.
                return value;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Exception e) {
            // a failing call yields an empty result
        }
        return Optional.empty();
    }

    /**
     * Both testClass and retriever must be non-null; nothing else is validated and no jar is
     * opened.
     */
    public static Optional<String> getAttribute(Class<?> testClass, Function<Package, String> retriever) {
        int maskKey = MaskKey.get();
        short offset = (short) (maskKey ^ 32764);
        int[] classMessage = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classLength = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            classMessage[classLength] = shifter.fromCode(shifter.toCode(codePoint) - (offset + classLength));
            classLength++;
        }
        Preconditions.notNull(testClass, new String(classMessage, 0, classLength));

        int baseKey = SwitchKey.get();
        short base = (short) (baseKey ^ 30167);
        int stepKey = SwitchKey.get();
        short step = (short) (stepKey ^ 7187);
        int[] retrieverMessage = new int["".length()];
        CodePointReader retrieverReader = new CodePointReader("");
        int retrieverLength = 0;
        while (retrieverReader.hasNext()) {
            int codePoint = retrieverReader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            short shift = ShiftTable.VALUES[retrieverLength % ShiftTable.VALUES.length];
            // Unlike the class message above, the shift here grows linearly with position (index
            // times step plus base) before being XORed with the table entry.
            retrieverMessage[retrieverLength] = shifter.fromCode(shifter.toCode(codePoint) - ((retrieverLength * step + base) ^ shift));
            retrieverLength++;
        }
        Preconditions.notNull(retriever, new String(retrieverMessage, 0, retrieverLength));

        // Optional.map yields empty both when getPackage returns null and when the retriever
        // returns null.
        return Optional.ofNullable(testClass.getPackage()).map(retriever);
    }

    /**
     * Get the module or implementation version of the supplied class.
     *
     * <p>As implemented, this method first tries to retrieve the version
     * from the module information. If the version cannot be retrieved from
     * the module information, it tries to retrieve the implementation
     * version from the Jar manifest. If the implementation version cannot
     * be retrieved, an empty {@code Optional} is returned.
     *
     * @param testClass the class for which to retrieve the version
     * @return an {@code Optional} containing the version; if no version was found,
     * an empty optional is returned
     * @since 1.11
     */
    @API(status = API.Status.INTERNAL, since = "1.11")
    public static Optional<String> getModuleOrImplementationVersion(Class<?> testClass) {
        // The module version wins whenever present; the package is consulted only as a fallback.
        Optional<String> moduleVersion = ModuleUtils.getModuleVersion(testClass);
        if (moduleVersion.isPresent()) {
            return moduleVersion;
        }

        Function<Package, String> implementationVersionRetriever = Package::getImplementationVersion;
        int classKey = PairKey.get();
        Preconditions.notNull(testClass, TwinKeyDecoder.decode("", (short) (classKey ^ 26991), (short) (PairKey.get() ^ 0x7a38)));
        int retrieverKey = PairKey.get();
        int retrieverSalt = PairKey.get();
        Preconditions.notNull(implementationVersionRetriever, DoubleKeyDecoder.decode("", (short) (retrieverKey ^ 22319), (short) (retrieverSalt ^ 11335)));
        // A package without an implementation version yields empty through Optional.map.
        return Optional.ofNullable(testClass.getPackage()).map(implementationVersionRetriever);
    }

}
