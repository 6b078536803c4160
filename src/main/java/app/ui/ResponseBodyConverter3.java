/*
 * Stateless converter shared as INSTANCE; convert casts its argument to an OkHttp ResponseBody and
 * returns ResponseBodyUtils.bufferResponseBody for it.
 */
package app.ui;

import okhttp3.ResponseBody;

/**
 * Buffers the response body and closes the original.
 */
public final class ResponseBodyConverter3 implements ResponseConverter {
  public static final ResponseBodyConverter3 INSTANCE = new ResponseBodyConverter3();

  private Object dispatchImpl(int meta, Object... args) {
    switch (meta % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 1276: {
        ResponseBody body = (ResponseBody) args[0];
        try {
          return ResponseBodyUtils.bufferResponseBody(body);
        } finally {
          body.close();
        }
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public Object convert(Object body) {
    return dispatchImpl(184966, body);
  }

  @Override
  public Object dispatch(int meta, Object... args) {
    return dispatchImpl(meta, args);
  }
}
