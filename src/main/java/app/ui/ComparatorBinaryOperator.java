/*
 * Functional interface for a binary operation over a single type, with factories for operators
 * that keep the smaller or larger of two values according to a TypedComparator. Both factories go
 * through handleStatic. It null-checks the comparator and builds a MaxBinaryOperator or a
 * MinBinaryOperator, depending on the branch reached. asBinaryOperator adapts any instance to
 * java.util.function.BinaryOperator.
 */
package app.ui;

import java.util.Objects;
import java.util.function.BinaryOperator;

@FunctionalInterface
public interface ComparatorBinaryOperator<T> extends BiTransform<T, T, T> {

    public static <T> ComparatorBinaryOperator<T> minBy(TypedComparator<? super T> comparator) {
        return (ComparatorBinaryOperator)ComparatorBinaryOperator.handleStatic(195937, comparator);
    }

    public static <T> ComparatorBinaryOperator<T> maxBy(TypedComparator<? super T> comparator) {
        return (ComparatorBinaryOperator)ComparatorBinaryOperator.handleStatic(514334, comparator);
    }

    /**
     * Picks a case from the remainder of the call code divided by a value built from
     * RandomSource.nextInt3(). An unmatched remainder returns null, and the factories cast and
     * return that null.
     */
    static Object handleStatic(int n, Object ... objectArray) {
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                TypedComparator comparator = (TypedComparator)objectArray[0];
                // A null comparator fails here with NullPointerException, before any operator is
                // built rather than on first use.
                Objects.requireNonNull(comparator);
                return new MaxBinaryOperator(comparator);
            }
            case 2: {
                TypedComparator comparator = (TypedComparator)objectArray[0];
                Objects.requireNonNull(comparator);
                return new MinBinaryOperator(comparator);
            }
            default: {
                return null;
            }
        }
    }

    default public BinaryOperator<T> asBinaryOperator() {
        // Each call of the returned lambda passes this operator and both arguments to
        // Unchecked.apply.
        return (given0, given1) -> Unchecked.apply(this, given0, given1);
    }

    @Override
    Object dispatch(int callCode, Object ... args);
}
