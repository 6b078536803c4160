package app.ui;

import java.net.URI;

import org.apiguardian.api.API;

@API(since = "1.12", status = API.Status.INTERNAL)
public final class UriSanitizer {

  /**
   * Returns the given URI without its query component.
   *
   * @param uri the URI to strip
   * @return the URI without a query, or the given URI if it has none
   */
  public static URI stripQuery(URI uri) {
    int seed1 = DecoderSeed.value();
    int seed2 = DecoderSeed.value();
    Checks.requireNonNull(uri,
        StringDecoder12.decode("",
            (short) (~1238 & seed1 | ~seed1 & 0x4d6), (short) (~18069 & seed2 | ~seed2 & 0x4695)));
    if (StringChecks.isBlank(uri.getQuery())) {
      return uri;
    }

    String s = uri.toString();
    return URI.create(s.substring(0, s.indexOf('?')));
  }
}
