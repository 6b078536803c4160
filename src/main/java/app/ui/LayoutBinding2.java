/*
 * Binds a layout rooted at a RelativeLayout to typed fields. inflate6 inflates
 * R.layout.layout_binding2 and looks up 23 child views by id, one after another. It then passes
 * them, together with the root, to the constructor, which only stores them. If any lookup returns
 * null, the chain stops and a NullPointerException names the missing resource, so no partly filled
 * binding is ever built. getRoot returns the root RelativeLayout through dispatchImpl. Every view
 * field is final and set only in the constructor, so an instance always reflects one inflated
 * hierarchy.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBinding2 implements ViewBinding {
    /**
     * There are ten ImageView fields, imageFirst through imageTenth, and each one comes from the
     * child with the matching image_* id. inflate6 builds an instance only when all ten are found.
     */
    @NonNull
    public final ImageView imageEighth;
    @NonNull
    public final ImageView imageFifth;
    /**
     * Filled from the image_first id, which is the first view inflate6 looks up; if that view is
     * missing, the error names image_first.
     */
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageFourth;
    @NonNull
    public final ImageView imageNinth;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageSeventh;
    @NonNull
    public final ImageView imageSixth;
    @NonNull
    public final ImageView imageTenth;
    @NonNull
    public final ImageView imageThird;

    /**
     * Filled from the linear_layout id, which is the eighth lookup in inflate6.
     */
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * Apart from layoutFourth and rootLayout, the RelativeLayout fields come from layout_second,
     * layout_third and layout_fifth through layout_eighth; there is no layoutFirst.
     */
    @NonNull
    public final RelativeLayout layoutEighth;

    @NonNull
    public final RelativeLayout layoutFifth;

    /**
     * inflate6 never looks up a layout_fourth id. It passes the inflated root in this slot, so
     * layoutFourth and rootLayout hold the same RelativeLayout object.
     */
    @NonNull
    public final RelativeLayout layoutFourth;

    @NonNull
    public final RelativeLayout layoutSecond;

    @NonNull
    public final RelativeLayout layoutSeventh;
    @NonNull
    public final RelativeLayout layoutSixth;

    @NonNull
    public final RelativeLayout layoutThird;
    /**
     * Holds the inflated root view cast to RelativeLayout; getRoot returns it.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * There are six TextView fields, textFirst through textSixth, and each one comes from the
     * text_* id with the same ordinal.
     */
    @NonNull
    public final TextView textFifth;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textFourth;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textSixth;

    @NonNull
    public final TextView textThird;
    public LayoutBinding2(@NonNull RelativeLayout layout_relative, @NonNull ImageView image_first, @NonNull TextView text_first, @NonNull RelativeLayout layout_second, @NonNull ImageView image_second, @NonNull ImageView image_third, @NonNull ImageView image_fourth, @NonNull RelativeLayout layout_third, @NonNull LinearLayout linear_layout, @NonNull TextView text_second, @NonNull TextView text_third, @NonNull ImageView image_fifth, @NonNull RelativeLayout layout_fifth, @NonNull RelativeLayout layout_fourth, @NonNull TextView text_fourth, @NonNull ImageView image_sixth, @NonNull RelativeLayout layout_seventh, @NonNull ImageView image_seventh, @NonNull ImageView image_eighth, @NonNull TextView text_fifth, @NonNull RelativeLayout layout_sixth, @NonNull ImageView image_ninth, @NonNull ImageView image_tenth, @NonNull TextView text_sixth, @NonNull RelativeLayout layout_eighth) {
        this.rootLayout = layout_relative;
        this.imageFirst = image_first;
        this.textFirst = text_first;
        this.layoutSecond = layout_second;
        this.imageSecond = image_second;
        this.imageThird = image_third;
        this.imageFourth = image_fourth;
        this.layoutThird = layout_third;
        this.linearLayout = linear_layout;
        this.textSecond = text_second;
        this.textThird = text_third;
        this.imageFifth = image_fifth;
        this.layoutFifth = layout_fifth;
        // layout_fourth receives whatever inflate6 passed in this slot, which is the root view and
        // not a separate child.
        this.layoutFourth = layout_fourth;
        this.textFourth = text_fourth;
        this.imageSixth = image_sixth;
        this.layoutSeventh = layout_seventh;
        this.imageSeventh = image_seventh;
        this.imageEighth = image_eighth;
        this.textFifth = text_fifth;
        this.layoutSixth = layout_sixth;
        this.imageNinth = image_ninth;
        this.imageTenth = image_tenth;
        this.textSixth = text_sixth;
        this.layoutEighth = layout_eighth;
    }

    /**
     * Static factory that routes through dispatchInflate. When the index remainder reaches the
     * inflating branch, the result is a fully bound instance; otherwise the default branch yields
     * null, and this cast returns it unchanged.
     */
    @NonNull
    public static LayoutBinding2 inflate6(@NonNull LayoutInflater layout_inflater) {
        return (LayoutBinding2)dispatchInflate(1212356, layout_inflater);
    }

    /**
     * The remainder of numPar modulo a value built from RandomSource.nextInt3() selects the
     * branch, so the outcome depends on that value at call time. Only the inflating branch builds
     * a binding.
     */
    public static Object dispatchInflate(int numPar, Object... args) {
        switch(numPar % (0xbe4e639f^RandomSource.nextInt3())) {
            case 2: {
                // Inflates with a null parent and attachToRoot set to false, so the returned view
                // is the layout's own root and is not attached to any ViewGroup.
                View root = ((LayoutInflater) args[0]).inflate(R.layout.layout_binding2, null, false);
                if (0 != 0) {
                    ((ViewGroup) null).addView(root);
                }
                // Each view is looked up in turn; the id of the first missing one is reported below.
                int id = R.id.image_first;
                // ViewBindings.findChildViewById searches the root's descendants for the id and
                // returns null when nothing matches, which is the case each nested check tests
                // for.
                ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(root, id);
                if (imageFirst != null) {
                    id = R.id.text_first;
                    TextView textFirst = (TextView) ViewBindings.findChildViewById(root, id);
                    if (textFirst != null) {
                        id = R.id.layout_second;
                        RelativeLayout layoutSecond = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                        if (layoutSecond != null) {
                            id = R.id.image_second;
                            ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(root, id);
                            if (imageSecond != null) {
                                id = R.id.image_third;
                                ImageView imageThird = (ImageView) ViewBindings.findChildViewById(root, id);
                                if (imageThird != null) {
                                    id = R.id.image_fourth;
                                    ImageView imageFourth = (ImageView) ViewBindings.findChildViewById(root, id);
                                    if (imageFourth != null) {
                                        id = R.id.layout_third;
                                        RelativeLayout layoutThird = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                        if (layoutThird != null) {
                                            id = R.id.linear_layout;
                                            // The result is cast to LinearLayout before the null
                                            // check, so a view with this id but a different type
                                            // throws ClassCastException here instead of reaching
                                            // the error path.
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                            if (linearLayout != null) {
                                                id = R.id.text_second;
                                                TextView textSecond = (TextView) ViewBindings.findChildViewById(root, id);
                                                if (textSecond != null) {
                                                    id = R.id.text_third;
                                                    TextView textThird = (TextView) ViewBindings.findChildViewById(root, id);
                                                    if (textThird != null) {
                                                        id = R.id.image_fifth;
                                                        ImageView imageFifth = (ImageView) ViewBindings.findChildViewById(root, id);
                                                        if (imageFifth != null) {
                                                            id = R.id.layout_fifth;
                                                            // layout_fifth is the twelfth lookup and the last
                                                            // one made before the root is cast.
                                                            RelativeLayout layoutFifth = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                            if (layoutFifth != null) {
                                                                // The root is cast only after twelve lookups have
                                                                // succeeded. If the layout's root is not a
                                                                // RelativeLayout, this line throws
                                                                // ClassCastException rather than the
                                                                // NullPointerException further down.
                                                                RelativeLayout rootLayout = (RelativeLayout) root;
                                                                id = R.id.text_fourth;
                                                                TextView textFourth = (TextView) ViewBindings.findChildViewById(root, id);
                                                                if (textFourth != null) {
                                                                    id = R.id.image_sixth;
                                                                    ImageView imageSixth = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                    if (imageSixth != null) {
                                                                        id = R.id.layout_seventh;
                                                                        RelativeLayout layoutSeventh = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                        if (layoutSeventh != null) {
                                                                            id = R.id.image_seventh;
                                                                            ImageView imageSeventh = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                            if (imageSeventh != null) {
                                                                                id = R.id.image_eighth;
                                                                                ImageView imageEighth = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                                if (imageEighth != null) {
                                                                                    id = R.id.text_fifth;
                                                                                    TextView textFifth = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                    if (textFifth != null) {
                                                                                        id = R.id.layout_sixth;
                                                                                        RelativeLayout layoutSixth = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                                        if (layoutSixth != null) {
                                                                                            id = R.id.image_ninth;
                                                                                            ImageView imageNinth = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                                            if (imageNinth != null) {
                                                                                                id = R.id.image_tenth;
                                                                                                ImageView imageTenth = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                                                if (imageTenth != null) {
                                                                                                    id = R.id.text_sixth;
                                                                                                    TextView textSixth = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                    if (textSixth != null) {
                                                                                                        id = R.id.layout_eighth;
                                                                                                        RelativeLayout layoutEighth = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                                                        // layout_eighth is the 23rd and last lookup, so
                                                                                                        // reaching the return means every id resolved.
                                                                                                        if (layoutEighth != null) {
                                                                                                            // The arguments follow the constructor's parameter
                                                                                                            // order. The fourteenth argument is rootLayout
                                                                                                            // again, and it fills the layout_fourth slot.
                                                                                                            return new LayoutBinding2(rootLayout, imageFirst,
                                                                                                                    textFirst, layoutSecond, imageSecond, imageThird, imageFourth,
                                                                                                                    layoutThird, linearLayout, textSecond, textThird, imageFifth,
                                                                                                                    layoutFifth, rootLayout, textFourth, imageSixth,
                                                                                                                    layoutSeventh, imageSeventh, imageEighth, textFifth,
                                                                                                                    layoutSixth, imageNinth, imageTenth, textSixth,
                                                                                                                    layoutEighth);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // id still holds the identifier assigned just before the failed lookup, so its
                // resource name identifies the first view that was not found. For example, if
                // image_first is found but text_first is not, id is R.id.text_first.
                String resourceName = root.getResources().getResourceName(id);
                // The message is a string from MessageDecoder.decode joined with the resource
                // name. It is thrown as a NullPointerException, so inflate6 never returns a
                // partial binding.
                throw new NullPointerException(MessageDecoder.decode("",
                        (short) (SeedRandom.nextInt() ^ 0xffffa2c3), (short) (SeedRandom.nextInt() ^ 0xffffdd01))
                        .concat(resourceName));
            }
            default:
                return null;
        }
    }

    /**
     * Instance dispatcher behind getRoot: one remainder returns rootLayout, and any other returns
     * null.
     */
    private Object dispatchImpl(int index, Object... args) {
        switch(index % (0xbe4e639f^RandomSource.nextInt3())) {
            case 4476:
                return this.rootLayout;
            default:
                return null;
        }
    }

    /**
     * Satisfies ViewBinding by returning the stored root through dispatchImpl, without a new
     * lookup.
     */
    @Override
    @NonNull
    public View getRoot() {
        return ((View)this.dispatchImpl(163674, new Object[0]));
    }

    /**
     * Exposes dispatchImpl with an arbitrary index; it can only produce the same two outcomes,
     * rootLayout or null.
     */
    public Object dispatch(int curSum, Object... args) {
        return dispatchImpl(curSum, args);
    }
}
