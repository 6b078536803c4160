/*
 * Tests whether items are instances of a given class: test passes the item to route, which answers
 * with Class.isInstance on the stored type.
 */
package app.ui;

public final class IsInstancePredicate<T, U> implements ItemPredicate<T> {
    public final Class<U> type;

    public IsInstancePredicate(Class<U> cls) {
        this.type = cls;
    }

    private Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 9498:
                // Class.isInstance gives false for a null item and true for instances of
                // subclasses of type.
                return Boolean.valueOf(this.type.isInstance(objArr[0]));
            default:
                return null;
        }
    }

    @Override
    public boolean test(T t) {
        return ((Boolean) route(156450, t)).booleanValue();
    }

    @Override // app.ui.ItemPredicate
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
