/*
 * IntSink that forwards each int to a stored IntReceiver. accept goes through dispatchCore, which
 * takes the operation code modulo a value mixed with RandomSource.getFlagValue(). Only a remainder
 * of 11711 calls target.accept; any other remainder discards the value.
 */
package app.ui;

public class IntSinkWrapper implements IntSink {
    
    private Object dispatchCore(int op, Object... args) {
        switch (op % (0xBE4E639F ^ RandomSource.getFlagValue())) {
            case 11711:
                int i = (Integer)args[0];
                
                target.accept(i);
                return null;
            default:
                return null;
        }
    }
    
    
    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchCore(op, args);
    }
    
    @Override
    public void accept(int value) {
        dispatchCore(379091, value);
    }
    
    public final IntReceiver target;
    
    public IntSinkWrapper(IntReceiver target) {
        this.target = target;
    }
}
