/*
 * Shows an image and one product-info text from four strings, and hides the image or the whole
 * container when their inputs are empty. Setters set 0x1 for price, 0x2 brand, 0x4 name and 0x8
 * imageUrl, while invalidateAll sets 0x10. executeBindings then checks image, name, brand and
 * price in a chain. Each later check runs only when every earlier one found an empty string, and
 * branch bits carry that state down the chain. The container stays visible if any of the four is
 * non-empty.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.base.BindingAdaptersKt;

public class LayoutInventoryDetailedItemSummaryBindingImpl extends LayoutInventoryDetailedItemSummaryBinding {

    public long mDirtyFlags = 0xffffffffffffffffL;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView productInfoText;

    public LayoutInventoryDetailedItemSummaryBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The layout has three slots and no include or id-only tables: 0 is the root, 1 the image
        // and 2 the text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private LayoutInventoryDetailedItemSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productInfoText = (AppCompatTextView) bindings[2];
        this.productInfoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every group mask (0x1f, 0x18, 0x17), so a full invalidation
                // re-applies all views.
                mDirtyFlags = 0x10L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Numeric ids map 93 to price, 90 brand, 89 name and 88 imageUrl; any other id returns
        // false.
        if (93 == variableId) {
            setPrice((String) variable);
        }
        else if (90 == variableId) {
            setBrand((String) variable);
        }
        else if (89 == variableId) {
            setName((String) variable);
        }
        else if (88 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public final void setName(String name) {
        this.name = name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public final void setBrand(String brand) {
        this.brand = brand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public final void setPrice(String price) {
        this.price = price;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound here, so every field-change notification is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String price = this.price;
        String brand = this.brand;
        String name = this.name;
        String imageUrl = this.imageUrl;
        // 0x1f means any of the four variables changed or everything was invalidated.
        long imageFlags = dirtyFlags & 0x1fL;
        boolean showContainer = false;
        boolean hasImageUrl;
        if (imageFlags != 0L) {
            if ((imageUrl != null ? imageUrl.length() : 0) > 0) {
                hasImageUrl = true;
            } else {
                hasImageUrl = false;
            }
            if (imageFlags != 0L) {
                if (hasImageUrl) {
                    // 0x400 marks a non-empty image URL; 0x200 marks an empty one, which is the
                    // only case where the name is examined next.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            hasImageUrl = false;
        }
        boolean hasImageOrName;
        // The name counts only when the image URL was empty (0x200), so a non-empty image
        // short-circuits the chain.
        if ((0x200L & dirtyFlags) != 0L && (name != null ? name.length() : 0) > 0) {
            hasImageOrName = true;
        } else {
            hasImageOrName = false;
        }
        long nameFlags = dirtyFlags & 0x1fL;
        if (nameFlags != 0L) {
            // A non-empty image URL forces the result true whatever the name is.
            if (hasImageUrl) {
                hasImageOrName = true;
            }
            if (nameFlags != 0L) {
                if (hasImageOrName) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            hasImageOrName = false;
        }
        boolean hasImageNameOrBrand;
        // The brand is consulted only when 0x20 is set, meaning both the image URL and the name
        // were empty.
        if ((dirtyFlags & 0x20L) != 0L && (brand != null ? brand.length() : 0) > 0) {
            hasImageNameOrBrand = true;
        } else {
            hasImageNameOrBrand = false;
        }
        long brandFlags = dirtyFlags & 0x1fL;
        if (brandFlags != 0L) {
            if (hasImageOrName) {
                hasImageNameOrBrand = true;
            }
            if (brandFlags != 0L) {
                if (hasImageNameOrBrand) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            hasImageNameOrBrand = false;
        }
        // The price is checked last, under 0x80. For example, imageUrl "", name null, brand "" and
        // price "1000" set 0x200, 0x20 and 0x80, so hasPrice is true and the container stays
        // visible; if all four are empty it becomes GONE.
        boolean hasPrice = (dirtyFlags & 0x80L) != 0L && (price != null ? price.length() : 0) > 0;
        long containerFlags = 0x1fL & dirtyFlags;
        if (containerFlags != 0L) {
            showContainer = hasImageNameOrBrand ? true : hasPrice;
        }
        // The image view is rebound only when imageUrl changes or on a full invalidation; the
        // three trailing arguments are passed as null.
        if ((0x18L & dirtyFlags) != 0L) {
            BindingAdaptersKt.setVisibleOrGone(this.imageView, hasImageUrl);
            BindingAdaptersKt.loadResizedImage(this.imageView, imageUrl, null, null, null);
        }
        if (containerFlags != 0L) {
            BindingAdaptersKt.setVisibleOrGone(this.rootLayout, showContainer);
        }
        // 0x17 covers name, brand, price or a full invalidation, so an image-only change does not
        // rewrite the text.
        if ((dirtyFlags & 0x17L) != 0L) {
            BindingAdaptersKt.bindProductInfo(this.productInfoText, name, brand, price);
        }
    }
}
