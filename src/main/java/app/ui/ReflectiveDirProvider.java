/*
 * Supplies a directory by reflectively calling a public no-argument method on the stored Context
 * and treating the result as a File. Both the class and the method name are decoded at call time
 * inside dispatch. getDirectory reaches that case, and any other number returns null.
 */
package app.ui;

import android.content.Context;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Provide a subdirectory from a base directory as a file. Subdirectory may be null in which case
 * the base is passed directly.
 */
public class ReflectiveDirProvider implements CacheFileProvider {
    public final Context context;
    public final String subDir;

    private Object dispatch(int method, Object... args) {
        try {
            int idx = method % (0xbe4e639f ^ Pre21InstrumentKt.resolveKey());
            switch (idx) {
                // getDirectory
                case 12176 -> {
                    // The class name is decoded from a literal, keyed by the reflection key id
                    // XORed with 0x9df.
                    String componentName = NoticeComposables.decode("",
                            (short) (HeaderCardView.getReflectionKeyId() ^ 0x9df));
                    Class<?> c = Class.forName(componentName);
                    Class<?>[] classes = new Class[0];
                    Object[] objects = new Object[0];
                    short f1 = (short) (PcgRandom.getSeedInt() ^ 0x20c5);
                    int seed = PcgRandom.getSeedInt();
                    // s2 equals seed ^ 0x575c in its low 16 bits. Each decoded character is its
                    // offset plus f1 plus the index, with s2 then added through the carry loop.
                    short s2 = (short) (~22364 & seed | ~seed & 0x575c);
                    int[] s = new int["".length()];
                    StringCursor codePoints = new StringCursor("");
                    int i = 0;
                    while (codePoints.hasNext()) {
                        int codePoint = codePoints.next();
                        FieldCodec codec = FieldCodec.of(codePoint);
                        int charOffset = (f1 & i) + (f1 | i) + codec.offsetOf(codePoint);
                        int t = s2;
                        while (t != 0) {
                            int xor = charOffset ^ t;
                            t = (charOffset & t) << 1;
                            charOffset = xor;
                        }
                        s[i] = codec.toChar(charOffset);
                        int step = 1;
                        while (step != 0) {
                            int xor = i ^ step;
                            step = (i & step) << 1;
                            i = xor;
                        }
                    }
                    String name = new String(s, 0, i);
                    // getMethod finds only public methods. The empty parameter list selects the
                    // no-argument overload, and a missing method throws NoSuchMethodException.
                    Method m = c.getMethod(name, classes);
                    Object baseDirObject;
                    try {
                        m.setAccessible(true);
                        baseDirObject = m.invoke(context, objects);
                    } catch (InvocationTargetException ite) {
                        // Unwrapping passes on the target method's own exception instead of the
                        // reflective wrapper.
                        throw ite.getCause();
                    }
                    // The cast throws ClassCastException if the method returns something other
                    // than a File.
                    File baseDir = (File) baseDirObject;
                    // A null base yields null, so callers must handle a missing directory.
                    if (baseDir == null) {
                        return null;
                    }
                    return (subDir == null) ? baseDir : new File(baseDir, subDir);
                }
                default -> { return null; }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public ReflectiveDirProvider(Context context, String subDir) {
        this.context = context;
        this.subDir = subDir;
    }

    @Override
    public Object handle(int method, Object... args) {
        return dispatch(method, args);
    }

    @Override
    public File getDirectory() {
        return (File) dispatch(844904);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
