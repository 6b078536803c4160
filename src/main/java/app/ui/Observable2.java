/*
 * An abstract writer of values to a ValueWriter with two derived views built through dispatch.
 * asObjects wraps this in an ObjectObservable and asIterables in an IterableObservable, and each
 * is cast to the wider generic type.
 */
package app.ui;

import javax.annotation.Nullable;

/**
 * Writes values of type T to a {@link ValueWriter}.
 *
 * @param <T> Type of values written.
 */
public abstract class Observable2<T> {



    public abstract void emit(ValueWriter target, @Nullable T value);

    public final Observable2<Object> asObjects() {
        return (Observable2) this.dispatch(991928
                );
    }

    public final Observable2<Iterable<T>> asIterables() {

        return (Observable2) this.dispatch(563319
                );

    }
    public Object dispatch(int id,
                           Object... args) {
        // Remainder 2 gives the object view and 3 the iterable view; anything else returns null,
        // which the casting callers pass on.
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                return new ObjectObservable(this);
            case 3:
                return new IterableObservable(this);
            default:
                return null;


        }

    }
}
