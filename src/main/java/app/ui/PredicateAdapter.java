package app.ui;

import java.io.IOException;
import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    public final Condition2 delegate;

    public PredicateAdapter(Condition2 condition2) {
        this.delegate = condition2;
    }
    @Override
    public final boolean test(Object obj) {
        try {
            return delegate.test(obj);
        } catch (IOException e) {
            throw IOExceptionWrapper.wrap(e);
        }
    }
}
