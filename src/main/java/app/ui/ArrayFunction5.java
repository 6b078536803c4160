package app.ui;

public final class ArrayFunction5<T1, T2, T3, T4, T5, R> implements Mapper2<Object[], R> {
    public final Combiner5<T1, T2, T3, T4, T5, R> f;

    public ArrayFunction5(Combiner5<T1, T2, T3, T4, T5, R> f) {
        this.f = f;
    }

    @SuppressWarnings("unchecked")
    private Object dispatchApply(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                Object[] a = (Object[]) args[0];
                if (a.length == 5) {
                    return f.apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3], (T5) a[4]);
                }
                StringBuilder sb = new StringBuilder();
                int rStart = SeededRandom2.nextSecureInt();
                short rkey = (short) (rStart ^ 14058);
                int[] rstr = new int["".length()];
                StringCursor rstrCursor = new StringCursor("");
                short[] rkeys = u872.ࡳ;
                int count = 0;
                while (rstrCursor.hasNext()) {
                    int rcodePoint = rstrCursor.nextCodePoint();
                    FieldCodec rcodec = FieldCodec.forCodePoint(rcodePoint);
                    int rbytes = rcodec.widthOf(rcodePoint);
                    short s = rkeys[count % rkeys.length];
                    int rk = s ^ (rkey + rkey + count);
                    rstr[count] = rcodec.encode(rk + rbytes);
                    count++;
                }
                String RR = new String(rstr, 0, count);
                throw new IllegalArgumentException(sb.append(RR).append(a.length).toString());
            default:
                return null;
        }
    }

    @Override
    public Object apply(Object t) {
        return dispatchApply(319104, t);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchApply(i, args);
    }
}
