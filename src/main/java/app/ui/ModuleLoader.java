/*
 * Finds and creates component registrars that are named in the application's manifest meta-data.
 * loadComponents uses reflective calls on the held context to reach a PackageManager and the
 * package name, and then the ApplicationInfo with its meta-data. It treats each meta-data key
 * whose value equals a computed marker string as a class name and creates that class through its
 * no-argument constructor. Each instance created must implement ComponentRegistrar, or loading
 * stops with an exception. Missing meta-data, or a NameNotFoundException from the lookups, yields
 * an empty list. Message texts and reflective names are rebuilt character by character, using keys
 * read from helper key sources.
 */
package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 模块加载器
 *
 * <p>通过 AndroidManifest.xml 中的 meta-data 配置来发现和初始化模块组件。
 */
@Deprecated
public final class ModuleLoader {
    public static final String MESSAGE;
    /**
     * Every reflective getter in loadComponents is invoked on this context.
     */
    public final Context context;
    public static final String TAG;

    static {
        // 解码内置字符串
        int mask = 0x15a0e25e ^ 0x30cd5ba8;
        // In each decode loop, a code point becomes an index through its mapper, is lowered by a
        // table key xored with a shift that grows by step per position, and is mapped back. The
        // table index wraps by modulo.
        int offsetMask = mask ^ 0x256d8e4b;
        int stepMask = 0x4e82c41c ^ 0x215ca3a;
        int seed = SeedKey.value();
        short offset = (short) (seed ^ offsetMask);
        short step = (short) (SeedKey.value() ^ (stepMask ^ 0x4c976caa));
        // The array is sized by char count, which is never below the code-point count, so each
        // code point has a slot, and new String reads only the filled length.
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toIndex(codePoint);
            short key = KeyTable.keys[length % KeyTable.keys.length];
            int shift = length * step + offset;
            codes[length] = mapper.fromIndex(value - (key ^ shift));
            length++;
        }
        MESSAGE = new String(codes, 0, length);

