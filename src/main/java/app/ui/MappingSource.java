/*
 * Contract that maps a numeric id to an InsulinType3, plus selector dispatch.
 */
package app.ui;

public interface MappingSource {
    static final boolean ENABLED = false;
    InsulinType3 map(long id);
    Object dispatch(int _selector, Object... args);
}
