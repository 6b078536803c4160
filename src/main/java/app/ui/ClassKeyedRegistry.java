/*
 * Keeps one mutable HashMap from Class keys to ModelItemHolder values.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

public class ClassKeyedRegistry {

    public final Map<Class<?>, ModelItemHolder<?>> registry = new HashMap<>();
}
