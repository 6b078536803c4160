/*
 * Maps each ClusterStrategy ordinal to a case number from 1 to 3 for switch statements, and
 * constants not listed keep 0.
 */
package app.ui;

/**
 * Maps {@link ClusterStrategy} constants to switch indices.
 */
public class ClusterStrategyHolder {
    public static final int[] $SwitchMap$hm$ClusterStrategy = new int[ClusterStrategy.values().length];

    static {
        // Catching NoSuchFieldError lets the table still load if a constant is absent at run time,
        // which leaves its slot at 0.
        try {
            $SwitchMap$hm$ClusterStrategy[ClusterStrategy.LARGEST_VARIANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$hm$ClusterStrategy[ClusterStrategy.LARGEST_POINTS_NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$hm$ClusterStrategy[ClusterStrategy.FARTHEST_POINT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
