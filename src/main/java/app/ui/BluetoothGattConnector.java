/*
 * Opens GATT connections to BLE devices, either through the public connectGatt call or by building
 * and driving BluetoothGatt objects through reflection. Two integer-coded dispatchers do the work.
 * The static one writes a private GATT field and then calls a hidden connect method, or calls
 * hidden no-argument methods on a binder or on the default adapter. The instance one needs the
 * injected Context, for connectGatt or for the hidden BluetoothGatt constructor. Public wrappers
 * each pass a fixed action code, and the remainder of that code modulo a key-derived divisor picks
 * the case. Member names used by reflection are computed at runtime from seeded keys.
 */
package app.ui;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;

import bleshadow.javax.inject.Inject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Connects to Bluetooth GATT devices, partly through hidden APIs reached by reflection.
 */
public class BluetoothGattConnector {
    /**
     * The Context is handed both to connectGatt and to the hidden BluetoothGatt constructor.
     */
    public final Context context;

    @Inject
    public BluetoothGattConnector(Context context) {
        this.context = context;
    }

    /**
     * Remainders other than 3, 5 and 6 return null without touching Bluetooth. Reflection failures
     * surface as the declared checked exceptions.
     */
    public static Object dispatchReflective(int action, Object... args) throws IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        Object result;
        switch (action % (0xbe4e639f ^ DispatchKey.value())) {
            case 3: {
                // The arguments are positional: the GATT object, its callback, and the boolean
                // that is later written into a private field of that GATT instance.
                BluetoothGatt bluetoothGatt = (BluetoothGatt) args[0];
                BluetoothGattCallback mBluetoothGattCallback = (BluetoothGattCallback) args[1];
                boolean fieldValue = (Boolean) args[2];
                Object[] logArgs = new Object[0];
                int logSeed = StringSeed.value();
                // (s | c) & (~s | ~c) is bitwise XOR, so the key is the seed XOR a constant,
                // truncated to a short.
                short logKey = (short) ((logSeed | 0x5596) & (~logSeed | ~21910));
                int[] logCodes = new int["".length()];
                CodePointReader logReader = new CodePointReader("");
                int logLength = 0;
                while (logReader.hasNext()) {
                    int codePoint = logReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    int sum = logKey;
                    int carry = logKey;
                    // This carry loop adds carry into sum bit by bit, so sum ends as logKey +
                    // logKey. For example, with a key of 3, character index 2 is shifted down by 6
                    // + 2 = 8.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    logCodes[logLength] = mapper.fromValue(value - (sum + logLength));
                    int increment = 1;
                    // The same carry-addition loop adds one to logLength.
                    while (increment != 0) {
                        int partial = logLength ^ increment;
                        increment = (logLength & increment) << 1;
                        logLength = partial;
                    }
                }
                AppLog.d(new String(logCodes, 0, logLength), logArgs);
                Class gattClass = bluetoothGatt.getClass();
                int fieldSeed = StringSeed.value();
                short fieldKey = (short) ((fieldSeed | 0x6ffa) & (~fieldSeed | ~28666));
                int[] fieldCodes = new int["".length()];
                CodePointReader fieldReader = new CodePointReader("");
                int fieldLength = 0;
                while (fieldReader.hasNext()) {
                    int codePoint = fieldReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    int doubled = fieldKey + fieldKey;
                    // doubled is twice the key, and (a & b) + (a | b) equals a + b, so offset is
                    // three times the key. Each character is shifted down by 3·key + index; with a
                    // key of 2, index 1 is shifted by 7.
                    int offset = (doubled & fieldKey) + (doubled | fieldKey);
                    fieldCodes[fieldLength] = mapper.fromValue(value - ((offset & fieldLength) + (offset | fieldLength)));
                    fieldLength++;
                }
                // getDeclaredField looks only at the GATT object's own runtime class, not its
                // superclasses. If the computed name is not declared there, NoSuchFieldException
                // is thrown.
                Field flagField = gattClass.getDeclaredField(new String(fieldCodes, 0, fieldLength));
                flagField.setAccessible(true);
                // The field is written before the connect method is looked up and invoked, so that
                // call runs with the flag already set.
                flagField.setBoolean(bluetoothGatt, fieldValue);
                Class connectClass = bluetoothGatt.getClass();
                // getDeclaredMethod matches parameter types exactly. The target must therefore
                // take the boxed Boolean, not primitive boolean, followed by a
                // BluetoothGattCallback.
                Class[] parameterTypes = {Boolean.class, BluetoothGattCallback.class};
                short methodKey = (short) (ReflectionSeed.value() ^ 0x792b);
                int methodSeed = ReflectionSeed.value();
                // ~a & s | ~s & a is XOR again. Character i is shifted down by (i · methodStep)
                // XOR methodKey.
                short methodStep = (short) (~26392 & methodSeed | ~methodSeed & 0x6718);
                int[] methodCodes = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    int scaled = methodLength * methodStep;
                    methodCodes[methodLength] = mapper.fromValue(value - ((scaled | methodKey) & (~scaled | ~methodKey)));
                    methodLength++;
                }
                Method connectMethod = connectClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                connectMethod.setAccessible(true);
                // Boolean.TRUE is passed whatever fieldValue was. The result is unboxed, so a null
                // return from the invoked method would throw NullPointerException.
                result = ((Boolean) connectMethod.invoke(bluetoothGatt, Boolean.TRUE, mBluetoothGattCallback)).booleanValue();
                break;
            }
            case 5: {
                Object iBinder = args[0];
                result = null;
                // A null binder yields null with no reflection at all.
                if (iBinder == null) {
                    break;
                }
                Class binderClass = iBinder.getClass();
                int binderSeed = BinderSeed.value();
                // This calls a zero-argument method declared on the binder's own class, whose name
                // comes from a seeded decoder, and returns the method's result.
                result = findMethod(binderClass, TextDecoder.decode("", (short) ((binderSeed | 0x79a5) & (~binderSeed | ~31141))))
                        .invoke(iBinder, null);
                break;
            }
            case 6: {
                BluetoothAdapter localAdapter = BluetoothAdapter.getDefaultAdapter();
                result = null;
                // getDefaultAdapter returns null on devices without Bluetooth, and this case then
                // returns null as well.
                if (localAdapter == null) {
                    break;
                }
                Class adapterClass = localAdapter.getClass();
                int adapterSeed = AdapterSeed.value();
                short adapterKey = (short) (~5248 & adapterSeed | ~adapterSeed & 0x1480);
                int[] nameCodes = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    int sum = adapterKey + nameLength;
                    // Here the carry loop adds value to adapterKey + nameLength. Characters are
                    // therefore shifted up by key plus index, the opposite direction from the
                    // other names.
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    nameCodes[nameLength] = mapper.fromValue(sum);
                    // (n & 1) + (n | 1) equals n + 1.
                    nameLength = (nameLength & 1) + (nameLength | 1);
                }
                result = findMethod(adapterClass, new String(nameCodes, 0, nameLength)).invoke(localAdapter, null);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * This looks up a zero-parameter method declared on cls itself, not inherited, and makes it
     * accessible for reflective calls. A null parameter-type array is treated as empty, and
     * NoSuchMethodException is thrown when no such method exists.
     */
    public static Method findMethod(Class<?> cls, String name) throws NoSuchMethodException {
        Method method = cls.getDeclaredMethod(name, null);
        method.setAccessible(true);
        return method;
    }

