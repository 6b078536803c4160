/*
 * Service method whose adapt hands the HttpCall to the stored CallAdapter and returns the adapted
 * value. The argument array passed alongside the call is not used in that case. Keys other than
 * the adapt case go to ServiceMethod.dispatchCall with the reduced key, so superclass entry points
 * reached through this object's dispatchCall are handled there.
 */
package app.ui;

import okhttp3.Call;
import okhttp3.ResponseBody;

public final class RetrofitCallAdapter<ResponseT, ReturnT> extends ServiceMethod<ResponseT, ReturnT> {
   public final CallAdapter<ResponseT, ReturnT> callAdapter;

   public RetrofitCallAdapter(ServiceMethodData requestData, Call.Factory callFactory, ResponseConverter<ResponseBody, ResponseT> responseConverter, CallAdapter<ResponseT, ReturnT> callAdapter) {
      super(requestData, callFactory, responseConverter);
      this.callAdapter = callAdapter;
   }

   // Routes every entry point below to its case by the call key
   private Object dispatch(int key, Object... args) {
      int caseKey = key % (0xbe4e639f ^ DispatchKey.value());
      switch (caseKey) {
      case 2:
         HttpCall call = (HttpCall)args[0];
         return this.callAdapter.adapt(call);
      default:
         return super.dispatchCall(caseKey, args);
      }
   }

   @Override
   public ReturnT adapt(HttpCall<ResponseT> call, Object[] args) {
      return (ReturnT)this.dispatch(122462, call, args);
   }

   @Override
   public Object dispatchCall(int key, Object... args) {
      return this.dispatch(key, args);
   }
}
