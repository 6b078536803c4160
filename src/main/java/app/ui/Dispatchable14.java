/*
 * Keyed-dispatch contract that also exposes a value, accepts an error and binds to a resource.
 */
package app.ui;

public interface Dispatchable14 {
   Object dispatch(int key, Object... args);

   Object getValue();

   void setError(CompositeException2 error);

   void bind(Resource<?> resource, DataSource4 liveData, boolean useOnChange);
}
