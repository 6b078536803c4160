/*
 * Pairs a MessageDigest with an emitter created once per instance by ScreenContent12.createState.
 * The one keyed case returns that stored emitter, and any other key yields null.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class MessageDigester implements Poolable {
    /**
     * Created at construction, so each instance keeps its own emitter for its whole lifetime.
     */
    public final BaseEmitter emitter = ScreenContent12.createState();
    public final MessageDigest digest;

    public MessageDigester(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 11605:
                return this.emitter;
            default:
                return null;
        }
    }

    @Override
    public final Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    @NonNull
    public final BaseEmitter getEmitter() {
        return (BaseEmitter) handle(917809, new Object[0]);
    }
}
