// Stand-in for RollingText's RollingTextView (com.yy.mobile.rollingtextview, not served): a TextView that rolls
// to a new text. setText(text, true) lines the old and new texts up from the right and, over animationDuration,
// steps each column through the characters its CharOrderStrategy picks from the char order (addCharOrder);
// setText(text, false), or the Strategy.NoAnimation strategy, shows the new text at once.
package com.yy.mobile.rollingtextview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy;

import java.util.ArrayList;
import java.util.List;

public class RollingTextView extends AppCompatTextView {

    private final CharOrderManager charOrderManager = new CharOrderManager();
    private long animationDuration = 750L;
    private Interpolator animationInterpolator = new LinearInterpolator();
    @Nullable private ValueAnimator animator;
    private String targetText = "";

    public RollingTextView(Context context) {
        super(context);
    }

    public RollingTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RollingTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public long getAnimationDuration() {
        return animationDuration;
    }

    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }

    public Interpolator getAnimationInterpolator() {
        return animationInterpolator;
    }

    public void setAnimationInterpolator(Interpolator interpolator) {
        animationInterpolator = interpolator;
    }

    public CharOrderStrategy getCharStrategy() {
        return charOrderManager.getStrategy();
    }

    public void setCharStrategy(CharOrderStrategy strategy) {
        charOrderManager.setStrategy(strategy);
    }

    /** Adds the characters of [order], in that order, to the order columns roll through. */
    public void addCharOrder(CharSequence order) {
        for (int i = 0; i < order.length(); i++) {
            charOrderManager.getCharList().add((int) order.charAt(i));
        }
    }

    public void setText(@Nullable CharSequence text, boolean animate) {
        String to = text == null ? "" : text.toString();
        String from = animator != null && animator.isRunning() ? targetText : String.valueOf(getText());
        if (animator != null) animator.cancel();
        animator = null;
        targetText = to;
        if (!animate || animationDuration <= 0 || from.equals(to)) {
            setText(to);
            return;
        }

        final CharOrderStrategy strategy = charOrderManager.getStrategy();
        final int length = Math.max(from.length(), to.length());
        final List<List<Character>> columns = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            columns.add(strategy.findCharOrder(charAt(from, i - (length - from.length())),
                    charAt(to, i - (length - to.length())), charOrderManager.getCharList()));
        }
        final int[] indexes = new int[length];
        final double[] offsets = new double[length];

        final ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        anim.setDuration(animationDuration);
        anim.setInterpolator(animationInterpolator);
        anim.addUpdateListener(a -> {
            double progress = (float) a.getAnimatedValue();
            StringBuilder shown = new StringBuilder(length);
            for (int i = 0; i < length; i++) {
                List<Character> chars = columns.get(i);
                char current = chars.get(indexes[i]);
                NextProgress next = strategy.nextProgress(new PreviousProgress(indexes[i], offsets[i], progress, current,
                        getPaint().measureText(String.valueOf(current))), chars);
                indexes[i] = Math.max(0, Math.min(chars.size() - 1, next.getCurrentIndex()));
                offsets[i] = next.getOffsetPercentage();
                char show = chars.get(indexes[i]);
                if (show != '\u0000') shown.append(show);
            }
            setText(shown);
        });
        anim.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator a) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator a) {
                if (!cancelled) setText(targetText);
            }
        });
        animator = anim;
        anim.start();
    }

    private static char charAt(String text, int index) {
        return index >= 0 && index < text.length() ? text.charAt(index) : '\u0000';
    }
}
