/*
 * Maps an argument to a javax.annotation.meta.When value: NEVER for null and ALWAYS for anything
 * else. resolve and resolveNonnull both forward to dispatch. One case computes the result, and
 * another calls resolveNonnull, which dispatches again with its own id.
 */
package app.ui;

import javax.annotation.meta.When;
import java.lang.annotation.Annotation;

import javax.annotation.Nonnull;

/**
 * Resolves nullability by using {@link javax.annotation.Nonnull} annotation.
 */
public class NullabilityResolver implements ErrorResolver {

  @Override
  public When resolve(Annotation annotation, Object argument) {
return (When)dispatch(538228, annotation, argument);
}
@Override
public java.lang.Object dispatch(int id, java.lang.Object... args) {
  int nextInt4 = app.ui.RandomSource.nextInt3();
  When res8;
  switch ((id) % (0xbe4e639f ^ nextInt4)) {
    case 1:
    // The annotation is cast to Nonnull but never read; only whether the argument is null decides
    // the result.
    javax.annotation.Nonnull src5 = ((javax.annotation.Nonnull)args[0]);
                java.lang.Object tgt5 = ((java.lang.Object)args[1]);
                java.lang.Object a6 = tgt5;
                res8 = a6 == null ? When.NEVER : When.ALWAYS;
        
      return res8;
    case 11650:
    res8 = resolveNonnull(((javax.annotation.Nonnull)args[0]), ((java.lang.Object)args[1]));
    
      return res8;
    
    default: {
      return null;
    }
  }
}

  public When resolveNonnull(Nonnull annotation, Object argument) {
return (When)dispatch(1028665, annotation, argument);
}
}
