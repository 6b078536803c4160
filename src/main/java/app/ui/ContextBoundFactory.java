/*
 * Factory that builds a new ContextSource from whatever Context the held provider yields, with get
 * and dispatch both routed through handleProvider.
 */
package app.ui;

import android.content.Context;

public final class ContextBoundFactory implements TypedSource
{

    public final Provider3<Context> contextProvider;

    public ContextBoundFactory(Provider3<Context> contextProvider)
    {
        this.contextProvider = contextProvider;
    }

    private Object handleProvider(int opcode, Object... args)
    {
        // The remainder of the opcode modulo a mask from RandomSource.nextInt3() picks the case;
        // 2243 builds a fresh ContextSource on every call, and anything else returns null.
        int hash = RandomSource.nextInt3();
        switch (opcode % (0xBE4E639F ^ hash))
        {
            case 2243:
                return new ContextSource(contextProvider.get());
            default:
                return null;

        }
    }

    @Override
    public Object get()
    {
        return handleProvider(1092137);
    }

    @Override
    public Object dispatch(int cmd, Object... args)
    {
        return handleProvider(cmd, args);
    }

}
