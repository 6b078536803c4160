/*
 * Static helper that wraps an iterable of subscribable sources in a SourceIterable2, typed as
 * observable sources. The constructor always throws, so the class is never instantiated.
 */
package app.ui;

public final class IterableWrappers {
    public IterableWrappers() {
        int seed;
        // The exception message comes from UomScreenKt.unscramble called with seed-derived
        // arguments.
        throw new IllegalStateException(UomScreenKt.unscramble("", (short) (PcgRandom.getSeedInt() ^ 0x51B), (short) (((seed = PcgRandom.getSeedInt()) | 0x2BAD) & (~seed | ~11181))));
    }

    public static <T> Iterable<? extends ObservableSource6<T>> wrap(Iterable<? extends SubscribableSource2<? extends T>> iterable) {
        // dispatch returns Object, so the SourceIterable2 is cast back to the declared iterable
        // type unchecked.
        return (Iterable<? extends ObservableSource6<T>>) dispatch(955190, iterable);
    }

    public static Object dispatch(int key, Object... params) {
        Object answer = null;
        // Operation keys are reduced modulo a runtime-computed divisor.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                answer = new SourceIterable2<>((Iterable) params[0]);
                break;
        }
        return answer;
    }

}
