package app.ui;

import java.util.function.Function;
import java.util.function.Predicate;

public final class MappedPredicate implements Predicate {
    public final Function mapper;
    public final Predicate predicate;

    public MappedPredicate(Predicate predicate2, Function function) {
        this.predicate = predicate2;
        this.mapper = function;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object value) {
        return this.predicate.test(this.mapper.apply(value));
    }
}
