/*
 * Identifies URL-addressed content for a cache. The key string comes from whichever of a String or
 * a URL the key was built with, and equality, hashing and digest updates all combine that string
 * with the ConfigProvider. Public methods route through dispatchInstance or dispatchStatic, which
 * pick a case by the key reduced modulo a divisor derived from DispatchSeed. Three values are
 * filled in lazily and then reused: the hash code, the key bytes for the digest and the
 * percent-encoded safe URL.
 */
package app.ui;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URL;
import java.security.MessageDigest;

public class UrlCacheKey implements CacheKey2 {
    public static final String DEFAULT_STRING;

    // Decodes DEFAULT_STRING when the class is loaded.
    static {
        // Each codec value is reduced by twice key plus the character's position, so the result
        // depends on StringKeySeed and StringKeyMask when the class loads.
        int seed = StringKeySeed.get() ^ (0x22d75dfb ^ 0xcf89cd4c);
        short key = (short) (StringKeyMask.get() ^ seed);
        String encoded = "G+/G57:m=<K3R<>E\u0016?>U?";
        int[] codePoints = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[index] = codec.fromValue(value - (key + key + index));
            index++;
        }
        DEFAULT_STRING = new String(codePoints, 0, index);
    }

    public final ConfigProvider config;

    @Nullable
    public final URL url;

    /**
     * Each constructor sets one of url and stringUrl and leaves the other null.
     */
    @Nullable
    public final String stringUrl;
    @Nullable
    public URL cachedUrl;

    @Nullable
    public String safeUrl;

    @Nullable
    public volatile byte[] cachedBytes;

    /**
     * Zero means not yet computed, so a key whose combined hash is 0 recomputes it on every call.
     */
    public int cachedHash;

    /**
     * Constructor that is appropriate when one doesn't already have a URL object.
     *
     * @param url The URL string for the cached content.
     */
    public UrlCacheKey(@NonNull String url) {
        this(url, ConfigProvider.INSTANCE);
    }

    /**
     * Constructor that is appropriate when one doesn't already have a URL object.
     *
     * @param url    The URL string for the cached content.
     * @param config The config provider.
     */
    public UrlCacheKey(@NonNull String url, @NonNull final ConfigProvider config) {
        this.url = null;

        this.stringUrl = ComposeUiHelpers.checkNotEmpty(url);

        this.config = (ConfigProvider) ComposeLayoutKt.wrapValue(config);
    }

    /**
     * Constructs a new key for the given url.
     *
     * @param url The URL for the cached content.
     */
    public UrlCacheKey(@NonNull URL url) {
        this(url, ConfigProvider.INSTANCE);
    }

    /**
     * Constructs a new key for the given url.
     *
     * @param url    The URL for the cached content.
     * @param config The config provider.
     */
    public UrlCacheKey(@NonNull URL url, @NonNull final ConfigProvider config) {
        this.url = (URL) ComposeLayoutKt.wrapValue(url);
        this.stringUrl = null;

        this.config = (ConfigProvider) ComposeLayoutKt.wrapValue(config);
    }

    public static String getSafeUrl(UrlCacheKey urlCacheKey) {
        return (String) dispatchStatic(1016426, urlCacheKey);
    }

    @Override
    public boolean equals(Object object) {
        return (boolean) dispatchInstance(1116316, object);
    }

    @Override
    public int hashCode() {
        return (int) dispatchInstance(1193463);
    }

    @Override
    public String toString() {
        return (String) dispatchInstance(1013756);
    }

    private Object dispatchInstance(int i, Object... varargs) {
        switch (i % (0xbe4e639f ^ DispatchSeed.get())) {
            case 1:
                // The string is used as given when present; otherwise the URL's toString form is
                // used. A String key and a URL key for the same address are therefore equal only
                // if those texts match exactly.
                return this.stringUrl != null ? this.stringUrl : ((URL) ComposeLayoutKt.wrapValue(this.url)).toString();
            case 2:
                return UrlCacheKey.getSafeUrl(this);
            case 9584:
                return getKeyString();
            case 5601:
                if (this.cachedHash == 0) {
                    this.cachedHash = getKeyString().hashCode();
                    // Mixes in the config with a multiply-by-31 step, matching equals, which also
                    // compares both parts.
                    this.cachedHash = this.cachedHash * 31 + this.config.hashCode();
                }
                return Integer.valueOf(this.cachedHash);
            case 1930:
                // Returns false for null and for any other type, since instanceof is false for
                // both.
                if (!(varargs[0] instanceof UrlCacheKey)) return false;
                UrlCacheKey urlCacheKey = (UrlCacheKey) varargs[0];
                return getKeyString().equals(urlCacheKey.getKeyString()) && this.config.equals(urlCacheKey.config);
            case 11680:
                MessageDigest messageDigest = (MessageDigest) varargs[0];
                // The bytes are built once from the key string and reused for every later digest.
                if (this.cachedBytes == null) {
                    this.cachedBytes = getKeyString().getBytes(CacheKey2.CHARSET);
                }
                messageDigest.update(this.cachedBytes);
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... varargs) {
        switch (i % (0xbe4e639f ^ DispatchSeed.get())) {
            case 8:
                UrlCacheKey urlCacheKey = (UrlCacheKey) varargs[0];
                // Computed on first use and stored on the key, so later calls return the stored
                // text.
                if (TextUtils.isEmpty(urlCacheKey.safeUrl)) {
                    String simpleName = urlCacheKey.stringUrl;
                    if (TextUtils.isEmpty(simpleName)) {
                        simpleName = ((URL) ComposeLayoutKt.wrapValue(urlCacheKey.url)).toString();
                    }
                    int seed = DispatchSeed.get();
                    String decodeText = HealthSystemsScreenKt.decodeText("qUYq_ad\u0018gfu]|fho@ih\u007fi",
                            (short) (seed ^ 22265));
                    // Uri.encode percent-encodes every character except letters, digits, a few
                    // unreserved marks and the allowed set passed as its second argument.
                    urlCacheKey.safeUrl = Uri.encode(simpleName, decodeText);

                }
                return urlCacheKey.safeUrl;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int passcode, Object... args) {
        // Routes the interface's dispatch call into the instance dispatcher.
        return dispatchInstance(passcode, args);
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        dispatchInstance(489274, messageDigest);
    }

    public String getEncodedUrl() {
        return (String) dispatchInstance(453104);
    }

    public String getKeyString() {
        return (String) dispatchInstance(538825);
    }
}
