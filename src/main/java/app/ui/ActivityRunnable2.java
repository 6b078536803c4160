/*
 * Runnable that holds a MainActivity, an index and a TrendGraphBase, and on each run sends a fixed
 * code through its dispatcher, whose matching case passes all three values to
 * MainActivity.updateTrendGraph.
 */
package app.ui;

import com.fendaria.phoenix.ui.MainActivity;

public final class ActivityRunnable2 implements Runnable {
    public final MainActivity activity;
    public final int index;
    public final TrendGraphBase trendGraph;

    public ActivityRunnable2(MainActivity activity, int index, TrendGraphBase trendGraph) {
        this.activity = activity;
        this.index = index;
        this.trendGraph = trendGraph;
    }

    @Override
    public final void run() { dispatchLocal(486059); }

    // Selects the operation by the reduced operation code.
    private Object dispatchLocal(int opCode, Object... args) {
        // The divisor is a constant XORed with RandomSource.nextInt3(), so which case runs depends
        // on that value; any key other than 8465 does nothing and returns null.
        switch (opCode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8465:
                MainActivity.updateTrendGraph(activity, index, trendGraph);
                return null;
        } return null;
    }

    public Object dispatch(int opCode, Object... args) {
        return dispatchLocal(opCode, args);
    }
}
