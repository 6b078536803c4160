/*
 * Tests whether a List has at least one element. test routes its argument through dispatchTest
 * with a fixed selector and unboxes the Boolean result.
 */
package app.ui;

import java.util.List;

public class NonEmptyListPredicate implements ItemPredicate {
    public final GattConnectionManager source;

    public NonEmptyListPredicate(GattConnectionManager source) {
        this.source = source;
    }

    private Object dispatchTest(int sel, Object... a) {
        switch (sel % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 9498: {
                List subscriberList = (List) a[0];
                // An empty list gives false, and a list of one or more elements gives true. The
                // element type is not checked.
                return Boolean.valueOf(subscriberList.size() > 0);
            }
        }
        return null;
    }

    @Override public boolean test(Object list) {
        return (Boolean) dispatchTest(1123884, list);
    }

    @Override public Object dispatch(int sel, Object... a) {
        return dispatchTest(sel, a);
    }
}
