/*
 * Lets a Condition2 act as a java.util.function.Predicate by forwarding test, so that checked
 * exceptions from the condition surface as unchecked ones.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.UndeclaredThrowableException;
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
        } catch (RuntimeException e) {
            // Unchecked exceptions are rethrown as they are, so they are never wrapped.
            throw e;
        } catch (Exception e) {
            // Condition2.test declares no IOException, but implementations throw it undeclared.
            if (e instanceof IOException) {
                throw IOExceptionWrapper.wrap((IOException) e);
            }
            // The original exception stays reachable through getCause.
            throw new UndeclaredThrowableException(e);
        }
    }
}
