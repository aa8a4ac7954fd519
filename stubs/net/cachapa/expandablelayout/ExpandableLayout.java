// Stand-in for ExpandableLayout (net.cachapa.expandablelayout, not served): a FrameLayout that shows its content
// fully when expanded and not at all when collapsed, animating its height in between. Each step of the
// animation reports the expansion (0 = collapsed, 1 = expanded) and the state to the OnExpansionUpdateListener.
package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class ExpandableLayout extends FrameLayout {

    public interface State {
        int COLLAPSED = 0;
        int COLLAPSING = 1;
        int EXPANDING = 2;
        int EXPANDED = 3;
    }

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    private int duration = 300;
    private float expansion;
    private int state = State.COLLAPSED;
    @Nullable private ValueAnimator animator;
    @Nullable private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, @Nullable AttributeSet attrs) {
        // The attributes are passed on but not read here, unlike the library, which reads its own
        // XML attributes such as the starting expanded state and the duration, so a layout
        // declared expanded in XML still starts collapsed in this stub.
        super(context, attrs);
    }

    public boolean isExpanded() {
        return state == State.EXPANDING || state == State.EXPANDED;
    }

    public void setExpanded(boolean expand) {
        setExpanded(expand, true);
    }

    /** Expands when collapsed, collapses when expanded (animated). */
    public void toggle() {
        toggle(true);
    }

    public void toggle(boolean animate) {
        setExpanded(!isExpanded(), animate);
    }

    public void setExpanded(boolean expand, boolean animate) {
        if (expand == isExpanded()) return;
        float target = expand ? 1f : 0f;
        if (animator != null) animator.cancel();
        if (animate && isLaidOut()) {
            animateTo(target);
        } else {
            setExpansion(target);
        }
    }

    public void setOnExpansionUpdateListener(@Nullable OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    private void animateTo(float target) {
        final int targetState = target == 1f ? State.EXPANDED : State.COLLAPSED;
        final ValueAnimator anim = ValueAnimator.ofFloat(expansion, target);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setDuration(duration);
        anim.addUpdateListener(a -> setExpansion((float) a.getAnimatedValue(), target == 1f ? State.EXPANDING : State.COLLAPSING));
        anim.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator a) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator a) {
                if (!cancelled) setExpansion(target, targetState);
                if (animator == anim) animator = null;
            }
        });
        state = target == 1f ? State.EXPANDING : State.COLLAPSING;
        animator = anim;
        anim.start();
    }

    private void setExpansion(float value) {
        setExpansion(value, value == 0f ? State.COLLAPSED : value == 1f ? State.EXPANDED : state);
    }

    private void setExpansion(float value, int newState) {
        if (value == expansion && newState == state) return;
        expansion = value;
        state = newState;
        setVisibility(value == 0f ? GONE : VISIBLE);
        requestLayout();
        if (listener != null) listener.onExpansionUpdate(value, newState);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        // Only the height is scaled by the expansion, unlike the library, whose horizontal
        // orientation scales the width instead.
        setMeasuredDimension(getMeasuredWidth(), Math.round(height * expansion));
    }
}
