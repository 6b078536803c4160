/*
 * Wraps an image result in a BitmapDrawable and passes it to another ResultMatcher. apply goes
 * through a keyed dispatch that turns the model into a bitmap through imageResult and wraps it
 * with the host view's Resources. It then returns whatever the wrapped target returns for that
 * drawable and host.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class BitmapDrawableTranscoder2 implements ResultMatcher {

    public final ResultMatcher<Drawable> target;
    public final ImageResultBase imageResult;

    public BitmapDrawableTranscoder2(ImageResultBase imageResult, ResultMatcher target) {
        this.imageResult = imageResult;
        this.target = target;
    }

    private Object dispatchImpl(int key, Object... params) {
        // The key is reduced modulo a value mixed from a constant and RandomSource.nextInt3().
        // Only a reduced value of 12012 does work; any other key returns null.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 12012:
                Object model = params[0];
                DrawableHost drawableHost = (DrawableHost) params[1];
                // The drawable needs the Resources of the host's view so the bitmap's density
                // matches that view's display.
                Resources resources = drawableHost.getView().getResources();
                BitmapDrawable drawable =
                        new BitmapDrawable(resources, imageResult.toBitmap(model));
                return target.apply(drawable, drawableHost);
        }
        return null;
    }

    @Override
	public  Object dispatch(int key, Object... params){
		return dispatchImpl(key,params);
	}

	@Override
	public boolean apply(Object model, DrawableHost drawableHost) {
		// Unboxing the result to boolean throws NullPointerException whenever the dispatch returns
		// null.
		return (Boolean)dispatchImpl(171210, model,drawableHost);
	}
}
