/*
 * Supplies call adapters for HttpCall return types and returns null for any other raw type. A
 * parameterized HttpCall yields an ExecutorCallAdapter over its first type argument, while a raw
 * HttpCall is rejected with an IllegalArgumentException. The adapter gets the constructor's
 * executor unless the method annotations contain SkipCallbackExecutor, in which case it gets null.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import retrofit2.SkipCallbackExecutor;

public final class CallExecutorAdapterFactory extends TypeAdapterFactory2 {
  /**
   * May be null, and then adapters get no callback executor even when SkipCallbackExecutor is
   * absent.
   */
  @Nullable public final Executor executor;

  public CallExecutorAdapterFactory(@Nullable Executor executor) {
    this.executor = executor;
  }

  private Object handle(int code, Object ... args) {
    switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 1:
        Type returnType = (Type) args[0];
        Annotation[] annotations = (Annotation[]) args[1];
        AdapterRegistry registry = (AdapterRegistry) args[2];
        Class<?> rawType = RawTypeUtil.getRawType(returnType);
        // This is an exact class comparison, so any other raw type, including a subtype, gets
        // null.
        if (rawType != HttpCall.class) {
          return null;
        }
        // A bare HttpCall has no type argument to take the response type from, so it is rejected
        // here.
        if (!(returnType instanceof ParameterizedType)) {
          short key = (short) (PcgRandom.getSeedInt() ^ 0x36f3);
          int[] codePoints = new int["".length()];
          StringCursor cursor = new StringCursor("");
          int index = 0;
          // decodes the message one code point at a time; the inner loop adds one to the index
          while (cursor.hasNext()) {
            int codePoint = cursor.next();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            codePoints[index] = codec.decode((~index & key | ~key & index) + codec.shift(codePoint));
            int carry = 1;
            while (carry != 0) {
              int sum = index ^ carry;
              carry = (index & carry) << 1;
              index = sum;
            }
          }
          String message = new String(codePoints, 0, index);
          throw new IllegalArgumentException(message);
        }
        // Index 0 is the first type argument, so for HttpCall<User> the response type is User.
        Type responseType = AcmScreenKt.getTypeArgument(0, (ParameterizedType) returnType);
        Executor callbackExecutor = AppUtils2.containsAnnotation(annotations, SkipCallbackExecutor.class) ? null : executor;
        return new ExecutorCallAdapter(this, responseType, callbackExecutor);
      default:
        return null;
    }
  }

  @Override  public @Nullable CallAdapter<?, ?> get(Type type, Annotation[] annotations, AdapterRegistry retrofit) {
    return (CallAdapter<?, ?>) handle(1053157, type, annotations, retrofit);
  }

  @Override public Object dispatch(int code, Object ... args) {
    return handle(code, args);
  }
}
