/*
 * Maps an annotation and a value to a javax.annotation.meta.When result; both the annotation and
 * the result are marked @Nonnull.
 */
package app.ui;

import javax.annotation.meta.When;
import java.lang.annotation.Annotation;

import javax.annotation.Nonnull;

public interface ErrorResolver<A extends Annotation> {
    @Nonnull
    When resolve(@Nonnull A annotation, Object value);

    Object dispatch(int i, Object... objArr);
}
