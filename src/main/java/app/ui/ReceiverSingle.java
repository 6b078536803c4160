/*
 * Emits the current connection state, then listens for broadcasts. subscribe goes through handle
 * to registerReceiver, which reads the host's connection monitor and emits that value. It then
 * builds a StateReceiver tied to the emitter and registers it on the host's context by a
 * reflective call with an intent filter. The canceller set at the end hands the receiver to
 * ReceiverCanceller. The class, parameter-type and method names are built at runtime from decoder
 * calls, and any failure leaves registerReceiver through rethrow.
 */
package app.ui;

import android.content.Context;
import android.content.IntentFilter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReceiverSingle implements SubscribableSource<Boolean> {

    @SuppressWarnings("unchecked")
    private Object handle(int op, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // the divisor is computed at runtime; the remainder selects the member
        switch (op % (0xbe4e639f ^ RandomSource.nextInt())) {
            // subscribe
            case 9435:
                return registerReceiver((DisposableEmitter<Boolean>) (args[0]));
            default:
                return null;
        }
    }

    /**
     * Source of the connection monitor and the context; it is also reachable by StateReceiver and
     * ReceiverCanceller, which are given this instance.
     */
    public final ConnectionStateObservable host;

    public ReceiverSingle(ConnectionStateObservable host) {
        this.host = host;
    }

    @Override
    public void subscribe(DisposableEmitter<Boolean> em) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        handle(131895, em);
    }

    private Object registerReceiver(DisposableEmitter<Boolean> em) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            boolean isConnected = host.connectionMonitor.isConnected();
            StateReceiver receiver = new StateReceiver(this, em);
            // The current state is emitted before registration, so a subscriber gets a value even
            // if no broadcast ever arrives.
            em.onNext(isConnected);
            Context context = host.context;
            int actionKey = RandomSource.nextInt();
            int actionMask = RandomSource.nextInt();
            IntentFilter filter = new IntentFilter(StringDecoder.decode("",
                (short) (~10300 & actionKey | ~actionKey & 0x283c),
                (short) (~17592 & actionMask | ~actionMask & 0x44b8)));

            int classKey = RandomSource.nextInt();
            short classSeed = (short) (~19746 & classKey | ~classKey & 0x4d22);
            // The array is sized to the input's char count; each code point adds one code, so
            // classLength never exceeds it.
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                // Key table entries repeat cyclically by position.
                short mask = KeyTable.VALUES[classLength % KeyTable.VALUES.length];
                // adds classSeed to itself without the + operator
                int sum = classSeed;
                int carry = classSeed;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The loop above leaves sum at 2*classSeed, and (sum & i) + (sum | i) equals sum +
                // i. The code is therefore mapped from (mask ^ (2*classSeed + i)) + value. For
                // example, with classSeed 3 and i 1, the parentheses give 0 + 7 = 7, which equals
                // 6 + 1.
                classCodes[classLength] = mapper.fromValue((mask ^ (sum & classLength) + (sum | classLength)) + value);
                classLength++;
            }
            // Loads the class named above; it supplies the method that is later invoked with the
            // context as its target.
            Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));

            Class<?>[] parameterTypes = new Class<?>[2];
            int seed = SeedSource.nextInt();
            parameterTypes[0] = Class.forName(KeyedStringDecoder.decode("",
                (short) ((seed | 0x885) & (~seed | ~2181))));

            int typeKey = RandomSource.nextInt();
            short typeSeed = (short) (~18553 & typeKey | ~typeKey & 0x4879);
            short typeStep = (short) (RandomSource.nextInt() ^ 0x2654);
            int[] typeCodes = new int["".length()];
            CodePointReader typeReader = new CodePointReader("");
            int typeLength = 0;
            while (typeReader.hasNext()) {
                int codePoint = typeReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                // (typeSeed & typeSeed) + (typeSeed | typeSeed) is 2*typeSeed, and + binds tighter
                // than ^. Before value is added, sum is key ^ (2*typeSeed + i*typeStep). For
                // example, typeSeed 2, typeStep 3 and i 1 give key ^ 7.
                int sum = KeyTable.VALUES[typeLength % KeyTable.VALUES.length] ^ (typeSeed & typeSeed) + (typeSeed | typeSeed) + typeLength * typeStep;
                // adds value to sum without the + operator
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                typeCodes[typeLength] = mapper.fromValue(sum);
                typeLength++;
            }
            parameterTypes[1] = Class.forName(new String(typeCodes, 0, typeLength));

            // Argument order must match parameterTypes: the receiver first, then the filter.
            Object[] arguments = {receiver, filter};
            short nameKey = (short) (MaskSource.nextInt() ^ 0x3ce9);
            int nameMask = MaskSource.nextInt();
            Method method = clazz.getMethod(PairKeyDecoder.decode("", nameKey,
                (short) ((nameMask | 0x45dd) & (~nameMask | ~17885))), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the invoked method's own exception, so callers see what it threw rather
                // than the reflection wrapper.
                throw e.getCause();
            }

            // Set only after the reflective call returns, so a failed registration installs no
            // canceller.
            em.setCancellable(new ReceiverCanceller(this, receiver));
            return null;
        } catch (Throwable thrown) {
            // Passes any throwable, checked or not, through rethrow; the throw keyword is there
            // only because rethrow's declared return type is RuntimeException, and rethrow itself
            // never returns normally.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return handle(op, args);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
