/*
 * Wraps a mapper that turns one item into an iterable, then exposes that iterable as an
 * IterableObservable2, so each input expands into a stream of its elements. A null iterable is
 * rejected with a message built at run time.
 */
package app.ui;

public final class FlatMapFunction<T, U> implements Mapper2 {
    public final Mapper2<? super T, ? extends Iterable<? extends U>> mapper;

    public FlatMapFunction(Mapper2<? super T, ? extends Iterable<? extends U>> mapper) {
        this.mapper = mapper;
    }

    private Object handle(int opcode, Object... args) {
        Object result = null;
        int index = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 708:
                Object item = args[0];
                Object mapped = mapper.apply((T) item);
                // Decodes the null-check message character by character.
                short key = (short) (MersenneTwister.nextInt() ^ 0x1b96);
                String encoded = "";
                int[] decoded = new int[encoded.length()];
                CodePointReader reader = new CodePointReader(encoded);
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // Each character is shifted by three times the key plus its own index.
                    decoded[length] = codec.encode(3 * key + length + value);
                    length++;
                }
                // The null check runs after mapping, so any side effects of the mapper have
                // already happened even when the result is rejected.
                Iterable iterable = (Iterable) ConstantHolder3.requireNonNull(mapped, new String(decoded, 0, length));
                result = new IterableObservable2<U>(iterable);
                break;
        }
        return result;
    }

    @Override
    public Object apply(Object obj) {
        return handle(453810, obj);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
