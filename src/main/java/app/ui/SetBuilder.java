/*
 * Collects items in a list through a checked add and addAll, then build turns them into a
 * read-only Set. Duplicates stay in the list until build, where a HashSet removes them. Depending
 * on list size, build returns the empty set, a singleton, or an unmodifiable HashSet copy. TEXT is
 * decoded once when the class loads.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SetBuilder<T> {
    public static final String TEXT;
    public final List<T> items;

    static {
        int base = (0x4b35731 | 0x4b321d1) & (~78862129 | ~78848465);
        int key = TextKey.get();
        // shift is key XOR base, written as (~base & key) | (~key & base).
        short shift = (short) (~base & key | ~key & base);
        // Sized by the UTF-16 length, which is never smaller than the number of code points the
        // reader yields.
        int[] codePoints = new int[""
                .length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // (a & b) + (a | b) equals a + b, so doubled is 2·shift and offset is 3·shift. Each
            // value is lowered by offset + count; for example, with shift 2 at position 1 it drops
            // by 7.
            int doubled = (shift & shift) + (shift | shift);
            int offset = (doubled & shift) + (doubled | shift);
            codePoints[count] = codec.fromValue(value - ((offset & count) + (offset | count)));
            // Adds 1 using the same identity, so count serves as both the write index and the
            // final length.
            count = (count & 1) + (count | 1);
        }
        TEXT = new String(codePoints, 0, count);
    }

    public SetBuilder(int i) {
        this.items = new ArrayList<>(i);
    }

    public static <T> SetBuilder<T> create(int i) {
        return new SetBuilder<>(i);
    }

    public SetBuilder<T> add(T t) {
        List<T> list = this.items;
        short first = (short) (ItemKey.get() ^ 0x69e6);
        int key = ItemKey.get();
        // The item passes through NullChecks.check, with a message decoded from two keyed shorts,
        // before it is appended.
        list.add((T) NullChecks.check(t,
                PairKeyDecoder.decode("",
                first, (short) (~2821 & key | ~key & 0xb05))));
        return this;
    }

    public SetBuilder<T> addAll(Collection<? extends T> collection) {
        // Every element is checked before any is added, so if a check throws partway, none of the
        // collection has been added.
        for (T t : collection) {
            int key = RandomSource.nextInt3();
            NullChecks.check(t,
                    MessageDecoder.decode("",
                    (short) ((key | 0x55af) & (~key | ~21935))));
        }
        this.items.addAll(collection);
        return this;
    }


    public Set<T> build() {
        // The empty and single-item cases skip the HashSet and return immutable sets from
        // Collections.
        if (this.items.isEmpty()) {
            return Collections.emptySet();
        }
        if (this.items.size() == 1) {
            return Collections.singleton(this.items.get(0));
        }
        return Collections.unmodifiableSet(new HashSet<>(this.items));
    }

    // Routes a keyed call to the instance member it stands for.
    private Object dispatch(int SEED, Object... args) {
        switch (SEED % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                return add((T) args[0]);
            case 2:
                return addAll((Collection<? extends T>) args[0]);
            case 3:
                return build();
            default:
                return null;
        }
    }

    // Routes a keyed call to the static member it stands for.
    public static Object invokeStatic(int SEED, Object... args) {
        switch (SEED % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6:
                return create((Integer) args[0]);
            default:
                return null;
        }
    }

    public Object invoke(int SEED, Object... args) {
        return dispatch(SEED, args);
    }
}
