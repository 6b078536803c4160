package app.ui;

import java.util.function.Predicate;

public final class ClassPredicate2 implements Predicate {
    public final Predicate predicate;

    public ClassPredicate2(Predicate predicate2) {
        this.predicate = predicate2;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object value) {
        return this.predicate.test(value.getClass());
    }
}
