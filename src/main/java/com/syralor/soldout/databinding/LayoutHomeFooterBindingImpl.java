/*
 * Binds a BaseFooter to the home footer layout. The SNS info decides whether instaIcon and
 * youtubeIcon are shown. The AS-center info feeds the direct QA and FAQ term rows and the base
 * info title and value. The company info fills the company name and notice text, and the policy
 * notice feeds the notice term row. Three included ItemHomeFooterTermsBinding children receive
 * their items and are invalidated, flushed and given the lifecycle owner together with this
 * binding. setFooter sets bit 0x8, invalidateAll sets 0x10, and child whole-binding changes set
 * 0x1, 0x2 or 0x4. executeBindings walks the footer's nested objects null-safely and then pushes
 * texts and visibilities.
 */
package com.syralor.soldout.databinding;

import com.syralor.soldout.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.syralor.soldout.domain.model.home.BaseFooter;
import com.syralor.soldout.domain.model.home.BaseFooterASCenterInfo;
import com.syralor.soldout.domain.model.home.BaseFooterCompanyInfo;
import com.syralor.soldout.domain.model.home.BaseFooterItem;
import com.syralor.soldout.domain.model.home.BaseFooterPolicyInfo;
import com.syralor.soldout.domain.model.home.BaseFooterSnsInfo;
import com.nex3z.flowlayout.FlowLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public class LayoutHomeFooterBindingImpl extends LayoutHomeFooterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen view slots: slot 3 holds three includes of item_home_footer_terms at indexes 8,
        // 9 and 10, and the five id-mapped views below take 11 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(3, 
            new String[] {"item_home_footer_terms", "item_home_footer_terms", "item_home_footer_terms"},
            new int[] {8, 9, 10},
            new int[] {com.syralor.soldout.R.layout.item_home_footer_terms,
                com.syralor.soldout.R.layout.item_home_footer_terms,
                com.syralor.soldout.R.layout.item_home_footer_terms});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363357, 11);
        sViewsWithIds.put(2131364253, 12);
        sViewsWithIds.put(2131363425, 13);
        sViewsWithIds.put(2131365987, 14);
        sViewsWithIds.put(2131362802, 15);
    }

    public LayoutHomeFooterBindingImpl(Object bindingComponent, View root, ExpandableLayout expandableLayout,
            FlowLayout flowLayout, ItemHomeFooterTermsBinding directQaTerms, ItemHomeFooterTermsBinding faqTerms,
            ItemHomeFooterTermsBinding noticeTerms, AppCompatImageView instaIcon, AppCompatImageView youtubeIcon,
            LinearLayoutCompat firstLinearLayout, LinearLayoutCompat secondLinearLayout,
            AppCompatTextView baseInfoTitle, AppCompatTextView baseInfoValue, AppCompatTextView companyNameText,
            AppCompatTextView noticeText) {
        super(bindingComponent, root, expandableLayout, flowLayout, directQaTerms, faqTerms, noticeTerms, instaIcon,
                youtubeIcon, firstLinearLayout, secondLinearLayout, baseInfoTitle, baseInfoValue, companyNameText,
                noticeText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 drives both the data pass under mask 0x18 and the default selection
                // pass under 0x10, so a full rebind also resets the term rows to direct QA
                // selected.
                mDirtyFlags = 0x10L;
        }
        // Each child keeps its own dirty flags, so all three must be invalidated for a full
        // rebind.
        directQaTerms.invalidateAll();
        faqTerms.invalidateAll();
        noticeTerms.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending child bindings count as pending here; the children are checked in the order
        // directQaTerms, faqTerms, noticeTerms and the first true returns.
        if (directQaTerms.hasPendingBindings()) {
            return true;
        }
        if (faqTerms.hasPendingBindings()) {
            return true;
        }
        if (noticeTerms.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 78 is handled, and the cast throws if the value is not a BaseFooter; other ids
        // return false without changing state.
        if (78 == variableId) {
            setFooter((BaseFooter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFooter(BaseFooter Footer) {
        this.mFooter = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Each included row gets the same owner so that it observes with this binding's lifecycle.
        directQaTerms.setLifecycleOwner(owner);
        faqTerms.setLifecycleOwner(owner);
        noticeTerms.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the three included term bindings in that order; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDirectQaTerms((ItemHomeFooterTermsBinding) object, fieldId);
            case 1 :
                return onChangeFaqTerms((ItemHomeFooterTermsBinding) object, fieldId);
            case 2 :
                return onChangeNoticeTerms((ItemHomeFooterTermsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDirectQaTerms(ItemHomeFooterTermsBinding DirectQaTerms, int fieldId) {
        // Only BR._all sets 0x1 for the direct QA row; changes to specific fields are ignored, and
        // the same rule applies to the two handlers below.
        if (fieldId == com.syralor.soldout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFaqTerms(ItemHomeFooterTermsBinding FaqTerms, int fieldId) {
        if (fieldId == com.syralor.soldout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeTerms(ItemHomeFooterTermsBinding NoticeTerms, int fieldId) {
        if (fieldId == com.syralor.soldout.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseFooter footer = mFooter;
        // Bit 0x8 (new footer) and bit 0x10 (invalidateAll) both mean every footer-derived value
        // must be recomputed.
        long footerDirtyFlags = dirtyFlags & 0x18L;
        String noticeTextValue = null;
        BaseFooterItem directQaItem = null;
        String baseInfoValueText;
        String companyNameValue;
        BaseFooterItem noticeTermsItem;
        int noticeTextVisibility;
        BaseFooterItem faqItem;
        String baseInfoTitleText;
        int baseInfoTitleVisibility;
        int youtubeIconVisibility;
        int instaIconVisibility;
        int baseInfoValueVisibility;

        if (footerDirtyFlags != 0) {
            BaseFooterSnsInfo snsInfo;
            BaseFooterASCenterInfo asCenterInfo;
            BaseFooterCompanyInfo companyInfo;
            BaseFooterPolicyInfo policyInfo;
            // Each getter chain stops at the first null, so a missing footer or sub-info leaves
            // every value it would supply null.
            if (footer != null) {
                snsInfo = footer.getSnsInfo();
                asCenterInfo = footer.getAsCenterInfo();
                companyInfo = footer.getCompanyInfo();
                policyInfo = footer.getPolicyInfo();
            } else {
                policyInfo = null;
                snsInfo = null;
                asCenterInfo = null;
                companyInfo = null;
            }
            String youtubeUrl;
            String instagramUrl;
            if (snsInfo != null) {
                youtubeUrl = snsInfo.getYoutubeUrl();
                instagramUrl = snsInfo.getInstaUrl();
            } else {
                instagramUrl = null;
                youtubeUrl = null;
            }
            BaseFooterItem baseInfoItem;
            if (asCenterInfo != null) {
                directQaItem = asCenterInfo.getDirectQa();
                faqItem = asCenterInfo.getFaq();
                baseInfoItem = asCenterInfo.getBaseInfo();
            } else {
                baseInfoItem = null;
                directQaItem = null;
                faqItem = null;
            }
            BaseFooterItem companyNameItem;
            BaseFooterItem companyNoticeItem;
            if (companyInfo != null) {
                companyNameItem = companyInfo.getCompany();
                companyNoticeItem = companyInfo.getNotice();
            } else {
                companyNoticeItem = null;
                companyNameItem = null;
            }
            noticeTermsItem = policyInfo != null ? policyInfo.getNotice() : null;
            // A null URL counts as length 0, the same as an empty string, so the matching icon is
            // hidden in either case.
            int youtubeUrlLength = youtubeUrl != null ? youtubeUrl.length() : 0;
            int instagramUrlLength = instagramUrl != null ? instagramUrl.length() : 0;
            if (baseInfoItem != null) {
                baseInfoTitleText = baseInfoItem.getTitle();
                baseInfoValueText = baseInfoItem.getValue();
            } else {
                baseInfoValueText = null;
                baseInfoTitleText = null;
            }
            companyNameValue = companyNameItem != null ? companyNameItem.getTitle() : null;
            if (companyNoticeItem != null) {
                noticeTextValue = companyNoticeItem.getTitle();
            }
            boolean hasYoutubeUrl = youtubeUrlLength > 0;
            boolean hasInstagramUrl = instagramUrlLength > 0;
            int baseInfoTitleLength = baseInfoTitleText != null ? baseInfoTitleText.length() : 0;
            int baseInfoValueLength = baseInfoValueText != null ? baseInfoValueText.length() : 0;
            int noticeTextLength = noticeTextValue != null ? noticeTextValue.length() : 0;
            boolean youtubeIconVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(hasYoutubeUrl));
            boolean instaIconVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(hasInstagramUrl));
            boolean hasBaseInfoTitle = baseInfoTitleLength > 0;
            boolean hasBaseInfoValue = baseInfoValueLength > 0;
            boolean hasNoticeText = noticeTextLength > 0;
            // record which visibility branch was taken for each view
            if (footerDirtyFlags != 0) {
                dirtyFlags |= youtubeIconVisible ? 64L : 32L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= instaIconVisible ? 256L : 128L;
            }
            // For example, a youtubeUrl of "" gives length 0 and hasYoutubeUrl false, so
            // youtubeIcon becomes GONE; any non-empty URL makes it VISIBLE.
            youtubeIconVisibility = youtubeIconVisible ? View.VISIBLE : View.GONE;
            instaIconVisibility = instaIconVisible ? View.VISIBLE : View.GONE;
            boolean baseInfoTitleVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(hasBaseInfoTitle));
            boolean baseInfoValueVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(hasBaseInfoValue));
            boolean noticeTextVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(hasNoticeText));
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= baseInfoTitleVisible ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= baseInfoValueVisible ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= noticeTextVisible ? 4096L : 2048L;
            }
            // The base info title, base info value and notice text are each shown only when their
            // text is non-empty; companyNameText has no visibility rule and only gets its text,
            // null included.
            noticeTextVisibility = noticeTextVisible ? View.VISIBLE : View.GONE;
            baseInfoTitleVisibility = baseInfoTitleVisible ? View.VISIBLE : View.GONE;
            baseInfoValueVisibility = baseInfoValueVisible ? View.VISIBLE : View.GONE;
        } else {
            // This branch runs only when neither 0x8 nor 0x10 is set, and the view update below is
            // then skipped, so these defaults never reach the views.
            faqItem = null;
            noticeTermsItem = null;
            baseInfoValueText = null;
            noticeTextValue = null;
            companyNameValue = null;
            baseInfoValueVisibility = 0;
            baseInfoTitleVisibility = 0;
            instaIconVisibility = 0;
            youtubeIconVisibility = 0;
            noticeTextVisibility = 0;
            baseInfoTitleText = null;
        }
        // All footer-derived values are applied together; the child rows get their item here and
        // render it when executeBindingsOn runs below.
        if ((dirtyFlags & 0x18L) != 0) {
            this.directQaTerms.setFooterItem(directQaItem);
            this.faqTerms.setFooterItem(faqItem);
            this.noticeTerms.setFooterItem(noticeTermsItem);
            this.instaIcon.setVisibility(instaIconVisibility);
            this.youtubeIcon.setVisibility(youtubeIconVisibility);
            TextViewBindingAdapter.setText(this.baseInfoTitle, baseInfoTitleText);
            this.baseInfoTitle.setVisibility(baseInfoTitleVisibility);
            TextViewBindingAdapter.setText(this.baseInfoValue, baseInfoValueText);
            this.baseInfoValue.setVisibility(baseInfoValueVisibility);
            TextViewBindingAdapter.setText(this.companyNameText, companyNameValue);
            TextViewBindingAdapter.setText(this.noticeText, noticeTextValue);
            this.noticeText.setVisibility(noticeTextVisibility);
        }
        // Selection is set only on invalidateAll and never on setFooter, so direct QA starts
        // selected and the other two unselected, and a later setFooter alone does not reset it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.directQaTerms.setSelected(Boolean.TRUE);
            this.faqTerms.setSelected(Boolean.FALSE);
            this.noticeTerms.setSelected(Boolean.FALSE);
        }
        // Children are flushed last so the items and selection set above take effect in this same
        // pass.
        executeBindingsOn(directQaTerms);
        executeBindingsOn(faqTerms);
        executeBindingsOn(noticeTerms);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): directQaTerms
        flag 1 (0x2L): faqTerms
        flag 2 (0x4L): noticeTerms
        flag 3 (0x8L): footer
        flag 4 (0x10L): null
    flag mapping end*/
}
