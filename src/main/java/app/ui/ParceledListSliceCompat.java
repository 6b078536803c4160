/*
 * Creates instances of the platform's hidden ParceledListSlice class from a list of media browser
 * items, through reflection. The static block resolves the List constructor once into the shared
 * field, and create calls it and returns the result untyped.
 */
package app.ui;

import android.media.browse.MediaBrowser;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

@RequiresApi(21)
public class ParceledListSliceCompat {

    static {
        try {
            Class<?> clazz = Class.forName("android.content.pm.ParceledListSlice");
            // Needs the public constructor that takes a List; if the class or constructor is
            // missing, the trace is printed and constructor stays null.
            constructor = clazz.getConstructor(List.class);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    public static Object create(List<MediaBrowser.MediaItem> subclasses) {
        Object instance = null;
        try {
            instance = constructor.newInstance(subclasses);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // Null when construction throws one of the caught exceptions, since each catch only prints
        // its trace.
        return instance;
    }

    public static Constructor constructor;

}
