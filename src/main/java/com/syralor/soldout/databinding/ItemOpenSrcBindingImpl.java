/*
 * Fills an open-source row from its OpenSrcData. setVariable stores the item and sets bit 0x1, and
 * invalidateAll sets bit 0x2; executeBindings later reads the title, description and license and
 * writes each one into its text view. A dirty-flag word guarded by the instance lock connects
 * these calls. Each text view is hidden whenever its string is null or empty.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.R;
import com.syralor.soldout.ui.screen.setting.list.opensource.data.OpenSrcData;

public class ItemOpenSrcBindingImpl extends ItemOpenSrcBinding {
  /**
   * Maps the ids of the two views that have no expressions to slots 4 and 5 of the bindings array,
   * so mapBindings can find them.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.contentsLayout, 4);
    sViewsWithIds.put(R.id.rightArrow, 5);
  }

  /**
   * Starts with every bit set so a bind is pending from construction; invalidateAll then replaces
   * it with 0x2.
   */
  public long mDirtyFlags = -1;

  public ItemOpenSrcBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Six slots: 0 is the root layout, 1 to 3 are the primary, secondary and tertiary text views,
    // and 4 and 5 are the ids mapped above.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ItemOpenSrcBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root,
        (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[1]);
    ConstraintLayout contentsLayout = (ConstraintLayout) bindings[4];
    AppCompatImageView rightArrow = (AppCompatImageView) bindings[5];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.secondaryText.setTag(null);
    this.tertiaryText.setTag(null);
    this.primaryText.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so a fresh row shows its data, or hides all three texts if no item
    // is set yet.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // 77 is the id of the bound item variable
    if (77 == variableId) {
      this.openSrcData = (OpenSrcData) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(77);
      super.requestRebind();
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because with no observed local fields no inner change can mark this binding
    // dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and clearing the flags under the lock means a setVariable that arrives during the
      // bind sets a fresh bit and gets another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OpenSrcData openSrcData = this.openSrcData;
    // Mask 0x3 covers the variable bit 0x1 and the invalidate bit 0x2; when neither is set, the
    // views are left untouched.
    long dataDirty = dirtyFlags & 0x3L;
    String primaryTextJavaLangStringTitle = null;
    String secondaryTextJavaLangStringDescription = null;
    String tertiaryTextJavaLangStringLicense = null;
    int primaryTextVisible1 = 0;
    int secondaryTextVisible1 = 0;
    int tertiaryTextVisible1 = 0;

    if (dataDirty != 0) {
        // A null item leaves all three strings null, and the steps below turn them into empty,
        // hidden texts.
        if (openSrcData != null) {
            // read openSrcData.title
            primaryTextJavaLangStringTitle = openSrcData.getTitle();
            // read openSrcData.license
            tertiaryTextJavaLangStringLicense = openSrcData.getLicense();
            // read openSrcData.description
            secondaryTextJavaLangStringDescription = openSrcData.getDescription();
        }

        // Null counts as length 0, so a null string and an empty string both hide their view.
        int titleLength = primaryTextJavaLangStringTitle != null ? primaryTextJavaLangStringTitle.length() : 0;
        int licenseLength = tertiaryTextJavaLangStringLicense != null ? tertiaryTextJavaLangStringLicense.length() : 0;
        int descriptionLength = secondaryTextJavaLangStringDescription != null ? secondaryTextJavaLangStringDescription.length() : 0;

        boolean openSrcDataTitleNotEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(titleLength > 0));
        boolean openSrcDataLicenseNotEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(licenseLength > 0));
        boolean openSrcDataDescriptionNotEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(descriptionLength > 0));

        if(dataDirty != 0) {
            if(openSrcDataTitleNotEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(openSrcDataLicenseNotEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(openSrcDataDescriptionNotEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // 0 is View.VISIBLE and 8 is View.GONE; for example, a title of "abc" has length 3 and
        // stays visible, while a null license gives 8.
        primaryTextVisible1 = ((openSrcDataTitleNotEmpty) ? (0) : (8));
        tertiaryTextVisible1 = ((openSrcDataLicenseNotEmpty) ? (0) : (8));
        secondaryTextVisible1 = ((openSrcDataDescriptionNotEmpty) ? (0) : (8));
    }

    // All three views are written together, so a row reused for another item keeps no stale field.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.secondaryText, secondaryTextJavaLangStringDescription);
        this.secondaryText.setVisibility(secondaryTextVisible1);
        TextViewBindingAdapter.setText(this.tertiaryText, tertiaryTextJavaLangStringLicense);
        this.tertiaryText.setVisibility(tertiaryTextVisible1);
        TextViewBindingAdapter.setText(this.primaryText, primaryTextJavaLangStringTitle);
        this.primaryText.setVisibility(primaryTextVisible1);
    }
  }
}
