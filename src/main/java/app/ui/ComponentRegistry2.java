package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class ComponentRegistry2 {
    public final List<RegistryEntry<?>> entries = new ArrayList<>();

    /**
     * Returns the value of the first entry whose class is assignable from the given type, or null.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public synchronized <Z> AsyncResultSource<Z> find(@NonNull Class<Z> type){
        int count = this.entries.size();
        for (int i = 0; i < count; i++) {
            RegistryEntry<?> entry = entries.get(i);
            if (entry.dataClass.isAssignableFrom(type)) {
                return (AsyncResultSource<Z>) entry.encoder;
            }
        }
        return null;
    }

    public abstract Object dispatch(int i,Object... varargs);
}
