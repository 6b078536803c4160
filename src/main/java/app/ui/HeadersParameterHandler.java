/*
 * Adds a supplied Headers object to a request builder, failing with a parameter error tied to the
 * method and argument index when the value is null.
 */
package app.ui;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

import okhttp3.Headers;

public final class HeadersParameterHandler extends Observable2<Headers> {
  public final Method method;
  public final int index;

  public HeadersParameterHandler(Method method, int index) {
    this.method = method;
    this.index = index;
  }

  @Override public void apply(ValueWriter builder, @Nullable Headers headers) {
    if (headers == null) {
      throw ParameterException.create(method, index, "");
    }
    builder.addHeaders(headers);
  }
}