        int firstKey = MaskKey.value();
        int firstMask = firstKey ^ (0x682c85ab ^ 0x2663c86e);
        int secondKey = MaskKey.value();
        int secondMask = 0x48e7b232 ^ 0x6a8fda2;
        int thirdKey = MaskKey.value();
        // TAG comes from a shared decoder given two short keys, each built from separate MaskKey
        // reads.
        TAG = FieldTextDecoder.decode("", (short) (firstMask ^ thirdKey),
                (short) (MaskKey.value() ^ (secondKey ^ secondMask)));
    }

    public ModuleLoader(Context context) {
        this.context = context;
    }

    /**
     * 组件类无法实例化时抛出异常
     */
    public static void throwCreationFailure(Class<?> type, Exception cause) {
        // Always ends by throwing, so control never returns to the caller. Each prefix character
        // is shifted by offset plus its position minus mask, the class is appended after it, and
        // the original exception is kept as the cause.
        StringBuilder builder = new StringBuilder();
        short offset = (short) (ShiftKey.value() ^ 0x4bbf);
        int key = ShiftKey.value();
        short mask = (short) (key ^ 0x3ffb);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codes[length] = mapper.fromIndex(offset + length + mapper.toIndex(codePoint) - mask);
            length++;
        }
        String message = builder.append(new String(codes, 0, length)).append(type).toString();
        throw new RuntimeException(message, cause);
    }

    /**
     * 加载所有注册的模块组件
     *
     * <p>扫描 AndroidManifest.xml 中的 meta-data，找到值与预期标记一致的条目，
     * 把条目的键作为类名并实例化。
     *
     * @return 加载到的组件注册器列表
     * @throws Throwable 反射调用失败时抛出
     */
    public List<ComponentRegistrar> loadComponents() throws Throwable {
        // Computed once and reused for every log-level check below.
        String tag = LogTagDecoder.decode("", (short) (TagKey.value() ^ 0x4730));
        if (Log.isLoggable(tag, Log.DEBUG)) {
            DebugTextDecoder.decode("", (short) (OffsetKey.value() ^ 0x661e));
        }

        // Registrars are added in the order the meta-data key set yields their keys.
        List<ComponentRegistrar> components = new ArrayList<>();

        try {
            // 通过反射获取 PackageManager
            int firstKey = MaskKey.value();
            short offset = (short) (firstKey ^ 0x3b98);
            int secondKey = MaskKey.value();
            short step = (short) (secondKey ^ 0x33e1);
            int[] classCodes = new int["".length()];
            CodePointCursor classCursor = new CodePointCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toIndex(codePoint);
                int shift = classLength * step;
                // Each character of the class name loses offset xored with its position times
                // step.
                classCodes[classLength] = mapper.fromIndex(value - (offset ^ shift));
                classLength++;
            }
            String contextClassName = new String(classCodes, 0, classLength);
            Class<?> contextClass = Class.forName(contextClassName);

            short getterKey = (short) (SeedKey.value() ^ 0x5595);
            int[] getterCodes = new int["".length()];
            CodePointCursor getterCursor = new CodePointCursor("");
            int getterLength = 0;
            while (getterCursor.hasNext()) {
                int codePoint = getterCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Each position adds the getter key xored with its index to the character's index.
                getterCodes[getterLength] = mapper.fromIndex((getterKey ^ getterLength) + mapper.toIndex(codePoint));
                getterLength++;
            }
            String managerGetterName = new String(getterCodes, 0, getterLength);
            // getMethod sees only public methods, inherited ones included; this lookup takes no
            // parameters.
            Method managerGetter = contextClass.getMethod(managerGetterName);
            Object managerResult;
            try {
                managerGetter.setAccessible(true);
                managerResult = managerGetter.invoke(context);
            } catch (InvocationTargetException e) {
                // Unwrapping rethrows the target's own exception instead of the reflection
                // wrapper, which is why the method declares Throwable.
                throw e.getCause();
            }
            // The cast throws ClassCastException if the reflective target returns another type.
            PackageManager packageManager = (PackageManager) managerResult;

            // 通过反射获取包名
            String nameClassName = ContextClassDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x5ece));
            Class<?> nameClass = Class.forName(nameClassName);
            // The key is a bitwise complement; each position adds its index to the key before the
            // key is added to the character's index.
            short nameKey = (short) ~(StepKey.value() ^ 0x5eb5);
            int[] nameCodes = new int["".length()];
            CodePointCursor nameCursor = new CodePointCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toIndex(codePoint);
                int shifted = nameKey + nameLength;
                nameCodes[nameLength] = mapper.fromIndex(shifted + value);
                nameLength++;
            }
            String nameGetterName = new String(nameCodes, 0, nameLength);
            Method nameGetter = nameClass.getMethod(nameGetterName);
            Object nameResult;
            try {
                nameGetter.setAccessible(true);
                nameResult = nameGetter.invoke(context);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String packageName = (String) nameResult;

            // 获取 Application 元数据
            String managerClassName = ManagerClassDecoder.decode("", (short) (MaskKey.value() ^ 0x963));
            Class<?> managerClass = Class.forName(managerClassName);
            Class<?>[] parameterTypes = new Class<?>[2];
            int typeKey = OffsetKey.value();
            String parameterTypeName = ParameterTypeDecoder.decode("",
                    (short) (typeKey ^ 0x74d8), (short) (OffsetKey.value() ^ 0x17db));
            // The looked-up method takes this class and an int, matching the two arguments below.
            parameterTypes[0] = Class.forName(parameterTypeName);
            parameterTypes[1] = int.class;
            // 128 is the value of PackageManager.GET_META_DATA, so the returned ApplicationInfo
            // carries its metaData bundle.
            Object[] arguments = new Object[]{packageName, 128};
            String infoGetterName = MethodNameDecoder.decode("", (short) (ShiftKey.value() ^ 0x1dd9));
            Method infoGetter = managerClass.getMethod(infoGetterName, parameterTypes);
            Object infoResult;
            try {
                infoGetter.setAccessible(true);
                infoResult = infoGetter.invoke(packageManager, arguments);
            } catch (InvocationTargetException e) {
                // A NameNotFoundException from the lookup leaves here unwrapped and is caught at
                // the end of the outer try.
                throw e.getCause();
            }
            ApplicationInfo applicationInfo = (ApplicationInfo) infoResult;

            // With no info or no meta-data there is nothing to scan, so the still-empty list is
            // returned.
            if (applicationInfo == null || applicationInfo.metaData == null) {
                if (Log.isLoggable(tag, Log.DEBUG)) {
                    int firstTagKey = TagKey.value();
                    int secondTagKey = TagKey.value();
                    MissingDataTextDecoder.decode("",
                            (short) (firstTagKey ^ 0x40d0), (short) (secondTagKey ^ 0x4e5b));
                }
                return components;
            }

            if (Log.isLoggable(tag, Log.VERBOSE)) {
                StringBuilder builder = new StringBuilder();
                int firstPrefixKey = RandomSource.nextInt();
                int secondPrefixKey = RandomSource.nextInt();
                String prefix = VerboseTextDecoder.decode("",
                        (short) (firstPrefixKey ^ 0x5c8c), (short) (secondPrefixKey ^ 0x2636));
                // The verbose text includes the whole meta-data bundle.
                builder.append(prefix).append(applicationInfo.metaData).toString();
            }

            // 遍历所有 meta-data
            Iterator<String> iterator = applicationInfo.metaData.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // The marker is rebuilt for every key, from a fresh OffsetKey read.
                int markerSeed = OffsetKey.value();
                short markerKey = (short) (markerSeed ^ 0x7ef7);
                int[] markerCodes = new int["".length()];
                CodePointCursor markerCursor = new CodePointCursor("");
                int markerLength = 0;
                while (markerCursor.hasNext()) {
                    int codePoint = markerCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toIndex(codePoint);
                    // The shift for each position is a table key xored with twice markerKey plus
                    // the position.
                    int shifted = KeyTable.keys[markerLength % KeyTable.keys.length]
                            ^ (markerKey + markerKey + markerLength);
                    markerCodes[markerLength] = mapper.fromIndex(shifted + value);
                    markerLength++;
                }
                String marker = new String(markerCodes, 0, markerLength);

                // Calling equals on the marker keeps a null value from throwing; a value of
                // another type, such as a number, just fails to match.
                if (marker.equals(applicationInfo.metaData.get(key))) {
                    Class<?> componentClass;
                    try {
                        // A matching key must be a full class name.
                        componentClass = Class.forName(key);
                    } catch (ClassNotFoundException e) {
                        short errorOffset = (short) (OffsetKey.value() ^ 0x7f22);
                        short errorShift = (short) (OffsetKey.value() ^ 0x453);
                        int[] errorCodes = new int["".length()];
                        CodePointCursor errorCursor = new CodePointCursor("");
                        int errorLength = 0;
                        while (errorCursor.hasNext()) {
                            int codePoint = errorCursor.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.toIndex(codePoint) - (errorOffset + errorLength) + errorShift;
                            errorCodes[errorLength] = mapper.fromIndex(value);
                            errorLength++;
                        }
                        // An unknown class stops the whole load, and the lookup failure becomes
                        // the cause.
                        throw new IllegalArgumentException(new String(errorCodes, 0, errorLength), e);
                    }
                    // Each catch below throws, so instance is always set by the time code passes
                    // the try; the null start only meets definite assignment.
                    Object instance = null;
                    try {
                        // Needs a no-argument constructor; an exception thrown inside that
                        // constructor arrives as InvocationTargetException.
                        instance = componentClass.getDeclaredConstructor(null).newInstance(null);
                    } catch (InstantiationException e) {
                        throwCreationFailure(componentClass, e);
                    } catch (IllegalAccessException e) {
                        throwCreationFailure(componentClass, e);
                    } catch (NoSuchMethodException e) {
                        throwCreationFailure(componentClass, e);
                    } catch (InvocationTargetException e) {
                        throwCreationFailure(componentClass, e);
                    }
                    // instanceof is false for null as well as for unrelated types, so both end in
                    // the RuntimeException below.
                    if (instance instanceof ComponentRegistrar) {
                        components.add((ComponentRegistrar) instance);
                        if (Log.isLoggable(tag, Log.DEBUG)) {
                            StringBuilder builder = new StringBuilder();
                            String prefix = EntryTextDecoder.decode("", (short) (ShiftKey.value() ^ 0x1587));
                            builder.append(prefix).append(key).toString();
                        }
                    } else {
                        StringBuilder builder = new StringBuilder();
                        String prefix = ErrorTextDecoder.decode("",
                                (short) (OffsetKey.value() ^ 0x269), (short) (OffsetKey.value() ^ 0x3594));
                        // The rejected instance appears in the message through its toString.
                        throw new RuntimeException(builder.append(prefix).append(instance).toString());
                    }
                }
            }

            if (Log.isLoggable(tag, Log.DEBUG)) {
                short firstSummaryKey = (short) (RandomSource.nextInt() ^ 0x2ff8);
                int secondSummaryKey = RandomSource.nextInt();
                SummaryTextDecoder.decode("", firstSummaryKey, (short) (secondSummaryKey ^ 0x59e3));
            }
            // Reached only if the scan finished; any rejected or failing class has already thrown.
            return components;
        } catch (PackageManager.NameNotFoundException e) {
            if (Log.isLoggable(tag, Log.ERROR)) {
                short errorKey = (short) (OffsetKey.value() ^ 0x7c84);
                int[] errorCodes = new int["".length()];
                CodePointCursor errorCursor = new CodePointCursor("");
                int errorLength = 0;
                while (errorCursor.hasNext()) {
                    int codePoint = errorCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each character is lowered by errorKey plus its position.
                    errorCodes[errorLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (errorKey + errorLength));
                    errorLength++;
                }
                new String(errorCodes, 0, errorLength);
            }
        }

        return components;
    }
}
