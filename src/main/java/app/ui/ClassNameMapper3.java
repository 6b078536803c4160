/*
 * Maps a Class to a new StringSetFilter built from Class.getName().
 */
package app.ui;

import java.util.function.Function;

public final class ClassNameMapper3 implements Function{

    @Override
    public final Object apply(Object p1) {
        return new StringSetFilter(((Class)p1).getName());
    }


}
