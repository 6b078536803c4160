package app.ui;

import java.util.Objects;

/**
 * Matches the values equal to a given one (Objects.equals), as Condition2.of builds it for a
 * non-null target.
 */
public final class EqualPredicate implements Condition2 {
    public final Object target;

    public EqualPredicate(Object target) {
        this.target = target;
    }

    @Override
    public final boolean test(Object value) {
        return Objects.equals(target, value);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return test(args[0]);
    }
}
