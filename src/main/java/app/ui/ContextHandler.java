package app.ui;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class ContextHandler implements ClientHandler {
    @Override
    public void configure(@NonNull Context ctx, @NonNull Config config, @NonNull Settings2 settings) {
        dispatchInit(158401, ctx, config, settings);
    }

    private Object dispatchInit(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11449:
                Context ctx = (Context) args[0];
                Config config = (Config) args[1];
                Settings2 settings = (Settings2) args[2];
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInit(i, args);
    }
}
