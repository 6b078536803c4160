/*
 * Orders Reading2 objects by ascending rank.
 */
package app.ui;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    @Override
    public int compare(Object first, Object second) {
        return (Integer) handle(197110, first, second);
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 1174: {
                Reading2 first = (Reading2) args[0];
                Reading2 second = (Reading2) args[1];
                // The difference carries the sign Comparator needs. Ranks 3 and 5 give -2, so
                // first sorts before second.
                return first.rank - second.rank;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
