/*
 * Wraps a Lifecycle2 delegate together with one annotation instance. start, finish and the
 * annotation type are forwarded to the delegate, while getAnnotation returns the stored instance.
 * Both constructor arguments are null-checked, so construction fails rather than storing null in
 * either final field.
 */
package app.ui;

import bleshadow.dagger.internal.GwtIncompatible;

import java.lang.annotation.Annotation;
import java.util.Objects;

@GwtIncompatible
public final class AnnotationKey<M extends Annotation> implements QualifiedKey<M> {
    public final Lifecycle2 delegate;
    public final M annotation;

    public AnnotationKey(Lifecycle2 delegate, M annotation) {
        super();
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
        Objects.requireNonNull(annotation);
        this.annotation = annotation;
    }

    @Override
    public void start() {
        this.delegate.start();
    }

    @Override
    public Class<? extends Annotation> getAnnotationType() {
        return this.delegate.getAnnotationType();
    }

    @Override
    public void finish() {
        this.delegate.finish();
    }

    @Override
    public M getAnnotation() {
        return this.annotation;
    }

    // Invokes the member selected by the given dispatch id.
    @Override
    public Object callDispatch(int i, Object...args) {
      // The id is reduced modulo a value computed at run time from Dispatcher.nextInt3, so which
      // case runs depends on that value. An unmatched id returns null, and so do the start and
      // finish branches.
      switch (i % (0xbe4e639f ^ Dispatcher.nextInt3())) {
      case 11203:
          this.start();
          return null;
      case 11454:
          this.finish();
          return null;
      case 11520:
          return this.annotation;
      default:
          return null;
      }}
}
