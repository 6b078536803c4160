/*
 * Decides whether a value meets a RegEx annotation and answers with When.ALWAYS or When.NEVER. A
 * value qualifies only if it is a String that Pattern.compile accepts. resolve and check both
 * route their arguments through the same keyed switch.
 */
package app.ui;

import javax.annotation.meta.When;
import java.lang.annotation.Annotation;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.annotation.RegEx;

public class PatternValidator implements ErrorResolver {
    private Object handle(int m, Object... args) {
        // the method key is reduced by the runtime seed before dispatch
        switch (m % (0xbe4e639f ^ DispatchSeed.seedKey())) {

            case 1:
                RegEx obj = (RegEx) args[0];
                Object obj1 = args[1];
                When validateEntry;
                // A non-String value, null included, gives When.NEVER without any compiling. The
                // annotation argument is never consulted.
                if (!(obj1 instanceof String)) validateEntry = When.NEVER;
                else {
                    try {
                        // The compiled pattern is thrown away, because compiling only tests the
                        // syntax. For example, "a+" gives ALWAYS and "a(" gives NEVER.
                        Pattern.compile((String) obj1);
                        validateEntry = When.ALWAYS;
                    } catch (PatternSyntaxException e) {
                        validateEntry = When.NEVER;
                    }
                }
                return validateEntry;

            case 11650:
                Object obj3 = args[0];
                Object obj2 = args[1];
                // This branch calls check, which re-enters the switch with its own fixed key.
                When checkPattern = check((RegEx) obj3, obj2);
                return checkPattern;

        }
        return null;
    }

    @Override
    public Object dispatch(int m, Object... a) {
        return handle(m, a);
    }

    @Override
    public When resolve(Annotation obj, Object obj1) {
        return (When) handle(636196, obj, obj1);
    }

    public When check(RegEx obj, Object obj1) {
        return (When) handle(930697, obj, obj1);
    }
}
