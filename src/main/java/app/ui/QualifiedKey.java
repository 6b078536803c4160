/*
 * Contract that exposes an annotation of type M alongside the Lifecycle2 members.
 */
package app.ui;

import bleshadow.dagger.internal.GwtIncompatible;

import java.lang.annotation.Annotation;

@GwtIncompatible
public interface QualifiedKey<M extends Annotation> extends Lifecycle2 {
    Object invokeDispatch(int what, Object... args);

    M annotation();
}
