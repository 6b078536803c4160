/*
 * Adapts one fixed Animation to AnimationProvider2: getAnimation ignores its Context and returns
 * the instance given to the constructor.
 */
package app.ui;

import android.content.Context;
import android.view.animation.Animation;

public class AnimationProvider implements app.ui.AnimationProvider2 {
    public final Animation animation;

    public AnimationProvider(Animation _animation) {
        animation = _animation;
    }

    @Override
    public Animation getAnimation(Context context) {
        return animation;
    }
}
