/*
 * Extends StringSource with reading and writing double values under string keys.
 */
package app.ui;

public interface PreferenceStore extends StringSource {
    double getDouble(String str);

    @Override
    Object route(int i, Object... objArr);

    void putDouble(String str, double d);
}
