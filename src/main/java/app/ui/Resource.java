/*
 * Defines a resource wrapper that exposes its value, reported size, class and a recycle hook.
 */
package app.ui;

import androidx.annotation.NonNull;

public interface Resource<Z> {
    @NonNull
    public Z get();

    /**
     * Reports the size as an int. The unit is left to implementations.
     */
    public int getSize();

    public void recycle();

    @NonNull
    public Class<Z> getResourceClass();

    public Object dispatch(int messageId, Object ... args);
}
