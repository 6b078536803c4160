/*
 * Marker interface that adds nothing to BaseStage and serves only as a distinct type.
 */
package app.ui;

public interface ReactiveStage extends BaseStage {
}
