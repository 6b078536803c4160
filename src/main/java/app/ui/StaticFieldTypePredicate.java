/*
 * Accepts a field only when it is static and its declared type is the stored type or a subtype;
 * with Number, a static Integer field passes.
 */
package app.ui;

import java.lang.reflect.Field;
import java.util.function.Predicate;

import org.junit.platform.commons.util.ReflectionUtils;

public final class StaticFieldTypePredicate implements Predicate<Field> {
	public final Class<?> type;

	public StaticFieldTypePredicate(Class<?> cls) {
		this.type = cls;
	}

	@Override
	public boolean test(Field field) {
		return ReflectionUtils.isStatic(field) && this.type.isAssignableFrom(field.getType());
	}
}
