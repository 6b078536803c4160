/*
 * Tests an item for equality with a fixed expected value by calling ConstantHolder3.areEqual with
 * the item first and expected second.
 */
package app.ui;

public final class EqualsPredicate<T> implements ItemPredicate<T> {
    public final T expected;

    public EqualsPredicate(T expected) {
        this.expected = expected;
    }

    @Override
    public boolean test(T item) {
        // Unboxes the Boolean returned by dispatchCall; a null from the default branch would fail
        // this unboxing.
        return (boolean) this.dispatchCall(805488, item);
    }

    private Object dispatchCall(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 9498:
                return ConstantHolder3.areEqual(args[0], expected);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchCall(key, args);
    }
}
