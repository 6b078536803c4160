/*
 * Abstract base that extends AtomicLong and implements TypedCallback but rejects both offer
 * methods: each routes through dispatch to a branch that throws UnsupportedOperationException with
 * a message built at runtime. Both offer methods are final, so subclasses can't change this.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicLong;

public abstract class UnsupportedOfferQueue<T> extends AtomicLong implements TypedCallback<T> {
    /**
     * Fixed serialization id, relevant because AtomicLong is Serializable.
     */
    public static final long serialVersionUID = -6671519529404341862L;

    @Override
    public final boolean offer(T e) { return (Boolean) dispatch(655760, e); }

    @Override
    public final boolean offer(T v1, T v2) { return (Boolean) dispatch(1145602, v1, v2); }

    @Override
    public Object dispatch(int selector, Object... _args) {
        switch (selector % (0xBE4E639F^ RandomSource.nextInt3())) {
            case 6722: {
                T t = (T) _args[0];
                int b = SeedHolder.seedKey();
                // The message comes from StringCodec.decode with two keys derived from runtime
                // seed values.
                throw new UnsupportedOperationException(StringCodec.decode(""
                        , (short) (b ^ 0x4c03), (short) (SeedHolder.seedKey() ^ 0x6b97)));
            }
            case 6724: {
                T t = (T) _args[0];
                T t2 = (T) _args[1];
                int seed = SeedRandom.nextInt();
                // The key is computed from a runtime seed by bitwise operations and passed to
                // StringDecryptor for the message.
                short b2 = (short)((~-17619 & seed | ~seed & ~17618));
                throw new UnsupportedOperationException(StringDecryptor.decryptString(""
                        , b2));
            }
            // If the remainder matches no case, dispatch returns null and the Boolean unboxing in
            // offer throws NullPointerException.
            default:
                return null;
        }
    }
}
