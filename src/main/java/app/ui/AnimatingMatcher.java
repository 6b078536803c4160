package app.ui;

/**
 * AnimatingMatcher - Applies an animation to the view of a matched target.
 */
public class AnimatingMatcher<R> implements ResultMatcher<R> {

    public final ViewAnimator defaultAction;

    /**
     * Constructor for AnimatingMatcher.
     *
     * @param defaultAction The animation action to apply when matched
     */
    public AnimatingMatcher(ViewAnimator defaultAction) {
        this.defaultAction = defaultAction;
    }

    @Override
    public boolean matches(R model, DrawableHost view) {
        // Skips the animation when the host has no view.
        if (view.getView() != null) {
            defaultAction.animate(view.getView());
        }
        // Always reports no match, even after animating.
        return false;
    }
}
