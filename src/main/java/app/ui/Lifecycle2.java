/*
 * Declares a prepare and cleanup pair, a scope annotation type and a selector-based dispatch entry
 * point.
 */
package app.ui;

import bleshadow.dagger.internal.GwtIncompatible;

import java.lang.annotation.Annotation;

@GwtIncompatible
public interface Lifecycle2 {
    void cleanup();

    Class<? extends Annotation> scopeType();

    void prepare();

    Object dispatch(int selector, Object... args);
}
