/*
 * Converts a string to the enum constant with exactly that name, via Enum.valueOf, for any enum
 * target class; subclasses supply dispatch.
 */
package app.ui;

public abstract class EnumConverter implements ObjectConverter {

    @Override
    public boolean canConvertTo(Class<?> c) {
        return c.isEnum();
    }
 
    @Override
    public Object convert(String input, Class c) {
        return Enum.valueOf(c, input);
    }

    @Override
    public abstract Object dispatch(int caseId, Object... arguments);
}
