/*
 * Binds one SizeOptionItem onto a row made of a ConstraintLayout root and two text views.
 * setVariable stores the item and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both then
 * request a rebind. executeBindings takes and clears the flags under the object lock, and if
 * either bit was set it treats the option as a favorite when its favorite id is non-null. From
 * that it picks the root background, the first view's text color and the second view's highlight,
 * and it writes both names.
 */
package com.syralor.soldout.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.syralor.soldout.domain.model.common.SizeOptionItem;
import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class ItemSearchResultGoodsSizeSheetBindingImpl extends ItemSearchResultGoodsSizeSheetBinding {

    public final ConstraintLayout mboundView0;

    public ItemSearchResultGoodsSizeSheetBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects 3 binding slots from the view tree: slot 0 is the root layout and
        // slots 1 and 2 are the text views. The private constructor casts them and passes slot 2
        // before slot 1 to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemSearchResultGoodsSizeSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers from the mapped views, and setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        setRootTag(root);
        // Marking everything dirty here means the first pass binds even if no item is ever set:
        // with a null item both texts are null and the row shows as a non-favorite.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything". executeBindings tests mask 0x3, so this bit
                // alone is enough to refresh every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it came from setVariable or from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 78 is the only variable this binding accepts. Any other id leaves state untouched and
        // returns false so the caller knows it was not applied.
        if (78 == variableId) {
            this.mSizeOption = (SizeOptionItem) variable;
            synchronized(this) {
                // OR-ing keeps an already pending 0x2 bit, so a full refresh that has been
                // requested is not narrowed to an item-only refresh.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(78);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset inside the lock, so a setVariable that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SizeOptionItem itemSizeOption = mSizeOption;
        long itemChanged = dirtyFlags & 0x3L;
        java.lang.String itemSizeOptionSizeOptionKorNameSizeOptionValue;
        java.lang.Integer itemSizeOptionFavoriteId = null;
        java.lang.String itemSizeOptionSizeOptionEngNameSizeOptionValue;
        boolean secondTextViewKoFavboolean;
        int secondTextViewKoNormintR1ddefaultcolor = 0;
        Drawable secondTextViewKoFavdrawableBackgroundR1d10bluenormalDrawable = null;

        if (itemChanged != 0) {
                // For a null item both names stay null and the favorite id stays null, so the row
                // binds as a non-favorite with empty texts.
                if (itemSizeOption != null) {
                    itemSizeOptionSizeOptionKorNameSizeOptionValue = itemSizeOption.getSizeOptionKorName();
                    itemSizeOptionFavoriteId = itemSizeOption.getFavoriteId();
                    itemSizeOptionSizeOptionEngNameSizeOptionValue = itemSizeOption.getSizeOptionEngName();
                }
                else {
                    itemSizeOptionSizeOptionKorNameSizeOptionValue = null;
                    itemSizeOptionSizeOptionEngNameSizeOptionValue = null;
                }

                // an option with a favorite id is shown as a favorite
                secondTextViewKoFavboolean = ViewDataBinding.safeUnbox(Boolean.valueOf(itemSizeOptionFavoriteId != null));
            if(itemChanged != 0) {
                if(secondTextViewKoFavboolean) {
                        dirtyFlags |= 40L;
                }
                else {
                        dirtyFlags |= 20L;
                }
            }

                // The drawable is loaded with the root layout's context, taking the first resource
                // id for a favorite and the second otherwise.
                secondTextViewKoFavdrawableBackgroundR1d10bluenormalDrawable = AppCompatResources.getDrawable(this.mboundView0.getContext(), secondTextViewKoFavboolean ? 2131231518 : 2131231515);
                // The color is resolved through firstTextView using the same favorite choice: the
                // first id for a favorite, the second otherwise.
                secondTextViewKoNormintR1ddefaultcolor = ViewDataBinding.getColorFromResource(firstTextView, secondTextViewKoFavboolean ? 2131100081 : 2131100069);
        }
        else {
            secondTextViewKoFavboolean = false;
            itemSizeOptionSizeOptionKorNameSizeOptionValue = null;
            itemSizeOptionSizeOptionEngNameSizeOptionValue = null;
        }
        // Example: after setVariable with an item whose favorite id is 7, the flags are 0x1, the
        // favorite flag is true, and the favorite background, color and highlight are applied.
        // With a null favorite id, the normal ones are applied.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, secondTextViewKoFavdrawableBackgroundR1d10bluenormalDrawable);
            this.firstTextView.setTextColor(secondTextViewKoNormintR1ddefaultcolor);
            // The English name goes through the optional-text adapter on firstTextView. The Korean
            // name is set plainly on secondTextView, which also receives the highlight.
            BindingAdaptersKt.setOptionalText(this.firstTextView, itemSizeOptionSizeOptionEngNameSizeOptionValue);
            TextViewBindingAdapter.setText(this.secondTextView, itemSizeOptionSizeOptionKorNameSizeOptionValue);
            BindingAdaptersKt.setHighlighted(this.secondTextView, secondTextViewKoFavboolean);
        }
    }
    /**
     * The initial all-ones value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
