// Stand-in for SwipeLayout (com.github.zerobranch:SwipeLayout, not served): a FrameLayout whose last child is
// the item the user drags; the other children lie behind it. Dragging the item to the left reveals them, by up
// to the width of the widest one; on release it settles open (past half that width) or closed, and the
// SwipeActionsListener hears onOpen / onClose when the settled state changes.
package com.zerobranch.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class SwipeLayout extends FrameLayout {

    /** The direction of the swipe that opened the layout: the item moved to the left. */
    public static final int LEFT = 1;

    public interface SwipeActionsListener {
        void onOpen(int direction, boolean isContinuous);

        void onClose();
    }

    private final int touchSlop;
    private boolean enabledSwipe = true;
    private boolean open;
    private boolean dragging;
    private float downX;
    private float downY;
    private float startTranslation;
    @Nullable private SwipeActionsListener actionsListener;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnActionsListener(@Nullable SwipeActionsListener listener) {
        actionsListener = listener;
    }

    /** Closes the layout: the dragged item slides back over the others. */
    public void close() {
        settle(false, true);
    }

    /** Turning swipe off also closes the layout. */
    public void setEnabledSwipe(boolean enabled) {
        enabledSwipe = enabled;
        if (!enabled) settle(false, false);
    }

    @Nullable
    private View draggedItem() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private int revealWidth() {
        int widest = 0;
        for (int i = 0; i < getChildCount() - 1; i++) {
            widest = Math.max(widest, getChildAt(i).getWidth());
        }
        return Math.min(widest, getWidth());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enabledSwipe || draggedItem() == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                startTranslation = draggedItem().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View item = draggedItem();
        if (!enabledSwipe || item == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                startTranslation = item.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                float translation = startTranslation + event.getX() - downX;
                item.setTranslationX(Math.max(-revealWidth(), Math.min(0f, translation)));
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) settle(-item.getTranslationX() > revealWidth() / 2f, true);
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle(open, true);
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void settle(boolean toOpen, boolean animate) {
        View item = draggedItem();
        if (item != null) {
            float target = toOpen ? -revealWidth() : 0f;
            if (animate) {
                item.animate().translationX(target).setDuration(200).start();
            } else {
                item.animate().cancel();
                item.setTranslationX(target);
            }
        }
        if (toOpen == open) return;
        open = toOpen;
        if (actionsListener == null) return;
        if (toOpen) {
            actionsListener.onOpen(LEFT, false);
        } else {
            actionsListener.onClose();
        }
    }
}
