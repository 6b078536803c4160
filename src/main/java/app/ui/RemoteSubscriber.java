/*
 * Subscribes an emitter to the held source along with the held releasable, and turns any failure
 * during that call into an error on the emitter plus a log entry. A DeadObjectException is first
 * converted by the source's toThrowable before reaching the emitter. Any other throwable goes to
 * the emitter as is. Both subscribe and dispatch go through one private switch.
 */
package app.ui;

import android.os.DeadObjectException;

public class RemoteSubscriber implements SubscribableSource {
    public final AbstractSource source;
    public final Releasable releasable;

    public RemoteSubscriber(AbstractSource source, Releasable releasable) {
        this.source = source;
        this.releasable = releasable;
    }

    private Object handleSubscribe(int code, Object... args) {
        switch (code % (0xBE4E639F ^ RandomSource.nextInt3())) {

            case 9435: {
                DisposableEmitter emitter = (DisposableEmitter) args[0];
                try {
                    // lets the checked DeadObjectException be caught below
                    if (false) {
                        throw (DeadObjectException) null;
                    }
                    this.source.subscribeWith(emitter, this.releasable);
                } catch (DeadObjectException e) {
                    // The emitter is notified before the log message is built, so the subscriber
                    // still gets the error even if message building throws.
                    emitter.onError(this.source.toThrowable(e));
                    // Builds the log message by shifting each character of the encoded text
                    // through CharCodec by the key XOR its index, then logs it with the original
                    // exception.
                    short key = (short) (HashConstants.getHash() ^ 0x4751);
                    String encoded = "";
                    int[] decoded = new int[encoded.length()];
                    CharCursor cursor = new CharCursor(encoded);
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        decoded[count] = codec.codeToChar(codec.charToCode(ch) + (key ^ count));
                        count++;
                    }
                    AppLog.e(e, new String(decoded, 0, count));
                } catch (Throwable e2) {
                    // Unlike the dead-object branch, the throwable reaches the emitter
                    // unconverted.
                    emitter.onError(e2);
                    // This message subtracts (index·step) XOR key from each character instead of
                    // adding, with key and step both drawn from MersenneTwister.
                    short key = (short) (MersenneTwister.nextInt() ^ 1848);
                    short step = (short) (MersenneTwister.nextInt() ^ 0x9de);
                    String encoded = "";
                    int[] decoded = new int[encoded.length()];
                    CharCursor cursor = new CharCursor(encoded);
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        decoded[count] = codec.codeToChar(codec.charToCode(ch) - ((count * step) ^ key));
                        count++;
                    }
                    AppLog.e(e2, new String(decoded, 0, count));
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void subscribe(DisposableEmitter emitter) {
        handleSubscribe(168633, emitter);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleSubscribe(code, args);
    }
}
