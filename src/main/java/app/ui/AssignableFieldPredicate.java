package app.ui;

import java.lang.reflect.Field;
import java.util.function.Predicate;

import org.junit.platform.commons.util.ReflectionUtils;

/**
 * A predicate that matches non-static fields whose type is assignable to {@link #targetType}.
 */
public final class AssignableFieldPredicate implements Predicate {

  public final Class targetType;

  public AssignableFieldPredicate(Class targetType) {
    this.targetType = targetType;
  }

  @Override
  public final boolean test(Object o) {
    Field field = (Field) o;
    return ReflectionUtils.isNotStatic(field) && targetType.isAssignableFrom(field.getType());
  }
}
