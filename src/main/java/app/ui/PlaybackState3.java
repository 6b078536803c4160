/*
 * Holds an immutable snapshot of media playback: state, position, speed, buffering, allowed
 * actions, error details, custom actions and extras. It can be built from
 * android.media.session.PlaybackState, and it round-trips through a Parcel by writing and reading
 * its fields in one fixed order. getCurrentPosition projects the stored position forward from
 * updateTime at the stored speed. actionToKeyCode maps a single action flag to a media KeyEvent
 * code.
 */
package app.ui;

import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public final class PlaybackState3 implements Parcelable {
    /**
     * The field for getting stop action.
     */
    public static final long ACTION_STOP = 1;
    /**
     * Action flags are distinct powers of two, so several can be ORed together into the actions
     * field and tested with a bitwise AND.
     */
    public static final long ACTION_PAUSE = 2;
    public static final long ACTION_PLAY = 4;
    public static final long ACTION_REWIND = 8;
    public static final long ACTION_SKIP_PREVIOUS = 16;
    public static final long ACTION_SKIP_NEXT = 32;
    /**
     * The field for getting fast-forwarding action.
     */
    public static final long ACTION_FAST_FORWARD = 64;
    public static final long ACTION_SET_RATING = 128;
    public static final long ACTION_SEEK_TO = 256;
    public static final long ACTION_PLAY_PAUSE = 512;
    public static final long ACTION_PLAY_FROM_MEDIA_ID = 1024;
    public static final long ACTION_PLAY_FROM_SEARCH = 2048;
    public static final long FLAG_4096 = 4096;
    public static final long ACTION_PLAY_FROM_URI = 8192;
    public static final long FLAG_16384 = 16384;
    public static final long FLAG_32768 = 32768;
    public static final long ACTION_PREPARE = 65536;
    public static final long ACTION_SET_PLAYBACK_SPEED = 131072;
    public static final long FLAG_262144 = 262144;
    @Deprecated
    public static final long ACTION_PREPARE_FROM_MEDIA_ID = 524288;
    public static final long FLAG_1048576 = 1048576;
    public static final long FLAG_2097152 = 2097152;
    /**
     * Minus one has every bit of a long set, so in a mask it covers all of the flags above.
     */
    public static final long FLAG_NEG1 = -1;

    /**
     * Several of these codes share a value, for example CODE_07_A and CODE_07_B are both 7, so
     * code that compares values cannot tell those constants apart.
     */
    public static final int CODE_07_A = 7;
    public static final int CODE_05_A = 5;
    public static final int CODE_01_A = 1;
    public static final int CODE_08_A = 8;
    public static final int CODE_09_A = 9;
    public static final int CODE_127 = 127;
    public static final int CODE_07_B = 7;
    public static final int CODE_NEG1_A = -1;
    public static final int CODE_04_B = 4;
    public static final int CODE_04_A = 4;
    public static final int CODE_10_A = 10;
    public static final int CODE_NEG1_C = -1;
    public static final int CODE_06_A = 6;
    public static final int CODE_10_B = 10;
    public static final int CODE_06_B= 6;
    public static final int CODE_02_A = 2;
    public static final int CODE_01_D = 1;
    public static final int CODE_00_A = 0;
    public static final int CODE_01_B = 1;
    public static final int CODE_11_A = 11;
    public static final int CODE_11_B = 11;
    public static final int CODE_09_B = 9;
    public static final int CODE_03_B = 3;
    public static final int CODE_00_B = 0;
    public static final int CODE_03_C = 3;
    public static final int CODE_02_D = 2;
    public static final int CODE_03_A = 3;
    public static final int CODE_02_B = 2;
    public static final int CODE_00_C = 0;
    public static final int CODE_01_C = 1;
    public static final int CODE_02_C = 2;
    public static final int CODE_00_D = 0;
    public static final int CODE_08_B = 8;
    public static final int CODE_05_B = 5;
    public static final int CODE_126 = 126;

    /**
     * Playback rate that multiplies the elapsed milliseconds in getCurrentPosition, and it may be
     * negative or zero.
     */
    public final float speed;

    public final long bufferedPosition;
    public final Bundle extras;
    public final long activeQueueItemId;
    /**
     * Set only by fromPlatform and never written to a Parcel, so an instance read back from a
     * Parcel has null here.
     */
    public Object platformPlaybackState;

    /**
     * fromPlatform always stores 0 here, so a nonzero value can only come from the main
     * constructor or from a Parcel.
     */
    public final int errorCode;
    /**
     * Compared against SystemClock.elapsedRealtime() in getCurrentPosition, so it must be on that
     * same clock.
     */
    public final long updateTime;

    public final int state;

    public final long actions;

    public final CharSequence errorMessage;

    /**
     * The constructor copies the caller's list into a new ArrayList, but the getter returns this
     * list itself, so changes made through the getter show up in this state.
     */
    public List<CustomAction> customActions;

    public final long position;

    /**
     * These markers have source retention only and do not change how the code behaves at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface Actions {}

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface ErrorCode {}

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface MediaKeyAction {}

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface RepeatMode {}

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface ShuffleMode {}

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface State {}

    /**
     * The Parcelable contract looks up this static field by name when it recreates instances from
     * a Parcel.
     */
    public static final Creator<PlaybackState3> CREATOR = new ParcelCreator4();


    /**
     * customActionList is copied with new ArrayList, so passing null throws NullPointerException.
     */
    public PlaybackState3(int state, long position, long bufferedPosition, float speed, long actions, int errorCode, CharSequence errorMessage, long updateTime, List<CustomAction> customActionList, long activeQueueItemId, Bundle extras) {
        this.state = state;
        this.position = position;
        this.bufferedPosition = bufferedPosition;
        this.speed = speed;
        this.actions = actions;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.updateTime = updateTime;
        this.customActions = new ArrayList<>(customActionList);
        this.activeQueueItemId = activeQueueItemId;
        this.extras = extras;
    }

    /**
     * Reads state, position, speed, updateTime, bufferedPosition, actions, errorMessage,
     * customActions, activeQueueItemId, extras and errorCode in exactly the order writeToParcel
     * writes them. Changing one order without changing the other corrupts every field that
     * follows.
     */
    public PlaybackState3(Parcel inp) {
        state = inp.readInt();
        position = inp.readLong();
        speed = inp.readFloat();
        updateTime = inp.readLong();
        bufferedPosition = inp.readLong();
        actions = inp.readLong();
        errorMessage = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(inp);
        customActions = inp.createTypedArrayList(CustomAction.CREATOR);
        activeQueueItemId = inp.readLong();
        // BundleHelper's class loader is the one used to resolve any Parcelable values held in the
        // extras bundle.
        extras = inp.readBundle(BundleHelper.class.getClassLoader());
        errorCode = inp.readInt();
    }

    /**
     * Comparisons use ==, so only a single flag matches. A combined mask such as ACTION_PLAY |
     * ACTION_PAUSE (6) matches nothing and returns KEYCODE_UNKNOWN.
     */
    public static int actionToKeyCode(long action) {
        if (action == ACTION_PLAY) {
            return KeyEvent.KEYCODE_MEDIA_PLAY;
        } else if (action == ACTION_PAUSE) {
            return KeyEvent.KEYCODE_MEDIA_PAUSE;
        } else if (action == ACTION_SKIP_NEXT) {
            return KeyEvent.KEYCODE_MEDIA_NEXT;
        } else if (action == ACTION_SKIP_PREVIOUS) {
            return KeyEvent.KEYCODE_MEDIA_PREVIOUS;
        } else if (action == ACTION_STOP) {
            return KeyEvent.KEYCODE_MEDIA_STOP;
        } else if (action == ACTION_FAST_FORWARD) {
            return KeyEvent.KEYCODE_MEDIA_FAST_FORWARD;
        } else if (action == ACTION_REWIND) {
            return KeyEvent.KEYCODE_MEDIA_REWIND;
        } else if (action == ACTION_PLAY_PAUSE) {
            return KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE;
        }
        return KeyEvent.KEYCODE_UNKNOWN;
    }

    /**
     * obj must be an android.media.session.PlaybackState, otherwise the casts throw
     * ClassCastException. A null argument returns null.
     */
    public static PlaybackState3 fromPlatform(Object obj) {
        if (obj == null) {
            return null;
        }
        List<PlaybackState.CustomAction> customActions = ((PlaybackState) obj).getCustomActions();
        List<CustomAction> customActionList = null;
        // Each platform custom action is converted one by one, keeping the original order.
        if (customActions != null) {
            customActionList = new ArrayList<>(customActions.size());
            for (PlaybackState.CustomAction platformAction : customActions) {
                customActionList.add(CustomAction.fromPlatformAction(platformAction));
            }
        }
        Bundle extras = ((PlaybackState) obj).getExtras();
        // The platform's last position update time becomes updateTime, and the error code is fixed
        // at 0.
        PlaybackState3 retV = new PlaybackState3(((PlaybackState) obj).getState(), ((PlaybackState) obj).getPosition(),
                ((PlaybackState) obj).getBufferedPosition(),
                ((PlaybackState) obj).getPlaybackSpeed(), ((PlaybackState) obj).getActions(), 0,
                ((PlaybackState) obj).getErrorMessage(), ((PlaybackState) obj).getLastPositionUpdateTime(),
                customActionList, ((PlaybackState) obj).getActiveQueueItemId(), extras
        );
        // Keeps a reference to the source object alongside the converted copy.
        retV.platformPlaybackState = obj;
        return retV;
    }


    @Override
    public int describeContents() {
        // Returns 0, which reports no special contents such as file descriptors in the parcel.
        return CODE_00_A;
    }

    @Override
    public String toString() {
        // The extras bundle is left out of this text.
        return "PlaybackState {" + "state=" + state + ", position=" + position + ", buffered position="
                + bufferedPosition + ", speed=" + speed + ", updated=" + updateTime + ", actions=" + actions
                + ", error code=" + errorCode + ", error message=" + errorMessage
                + ", custom actions=" + customActions + ", active item id=" + activeQueueItemId + "}";
    }

    @Override
    public void writeToParcel(Parcel outp, int flags) {
        // Must stay in the same order as the Parcel constructor reads the fields.
        outp.writeInt(state);
        outp.writeLong(position);
        outp.writeFloat(speed);
        outp.writeLong(updateTime);
        outp.writeLong(bufferedPosition);
        outp.writeLong(actions);
        // Pairs with TextUtils.CHAR_SEQUENCE_CREATOR in the reader, which together carry null and
        // styled text across the parcel.
        TextUtils.writeToParcel(errorMessage, outp, flags);
        outp.writeTypedList(customActions);
        outp.writeLong(activeQueueItemId);
        outp.writeBundle(extras);
        outp.writeInt(errorCode);
    }

    public long getBufferedPosition() {
        return bufferedPosition;
    }

    public long getPosition() {
        return position;
    }

    @Nullable
    public Bundle getExtras() {
        return extras;
    }

    public long getActiveQueueItemId() {
        return activeQueueItemId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public List<CustomAction> getCustomActions() {
        return customActions;
    }

    /**
     * Adds speed times elapsed milliseconds to position. For example, position 10000, speed 1.5
     * and elapsed 2000 give 10000 + 3000 = 13000.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public long getCurrentPosition(Long timeDiff) {
        long elapsed;
        // With no timeDiff, elapsed time is measured from updateTime to now.
        if (timeDiff == null) {
            elapsed = SystemClock.elapsedRealtime() - updateTime;
        } else {
            elapsed = timeDiff.longValue();
        }
        // The product is computed as a float and then truncated to long, so very long elapsed
        // times lose precision.
        long currentPosition = position + (long) (speed * elapsed);
        // Negative results are clamped. For example, position 1000, speed -2 and elapsed 1000 give
        // -1000, which is returned as 0.
        return Math.max(0L, currentPosition);
    }

    public int getState() {
        return state;
    }

    public CharSequence getErrorMessage() {
        return errorMessage;
    }

}
