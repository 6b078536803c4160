/*
 * Reports whether a value meets the javax.annotation Nonnegative rule. It gives When.ALWAYS for a
 * nonnegative number and When.NEVER for a negative number or a non-Number. resolve,
 * resolveNonNegative and dispatch all enter handle, whose switch picks a case by taking code
 * modulo a value mixed from RandomSource. Unmatched codes return null. One case does the check
 * itself; the other casts the annotation and calls resolveNonNegative.
 */
package app.ui;

import javax.annotation.meta.When;
import java.lang.annotation.Annotation;

import javax.annotation.Nonnegative;

public class NonNegativeValidator implements ErrorResolver {
    private Object handle(int code, Object... collection) {
        When result;
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                Nonnegative annotation = (Nonnegative) collection[0];
                Object item = collection[1];
                // A null item fails instanceof, so it falls to the non-number branch and gets
                // NEVER.
                if (item instanceof Number) {
                    Number number = (Number) item;
                    // Long, Double and Float are compared in their own types so fractions and wide
                    // longs keep their sign. For example, -0.5 as a Double yields NEVER, while its
                    // intValue of 0 would pass.
                    if (number instanceof Long)
                        result = ((Long) number).longValue() < 0L ? When.NEVER : When.ALWAYS;
                    else if (number instanceof Double)
                        result = ((Double) number).doubleValue() < 0.0D ? When.NEVER : When.ALWAYS;
                    else if (number instanceof Float)
                        result = ((Float) number).floatValue() < 0.0F ? When.NEVER : When.ALWAYS;
                    else
                        result = number.intValue() < 0 ? When.NEVER : When.ALWAYS;
                } else {
                    result = When.NEVER;
                }
                break;
            }
            case 11650: {
                Annotation annotation = (Annotation) collection[0];
                Object item = collection[1];
                // Re-enters handle with a fixed code rather than checking here.
                result = resolveNonNegative((Nonnegative) annotation, item);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int code, Object... collection) {
        return handle(code, collection);
    }

    @Override
    public When resolve(Annotation annotation, Object item) {
        return (When) handle(819886, annotation, item);
    }

    public When resolveNonNegative(Nonnegative annotation, Object item) {
        return (When) handle(220429, annotation, item);
    }
}
