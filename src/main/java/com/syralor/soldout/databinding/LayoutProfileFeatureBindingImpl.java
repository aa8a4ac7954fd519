/*
 * Writes label and value strings into two text views and colors the value view from the
 * highlighted flag. Each setter sets its own bit. executeBindings applies only the writes whose
 * mask includes a pending bit or the full-refresh bit 0x8, so changing the label leaves the
 * value's text and color untouched.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutProfileFeatureBindingImpl extends LayoutProfileFeatureBinding {

  public LayoutProfileFeatureBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // No id map is used: the root, labelView in slot 1 and valueView in slot 2 are all found by
    // binding tag, and the tags are cleared below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private LayoutProfileFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.valueView.setTag(null);
    this.labelView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is in all three masks, 0xa, 0xc and 0x9, so the first pass writes color, value
        // and label.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 37, 64 and 36 match the ids each setter passes to notifyPropertyChanged; a value of the
    // wrong type makes the cast throw.
    if (37 == variableId) {
      setLabel((String) variable);
    }
    else if (64 == variableId) {
      setHighlighted((Boolean) variable);
    }
    else if (36 == variableId) {
      setValue((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setHighlighted(@Nullable Boolean Highlighted) {
    this.mHighlighted = Highlighted;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }
  @Override
  public final void setValue(@Nullable String Value) {
    this.mValue = Value;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  @Override
  public final void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so setter calls made during this pass trigger
    // another one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String label = mLabel;
    java.lang.Boolean highlighted = mHighlighted;
    java.lang.String value = mValue;
    int colorFromResourceHighlighted = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxHighlighted = false;

    if ((dirtyFlags & 0xaL) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(highlighted)
        androidxDatabindingViewDataBindingSafeUnboxHighlighted = androidx.databinding.ViewDataBinding.safeUnbox(highlighted);
        // Bits 0x10 and 0x20 note the color branch taken, only in the local copy.
        if((dirtyFlags & 0xaL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxHighlighted) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // read androidx.databinding.ViewDataBinding.safeUnbox(highlighted) ? 2131100027 : 2131100039
        colorFromResourceHighlighted = androidxDatabindingViewDataBindingSafeUnboxHighlighted
            ? getColorFromResource(valueView, 2131100027)
            : getColorFromResource(valueView, 2131100039);
    }
    // Example: highlighted TRUE gives color 2131100027, and FALSE or null gives 2131100039, each
    // resolved against valueView.
    if ((dirtyFlags & 0xaL) != 0) {

        this.valueView.setTextColor(colorFromResourceHighlighted);
    }
    // The value text is rewritten only for bit 0x4 or a full refresh, not when only the color
    // changes.
    if ((dirtyFlags & 0xcL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, value);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): label
      flag 1 (0x2L): highlighted
      flag 2 (0x4L): value
      flag 3 (0x8L): null
      flag 4 (0x10L): highlighted ? 2131100027 : 2131100039
      flag 5 (0x20L): highlighted ? 2131100027 : 2131100039
    flag mapping end*/
}
