package app.ui;

import java.lang.annotation.Annotation;

import javax.annotation.Nonnegative;

public class NonNegativeValidator implements ErrorResolver {
    private Object dispatch(int code, Object... collection) {
        SyntaxTarget result;
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                Nonnegative annotation = (Nonnegative) collection[0];
                Object item = collection[1];
                if (item instanceof Number) {
                    Number number = (Number) item;
                    if (number instanceof Long)
                        result = ((Long) number).longValue() < 0L ? SyntaxTarget.NEVER : SyntaxTarget.ALWAYS;
                    else if (number instanceof Double)
                        result = ((Double) number).doubleValue() < 0.0D ? SyntaxTarget.NEVER : SyntaxTarget.ALWAYS;
                    else if (number instanceof Float)
                        result = ((Float) number).floatValue() < 0.0F ? SyntaxTarget.NEVER : SyntaxTarget.ALWAYS;
                    else
                        result = number.intValue() < 0 ? SyntaxTarget.NEVER : SyntaxTarget.ALWAYS;
                } else {
                    result = SyntaxTarget.NEVER;
                }
                break;
            }
            case 11650: {
                Annotation annotation = (Annotation) collection[0];
                Object item = collection[1];
                result = resolveNonNegative((Nonnegative) annotation, item);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatchEntry(int code, Object... collection) {
        return dispatch(code, collection);
    }

    @Override
    public SyntaxTarget resolve(Annotation annotation, Object item) {
        return (SyntaxTarget) dispatch(819886, annotation, item);
    }

    public SyntaxTarget resolveNonNegative(Nonnegative annotation, Object item) {
        return (SyntaxTarget) dispatch(220429, annotation, item);
    }
}
