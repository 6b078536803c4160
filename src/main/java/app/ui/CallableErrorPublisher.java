/*
 * When subscribed, obtains a Throwable from the supplied Callable and reports it to the observer
 * as an error. subscribeActual goes through handle. Its error branch calls the callable and
 * requires a non-null result, using a message built character by character from a key table. It
 * then passes the error and the observer to EmptyDisposable.error. If the callable or the null
 * check throws, that exception is reported as the error instead.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class CallableErrorPublisher extends Observable5 {
    /**
     * Called again each time the error branch runs, so separate subscriptions can receive
     * different Throwables.
     */
    public final Callable<? extends Throwable> errorSource;

    public CallableErrorPublisher(Callable<? extends Throwable> callable) {
        this.errorSource = callable;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    // Call codes are reduced by the runtime key to select a branch.
    private Object handle(int i, Object... args) {
        int code = i % (0xbe4e639f ^ DispatchKey.value());
        switch (code) {
            case 46:
                CompletableObserver observer = (CompletableObserver) args[0];
                Throwable error;
                try {
                    Object supplied = this.errorSource.call();
                    // Decodes the message for the null check below.
                    int key = DispatchKey.value();
                    // Both shorts are mixed from the runtime key. Each output character adds
                    // tableKey XOR (base + base + index * step) to the decoded input character,
                    // cycling through StringKeys.table by index.
                    short base = (short) (~7623 & key | ~key & 0x1dc7);
                    int key2 = DispatchKey.value();
                    short step = (short) (~21150 & key2 | ~key2 & 0x529e);
                    int[] chars = new int["o9pz[@<\u0014b[yY=ip:Pb]QbR`)gu".length()];
                    StringCursor cursor = new StringCursor("o9pz[@<\u0014b[yY=ip:Pb]QbR`)gu");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int decoded = codec.decode(ch);
                        short tableKey = StringKeys.table[index % StringKeys.table.length];
                        int mask = tableKey ^ (base + base + index * step);
                        chars[index] = codec.encode(mask + decoded);
                        index++;
                    }
                    String message = new String(chars, 0, index);
                    error = (Throwable) ConstantHolder3.requireNonNull(supplied, message);
                } catch (Throwable e) {
                    // The caught exception is handed to wrapAsRuntime, and that same exception
                    // then becomes the reported error, so a failed null check reaches the observer
                    // rather than escaping subscribe.
                    UnexpectedExceptions.wrapAsRuntime(e);
                    error = e;
                }
                EmptyDisposable.error(error, observer);
                break;
            default:
                // Codes without a branch here go to the parent's dispatch with the already-reduced
                // code, not the original one.
                return super.dispatch(code, args);
        }
        return null;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        handle(636838, observer);
    }
}
