/*
 * Receives SwipeCallback's end-of-gesture report and each accepted reorder by adapter position.
 */
package app.filter2;

import androidx.recyclerview.widget.RecyclerView;

public interface SwipeListener {

    void onSwipeFinished(RecyclerView.ViewHolder viewHolder, boolean swipedLeft, boolean hasMoved);

    void onItemMoved(int fromPosition, int toPosition);
}
