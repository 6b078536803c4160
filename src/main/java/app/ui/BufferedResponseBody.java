/*
 * Wraps an OkHttp ResponseBody so that its bytes are read through an ErrorCapturingSource, which
 * is handed this instance. close, contentLength and contentType delegate to the wrapped body,
 * while source returns the buffered wrapper built once in the constructor. Every override routes
 * through dispatchCore with a fixed key, and unmatched keys fall back to the superclass dispatch.
 */
package app.ui;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class BufferedResponseBody extends ResponseBody {
  public final ResponseBody body;

  public final BufferedSource bufferedSource;

  /**
   * Not assigned anywhere in this class, so it starts as null.
   */
  @Nullable public IOException ioError;

  public BufferedResponseBody(ResponseBody body) {
    this.body = body;
  	
    // The upstream source is fetched once, here, so each body gets one buffered object rather than
    // a new one for every read.
    BufferedSource upstream = body.source();
    ErrorCapturingSource capturingSource = new ErrorCapturingSource(this, upstream);
    this.bufferedSource = MapperFactory.create(capturingSource);
  }

  /**
   Runs the operation that the remainder of the key selects.
   */
  private Object dispatchCore(int __resolver, Object... __payload) {
    Object result = null;
    int key = __resolver % (0xbe4e639f ^ RandomSource.nextInt3());
    switch(key) {
      case 1136:
        body.close();
        break;
      case 5:
        result = body.contentLength();
        break;
      case 6:
        result = body.contentType();
        break;
      case 7:
        result = bufferedSource;
        break;
      default:
        return super.dispatch(key, __payload);
    }
    return result;
  }

  @Override
  public void close() {
    dispatchCore(184826);
  }

  @Override
  public long contentLength() {
    return (Long) dispatchCore(685781);
  }

  @Override
  public MediaType contentType() {
    return (MediaType) dispatchCore(893964);
  }

  @Override
  public Object dispatch(int __resolver, Object... __payload) {
    return dispatchCore(__resolver, __payload);
  }

  @Override
  public BufferedSource source() {
    // Returns the buffered wrapper field rather than calling body.source() again.
    return (BufferedSource) dispatchCore(477601);
  }
}
