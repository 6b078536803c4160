/*
 * Broadcast receiver that turns each received Intent into a Choice and emits it to a
 * DisposableEmitter. onReceive passes the context and intent to handle. Its branch decodes an
 * extra name at runtime, reads that int extra with -1 as the default, maps it through
 * ByteCounter.choiceOf, logs it with a second decoded message, and emits it downstream. subscriber
 * is stored but not read here.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScreenActionReceiver
extends BroadcastReceiver {
    /**
     * Receives every Choice produced from an incoming broadcast.
     */
    public final DisposableEmitter downstream;
    public final ReceiverSubscriber subscriber;

    public ScreenActionReceiver(ReceiverSubscriber receiverSubscriber, DisposableEmitter disposableEmitter) {
        this.subscriber = receiverSubscriber;
        this.downstream = disposableEmitter;
    }

    private Object handle(int code, Object ... args) {
        // Only a remainder of 2 does any work; any other remainder returns null without reading
        // the intent.
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2: {
                Context context = (Context)args[0];
                Intent intent = (Intent)args[1];
                // Decode the encoded strings.
                int salt = SaltSource.next();
                short offset = (short)(salt ^ 0x77d3);
                short step = (short)(SaltSource.next() ^ 0x4862);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    FieldCodec codec = FieldCodec.forCode(codePoint);
                    int raw = codec.rawValue(codePoint);
                    short mask = ParcelUtils.KEYS[length % ParcelUtils.KEYS.length];
                    int shift = length * step + offset;
                    // Each character is shifted by a KEYS entry, picked cyclically by position,
                    // XORed with position times step plus offset.
                    chars[length] = codec.mapChar(raw - (mask ^ shift));
                    length++;
                }
                // If the extra is missing, the value is -1, and choiceOf receives it like any
                // other value.
                Choice choice = ByteCounter.choiceOf(intent.getIntExtra(new String(chars, 0, length), -1));
                int baseSalt = SaltSource.next();
                short base = (short)(baseSalt ^ 0x61b6);
                int biasSalt = SaltSource.next();
                short bias = (short)(biasSalt ^ 0x1c2e);
                int[] messageChars = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int codePoint = messageCursor.next();
                    FieldCodec codec = FieldCodec.forCode(codePoint);
                    // The message decoding uses a different offset per character: base plus the
                    // index is subtracted, then bias is added.
                    messageChars[messageLength] = codec.mapChar(codec.rawValue(codePoint) - (base + messageLength) + bias);
                    messageLength++;
                }
                AppLog.log(new String(messageChars, 0, messageLength), choice);
                // The Choice is emitted after it is logged, on the thread that called onReceive.
                this.downstream.onNext(choice);
                return null;
            }
        }
        return null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.handle(1212356, context, intent);
    }

    public Object dispatch(int code, Object ... args) {
        return this.handle(code, args);
    }
}
