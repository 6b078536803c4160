/*
 * Declares the Dagger bindings for the BLE client. Abstract @Binds methods map requested
 * interfaces to implementations, and static @Provides methods compute values by passing a selector
 * code, plus the Context where needed, to staticDispatch. staticDispatch reduces the code modulo a
 * runtime value and takes one of three branches. The first reflectively calls a method on the
 * Context that yields a ContentResolver. The second reports the running SDK level. The third
 * follows a reflective chain from the Context through a PackageManager to an ApplicationInfo and
 * reads an integer field. Class, method and field names are built at run time by decoder helpers
 * and code-point loops.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import bleshadow.dagger.Binds;
import bleshadow.dagger.Provides;
import bleshadow.javax.inject.Named;

import com.polidea.rxandroidble2.ClientScope;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@bleshadow.dagger.Module(
        subcomponents = DeviceSubcomponent.class
)
public abstract class RxBleClientModule {

    @Binds
    @Named("")
    @MarkerAnnotation
    public abstract Scheduler2 bindScheduler(@Named("") @MarkerAnnotation Scheduler2 scheduler);

    /**
     * Within one client scope, every request for ContextBinder receives the same AppContext
     * instance.
     */
    @Binds
    @ClientScope
    public abstract ContextBinder bindContextBinder(AppContext appContext);

    /**
     * No arguments are passed, so the branch this selector reaches must not read objects[0].
     */
    @Provides
    @Named("")
    @MarkerAnnotation
    public static int provideNamedInt() {
        return (Integer) staticDispatch(795999);
    }

    /**
     * The Context travels as objects[0], where the reflective branch casts it back.
     */
    @Provides
    public static ContentResolver provideContentResolver(Context context) {
        return (ContentResolver) staticDispatch(930704, context);
    }

    @Provides
    @Named("")
    @MarkerAnnotation
    public static int provideContextNamedInt(Context context) {
        return (Integer) staticDispatch(85732, context);
    }

    /**
     * Only remainders 8, 9 and 10 produce a value, and every other remainder returns null.
     * Branches 8 and 10 expect a Context at index 0.
     */
    public static Object staticDispatch(int i, Object... objects) {
        try {
            Object result;
            switch (i % (0xbe4e639f ^ SeededRandom2.nextSecureInt())) {
                case 8: {
                    Context context = (Context) objects[0];
                    // Two keys feed the decoder that yields the class name. The empty parameter
                    // and argument arrays below select and call a public method with no arguments.
                    int firstKey = KeyTable.seed();
                    int secondKey = KeyTable.seed();
                    Class<?> contextClass = Class.forName(NameDecoder.decode("",
                            (short) (firstKey ^ 0x4edb), (short) (secondKey ^ 0x9aa)));
                    Class<?>[] parameterTypes = new Class<?>[0];
                    Object[] arguments = new Object[0];
                    int methodKey = SeededRandom2.nextSecureInt();
                    Method method = contextClass.getMethod(SymbolDecoder.decode("",
                            (short) (methodKey ^ 0x1449)), parameterTypes);
                    Object value;
                    try {
                        // invoke wraps anything the target throws in InvocationTargetException, so
                        // the cause is rethrown to surface the original failure.
                        method.setAccessible(true);
                        value = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // A result of any other type throws ClassCastException, which propagates to
                    // the caller.
                    result = (ContentResolver) value;
                    break;
                }
                case 9:
                    // The API level of the running device, boxed as an Integer.
                    result = Build.VERSION.SDK_INT;
                    break;
                case 10: {
                    Context context = (Context) objects[0];
                    int nameKey = SeededRandom2.nextSecureInt();
                    short nameShift = (short) (nameKey ^ 0x792e);
                    // The buffer is sized by char count. A supplementary character takes two chars
                    // but yields one code point, so nameLength never exceeds the buffer and only
                    // the filled prefix becomes the string.
                    int[] nameCodes = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point moves down in its codec's offset space by three times
                        // nameShift plus its index. For example, the third code point (nameLength
                        // 2) moves down by 3 × nameShift + 2.
                        nameCodes[nameLength] = codec.fromOffset(codec.toOffset(codePoint)
                                - (nameShift + nameShift + nameShift + nameLength));
                        nameLength++;
                    }
                    String contextClassName = new String(nameCodes, 0, nameLength);
                    // Any failing reflective step leaves Integer.MAX_VALUE as the result
                    int infoValue = Integer.MAX_VALUE;
                    // Each step depends on the one before it. A failure at any step jumps past the
                    // rest of the block, so infoValue keeps its default.
                    lookup: {
                        Class<?> contextClass;
                        try {
                            contextClass = Class.forName(contextClassName);
                        } catch (Throwable e) {
                            break lookup;
                        }
                        // The names below are built the same way, each with its own per-index
                        // rule. Here the amount subtracted is mask XOR (index × step), so index 0
                        // subtracts mask itself.
                        int maskKey = SeededRandom2.nextSecureInt();
                        short mask = (short) (maskKey ^ 0x387);
                        int stepKey = SeededRandom2.nextSecureInt();
                        short step = (short) (stepKey ^ 0x6f54);
                        int[] managerCodes = new int["".length()];
                        CodePointReader managerReader = new CodePointReader("");
                        int managerLength = 0;
                        while (managerReader.hasNext()) {
                            int codePoint = managerReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            managerCodes[managerLength] = codec.fromOffset(codec.toOffset(codePoint)
                                    - (mask ^ (managerLength * step)));
                            managerLength++;
                        }
                        String managerMethodName = new String(managerCodes, 0, managerLength);
                        PackageManager packageManager;
                        try {
                            // A public method with no arguments on the loaded class is invoked on
                            // the Context. A non-PackageManager result throws in the cast and ends
                            // the lookup.
                            Method method = contextClass.getMethod(managerMethodName, new Class<?>[0]);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            packageManager = (PackageManager) value;
                        } catch (Throwable e) {
                            break lookup;
                        }
                        short ownerShift = (short) (MaskTable.seed() ^ 0x3c19);
                        int[] ownerCodes = new int["".length()];
                        CodePointReader ownerReader = new CodePointReader("");
                        int ownerLength = 0;
                        while (ownerReader.hasNext()) {
                            int codePoint = ownerReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Unlike the loops above, this one adds its shift. Index 0 moves up by
                            // ownerShift XOR 0, which is ownerShift itself.
                            ownerCodes[ownerLength] = codec.fromOffset((ownerShift ^ ownerLength)
                                    + codec.toOffset(codePoint));
                            ownerLength++;
                        }
                        String ownerClassName = new String(ownerCodes, 0, ownerLength);
                        Class<?> ownerClass;
                        try {
                            ownerClass = Class.forName(ownerClassName);
                        } catch (Throwable e) {
                            break lookup;
                        }
                        short keyShift = (short) (ShiftTable.seed() ^ 0x6771);
                        int[] keyCodes = new int["".length()];
                        CodePointReader keyReader = new CodePointReader("");
                        int keyLength = 0;
                        while (keyReader.hasNext()) {
                            int codePoint = keyReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            keyCodes[keyLength] = codec.fromOffset(keyShift + keyShift + keyShift + keyLength
                                    + codec.toOffset(codePoint));
                            keyLength++;
                        }
                        String keyMethodName = new String(keyCodes, 0, keyLength);
                        String infoKey;
                        try {
                            // The method is looked up on ownerClass but invoked on the Context, so
                            // the Context must be an instance of that class. The String it returns
                            // becomes the first argument of the info lookup.
                            Method method = ownerClass.getMethod(keyMethodName, new Class<?>[0]);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            infoKey = (String) value;
                        } catch (Throwable e) {
                            break lookup;
                        }
                        int managerClassKey = SeededRandom2.nextSecureInt();
                        String managerClassName = TokenDecoder.decode("",
                                (short) (managerClassKey ^ 0x4598));
                        Class<?> managerClass;
                        Class<?>[] infoParameterTypes;
                        try {
                            managerClass = Class.forName(managerClassName);
                            infoParameterTypes = new Class<?>[2];
                        } catch (Throwable e) {
                            break lookup;
                        }
                        // The first parameter type comes from a decoded class name and the second
                        // is int.
                        int argumentKey = SeededRandom2.nextSecureInt();
                        String argumentClassName = TypeNameDecoder.decode("",
                                (short) (argumentKey ^ 0x5a6f));
                        Object[] infoArguments;
                        try {
                            infoParameterTypes[0] = Class.forName(argumentClassName);
                            infoParameterTypes[1] = int.class;
                            // The int 0 is autoboxed as the second argument.
                            infoArguments = new Object[]{infoKey, 0};
                        } catch (Throwable e) {
                            break lookup;
                        }
                        short infoFirstShift = (short) (SeededRandom2.nextSecureInt() ^ 0x2bd1);
                        int infoSecondKey = SeededRandom2.nextSecureInt();
                        String infoMethodName = MemberDecoder.decode("",
                                infoFirstShift, (short) (infoSecondKey ^ 0x7781));
                        ApplicationInfo info;
                        try {
                            // getMethod matches parameter types exactly, so the decoded first type
                            // must equal the declared parameter class.
                            Method method = managerClass.getMethod(infoMethodName, infoParameterTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(packageManager, infoArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            info = (ApplicationInfo) value;
                        } catch (Throwable e) {
                            break lookup;
                        }
                        short infoShift = (short) (OffsetTable.seed() ^ 0x1244);
                        int[] infoCodes = new int["".length()];
                        CodePointReader infoReader = new CodePointReader("");
                        int infoLength = 0;
                        while (infoReader.hasNext()) {
                            int codePoint = infoReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            infoCodes[infoLength] = codec.fromOffset(infoShift + infoShift + infoLength
                                    + codec.toOffset(codePoint));
                            infoLength++;
                        }
                        String infoClassName = new String(infoCodes, 0, infoLength);
                        short fieldFirstShift = (short) (SaltTable.seed() ^ 0xffffab14);
                        int fieldSecondKey = SaltTable.seed();
                        String fieldName = FieldNameDecoder.decode("", fieldFirstShift,
                                (short) ~(fieldSecondKey ^ 0x7f4d));
                        Object fieldValue = null;
                        try {
                            Class<?> infoClass = Class.forName(infoClassName);
                            Field field;
                            if (1 != 0) {
                                // getField finds only public fields, inherited ones included. The
                                // value is then read from the ApplicationInfo instance.
                                field = infoClass.getField(fieldName);
                            } else {
                                field = infoClass.getDeclaredField(fieldName);
                            }
                            field.setAccessible(true);
                            fieldValue = field.get(info);
                        } catch (Throwable ignored) {
                            // a missing field leaves the value null
                        }
                        try {
                            infoValue = (Integer) fieldValue;
                        } catch (Throwable ignored) {
                            // a null or non-integer value keeps Integer.MAX_VALUE
                        }
                    }
                    // Boxes the field value, or Integer.MAX_VALUE when any step failed.
                    result = infoValue;
                    break;
                }
                default:
                    // Unknown remainders return null directly and skip the shared return below.
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Failures from branch 8 arrive here. Branch 10 absorbs its reflective failures, but
            // errors in casting objects[0] or building names still arrive.
            throw rethrow(thrown);
        }
    }

    /**
     * One ThreadedTaskRunner serves as the Transformer2 for the whole client scope.
     */
    @Binds
    @ClientScope
    public abstract Transformer2 bindTransformer(ThreadedTaskRunner threadedTaskRunner);

    /**
     * Unscoped, so each injection gets a new ScanEventMapper unless that class declares its own
     * scope.
     */
    @Binds
    public abstract Mapper2<BleScanEvent, DeviceInfo2> bindMapper(ScanEventMapper discoveryOperation);

    public abstract Object dispatch(int i, Object... objects);

    @Binds
    public abstract NotificationIntentHandler bindNotificationHandler(ScanController notificationIntentHandler);

    @Binds
    public abstract Observable4<Choice> bindObservable(ContextSource contextSource);

    /**
     * T is inferred as RuntimeException at each call site, so no throws clause is needed. The
     * unchecked cast is erased, so the original throwable is thrown unchanged. The return type
     * lets callers write throw rethrow(...) so the compiler sees that the branch ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
