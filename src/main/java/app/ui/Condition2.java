/*
 * Defines a testable condition with and, or and negate combinators that wrap the receiver and the
 * argument in predicate objects. Static factories return shared constant conditions or an equality
 * condition, all produced by one code-keyed switch. asPredicate adapts a condition to
 * java.util.function.Predicate.
 */
package app.ui;

import java.util.Objects;
import java.util.function.Predicate;

public interface Condition2<T> {
  Object dispatch(int symbolCode, Object... tokenData);

  boolean test(T mapper);

  default Condition2<T> and(Condition2<? super T> predicate) {
    // Rejecting a null operand here makes the NullPointerException surface when conditions are
    // combined, not later during test.
    Objects.requireNonNull(predicate);
    return new AndPredicate(this, predicate);
  }

  default Condition2<T> negate() {
    return new PassThroughFilter(this);
  }

  default Condition2<T> or(Condition2<? super T> predicate) {
    Objects.requireNonNull(predicate);
    return new OrPredicate(this, predicate);
  }

  static <T> Condition2<T> alwaysTrue() {
    return (Condition2<T>) dispatchInternal(1089895, new Object[]{});
  }

  static <T> Condition2<T> alwaysFalse() {
    return (Condition2<T>) dispatchInternal(1114388);
  }

  static <T> Condition2<T> of(Object target) {
    return (Condition2<T>) dispatchInternal(844977, target);
  }

  static Object dispatchInternal(int tokenId, Object... data) {
    switch(tokenId % (0xbe4e639f ^ DispatchKey.value())) {
      case 1: {
        return ObjectOps.objectOp;
      }
      case 2: {
        return ObjectOps.nullCheck;
      }
      case 3: {
        Object t = (Object) data[0];

        // A null target gets an IsNullPredicate, and any other value gets an EqualPredicate
        // holding it.
        return t == null ? new IsNullPredicate() : new EqualPredicate(t);
      }
    }
    return null;
  }

  default Predicate<T> asPredicate() {
    return new PredicateAdapter(this);
  }
}
