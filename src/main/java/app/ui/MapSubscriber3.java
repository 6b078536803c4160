package app.ui;

import io.reactivex.annotations.Nullable;

public final class MapSubscriber3<T, U> extends BasicFuseableObserver2<T, U> {
    public final Mapper2<? super T, ? extends U> mapper;

    public MapSubscriber3(ValueFilter<? super U> actual, Mapper2<? super T, ? extends U> mapper2) {
        super(actual);
        this.mapper = mapper2;
    }

    private Object dispatchOp(int $$op, Object... $$args) {
        int op = $$op % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (op) {
            case 7167: {
                Object t = $$args[0];
                if (this.done) {
                    return null;
                }
                if (this.sourceMode != 0) {
                    this.downstream.onNext(null);
                    return null;
                }
                Object mapped;
                try {
                    mapped = this.mapper.apply((T) t);
                } catch (Throwable failure) {
                    fail(failure);
                    return null;
                }
                String message = StringDecoder4.decodeString("", (short) (SeedCounter.next() ^ 0x3e14));
                Object requireNonNull;
                try {
                    requireNonNull = ConstantHolder3.requireNonNull(mapped, message);
                } catch (Throwable failure) {
                    fail(failure);
                    return null;
                }
                this.downstream.onNext((U) requireNonNull);
                return null;
            }
            case 7653: {
                T item = this.qs.poll();
                if (item != null) {
                    U mapped = this.mapper.apply(item);
                    short s = (short) (SeedValue.current() ^ 0x4ef7);
                    short s2 = (short) (SeedValue.current() ^ 0xf92);
                    Object requireNonNull2 = ConstantHolder3.requireNonNull(mapped, RestartHelper.unscramble("", s, s2));
                    return requireNonNull2;
                }
                return null;
            }
            case 8328:
                return resolveFusionMode((Integer) $$args[0]);
            case 10749: {
                Object t2 = $$args[0];
                if (this.done) {
                    return false;
                }
                Object mapped;
                try {
                    mapped = this.mapper.apply((T) t2);
                } catch (Throwable failure2) {
                    fail(failure2);
                    return true;
                }
                short base = (short) (SeededRandom2.nextSecureInt() ^ 0x3e2c);
                short step = (short) (SeededRandom2.nextSecureInt() ^ 0x6477);
                int[] charCodes = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int index = 0;
                // Each code point is shifted by base XOR (position * step).
                while (stringCursor.hasMore()) {
                    int ch = stringCursor.nextCodePoint();
                    FieldCodec decoder = FieldCodec.forCodePoint(ch);
                    int decoded = decoder.lookup(ch);
                    charCodes[index] = decoder.toChar((base ^ (index * step)) + decoded);
                    index++;
                }
                String message = new String(charCodes, 0, index);
                Object requireNonNull3;
                try {
                    requireNonNull3 = ConstantHolder3.requireNonNull(mapped, message);
                } catch (Throwable failure2) {
                    fail(failure2);
                    return true;
                }
                return this.downstream.tryOnNext((U) requireNonNull3);
            }
            default:
                return super.dispatch(op, $$args);
        }
    }

    @Override
    public void onNext(T t) {
        dispatchOp(925617, t);
    }

    @Override
    @Nullable
    public U poll() {
        return (U) dispatchOp(68883);
    }

    @Override
    public int requestFusion(int mode) {
        return (Integer) dispatchOp(326724, mode);
    }

    @Override
    public boolean tryOnNext(T t) {
        return (Boolean) dispatchOp(71979, t);
    }

    @Override // app.ui.BasicFuseableObserver2
    public Object dispatch(int $$op, Object... $$args) {
        return dispatchOp($$op, $$args);
    }
}
