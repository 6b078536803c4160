/*
 * Maps the success value of an upstream single source through mapper before passing it downstream,
 * while subscription handles and errors are forwarded unchanged. A throwing mapper, or a failing
 * non-null check on the mapped value, is reported and turned into onError instead of a success.
 */
package app.ui;

/**
 * A single observer that maps its success value into an 'R' via a mapper function.
 *
 * @param <T> the input value type
 * @param <R> the output value type
 */
public final class MapSingleObserver2<T, R> implements SingleCallback<T> {
    public final SingleCallback<? super R> downstream;
    public final Mapper2<? super T, ? extends R> mapper;

    public MapSingleObserver2(SingleCallback<? super R> actual, Mapper2<? super T, ? extends R> mapper) {
        this.downstream = actual;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        // The upstream handle goes straight downstream, so disposing downstream disposes the
        // upstream directly.
        downstream.onSubscribe(d);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(T value) {
        Object mapped;
        try {
            mapped = mapper.apply(value);
        } catch (Throwable ex) {
            UnexpectedExceptions.report(ex);
            onError(ex);
            // Returning here keeps a failed mapping from also reaching downstream as a success.
            return;
        }

        // Builds, from code points, the message passed to the non-null check below; this runs on
        // every success, after mapping.
        short base = (short) (SaltSeed.value() ^ 21812);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            codePoints[index] = codec.encode(base + base + base + index + decoded);
            index++;
        }
        String message = new String(codePoints, 0, index);

        R v;
        try {
            // The mapped value goes through ConstantHolder3.requireNonNull with that message, and
            // anything it throws takes the same report-then-onError path as a mapper failure; the
            // cast to R is unchecked.
            v = (R) ConstantHolder3.requireNonNull(mapped, message);
        } catch (Throwable ex) {
            UnexpectedExceptions.report(ex);
            onError(ex);
            return;
        }

        downstream.onSuccess(v);
    }

    @Override
    public void onError(Throwable throwable) {
        downstream.onError(throwable);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
