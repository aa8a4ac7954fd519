/*
 * Shows an image and a title built from the bound strings, and decides the root's visibility from
 * whether any of the four strings is non-empty. The setters mark bits 0x1 detail, 0x2 info, 0x4
 * subtitle and 0x8 label, and invalidateAll marks 0x10. executeBindings checks the strings in the
 * order label, subtitle, info, detail. Branch bits above 0x1f make sure each later string is read
 * only when the earlier ones are empty. The label is also passed to loadResizedImage and decides
 * the image's visibility.
 */
package com.syralor.soldout.databinding;

import android.view.View;

public class LayoutHistoryDetailedItemSummaryBindingImpl extends LayoutHistoryDetailedItemSummaryBinding {

    /**
     * The root layout and the title view are held here; only the image view is passed to the
     * superclass.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    public LayoutHistoryDetailedItemSummaryBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots: root in 0, image view in 1, title view in 2; no id map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private LayoutHistoryDetailedItemSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // mapBindings has used the views' tags to place them, so the tags are cleared.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks every view for the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside masks 0x1f, 0x18 and 0x17, so this one bit refreshes the image,
                // the root visibility and the title.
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
        if (93 == variableId) {
            setDetail((java.lang.String) variable);
        }
        else if (90 == variableId) {
            // info is stored inline with the same steps a setter would take, setting bit 0x2.
            this.info = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(90);
            super.requestRebind();
        }
        else if (89 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (88 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDetail(java.lang.String Detail) {
        this.detail = Detail;
        synchronized(this) {
            // Bit 0x1 is in masks 0x1f, for root visibility, and 0x17, for the title text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            // Bit 0x4 is also in masks 0x1f and 0x17.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public final void setLabel(java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            // Bit 0x8 is in 0x1f and 0x18 but not in 0x17, so a new label refreshes the image and
            // the root visibility but not the title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detail = this.detail;
        java.lang.String info = this.info;
        java.lang.String subtitle = this.subtitle;
        java.lang.String label = this.label;
        boolean labelLengthGreater0 = false;
        boolean labelOrSubtitleNotEmpty = false;
        boolean anyTextBeforeDetailNotEmpty = false;
        boolean detailLengthGreater0 = false;
        boolean layoutVisible = false;

        // Null counts as length 0, so a null label is treated like "".
        if ((dirtyFlags & 0x1fL) != 0) {
            // read label.length() > 0
            labelLengthGreater0 = (label != null ? label.length() : 0) > 0;
        // 0x400 is set when the label has text; 0x200 is set otherwise, and that is the only case
        // in which the subtitle is read.
        if((dirtyFlags & 0x1fL) != 0) {
            if(labelLengthGreater0) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // read subtitle.length() > 0
                labelOrSubtitleNotEmpty = (subtitle != null ? subtitle.length() : 0) > 0;
        }
        // A non-empty label makes the chain true without looking at the subtitle; 0x40 or 0x20
        // then records whether info still needs reading.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (labelLengthGreater0) {
                labelOrSubtitleNotEmpty = true;
            }
        if((dirtyFlags & 0x1fL) != 0) {
            if(labelOrSubtitleNotEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        }
        else {
            labelOrSubtitleNotEmpty = false;
        }
        // info is read only when both label and subtitle are empty.
        if ((dirtyFlags & 0x20L) != 0) {

                // read info.length() > 0
                anyTextBeforeDetailNotEmpty = (info != null ? info.length() : 0) > 0;
        }
        // 0x80 is set only when label, subtitle and info are all empty, and it gates the detail
        // read.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (labelOrSubtitleNotEmpty) {
                anyTextBeforeDetailNotEmpty = true;
            }
        if((dirtyFlags & 0x1fL) != 0) {
            if(anyTextBeforeDetailNotEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        }
        else {
            anyTextBeforeDetailNotEmpty = false;
        }
        // detail is read last, only when the three earlier strings are empty.
        if ((dirtyFlags & 0x80L) != 0) {
                // read detail.length() > 0
                detailLengthGreater0 = (detail != null ? detail.length() : 0) > 0;
        }
        // Example: label null, subtitle "" and info "x" give true through info; all four null or
        // "" give false, which goes to setVisibleOrGone for the root.
        if ((dirtyFlags & 0x1fL) != 0) {

                // the layout is shown when any of its texts is set
                layoutVisible = anyTextBeforeDetailNotEmpty ? true : detailLengthGreater0;
        }
        // Mask 0x18 covers a label change or a full pass; the image visibility flag and
        // loadResizedImage both take the label.
        if ((dirtyFlags & 0x18L) != 0) {

            com.syralor.soldout.ui.base.BindingAdaptersKt.setVisibleOrGone(this.imageView, labelLengthGreater0);
            com.syralor.soldout.ui.base.BindingAdaptersKt.loadResizedImage(this.imageView, label, null, null, null);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            com.syralor.soldout.ui.base.BindingAdaptersKt.setVisibleOrGone(this.mboundView0, layoutVisible);
        }
        // The title is built from subtitle, info and detail; the label is not passed.
        if ((dirtyFlags & 0x17L) != 0) {

            com.syralor.soldout.ui.base.BindingAdaptersKt.bindProductInfo(this.titleView, subtitle, info, detail);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
