/*
 * Declares calls that apply options and register components for a context, on top of the dispatch
 * entry point.
 */
package app.ui;

import android.content.Context;

@Deprecated
public interface ComponentRegistrar extends ClientHandler, ContextInitializer {
    @Override
    Object dispatch(int selector, Object... args);

    void applyOptions(Context context, OptionsBuilder options);

    void registerComponents(Context context, Config config, Settings2 settings);
}
