/*
 * Forwards host callbacks to one GlucoseCompass view. Text and numeric setters write straight into
 * the view's glucoseCompassModel fields, and the description goes to the view's content
 * description. Show, dismiss and refresh act on the view itself. Writing model fields runs no view
 * code; the view's refresh is invoked only from onRefresh. After detach clears the reference,
 * every method that touches compass throws NullPointerException, so detach must come last.
 */
package app.ui;

import com.fendaria.glucose.ext.compass.GlucoseCompass;

public class GlucoseCompassPresenter implements HostCallbacks {

    public GlucoseCompassPresenter(GlucoseCompass view) {

        compass = view;
    }

    @Override
    public void setDescription(CharSequence description) {
        compass.setContentDescription(description);
    }

    @Override
    public void setTitle(CharSequence title) {
        compass.glucoseCompassModel.title = title;
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        compass.glucoseCompassModel.subtitle = subtitle;
    }

    @Override
    public void setStatus(int status) {
        compass.glucoseCompassModel.status = status;
    }

    @Override
    public void setValue(double value, int scale) {
        // The value and its scale arrive in one call and are stored together, for example
        // setValue(5.6, 1) sets valueScale to 1 and value to 5.6.
        compass.glucoseCompassModel.valueScale = scale;
        compass.glucoseCompassModel.value = value;
    }

    @Override
    public void setIndex(int index) {
        compass.glucoseCompassModel.index = index;
    }

    @Override
    public void setLevel(int level) {
        compass.glucoseCompassModel.level = level;
    }

    @Override
    public void setColor(int color) {
        compass.glucoseCompassModel.color = color;
    }

    @Override
    public void onShow() {
        // 0 is Android's View.VISIBLE.
        compass.setVisibility(0);
    }

    @Override
    public void onRefresh() {
        compass.refresh();
    }

    @Override
    public void onDismiss() {
        // 4 is View.INVISIBLE, which hides the compass but keeps its layout space, unlike GONE.
        compass.setVisibility(4);
    }

    @Override
    public void onPageChanged(int page) {
        compass.glucoseCompassModel.page = page;
    }

    @Override
    public void onTabSelected(int tab) {
        compass.glucoseCompassModel.tab = tab;
    }

    @Override
    public void onItemSelected(int item) {
        compass.glucoseCompassModel.item = item;
    }

    @Override
    public void detach() {
        // Drops the presenter's only link to the view. Any later setter, show, dismiss or refresh
        // call dereferences null.
        compass = null;
    }

    // Runs the member registered under the given id.
    @Override
    public Object dispatch(int id, Object... args) {
        // Arguments are cast and unboxed here. A null or wrong-typed argument for a numeric setter
        // throws before the setter runs.
        switch (id % (0xbe4e639f ^ DispatchKey.value())) {
            case 10699:
                setStatus((Integer) args[0]);
                break;
            case 10796:
                setIndex((Integer) args[0]);
                break;
            case 10852:
                onShow();
                break;
            case 10951:
                setLevel((Integer) args[0]);
                break;
            case 11102:
                setValue((Double) args[0], (Integer) args[1]);
                break;
            case 11109:
                onDismiss();
                break;
            case 11259:
                setTitle((CharSequence) args[0]);
                break;
            case 11275:
                onRefresh();
                break;
            case 11322:
                setColor((Integer) args[0]);
                break;
            case 11410:
                detach();
                break;
            case 11413:
                setSubtitle((CharSequence) args[0]);
                break;
            case 11448:
                onPageChanged((Integer) args[0]);
                break;
            case 11755:
                onTabSelected((Integer) args[0]);
                break;
            case 12017:
                setDescription((CharSequence) args[0]);
                break;
            case 12035:
                onItemSelected((Integer) args[0]);
                break;
            default:
                break;
        }
        // Every branch, matched or not, returns null, since all the targets are void.
        return null;
    }

    /**
     * Public and non-final so detach can clear it. It is set only by the constructor.
     */
    public GlucoseCompass compass;
}
