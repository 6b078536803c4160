/*
 * Deprecated interface that maps one ValueWrapper to another and has a dispatch entry.
 */
package app.ui;

@Deprecated
public interface Transformer4 {
    Object dispatch(int i, Object... objArr);

    ValueWrapper value(ValueWrapper valueWrapper);
}
