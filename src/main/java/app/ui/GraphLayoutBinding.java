package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendaria.ext.timelineswimlane.TimeLineSwimLane;
import com.fendaria.glucose.ui.GlucoseSwimLane;
import com.fendaria.graphcontainer.ui.GraphContainer;

/**
 * A view binding class for the graph layout.
 */
public final class GraphLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final GraphContainer graphContainer;

    @NonNull
    public final GlucoseSwimLane glucoseLane;

    @NonNull
    public final TimeLineSwimLane timeLineSwimLane;

    public GraphLayoutBinding(@NonNull FrameLayout rootView,
                              @NonNull GraphContainer graphContainer,
                              @NonNull GlucoseSwimLane glucoseLane,
                              @NonNull TimeLineSwimLane timeLineSwimLane) {
        this.rootView = rootView;
        this.graphContainer = graphContainer;
        this.glucoseLane = glucoseLane;
        this.timeLineSwimLane = timeLineSwimLane;
    }

    public static Object dispatchInflate(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2: {
                View view = ((LayoutInflater) args[0]).inflate(ResourceIds53.resId2131558830, null, false);
                if (0 != 0) {
                    ((ViewGroup) null).addView(view);
                }
                int id;
                missingId:
                {
                    id = ResourceIds35.containerId;
                    GraphContainer graphContainer = ViewBindings.findChildViewById(view, id);
                    if (graphContainer == null) {
                        break missingId;
                    }

                    id = ResourceIds35.laneId;
                    GlucoseSwimLane glucoseLane = ViewBindings.findChildViewById(view, id);
                    if (glucoseLane == null) {
                        break missingId;
                    }

                    id = ResourceIds35.timeLineLaneId;
                    TimeLineSwimLane timeLineSwimLane = ViewBindings.findChildViewById(view, id);
                    if (timeLineSwimLane == null) {
                        break missingId;
                    }

                    return new GraphLayoutBinding((FrameLayout) view, graphContainer, glucoseLane,
                            timeLineSwimLane);
                }
                String missingId = view.getResources().getResourceName(id);
                int seed = SeededRandom2.nextSecureInt();
                short key = (short) (seed ^ 15784);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    int width = codec.widthOf(codePoint);
                    codePoints[count] = codec.encode(key + key + count + width);
                    count++;
                }
                throw new NullPointerException(new String(codePoints, 0, count).concat(missingId));
            }
            default:
                return null;
        }
    }

    @NonNull
    public static GraphLayoutBinding inflate7(
            @NonNull LayoutInflater inflater) {
        return (GraphLayoutBinding) dispatchInflate(1053158, inflater);
    }

    private Object dispatchRoot(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 4476:
                return rootView;
            default:
                return null;
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return (View) dispatchRoot(469824);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchRoot(i, args);
    }
}
