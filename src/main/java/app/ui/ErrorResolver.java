package app.ui;

import java.lang.annotation.Annotation;

import javax.annotation.Nonnull;

public interface ErrorResolver<A extends Annotation> {
    @Nonnull
    SyntaxTarget resolve(@Nonnull A annotation, Object value);

    Object dispatch(int i, Object... objArr);
}
