/*
 * Decorates another pair-equality check. Each of the two compared objects is turned into a
 * DoubleArrayPair3 built from the values of its primary and next parts, and the wrapped comparator
 * decides on those two pairs with the same int argument.
 */
package app.ui;

public final class ItemComparator2 implements PairEquality {
    public final PairEquality comparator;

    public ItemComparator2(PairEquality comparator) {
        this.comparator = comparator;
    }

    private Object dispatchCase(int i, Object... objArr) {
        Object obj;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11295:
                // Arguments arrive as the int at index 0 and the two items at 1 and 2; both items
                // must be NumericOperations or the casts throw.
                int intValue = (Integer) objArr[0];
                Object obj2 = objArr[1];
                Object obj3 = objArr[2];
                NumericOperations left = (NumericOperations) obj2;
                NumericOperations right = (NumericOperations) obj3;
                // Each side is rebuilt only from getPrimary().getValues() and
                // getNext().getValues(), with false as the third argument, so no other state of
                // the items affects the result.
                DoubleArrayPair3 leftLine = new DoubleArrayPair3(left.getPrimary().getValues(), left.getNext().getValues(), false);
                DoubleArrayPair3 rightLine = new DoubleArrayPair3(right.getPrimary().getValues(), right.getNext().getValues(), false);
                obj = Boolean.valueOf(comparator.areEqual(intValue, leftLine, rightLine));
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }

    public final boolean areEqual(int i, Object obj, Object obj2) {
        // Unboxing the dispatch result throws NullPointerException whenever the code's remainder
        // misses case 11295.
        return ((Boolean) dispatchCase(341937, i, obj, obj2)).booleanValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }
}
