/*
 * Maps a result stream in three steps: ErrorMapper recovers errors, BufferPositionConsumer runs on
 * success, and the stored ViewModelHolder is composed in last. Both helpers receive this mapper,
 * which gives them its holder, provider, index and buffer. Every entry point goes through
 * dispatchCore, which takes the operation code modulo a value mixed with
 * RandomSource.getFlagValue(); a remainder with no case returns null.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public final class ResultChainMapper implements Mapper2 {
    
    private Object dispatchCore(int op, Object... args) {
        switch (op % (0xBE4E639F ^ RandomSource.getFlagValue())) {
            case 708:
                Observable4 result = (Observable4)args[0];
                
                // Error recovery is attached before the success hook, so the hook sits after the
                // recovery in the chain. The holder's compose is applied last, to the whole chain.
                return result
                        .onErrorResumeNext(new ErrorMapper(this))
                        .doOnSuccess(new BufferPositionConsumer(this))
                        .compose(holder);
            // The factory cases build a new helper on every call; none is cached.
            case 3:
                return new ErrorMapper(this);
            case 2:
                return new BufferPositionConsumer(this);
            default:
                return null;
        }
    }
    
    public final ViewModelHolder holder;
    public final ValueProvider7 provider;
    public final int index;
    public final ByteBuffer buffer;
    @NonNull
    private HolderSource<TaggedValue2> resultMapper() {
        return (HolderSource<TaggedValue2>)dispatchCore(869468);
    }
    @NonNull
    private Mapper2<Throwable, Observable4<TaggedValue2>> errorMapper() {
        return (Mapper2<Throwable, Observable4<TaggedValue2>>)dispatchCore(48987);
    }
    
    @Override
    public Object apply(Object result) {
        return dispatchCore(110922, result);
    }
    
    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchCore(op, args);
    }
    
    /**
     * All four values are stored as given, and the helpers reach them through the mapper passed to
     * them.
     */
    public ResultChainMapper(ViewModelHolder holder, ValueProvider7 provider, int index, ByteBuffer buffer) {
        this.holder = holder;
        this.provider = provider;
        this.index = index;
        this.buffer = buffer;
    }
}
