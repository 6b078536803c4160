/*
 * On each get, splits the spliterator that source unwraps and returns the split-off part wrapped
 * by SpliteratorAdapter.adapt.
 */
package app.ui;

public final class SplitSupplierAdapter
    implements Dispatchable11
{

    @Override
    public Object dispatch(int i, Object aobj[])
    {
        return dispatchCall(i, aobj);
    }

    @Override
    public final Object get()
    {
        return dispatchCall(161441, new Object[0]);
    }

    public SplitSupplierAdapter( SpliteratorSource spliteratorSource)
    {
        source = spliteratorSource;
    }

    private Object dispatchCall(int i, Object aobj[])
    {
        switch(i % (0xbe4e639f ^ RandomSource.nextInt3()))
        {
        default:
            break;

        case 2243: 
            // Every get calls trySplit again on whatever source.unwrap returns.
            return SpliteratorAdapter.adapt(source.unwrap().trySplit());
        }
        return null;
    }

    public final SpliteratorSource source;
}
