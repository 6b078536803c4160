/*
 * Chooses a call adapter for methods whose declared return type is CompletableFuture. It declines
 * other types, rejects a raw CompletableFuture, and picks one adapter for ApiResult-wrapped
 * results and another for anything else.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
public final class CompletableFutureAdapterFactory extends TypeAdapterFactory2 {
  public static final TypeAdapterFactory2 INSTANCE = new CompletableFutureAdapterFactory();

@Override
  public @Nullable CallAdapter<?, ?> get(
      Type returnType, Annotation[] annotations, AdapterRegistry retrofit) {
    if (RawTypeUtil.getRawType(returnType) != CompletableFuture.class) {
      return null;
    }
    if (!(returnType instanceof ParameterizedType)) {
      // A raw CompletableFuture has no type argument to read, so the lookup fails here with an
      // empty message.
      throw new IllegalStateException("");
    }
    Type innerType = AcmScreenKt.getTypeArgument(0, (ParameterizedType) returnType);

    if (RawTypeUtil.getRawType(innerType) != ApiResult.class) {
      // For CompletableFuture<String>, innerType is String, so the plain adapter is used.
      return new CompletableFutureAdapter<>(innerType);
    }

    if (!(innerType instanceof ParameterizedType)) {
      // A raw ApiResult has no type argument to unwrap.
      throw new IllegalStateException("");
    }
    // For CompletableFuture<ApiResult<Foo>>, resultType is Foo.
    Type resultType = AcmScreenKt.getTypeArgument(0, (ParameterizedType) innerType);
    return new FutureCallAdapter<>(resultType);
  }

  @Override
  public Object dispatch(int i, Object... os) {
    // the index is reduced modulo the runtime dispatch key
    switch (i % (0xbe4e639f ^ DispatchKey.value())) {
      case 1:
        return get((Type) os[0], (Annotation[]) os[1], (AdapterRegistry) os[2]);
      default:
        return null;
    }
  }
}
