/*
 * Binds a pen onboarding state to a card layout. It picks a pen image from the session's
 * manufacturer and configured color, and formats the pen's timestamp as a time-of-day,
 * relative-date or older-time string. It also sets the title, label and the visibility of two
 * views. Every public binding method forwards to one private dispatch whose cases hold the work. A
 * dirty-flag bitmask, read and written under this object's lock, records what must be rebound: bit
 * 1 marks a new view model, and bit 2 marks a full invalidation that also attaches the card's
 * click listeners. Two card action cases run the state's primary or secondary function on its
 * session.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendaria.appco.dextherapeutics.dexpens.models.novo.NFCPenConfiguration;
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer;

import java.sql.Date;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public class CardItemBindingImpl extends CardItemBinding  implements PositionClickCallback, PositionLongClickCallback {

    /**
     * The code is reduced modulo a value derived from DispatchKey.get(), and the remainder picks a
     * case. A remainder that matches no case is passed to the superclass dispatchEntry, so the
     * parent binding handles it.
     */
    private Object dispatch(int code, Object... args) {
        int codeIndex = code % (0xbe4e639f ^ DispatchKey.get());
        Object result = null;
        switch (codeIndex) {
            case 5: {
                long dirtyFlags;
                // Taking a snapshot and clearing the flags under the lock means a view model set
                // during this pass sets fresh bits for a later pass instead of being lost.
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0L;
                }
                // Reads the view model once into a local, so the whole pass uses one instance even
                // if another is set meanwhile.
                G7PenOnboardingState viewModel = mViewModel;
                // Bits 1 and 2 both require recomputing values. With neither set, the outputs stay
                // empty and none of the view setters below run.
                long changedFlags = dirtyFlags & 3L;
                String titleText = null;
                // 0 is View.VISIBLE; it becomes 8, View.GONE, only when the state hides the time.
                int timeVisibility = 0;
                int penImage;
                String timeText;
                int extraVisibility;
                String labelText;
                if (changedFlags != 0L) {
                    PenSession2 session;
                    String name;
                    boolean extraVisible;
                    boolean timeVisible;
                    if (viewModel != null) {
                        // The manufacturer alone selects the image family. A manufacturer value
                        // with no case here throws NoWhenBranchMatchedException.
                        PenManufacturer manufacturer = PenSessions.manufacturerOf(viewModel.session);
                        switch (manufacturer) {
                            case Lilly:
                                penImage = PenDrawables.lillyPen;
                                break;
                            case NOVO: {
                                PenIconsCompanion companion = PenIcons.Companion;
                                NFCPenConfiguration configuration = viewModel.session.getPenInfo().configuration;
                                String penColor;
                                // A session without a configuration yields a null color and takes
                                // the gray fallback below.
                                if (configuration != null) {
                                    penColor = configuration.getPenColor();
                                } else {
                                    penColor = null;
                                }
                                if (penColor != null) {
                                    // Converts the stored color string to a color enum; an enum
                                    // value not listed here throws NoWhenBranchMatchedException.
                                    NovoPenColor color = NovoPenColor.Companion.fromValue(penColor);
                                    switch (color) {
                                        case Blue:
                                            penImage = PenDrawables.novoPenBlue;
                                            break;
                                        case Red:
                                            penImage = PenDrawables.novoPenRed;
                                            break;
                                        case Gray:
                                            penImage = PenDrawables.novoPenGray;
                                            break;
                                        case Turquoise:
                                            penImage = PenDrawables.novoPenTurquoise;
                                            break;
                                        default:
                                            throw new NoWhenBranchMatchedException();
                                    }
                                    // Leaves the manufacturer switch once a color image is chosen,
                                    // skipping the gray fallback.
                                    break;
                                }
                                // No configured color falls back to the gray pen image
                                penImage = PenDrawables.novoPenGray;
                                break;
                            }
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        session = viewModel.session;
                        name = viewModel.name;
                        extraVisible = viewModel.extraVisible;
                        timeVisible = viewModel.timeVisible;
                        // The timestamp string is parsed as epoch milliseconds at each use; a
                        // non-numeric value throws NumberFormatException.
                        String timestamp = viewModel.session.getPenInfo().timestamp;
                        if (timestamp != null) {
                            PhoneTimeCompanion phoneTime = PhoneTime.Companion;
                            // A timestamp from today yields the recent-time string filled with its
                            // clock time, for example the time of a reading taken this morning.
                            if (phoneTime.getClock().isToday(Long.parseLong(timestamp))) {
                                timeText = viewModel.context.getString(StringIds.recentTime,
                                        DateFormatter.formatTime(new Date(Long.parseLong(timestamp))));
                            } else if (new Date(Long.parseLong(timestamp))
                                    .after(DateMath.offset(phoneTime.getClock().getCurrentPhoneDate(),
                                    1L, TimeUnit.DAYS))) {
                                timeText = viewModel.context.getString(StringIds.recentTime,
                                        RelativeDateFormatter.formatDate(new Date(Long.parseLong(timestamp))));
                            } else {
                                timeText = viewModel.context.getString(StringIds.olderTime);
                            }
                            // A null string resource result becomes empty text, so with a view
                            // model present the time view never receives null.
                            if (timeText == null) {
                                timeText = "";
                            }
                        } else {
                            timeText = "";
                        }
                    } else {
                        // With no view model, title, label and time text are null and the image
                        // resource is 0. Both optional views are hidden because the visibility
                        // flags are false.
                        timeText = null;
                        session = null;
                        name = null;
                        penImage = 0;
                        extraVisible = false;
                        timeVisible = false;
                    }
                    if (changedFlags != 0L) {
                        dirtyFlags |= extraVisible ? 8L : 4L;
                    }
                    if ((dirtyFlags & 3L) != 0L) {
                        dirtyFlags |= timeVisible ? 32L : 16L;
                    }
                    PenInfo penInfo;
                    if (session != null) {
                        penInfo = session.getPenInfo();
                    } else {
                        penInfo = null;
                    }
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    extraVisibility = extraVisible ? 0 : 8;
                    if (!timeVisible) {
                        timeVisibility = 8;
                    }
                    labelText = null;
                    // The label comes from the session's pen info and stays null when there is no
                    // session or no pen info.
                    if (penInfo != null) {
                        labelText = penInfo.label;
                    }
                    titleText = name;
                } else {
                    labelText = null;
                    timeText = null;
                    penImage = 0;
                    extraVisibility = 0;
                }
                // Listeners are attached only when bit 2 is set, as after a full invalidation;
                // setting a view model marks only bit 1 and leaves them alone.
                if ((dirtyFlags & 2L) != 0L) {
                    this.card.setOnLongClickListener(mCallback5);
                    this.card.setOnClickListener(mCallback6);
                }
                // Applies all bound values together. ImageBindingAdapters receives resource 0 when
                // no view model is set.
                if ((dirtyFlags & 3L) != 0L) {
                    TextViewBindingAdapter.setText(this.title, titleText);
                    TextViewBindingAdapter.setText(this.text4, labelText);
                    TextViewBindingAdapter.setText(this.text2, timeText);
                    this.text2.setVisibility(timeVisibility);
                    ImageBindingAdapters.setImageResource(this.shapeableImageView, penImage);
                    this.text5.setVisibility(extraVisibility);
                }
                break;
            }
            // Reports pending work by reading the flags under the same lock that the writers use.
            case 11: {
                boolean pending;
                synchronized (this) {
                    pending = mDirtyFlags != 0L;
                }
                result = pending;
                break;
            }
            // Replaces any existing flags with bit 2 alone, so the scheduled pass both recomputes
            // values and reattaches the listeners.
            case 12:
                synchronized (this) {
                    mDirtyFlags = 2L;
                }
                requestRebind();
                break;
            // Always reports that no field change invalidated the data.
            case 13:
                result = false;
                break;
            // Only variable id 10, the view model, is accepted; any other id returns false. An
            // object of the wrong type for id 10 throws ClassCastException.
            case 21: {
                int requestIndex = (int) args[0];
                Object variableObject = (Object) args[1];
                if (10 == requestIndex) {
                    setViewModel((G7PenOnboardingState) variableObject);
                    result = true;
                } else {
                    result = false;
                }
                break;
            }
            // Stores the state, marks bit 1, notifies observers of property 10 and schedules a
            // rebind. The values are computed later, in the binding pass.
            case 30:
                mViewModel = (G7PenOnboardingState) args[0];
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                notifyPropertyChanged(10);
                super.requestRebind();
                break;
            // Card action with a result: it returns true whenever a view model exists, even if
            // that model has no primary action, and false when there is none.
            case 11228:
                { int sourceId = (int) args[0];
                android.view.View view = (android.view.View) args[1];
                boolean handled = false;
                G7PenOnboardingState viewModel = mViewModel;
                if (viewModel != null) {
                    Function1 onPrimaryAction = viewModel.onPrimaryAction;
                    if (onPrimaryAction != null) {
                        onPrimaryAction.invoke(viewModel.session);
                    }
                    handled = true;
                }
                result = handled; }
                break;
            // Card action without a result: it runs the secondary function on the session only
            // when both the state and the function are present; otherwise it does nothing.
            case 11664: {
                G7PenOnboardingState vm = mViewModel;
                if (vm != null) {
                    Function1 onSecondaryAction = vm.onSecondaryAction;
                    if (onSecondaryAction != null) {
                        onSecondaryAction.invoke(vm.session);
                    }
                }
                break;
            }
            default:
                result = super.dispatchEntry(codeIndex, args);
                break;
        }
        return result;
    }

    /**
     * No included layouts are bound into this card.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Gives the separator and end-icon views binding slots 6 and 7, so mapBindings puts them where
     * the second constructor reads them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.separator, 6);
        sViewsWithIds.put(ViewIds.endIcon, 7);
    }
    // listeners
    @Nullable
    public final View.OnLongClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;

    public CardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 8 views from the inflated root into an array, then delegates to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to views as follows: 0 is the card, 1 the pen image, 2 to 5 the text views, 6
        // the separator and 7 the end icon.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (CardView) bindings[0]
            , (View) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            );
        this.card.setTag(null);
        this.title.setTag(null);
        this.text4.setTag(null);
        this.text2.setTag(null);
        this.shapeableImageView.setTag(null);
        this.text5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new PositionLongClickListener(this, 1);
        mCallback6 = new PositionClickListener(this, 2);
        // Schedules the first full binding, so the card gets its initial values and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatch(673542);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatch(710279);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return (Boolean) dispatch(1114407, variableId, variable);
    }

    @Override
    public void setViewModel(@Nullable G7PenOnboardingState ViewModel) {
        dispatch(893988, ViewModel);
    }
    /**
     * @return true if the data was invalidated as a result of this update.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatch(13, localFieldId, object, fieldId);
    }

    @Override
    public void executeBindings() {
        dispatch(5);
    }
    @Override
    public final boolean _internalCallbackOnPositionLongClick(int sourceId , android.view.View callbackArg_0) {
        return (Boolean) dispatch(1186844, sourceId, callbackArg_0);
    }
    @Override
    public final void _internalCallbackOnPositionClick(int sourceId , android.view.View callbackArg_0) {
        dispatch(342306, sourceId, callbackArg_0);
    }

    @Override
    public Object dispatchEntry(int code, Object... args) {
        return dispatch(code, args);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
