/*
 * Binds an empty-result panel. Four string variables and one Boolean drive an action button's
 * colors, visibility and label, plus a subtitle text and a message text. Each setter stores its
 * value, ORs its own bit into mDirtyFlags under the object lock, notifies its property id and asks
 * for a rebind. executeBindings later copies the flags and zeroes them. For each view group whose
 * mask matches, it recomputes the derived values and applies them, so a change touches only the
 * views that depend on it.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutResultEmptyBindingImpl extends LayoutResultEmptyBinding {
    /**
     * Pending-change bits are 1 visible, 2 subtitle, 4 actionText, 8 title, 0x10 message, and
     * 0x20, which only invalidateAll sets. Every mask in executeBindings includes 0x20. The field
     * is read and written only inside synchronized(this).
     */
    public long mDirtyFlags;

    @Override
    public final void setTitle(String Title) {
        // The value is stored before its bit is set, so the pass that the bit triggers reads the
        // new string.
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        // Id 13 is the same id that setVariable routes to setTitle. requestRebind schedules
        // executeBindings rather than running it, so several setters in a row share one pass.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            // Bit 2 is tested only by the 0x22 mask, so a subtitle change rewrites just
            // subtitleText's text and visibility.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void setMessage(String Message) {
        this.mMessage = Message;
        synchronized (this) {
            // Bit 0x10 feeds only the 0x30 mask, which rebinds messageText's text and visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void setVisible(Boolean Visible) {
        this.mVisible = Visible;
        synchronized (this) {
            // Bit 1 lies in the 0x21 mask, so toggling this recolors the action button's text and
            // background tint. It leaves the button's visibility alone, because that follows
            // actionText.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing happen in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit and gets its own later rebind rather than being cleared
        // unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean visible = this.mVisible;
        String subtitle = this.mSubtitle;
        String actionText = this.mActionText;
        String title = this.mTitle;
        String message = this.mMessage;
        // Example: after only setVisible(true), dirtyFlags is 1. The 0x21 mask gives 1, so the
        // colors are computed, while 0x22, 0x24, 0x28 and 0x30 give 0 and those views stay
        // untouched.
        long visibleFlags = dirtyFlags & 0x21L;
        int messageVisibility = 0;
        int textColor;
        int tintColor;
        if (visibleFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so a null visibility variable takes the
            // not-visible colors.
            boolean isVisible = ViewDataBinding.safeUnbox(visible);
            if (visibleFlags != 0L) {
                // These branch bits lie above bit 5, so none of the masks tested later in this
                // method see them.
                dirtyFlags |= isVisible ? 34816L : 17408L;
            }
            int tintColorRes = 2131100081;
            AppCompatTextView button = this.actionButton;
            // The text color and the tint each choose between two color resources, looked up
            // through the action button. The tint's visible-case resource is the one the text uses
            // when not visible.
            textColor = isVisible ? ViewDataBinding.getColorFromResource(button, 2131100043)
                    : ViewDataBinding.getColorFromResource(button, 2131100081);
            AppCompatTextView tintTarget;
            if (isVisible) {
                tintTarget = this.actionButton;
            } else {
                tintTarget = this.actionButton;
                tintColorRes = 2131100055;
            }
            tintColor = ViewDataBinding.getColorFromResource(tintTarget, tintColorRes);
        } else {
            // With the visible bits clear, both colors stay 0. The 0x21 check below then skips
            // applying them, so the zeros never reach the view.
            tintColor = 0;
            textColor = 0;
        }
        long subtitleFlags = dirtyFlags & 0x22L;
        boolean nonEmpty = true;
        int subtitleVisibility;
        if (subtitleFlags != 0L) {
            // A null subtitle counts as length 0, so null and empty both give GONE, which also
            // frees the view's layout space.
            boolean hasSubtitle = ViewDataBinding.safeUnbox(Boolean.valueOf((subtitle != null ? subtitle.length() : 0) > 0));
            if (subtitleFlags != 0L) {
                dirtyFlags |= hasSubtitle ? 128L : 64L;
            }
            if (!hasSubtitle) {
                subtitleVisibility = View.GONE;
            } else {
                subtitleVisibility = View.VISIBLE;
            }
        } else {
            subtitleVisibility = 0;
        }
        long actionTextFlags = dirtyFlags & 0x24L;
        int buttonVisibility;
        if (actionTextFlags != 0L) {
            // The button's visibility depends on actionText alone: null or empty gives GONE, and
            // any character gives VISIBLE, whatever the title is.
            boolean hasActionText = ViewDataBinding.safeUnbox(Boolean.valueOf((actionText != null ? actionText.length() : 0) > 0));
            if (actionTextFlags != 0L) {
                dirtyFlags |= hasActionText ? 8192L : 4096L;
            }
            if (!hasActionText) {
                buttonVisibility = View.GONE;
            } else {
                buttonVisibility = View.VISIBLE;
            }
        } else {
            buttonVisibility = 0;
        }
        long titleFlags = dirtyFlags & 0x28L;
        boolean hasTitle;
        if (titleFlags != 0L) {
            hasTitle = ViewDataBinding.safeUnbox(Boolean.valueOf((title != null ? title.length() : 0) > 0));
            if (titleFlags != 0L) {
                dirtyFlags |= hasTitle ? 131072L : 65536L;
            }
        } else {
            hasTitle = false;
        }
        long messageFlags = dirtyFlags & 0x30L;
        if (messageFlags != 0L) {
            // nonEmpty is always true here, so this reduces to message length > 0.
            // messageVisibility keeps its starting 0, which equals View.VISIBLE, unless the
            // message is null or empty.
            boolean hasMessage = ViewDataBinding.safeUnbox(Boolean.valueOf((message != null ? message.length() : 0) <= 0 ? false : nonEmpty));
            if (messageFlags != 0L) {
                dirtyFlags |= hasMessage ? 512L : 256L;
            }
            if (!hasMessage) {
                messageVisibility = View.GONE;
            }
        }
        long titleTextFlags = dirtyFlags & 0x28L;
        if (titleTextFlags != 0L) {
            // An empty title falls back to the default label
            if (!hasTitle) {
                title = this.actionButton.getResources().getString(2131952950);
            }
        } else {
            // Nulling the title here has no effect on screen, because the setText below is guarded
            // by the same 0x28 mask.
            title = null;
        }
        if ((0x21L & dirtyFlags) != 0L) {
            // Background tint lists are applied only from API 21 on; older devices get just the
            // text color.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(Converters.convertColorToColorStateList(tintColor));
            }
            this.actionButton.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            this.actionButton.setVisibility(buttonVisibility);
        }
        if (titleTextFlags != 0L) {
            // The button's label is the title, or the fallback string, while actionText only
            // decides whether the button is shown.
            TextViewBindingAdapter.setText(this.actionButton, title);
        }
        if ((0x22L & dirtyFlags) != 0L) {
            // Text and visibility are always written together, so emptying a string also hides its
            // view in the same pass.
            TextViewBindingAdapter.setText(subtitleText, subtitle);
            subtitleText.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            TextViewBindingAdapter.setText(messageText, message);
            messageText.setVisibility(messageVisibility);
        }
    }

    /**
     * Bit 4 belongs to the 0x24 mask only, so changing actionText shows or hides the button
     * without touching its label or colors.
     */
    @Override
    public final void setActionText(String ActionText) {
        this.mActionText = ActionText;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any bit, including the invalidate bit 0x20, is still waiting for
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 replaces any individual bits. Because every mask contains 0x20, the
            // next pass still recomputes all five view groups.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (49 == variableId) {
            setVisible((Boolean) variable);
        } else if (32 == variableId) {
            setSubtitle((String) variable);
        } else if (119 == variableId) {
            setActionText((String) variable);
        } else if (13 == variableId) {
            setTitle((String) variable);
        } else {
            if (33 != variableId) {
                return false;
            }
            setMessage((String) variable);
        }
        return true;
    }

    /**
     * mDirtyFlags starts at 0 and this constructor does not invalidate, so no view is bound until
     * a setter or invalidateAll sets a bit.
     */
    public LayoutResultEmptyBindingImpl(View root, AppCompatTextView firstText, AppCompatTextView secondText,
            AppCompatTextView thirdText, ConstraintLayout layout, Object bindingComponent) {
        super(root, firstText, secondText, thirdText, layout, bindingComponent);
    }
}
