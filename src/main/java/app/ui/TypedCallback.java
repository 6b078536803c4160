/*
 * Combines FusionObservable and FlowSubscription into one type with no members of its own.
 */
package app.ui;

public interface TypedCallback<T>
        extends FusionObservable<T>, FlowSubscription
{}
