/*
 * Answers cache, remote, enabled and active questions about a data source. Each public query
 * passes a selector and its arguments to dispatch. Dispatch reduces the selector by a key it
 * recomputes on every call and runs the matching private computation, returning null when no case
 * matches.
 */
package app.ui;

public class CachePolicy extends BaseRule
{
    /**
     * True only when the context is TRANSFORMED and the source is LOCAL, or is DATA_DISK_CACHE
     * with statCache set. For example, statCache false with DATA_DISK_CACHE gives false whatever
     * the context.
     */
    private boolean computeCacheable(boolean statCache, DataSource4 source, RuleContext ctx)
    {

        if((statCache && source == DataSource4.DATA_DISK_CACHE) || source == DataSource4.LOCAL)
        {
            return (ctx == RuleContext.TRANSFORMED);
        }


        return false;
    }
    private boolean computeEnabled() {
        return true;
    }
    private boolean computeRemote(DataSource4 source) {
        return (source == DataSource4.REMOTE);
    }

    @Override
    public boolean isRemote(DataSource4 source) {
        return (Boolean) dispatch(967437,source);
    }

    @Override
    public boolean isCacheable(boolean cache, DataSource4 source, RuleContext ruleContext) {
        return (Boolean) dispatch(293908,cache,source,ruleContext);
    }

    @Override
    public boolean isActive() {
        return (Boolean) dispatch(955189);
    }

    @Override
    public boolean isEnabled() {
        return (Boolean) dispatch(2);
    }



    // The selector is reduced modulo the dispatch key to pick the case to run.
    @Override
    public Object dispatch(int selector, Object... args) {
        // Case 1 returns true without looking at any argument.
        switch(selector % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            case 2:
                return this.computeEnabled();
            case 3:
                return this.computeRemote((DataSource4)args[0]);
            case 4:
                return this.computeCacheable((Boolean)args[0], (DataSource4)args[1], (RuleContext)args[2]);
            case 1:
                return true;

        }
        return null;
    }
}
