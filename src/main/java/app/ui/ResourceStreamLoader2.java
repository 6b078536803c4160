/*
 * Loads Android raw resources by integer id as InputStreams, and builds the loader that uses this
 * class. Each interface method forwards a fixed code to dispatchImpl. Its cases open a resource,
 * close a stream, create a ThemedResourceLoader, or do nothing for teardown. Any Throwable raised
 * in a case is rethrown without being wrapped.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

public final class ResourceStreamLoader2 implements ModelLoaderFactory<Integer, InputStream>, ModelLoaderFactory2 {
    public final Context context;

    public ResourceStreamLoader2(Context context) {
        this.context = context;
    }

    private Object dispatchImpl(int t, Object... v) {
        try {
            Object result = null;
            switch (t % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 10946:
                    Object themedData = v[0], resources = v[1], data = v[2];
                    
                    // The theme argument is ignored. An id that does not exist makes
                    // openRawResource throw Resources.NotFoundException.
                    result = ((Resources) resources).openRawResource((int) data);
                    
                    return result;
                
                case 10971:
                    Object stream = v[0];
                    
                    ((InputStream) stream).close();
                    
                    return result;
                
                case 11904:
                    Object factory = v[0];
                    
                    // The new loader receives the stored context and this factory. The registry
                    // argument is not used.
                    result = new ThemedResourceLoader<>(context, this);
                    
                    return result;
                
                case 12197:
                    
                    // Teardown has nothing to release and returns null.
                    return result;
                
            }
        } catch (Throwable e) {
            // Re-throws the original exception, so callers see the real type, checked or not,
            // instead of a wrapper.
            throw rethrowUnchecked(e);
        }
        return null;
    }

    @Override
final public Object loadResource (@Nullable Resources.Theme themedData,Resources resources,int data){
    return dispatch(537524, themedData, resources, data);
}

@Override
final public void closeResource (Object data){
    dispatch(47709, data);
}

@Override
final public Class<InputStream> getDataClass () {return InputStream.class;}

@Override
public Object dispatch(int t, Object... v) {
    return dispatchImpl(t, v);
}

@Override
final @NonNull public ResourceLoader<Integer, InputStream> build (@NonNull ModelLoaderRegistry factory){
    return (ResourceLoader<Integer, InputStream>) dispatch(36396, factory);
}

@Override
final public void teardown (){
    dispatch(526529);
}

/**
 * T is inferred as RuntimeException at the call site, so the unchecked cast lets a checked
 * exception pass out without being declared. This method never returns normally.
 */
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
}
}
