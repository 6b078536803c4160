package app.ui;

public final class AndPredicate implements Predicate4 {
    public final Predicate4 first;
    public final Predicate4 second;

    public AndPredicate(Predicate4 first, Predicate4 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(Object arg) {
        return first.test(arg) && second.test(arg);
    }
}
