/*
 * A singleton source that produces AlwaysEnabledPolicy objects. getInstance returns INSTANCE.
 * create and get each build a new policy. The static methods go through dispatchStatic and get
 * goes through route, and every path returns null when the remainder has no case.
 */
package app.ui;

public final class PolicyProvider implements TypedSource
{
    /**
     * Created eagerly when the class loads.
     */
    public static final PolicyProvider INSTANCE = new PolicyProvider();

    // Selects the handler by the token modulo a runtime key.
    public static Object dispatchStatic(int caseId, Object...values)
    {
        Object result = null;
        int key = RandomSource.nextInt3() ^ 0xBE4E639F;
        switch (caseId % key)
        {
            case 3:
                result = INSTANCE;
                break;
            case 4:
                // A new policy on every call; nothing is cached.
                AlwaysEnabledPolicy policy = new AlwaysEnabledPolicy();
                result = policy;
                break;
        }
        return result;
    }

    public static AlwaysEnabledPolicy create()
    {
        return (AlwaysEnabledPolicy) dispatchStatic(1212358, new Object[0]);
    }

    public static PolicyProvider getInstance()
    {
        return (PolicyProvider) dispatchStatic(771501, new Object[0]);
    }

    private Object route(int token, Object...values)
    {
        {
            int b = RandomSource.nextInt3() ^ 0xBE4E639F;
            switch (token % b)
            {
                case 2243:
                    // get also builds a fresh policy each time instead of reusing one.
                    AlwaysEnabledPolicy policy = new AlwaysEnabledPolicy();
                    return policy;
            }
        }
        return null;
    }

    @Override
    public Object get()
    {
        return (Object) route(688019, new Object[0]);
    }

    @Override
    public Object dispatch(int token, Object...values)
    {
        return route(token, values);
    }
}
