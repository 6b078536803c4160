/*
 * Preloads list rows ahead of the scroll direction of an AbsListView. Each entry point passes a
 * fixed op to handle, where the op's remainder modulo a divisor from MessageBuilder.nextInt1()
 * chooses the branch. The scroll branch records the item count, compares the first visible
 * position with the last one, and computes a window of preloadCount positions past the visible
 * edge in the scroll direction. Positions not already covered by loadedStart and loadedEnd have
 * their rows fetched from itemProvider, sized by sizeProvider, and their CardItem given a range
 * taken from preloadQueue. The window, direction and last position live in the fields between
 * scroll events.
 */
package app.ui;

import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class PreloadScrollListener<T> implements AbsListView.OnScrollListener {

    public final Transformer7<T> sizeProvider;

    public final DataSource2<T> itemProvider;
    public final Key2 target;
    public final ObjectPool preloadQueue;
    public final int preloadCount;
    /**
     * Starting at -1 makes the first scroll event at position 0 or later count as forward
     * scrolling.
     */
    public int lastFirstVisible = -1;
    /**
     * loadedStart and loadedEnd hold the last window handled, with the start inclusive and the end
     * exclusive; the next window begins past them to skip positions already preloaded.
     */
    public int loadedStart;
    public int loadedEnd;
    public int totalCount;
    /**
     * Records the last scroll direction, with true meaning forward, and starts as forward.
     */
    public boolean enabled = true;

    public PreloadScrollListener(@NonNull Key2 preloadTarget, @NonNull DataSource2<T> provider, @NonNull Transformer7<T> sizes, int preloadCount) {
        this.target = preloadTarget;
        this.itemProvider = provider;
        this.sizeProvider = sizes;
        this.preloadCount = preloadCount;
        this.preloadQueue = new ObjectPool(this.preloadCount + 1);
    }

    /**
     * Visits the rows in the scroll direction, front to back going forward and back to front
     * otherwise, and passes each row its position and its index in the list.
     */
    private void preloadItems(List<T> list, int position, boolean scrollingForward) {
        int total = list.size();
        if (scrollingForward) {
            for (int i = 0; i < total; i++) {
                preloadItem(list.get(i), position, i);
            }
        } else {
            for (int i = total - 1; i >= 0; i--) {
                preloadItem(list.get(i), position, i);
            }
        }
    }

    private void updateScroll(int newFirst, boolean scrollingForward) {
        handle(575564, newFirst, scrollingForward);
    }

    private void preloadItem(@Nullable T item, int position, int child) {
        handle(36742, item, position, child);
    }

    @SuppressWarnings("unchecked")
    private Object handle(int op, Object... args) {
        switch (op % (0xbe4e639f ^ MessageBuilder.nextInt1())) {
            case 2:
                {
                    int newFirst = (Integer) args[0];
                    boolean scrollingForward = (Boolean) args[1];
                    // On a change of direction, release all pending preload targets.
                    if (this.enabled != scrollingForward) {
                        this.enabled = scrollingForward;
                        for (int i = 0; i < this.preloadQueue.pool.size(); i++) {
                            this.target.notifyChanged(this.preloadQueue.obtain(0, 0));
                        }
                    }
                    // Forward example: newFirst 10 and preloadCount 5 give a lookahead of 15; with
                    // loadedEnd 12 the window becomes 12..15, so 10 and 11 are skipped. Backward:
                    // newFirst 10 gives 5, and with loadedStart 8 the window is 5..8.
                    int lookahead = newFirst + (scrollingForward ? this.preloadCount : -this.preloadCount);
                    int newStart;
                    int newEnd;
                    // The branch follows lookahead, not the flag; with preloadCount 0 the
                    // lookahead equals newFirst, the backward branch runs, and the window is
                    // empty, so nothing is preloaded.
                    if (newFirst < lookahead) {
                        newStart = Math.max(this.loadedEnd, newFirst);
                        newEnd = lookahead;
                    } else {
                        newEnd = Math.min(this.loadedStart, newFirst);
                        newStart = lookahead;
                    }
                    // Both bounds are capped at totalCount so no position past the item count is
                    // requested; the start is also floored at 0, so newFirst 2 going back 5 starts
                    // at 0.
                    int end = Math.min(this.totalCount, newEnd);
                    int start = Math.min(this.totalCount, Math.max(0, newStart));

                    if (newFirst < lookahead) {
                        for (int i = start; i < end; i++) {
                            preloadItems(this.itemProvider.getRows(i), i, true);
                        }
                    } else {
                        // Backward windows are walked from the highest position down, beginning
                        // next to the visible top.
                        for (int i = end - 1; i >= start; i--) {
                            preloadItems(this.itemProvider.getRows(i), i, false);
                        }
                    }

                    // The window is stored even when empty, so the next step measures from it.
                    this.loadedStart = start;
                    this.loadedEnd = end;
                    break;
                }
            case 4:
                {
                    T item = (T) args[0];
                    int position = (Integer) args[1];
                    int child = (Integer) args[2];
                    // A null item gets no size, and a null size or a missing CardItem ends the
                    // step for that item without taking anything from preloadQueue.
                    int[] size = item != null ? this.sizeProvider.getSize(item, position, child) : null;
                    CardItem<?> holder;
                    if (size == null || (holder = this.itemProvider.getCardItem(item)) == null) {
                        break;
                    }
                    // sizeProvider must return at least two entries; the first two go to obtain in
                    // order.
                    holder.setRange(this.preloadQueue.obtain(size[0], size[1]));
                    break;
                }
            case 7296:
                {
                    AbsListView absListView = (AbsListView) args[0];
                    int firstVisibleItem = (Integer) args[1];
                    int visibleItemCount = (Integer) args[2];
                    int totalItemCount = (Integer) args[3];
                    // While the list is and was empty, nothing changes, including
                    // lastFirstVisible.
                    if (this.totalCount == 0 && totalItemCount == 0) {
                        break;
                    }

                    this.totalCount = totalItemCount;
                    int lastFirstVisibleLocal = this.lastFirstVisible;
                    // Forward scrolling measures from just past the last visible item (first plus
                    // visible count), backward from the first visible item; an unchanged first
                    // position preloads nothing.
                    if (firstVisibleItem > lastFirstVisibleLocal) {
                        updateScroll(firstVisibleItem + visibleItemCount, true);
                    } else if (firstVisibleItem < lastFirstVisibleLocal) {
                        updateScroll(firstVisibleItem, false);
                    }
                    this.lastFirstVisible = firstVisibleItem;
                    break;
                }
            case 7308:
                {
                    AbsListView absListView = (AbsListView) args[0];
                    ((Integer) args[1]).intValue();
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        handle(913500, view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        handle(1084956, view, scrollState);
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
