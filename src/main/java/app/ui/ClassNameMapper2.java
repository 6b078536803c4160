/*
 * Maps a class to a StringSetFilter built from its fully qualified name via Class.getName.
 */
package app.ui;

import java.util.function.Function;

public final class ClassNameMapper2 implements Function<Class<?>, StringSetFilter> {
    @Override
    public final StringSetFilter apply(Class<?> clazz) {
        final var name = clazz.getName();
        return new StringSetFilter(name);
    }
}