    /**
     * Each wrapper's fixed action code reaches its case only through the remainder against the
     * runtime divisor. A code and that divisor cannot change independently without landing on a
     * different case or on the null default.
     */
    public static Object getAdapterService() throws IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        return dispatchReflective(1114392);
    }

    public static Object invokeGetter(Object iBinder) throws IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        return dispatchReflective(600059, iBinder);
    }

    @TargetApi(23)
    private BluetoothGatt connectCompat(Object adapterService, BluetoothDevice device) {
        return (BluetoothGatt) dispatchConnect(685780, adapterService, device);
    }

    /**
     * The result is the hidden connect method's return value, cast from the dispatcher's Object.
     */
    public static boolean connectReflective(BluetoothGatt bluetoothGatt, BluetoothGattCallback mBluetoothGattCallback, boolean fieldValue) throws IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        return (Boolean) dispatchReflective(918453, bluetoothGatt, mBluetoothGattCallback, fieldValue);
    }

    /**
     * Any Throwable, checked reflection exceptions included, is rethrown through sneakyThrow.
     * Callers therefore see no declared exceptions but can still receive checked ones.
     */
    private Object dispatchConnect(int action, Object... args) {
        try {
            BluetoothGatt gatt;
            switch (action % (0xbe4e639f ^ DispatchKey.value())) {
                case 1: {
                    BluetoothDevice device = (BluetoothDevice) args[0];
                    boolean autoConnect = (Boolean) args[1];
                    BluetoothGattCallback mBluetoothGattCallback = (BluetoothGattCallback) args[2];
                    // A null device returns null before any logging or connection attempt.
                    if (device == null) {
                        gatt = null;
                        break;
                    }
                    Object[] logArgs = new Object[0];
                    int logSeed = StringSeed.value();
                    short logKey = (short) ((logSeed | 0x20c5) & (~logSeed | ~8389));
                    int[] logCodes = new int["".length()];
                    CodePointReader logReader = new CodePointReader("");
                    int logLength = 0;
                    while (logReader.hasNext()) {
                        int codePoint = logReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Each character is shifted down by logKey XOR its index.
                        logCodes[logLength] = mapper.fromValue(mapper.toValue(codePoint) - ((logKey | logLength) & (~logKey | ~logLength)));
                        logLength = (logLength & 1) + (logLength | 1);
                    }
                    AppLog.d(new String(logCodes, 0, logLength), logArgs);
                    // TRANSPORT_LE forces a low-energy connection instead of letting the system
                    // choose the transport.
                    gatt = device.connectGatt(context, autoConnect, mBluetoothGattCallback, BluetoothDevice.TRANSPORT_LE);
                    break;
                }
                case 4: {
                    Object adapterService = args[0];
                    BluetoothDevice device = (BluetoothDevice) args[1];
                    // Java does not specify the order of getDeclaredConstructors, so "first" is
                    // whichever the runtime lists first. Its parameter count chooses the argument
                    // list below.
                    Constructor constructor = BluetoothGatt.class.getDeclaredConstructors()[0];
                    constructor.setAccessible(true);
                    int logSeed = ReflectionSeed.value();
                    AppLog.d(StringDecoder.decode("", (short) (~11003 & logSeed | ~logSeed & 0x2afb)) + constructor.getParameterTypes().length);
                    // A four-parameter constructor also receives TRANSPORT_LE. Any other count
                    // gets the three-argument call, which throws, and is rethrown, if the count is
                    // not three.
                    gatt = (constructor.getParameterTypes().length == 4) ? (BluetoothGatt) constructor.newInstance(context, adapterService, device, BluetoothDevice.TRANSPORT_LE)
                            : (BluetoothGatt) constructor.newInstance(context, adapterService, device);
                    break;
                }
                default:
                    return null;
            }
            return gatt;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Object dispatch(int id, Object... args) {
        return dispatchConnect(id, args);
    }

    /**
     * The three arguments fill the device, autoConnect and callback slots that case 1 reads from
     * args.
     */
    public BluetoothGatt connect(BluetoothDevice device, boolean autoConnect, BluetoothGattCallback mBluetoothGattCallback) {
        return (BluetoothGatt) dispatchConnect(293905, device, autoConnect, mBluetoothGattCallback);
    }

    // Rethrows checked reflection exceptions unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) and satisfy
        // the compiler.
        throw (T) thrown;
    }
}
