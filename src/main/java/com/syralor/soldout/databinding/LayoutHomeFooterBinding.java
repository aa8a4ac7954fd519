/*
 * Gives an implementing subclass the views of a home footer layout, three nested term-row bindings
 * and one BaseFooter variable, which that subclass receives through setFooter. The term rows are
 * held as ItemHomeFooterTermsBinding objects rather than raw views, so anything inside a row is
 * reached through its binding.
 */
package com.syralor.soldout.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import com.nex3z.flowlayout.FlowLayout;
import com.syralor.soldout.domain.model.home.BaseFooter;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Views and variables of layout ? that LayoutHomeFooterBindingImpl binds.
 */
public abstract class LayoutHomeFooterBinding extends ViewDataBinding {
    public final ExpandableLayout expandableLayout;
    public final FlowLayout flowLayout;
    /**
     * directQaTerms, faqTerms and noticeTerms share one binding type, so each is a separate
     * instance of the same term-row layout with its own views.
     */
    public final ItemHomeFooterTermsBinding directQaTerms;
    public final ItemHomeFooterTermsBinding faqTerms;
    public final ItemHomeFooterTermsBinding noticeTerms;
    public final AppCompatImageView instaIcon;
    public final AppCompatImageView youtubeIcon;
    public final LinearLayoutCompat firstLinearLayout;
    public final LinearLayoutCompat secondLinearLayout;
    public final AppCompatTextView baseInfoTitle;
    public final AppCompatTextView baseInfoValue;
    public final AppCompatTextView companyNameText;
    public final AppCompatTextView noticeText;

    /**
     * Starts null by Java default until the subclass assigns it.
     */
    public BaseFooter mFooter;

    public LayoutHomeFooterBinding(Object _bindingComponent, View _root, ExpandableLayout expandableLayout, FlowLayout flowLayout, ItemHomeFooterTermsBinding directQaTerms, ItemHomeFooterTermsBinding faqTerms, ItemHomeFooterTermsBinding noticeTerms, AppCompatImageView instaIcon, AppCompatImageView youtubeIcon, LinearLayoutCompat firstLinearLayout, LinearLayoutCompat secondLinearLayout, AppCompatTextView baseInfoTitle, AppCompatTextView baseInfoValue, AppCompatTextView companyNameText, AppCompatTextView noticeText) {
        // 3 is ViewDataBinding's count of observable local fields for this binding, the number of
        // observed values the subclass can register.
        super(_bindingComponent, _root, 3);
        this.expandableLayout = expandableLayout;
        this.flowLayout = flowLayout;
        this.directQaTerms = directQaTerms;
        this.faqTerms = faqTerms;
        this.noticeTerms = noticeTerms;
        this.instaIcon = instaIcon;
        this.youtubeIcon = youtubeIcon;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.baseInfoTitle = baseInfoTitle;
        this.baseInfoValue = baseInfoValue;
        this.companyNameText = companyNameText;
        this.noticeText = noticeText;
    }

    public abstract void setFooter(BaseFooter Footer);
}
