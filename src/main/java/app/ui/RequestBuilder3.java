/*
 * Extends BufferedStreamBuilder so that charset setters also record whether a charset was actually
 * given, and adds a media type and an add-charset flag. Every public method routes through
 * createBuilder, and selectors it does not handle fall through to the superclass dispatch. get()
 * then assembles a RequestSpec from the base name, these fields and the charset.
 */
package app.ui;

import java.nio.charset.Charset;

/**
 * A builder for constructing a {@link RequestSpec}.
 */
public class RequestBuilder3 extends BufferedStreamBuilder {
  /**
   * Stays null unless setMediaType is called; get() then picks the RequestSpec constructor without
   * a media type.
   */
  public String mediaType;
  /**
   * Set on each charset call to whether the value passed was null; while true, get() hands
   * RequestSpec a null charset name.
   */
  public boolean noCharset = true;
  public boolean hasCharsetParameter = true;

  private Object createBuilder(int n, Object... args) {
    int reduced = n % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (reduced) {
      case 22:
        String name = (String) args[0];
        // A null name resets the flag to true, but the superclass still receives whatever
        // charsetFor returns for the name and defaultCharset.
        noCharset = (name == null);
        return (RequestBuilder3) super.setCharset(CharsetHelper.charsetFor(name, defaultCharset));
      case 23:
        Charset newCharset = (Charset) args[0];
        noCharset = (newCharset == null);
        return (RequestBuilder3) super.setCharset(newCharset);
      case 25:
        mediaType = (String) args[0];
        return this;
      case 26:
        // Unboxing throws NullPointerException if dispatch is handed a null here; setAddCharset
        // passes a primitive, so it always supplies a value.
        hasCharsetParameter = (Boolean) args[0];
        return this;
      case 2243:
        // Example: after setCharset(UTF_8), charsetName is "UTF-8"; after setCharset(null), it is
        // null and charset.name() is never read.
        String charsetName = noCharset ? null : charset.name();
        return mediaType == null
            ? new RequestSpec(baseName(), hasCharsetParameter, charsetName)
            : new RequestSpec(baseName(), mediaType, hasCharsetParameter, charsetName);
      default:
        // The already-reduced selector is forwarded, so the superclass sees the remainder and not
        // the raw value.
        return super.dispatch(reduced, args);
    }
  }

  @Override
  public Object get() {
    return createBuilder(1079891);
  }

  public RequestBuilder3 setAddCharset(boolean addCharset) {
    return (RequestBuilder3) createBuilder(906230, addCharset);
  }

  public RequestBuilder3 setMediaType(String mediaType) {
    return (RequestBuilder3) createBuilder(453127, mediaType);
  }

  @Override
  public Object dispatch(int n, Object... args) {
    return createBuilder(n, args);
  }

  @Override
  public BufferedStreamBuilder setCharsetName(String charset) {
    return (BufferedStreamBuilder) createBuilder(808258, charset);
  }

  @Override
  public BufferedStreamBuilder setCharset(Charset charset) {
    return (BufferedStreamBuilder) createBuilder(551093, charset);
  }
}
