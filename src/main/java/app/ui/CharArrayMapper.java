/*
 * Adapts a GuardedReader to the FlowStage interface: apply and dispatch both go through
 * dispatchInternal, whose one case reads the char array argument with the held reader. Every other
 * case returns null.
 */
package app.ui;

public final class CharArrayMapper
        implements FlowStage
{
    public final GuardedReader mapper;

    public CharArrayMapper(GuardedReader mapper)
    {
        this.mapper = mapper;
    }

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (RandomSource.nextInt() ^ 0xBE4E639F)) {
            case 708:
                return GuardedReader.readChars(this.mapper, (char[]) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object apply(Object value)
    {
        return dispatchInternal(1041618, value);
    }

    @Override
    public Object dispatch(int id, Object... args)
    {
        return dispatchInternal(id, args);
    }
}
