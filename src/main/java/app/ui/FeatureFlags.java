/*
 * Holds one volatile process-wide switch that starts out true.
 */
package app.ui;

public final class FeatureFlags {
    public static volatile boolean enabled = true;
}
