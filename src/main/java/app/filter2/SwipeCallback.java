/*
 * Configures RecyclerView touch handling for rows that drag vertically and can be pulled sideways
 * to show a shaded strip with an icon, while onSwiped takes no action. onChildDraw records the
 * pull direction, onMove reports reorders and sets hasMoved, and clearView hands both to the
 * SwipeListener when the gesture ends.
 */
package app.filter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import ir.english_pocket.hvm.english_pocket.R;

public class SwipeCallback extends ItemTouchHelper.Callback {
    public final SwipeListener callback;
    /**
     * Pixel width from the _75sdp dimension. It caps the drawn shade and bounds the range in which
     * super.onChildDraw is called.
     */
    public final int deleteThreshold;
    public final boolean canSwipeStart;
    public final boolean canSwipeEnd;
    public final Paint shadowPaint = new Paint();
    public final Context context;
    /**
     * Set only in onChildDraw once the pull passes 8sdp either way; otherwise it keeps the value
     * from an earlier gesture, which clearView then reports.
     */
    public boolean swipedLeft;
    public boolean hasMoved;

    public SwipeCallback(SwipeListener callback, Context context, boolean canSwipeStart, boolean canSwipeEnd) {
        this.callback = callback;
        this.context = context;
        this.canSwipeStart = canSwipeStart;
        this.canSwipeEnd = canSwipeEnd;
        deleteThreshold = context.getResources().getDimensionPixelSize(R.dimen._75sdp);
        hasMoved = false;
    }

    @Override
    public int getBoundingBoxMargin() {
        return super.getBoundingBoxMargin();
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Reports after super.clearView returns. hasMoved is set by onMove(), and nothing in this class clears
        // it, so it stays true for later gestures.
        callback.onSwipeFinished(viewHolder, swipedLeft, hasMoved);
    }

    /**
     * With long-press drag off, a drag starts only when code calls ItemTouchHelper.startDrag.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    /**
     * The side flags are crossed: canSwipeStart alone allows END swipes, canSwipeEnd alone allows
     * START swipes, and neither allows no swipe at all; vertical drag is always allowed.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = 0;
        if (canSwipeStart && canSwipeEnd) {
            swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        } else if (canSwipeStart) {
            swipeFlags = ItemTouchHelper.END;
        } else if (canSwipeEnd) {
            swipeFlags = ItemTouchHelper.START;
        }
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        // super.onChildDraw runs only while dX is nonzero and inside deleteThreshold on either side, and
        // always with isCurrentlyActive false. At or past the threshold it is skipped.
        if ((dX > 0 && dX < deleteThreshold) || (dX < 0 && dX > -deleteThreshold)) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, false);
        }
        // Shading and icons are drawn only for swipes; drags skip this block.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            View itemView = viewHolder.itemView;
            // Pulls of 8sdp or less in either direction draw nothing and leave swipedLeft as it
            // was.
            if (dX > context.getResources().getDimension(R.dimen._8sdp)) {
                swipedLeft = false;
                shadowPaint.setColor(context.getColor(R.color.colorShadeAlphaDark));
                if (dX < deleteThreshold) {
                    // The strip grows with the pull, then stops at deleteThreshold: with a 150 px
                    // threshold, dX 100 shades to 100 and dX 200 to 150.
                    c.drawRect(itemView.getLeft(), itemView.getTop(), dX, itemView.getBottom(), shadowPaint);
                } else {
                    c.drawRect(itemView.getLeft(), itemView.getTop(), deleteThreshold, itemView.getBottom(), shadowPaint);
                }
                Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_doc_pages);
                // The icon sits 13sdp in from the left edge and is centered vertically: top 100,
                // bottom 200 and a 40 px icon give y = 100 + (100 - 40) / 2 = 130. It is decoded
                // on every frame and recycled right after drawing.
                c.drawBitmap(icon, itemView.getLeft() + context.getResources().getDimension(R.dimen._13sdp),
                        itemView.getTop() + ((float) itemView.getBottom() - itemView.getTop() - icon.getHeight()) / 2.0f, shadowPaint);
                icon.recycle();
            } else if (dX < -context.getResources().getDimension(R.dimen._8sdp)) {
                swipedLeft = true;
                shadowPaint.setColor(context.getColor(R.color.colorShadeAlphaDark));
                if (dX > -deleteThreshold) {
                    c.drawRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom(), shadowPaint);
                } else {
                    c.drawRect((float) itemView.getRight() - deleteThreshold, itemView.getTop(), itemView.getRight(), itemView.getBottom(), shadowPaint);
                }
                Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_media_pages);
                // Mirrors the right-pull case from the right edge, placing the icon's left side
                // 37sdp plus 13sdp in from that edge.
                c.drawBitmap(icon, (itemView.getRight() - context.getResources().getDimension(R.dimen._37sdp)) - context.getResources().getDimension(R.dimen._13sdp),
                        itemView.getTop() + ((float) itemView.getBottom() - itemView.getTop() - icon.getHeight()) / 2.0f, shadowPaint);
                icon.recycle();
            }
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // A move between holders whose getItemViewType() values differ is refused and not reported.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        this.hasMoved = true;
        // Returning true tells ItemTouchHelper the move took place; the positions are the
        // binding-adapter positions of the two holders.
        callback.onItemMoved(source.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        // Drag settle animations take 200 ms; every other type, such as a swipe return, takes 350
        // ms.
        if (animationType == ItemTouchHelper.ANIMATION_TYPE_DRAG) {
            return 200;
        }
        return 350;
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * A threshold of 1 means the row must be pulled its full width to count as swiped.
     */
    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return 1;
    }

    /**
     * Float.MAX_VALUE means no fling is fast enough to count as a swipe, so only the distance
     * threshold applies.
     */
    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        return Float.MAX_VALUE;
    }

    /**
     * A drag needs to cross only a tenth of a row over its neighbour to trigger onMove.
     */
    @Override
    public float getMoveThreshold(RecyclerView.ViewHolder viewHolder) {

        return 0.1f;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }
}
