/*
 * Orders DecompResult objects by their first value as a Double and breaks ties by the second.
 * compare passes both arguments to handle, which casts them, so an argument of another type or a
 * null field throws. A code that matches no case gives null, and unboxing that to int throws as
 * well.
 */
package app.ui;

import java.util.Comparator;

public class PairComparator5 implements Comparator {
    public final PairOwner owner;

    public PairComparator5(PairOwner owner) {
        this.owner = owner;
    }

    private Object handle(int code, Object... project) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1174:
                int i = ((Double) ((DecompResult) project[0]).first).compareTo((Double) ((DecompResult)
                        project[1]).first);
                return i == 0 ? ((Double) ((DecompResult) project[0]).second).compareTo((Double)
                        ((DecompResult) project[1]).second) : i;
            default:
                return null;
        }
    }

    @Override
    public int compare(Object a, Object b) {
        return (int) handle(246094, a, b);
    }

    public Object dispatch(int code, Object... project) {
        return handle(code, project);
    }
}
