/*
 * Task2 whose run sets the connected field of the shared GattConnectionManager to true through the
 * matching dispatcher case. Nothing else is changed, and an unmatched remainder does nothing.
 */
package app.ui;

public class StateFlagTask implements Task2 {

    public final GattConnectionManager state;

    public StateFlagTask(GattConnectionManager state) {
        this.state = state;
    }

    private Object handle(int n, Object ... objectArray) {
        switch (n % (0xbe4e639f ^ OperatorMaxFlowable.valueProvider())) {
            case 8465: {
                state.connected = true;
                return null;
            }
        }
        return null;
    }

    @Override
    public void run() {
        this.handle(412583);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
