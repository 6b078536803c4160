/*
 * Adapts an HttpCall so that its callbacks can run on a given Executor. responseType and adapt
 * pass tokens to dispatch. One case returns the stored response type, and the other wraps the call
 * in ExecutorCall when an executor is present.
 */
package app.ui;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public class ExecutorCallAdapter implements HttpAdapter {
  public final CallExecutorAdapterFactory factory;
  public final Type responseType;
  public final Executor callbackExecutor;

  public ExecutorCallAdapter(
      CallExecutorAdapterFactory factory, Type responseType, Executor callbackExecutor) {
    this.factory = factory;
    this.responseType = responseType;
    this.callbackExecutor = callbackExecutor;
  }

  @Override
  public Object dispatch(int token, Object... state) {
    switch (token % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 10895:
        return responseType;

      case 449:
        HttpCall<Object> call = (HttpCall<Object>) state[0];
        // With a null callbackExecutor the call object is returned as is, with no wrapper.
        return (callbackExecutor == null) ? call : new ExecutorCall<>(callbackExecutor, call);

      default:
        return null;
    }
  }

  @Override
  public Type responseType() {
    return (Type) dispatch(966083);
  }

  @Override
  public Object adapt(HttpCall call) {
    return dispatch(380075, call);
  }
}
