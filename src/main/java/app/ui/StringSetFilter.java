/*
 * Filter that accepts a string exactly when it appears in the set given at construction.
 */
package app.ui;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class StringSetFilter implements Dispatcher2 {

    public final Set<String> values;

    public StringSetFilter(String ... values) {
        // The HashSet drops duplicate arguments, and the unmodifiable wrapper fixes the set after
        // construction; with no arguments, every value is rejected.
        this.values = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(values)));
    }

    private Object handle(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 12046:
                {
                    String value = (String) args[0];
                    return values.contains(value);
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public boolean accept(String value) {
        // Matching uses equals and hashCode, so it is case-sensitive; null matches only if null
        // was among the constructor arguments.
        return (Boolean) handle(930496, value);
    }
}
