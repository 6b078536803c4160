/*
 * Orders DoubleArrayPair2 items by the double that getValue returns. With reversed false the
 * larger value sorts first; with reversed true the smaller value does.
 */
package app.ui;

import java.util.Comparator;

public class KeyComparator implements Comparator {
    public final boolean reversed;
    public final PairList key;

    public KeyComparator(PairList key, boolean reversed) {
        this.key = key;
        this.reversed = reversed;
    }

    // Dispatches on the opcode reduced by the runtime key.
    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt())) {
            case 1174:
                double thisKey = (double) ((DoubleArrayPair2) args[0]).getValue();
                double otherKey = (double) ((DoubleArrayPair2) args[1]).getValue();

                // Example: keys 1.0 and 2.0 with reversed false give Double.compare(2.0, 1.0) = 1,
                // so the first item sorts after the second.
                return reversed ? Double.compare(thisKey, otherKey) : Double.compare(otherKey, thisKey);
        }

        return null;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return (int) handle(148126, o1, o2);
    }

    public  Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
