/*
 * Adapts a ClassFilter to java.util.function.Predicate by casting each object to Class and testing
 * it with the filter's classPredicate.
 */
package app.ui;

import java.util.function.Predicate;

public final class ClassPredicate implements Predicate {
    public final ClassFilter filter;

    public ClassPredicate(ClassFilter classFilter) {
        this.filter = classFilter;
    }

    @Override
    public final boolean test(Object obj) {
        // A non-Class argument throws ClassCastException here.
        return this.filter.classPredicate.test((Class) obj);
    }
}
