/*
 * Adapts a TypedComparator, whose compare may throw IOException, to the raw Comparator interface.
 * compare goes through the private invoke dispatcher, which calls the wrapped comparator, boxes
 * its int result and rethrows any IOException as an unchecked exception built by Unchecked.wrap.
 */
package app.ui;

import java.io.IOException;
import java.util.Comparator;

/**
 * {@link TypedComparator} を {@link Comparator} として使うアダプター。
 * IOException は非チェック例外に包んで投げます。
 */
public final class ComparatorAdapter3 implements Comparator {
    public final TypedComparator comparator;

    /**
     * 提供された比較アルゴリズムを使用する比較者を構築します。
     * @param comparator 使用する比較の実装
     */
    public ComparatorAdapter3(TypedComparator comparator) {
        this.comparator = comparator;
    }

    /**
     * Picks a branch from the remainder of opcode modulo a value mixed from
     * RandomSource.nextInt3(). The comparing branch takes the two operands from args[0] and
     * args[1], and any other remainder returns null.
     */
    private Object invoke(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1174:
                Object container1 = args[0];
                Object container2 = args[1];
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    return Integer.valueOf(this.comparator.compare(container1, container2));
                } catch (IOException e) {
                    throw Unchecked.wrap(e);
                }
            default:
                return null;
        }
    }

    @Override
    public final int compare(Object container1, Object container2) {
        // The result is unboxed directly, so compare relies on invoke reaching the comparing
        // branch and returning an Integer.
        return ((Integer) invoke(662458, container1, container2)).intValue();
    }

    /**
     * Gives callers direct access to invoke with a raw opcode and argument array.
     */
    public Object dispatch(int i, Object... args) {
        return invoke(i, args);
    }
}
