package app.ui;

/** Resource ids of a follower row (FollowerRowState): its colour while sharing is on (flagged) or off (unflagged). */
public final class RowResources {
    public static int flagged = R.color.follower_row_enabled;
    public static int unflagged = R.color.follower_row_disabled;
}
