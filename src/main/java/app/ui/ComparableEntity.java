/*
 * Gives a ServiceLocator2 subtype equality and hashing that defer to the superclass. equals,
 * hashCode and dispatch share one private handler, and any code it does not recognise is reduced
 * and handed to the superclass dispatch.
 */
package app.ui;

public class ComparableEntity extends ServiceLocator2<ComparableEntity> {
    private Object handle(int i, Object... args) {
        Object valueOf;
        int key = i % (0xbe4e639f ^ KeySource.nextInt3());
        switch (key) {
            case 1930:
                Object obj = args[0];
                // Equal only when the other object is also a ComparableEntity and superclass
                // equality holds; null fails the instanceof test and gives false.
                if (!(obj instanceof ComparableEntity) || !super.equals(obj)) {
                    return Boolean.valueOf(false);
                }
                return Boolean.valueOf(true);
            case 5601:
                valueOf = Integer.valueOf(super.hashCode());
                break;
            default:
                // Passes on the already reduced key, not the original code.
                return super.dispatch(key, args);
        }
        return valueOf;
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) handle(75406, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) handle(91323, new Object[0])).intValue();
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
