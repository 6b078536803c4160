/*
 * Converts between strings and a typed value, exposing its type and dispatch.
 */
package app.ui;

public interface Converter2<Data> {
    Data decode(String str);

    void encode(Data data);

    Object dispatch(int i, Object... objArr);

    Class<Data> getType();
}
