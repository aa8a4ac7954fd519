/*
 * A SwitchCompat whose label follows the current language and whose checked-change callbacks
 * report whether a user caused the change. At construction it reads a text key plus text and track
 * color state lists from the XML attributes, then installs one internal change listener that
 * forwards to whichever listener is stored. While attached to a window it holds a language binding
 * that re-resolves the label from the key, and detaching releases it. The two-argument setChecked
 * marks programmatic changes so the listener sees isUserAction false.
 */
package com.dordavel.channel.plugin.android.view.toggle;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.google.errorprone.annotations.DoNotCall;
import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.bind.Binder;
import com.dordavel.channel.plugin.android.open.option.Language;
import com.dordavel.channel.plugin.android.selector.SettingsSelector;
import com.dordavel.channel.plugin.android.util.Initializer;
import com.dordavel.channel.plugin.android.util.ResUtils;

import io.channel.plugin.android.model.color.ColorSpec;
import io.channel.plugin.android.view.base.ChannelThemedView;

public final class ChToggleView extends SwitchCompat implements ChannelThemedView {

    public interface OnCheckedValueChangedListener {
        void onCheckValueChanged(ChToggleView buttonView, boolean isChecked, boolean isUserAction);
    }

    /**
     * Defaults to true so any toggle not driven through the two-argument setChecked, such as a
     * tap, is reported as a user action; it is false only inside that setChecked call.
     */
    private boolean isInUserAction = true;

    /**
     * Resource key for the label, read from XML; when null the label is cleared on every language
     * update.
     */
    @Nullable
    private String textKey;

    @Nullable
    private OnCheckedValueChangedListener listener;

    /**
     * Held only while attached, so the language subscription can be released in
     * onDetachedFromWindow.
     */
    @Nullable
    private Binder binder;

    public ChToggleView(Context context) {
        // Passing null attrs makes init skip all XML parsing, leaving the text key null and the
        // colors at the superclass defaults; the internal change listener is still installed.
        super(context, null);

        init(null);
    }

    public ChToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs);
    }

    public ChToggleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(attrs);
    }

    @Initializer
    private void init(@Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ChToggleView);
            // The finally block recycles the TypedArray even if reading the string throws.
            try {
                textKey = typedArray.getString(R.styleable.ChToggleView_ch_toggle_textKey);
            } finally {
                typedArray.recycle();
            }

            // When the ChannelThemedView helper returns null for an attribute, the superclass
            // color for it is left unchanged.
            ColorStateList themedStateColorList = getThemedStateColorList(
                ChToggleView.this,
                attrs,
                android.R.attr.textColor
            );
            if (themedStateColorList != null) {
                ChToggleView.super.setTextColor(themedStateColorList);
            }

            themedStateColorList = getThemedStateColorList(
                ChToggleView.this,
                attrs,
                R.attr.trackTint
            );
            if (themedStateColorList != null) {
                ChToggleView.super.setTrackTintList(themedStateColorList);
            }

            if (isInEditMode()) {
                setTextOn("");
                setTextOff("");
            }
        }

        // The platform listener is registered once and never replaced, because the public
        // setOnCheckedChangeListener below only swaps the stored field; the lambda reads listener
        // and isInUserAction when it fires, so later changes to either take effect without
        // re-registering.
        super.setOnCheckedChangeListener(
            (buttonView, isChecked) -> {
                if (listener != null) {
                    listener.onCheckValueChanged(ChToggleView.this, isChecked, isInUserAction);
                }
            }
        );
    }

    /**
     * Resolves the key through ResUtils for the given language; a null key clears the label.
     */
    private void setTextKey(Language language, @Nullable String key) {
        if (key != null) {
            setText(ResUtils.getString(getContext(), language, key));
        } else {
            setText(null);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Skipped in the layout editor preview, so binder stays null there and detach has nothing
        // to release.
        if (!isInEditMode()) {
            // The callback reads the textKey field each time it fires, resolving it for the
            // language it receives.
            binder = SettingsSelector.bindLanguage(
                language -> setTextKey(language, textKey)
            );
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (binder != null) {
            // Unbinding and then nulling the field stops a second detach from unbinding again and
            // lets a later attach create a fresh binding.
            binder.unbind();
            binder = null;
        }
    }

    /**
     * Example: setChecked(true, false) sets the flag false, the inner setChecked fires the
     * internal listener with isUserAction false if the state changes, then the flag is restored to
     * true; if the state is unchanged CompoundButton fires no callback.
     */
    public void setChecked(boolean isChecked, boolean isInUserAction) {
        this.isInUserAction = isInUserAction;
        setChecked(isChecked);
        this.isInUserAction = true;
    }

    /**
     * Wraps a plain OnCheckedChangeListener into the stored listener, dropping the isUserAction
     * flag; it replaces any listener set through setOnCheckedValueChangedListener, since both
     * share one field, and null clears it.
     */
    @Override
    public void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener listener) {
        if (listener == null) {
            this.listener = null;
        } else {
            this.listener = (view, isChecked, isUserAction) -> listener.onCheckedChanged(view, isChecked);
        }
    }

    /**
     * Shares the field with setOnCheckedChangeListener, so the last call of either wins.
     */
    public void setOnCheckedValueChangedListener(@Nullable OnCheckedValueChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Converts the ColorSpec to a color int via getThemedColor before delegating to the platform
     * setter.
     */
    public void setTextColor(ColorSpec color) {
        super.setTextColor(getThemedColor(ChToggleView.this, color));
    }

    public void setBackgroundColor(ColorSpec color) {
        super.setBackgroundColor(getThemedColor(ChToggleView.this, color));
    }

    @DoNotCall
    @Override
    @Deprecated
    public void setTextColor(@ColorInt int color) {
        super.setTextColor(color);
    }

    @DoNotCall
    @Override
    @Deprecated
    public void setBackgroundColor(@ColorInt int color) {
        super.setBackgroundColor(color);
    }
}
