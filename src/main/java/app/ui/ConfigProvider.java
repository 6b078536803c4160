/*
 * Supplies request header maps. INSTANCE is built once, when the interface initializes, from a
 * HeaderBuilder marked sanitized whose headers are wrapped in FixedHeaders; the deprecated EMPTY
 * uses EmptyStringMapProvider.
 */
package app.ui;

import java.util.Map;

public interface ConfigProvider {
    @Deprecated
    public static final ConfigProvider EMPTY = new EmptyStringMapProvider();
    public static final ConfigProvider INSTANCE = createDefault();

    static ConfigProvider createDefault() {
        HeaderBuilder headers = new HeaderBuilder();
        headers.sanitized = true;
        return new FixedHeaders(headers.headers);
    }

    Object AppCompatActivity(int i, Object... objArr);

    Map<String, String> getHeaders();
}
