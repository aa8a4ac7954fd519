package com.syralor.soldout;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.a_2;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.databinding.ItemSetPaymentPwNumberBindingImpl;
import com.syralor.soldout.databinding.ItemSimplePaymentManagementGateBindingImpl;
import com.syralor.soldout.databinding.ItemSimplePaymentManagementGateHeaderBindingImpl;
import com.syralor.soldout.databinding.ItemSnapExpandBindingImpl;
import com.syralor.soldout.databinding.ItemSnapExpandEmptyBindingImpl;
import com.syralor.soldout.databinding.ItemSnapExpandImagesBindingImpl;
import com.syralor.soldout.databinding.ItemSnapExpandProductBindingImpl;
import com.syralor.soldout.databinding.ItemSnapHashtagListBindingImpl;
import com.syralor.soldout.databinding.ItemSnapHashtagListImageItemBindingImpl;
import com.syralor.soldout.databinding.ItemSnapHashtagListProductItemBindingImpl;
import com.syralor.soldout.databinding.ItemSnapImageEditBindingImpl;
import com.syralor.soldout.databinding.ItemSnapImageEditThumbnailBindingImpl;
import com.syralor.soldout.databinding.ItemSnapImageSelectionBindingImpl;
import com.syralor.soldout.databinding.ItemSnapMainListCollapseBannerBindingImpl;
import com.syralor.soldout.databinding.ItemSnapMainListCollapseBindingImpl;
import com.syralor.soldout.databinding.ItemSnapMainListCollapseEmptyBindingImpl;
import com.syralor.soldout.databinding.ItemSnapMainListCollapseRecommendationTagListBindingImpl;
import com.syralor.soldout.databinding.ItemSnapMainListCollapseRecommendationTagListUnitBindingImpl;
import com.syralor.soldout.databinding.ItemSnapMainListCollapseSortBindingImpl;
import com.syralor.soldout.databinding.ItemSnapPopularListBannerBindingImpl;
import com.syralor.soldout.databinding.ItemSnapPopularListBannerUnitBindingImpl;
import com.syralor.soldout.databinding.ItemSnapPopularListRecommendationTagListBindingImpl;
import com.syralor.soldout.databinding.ItemSnapPopularListSortingBindingImpl;
import com.syralor.soldout.databinding.ItemSnapProductSearchPreListBindingImpl;
import com.syralor.soldout.databinding.ItemSnapProductSearchPreListEmptyBindingImpl;
import com.syralor.soldout.databinding.ItemSnapProductSearchPreListEmptyImageBindingImpl;
import com.syralor.soldout.databinding.ItemSnapProductSearchPreListHeaderBindingImpl;
import com.syralor.soldout.databinding.ItemSnapProductSearchResultListBindingImpl;
import com.syralor.soldout.databinding.ItemSnapProductSearchResultListHeaderBindingImpl;
import com.syralor.soldout.databinding.ItemSnapProductSearchResultListItemsEmptyBindingImpl;
import com.syralor.soldout.databinding.ItemSnapRegisterPhotoBindingImpl;
import com.syralor.soldout.databinding.ItemSnapRegisterProductUnitBindingImpl;
import com.syralor.soldout.databinding.ItemSnapRegisterUnitBindingImpl;
import com.syralor.soldout.databinding.ItemSnapTargetListCollapseBindingImpl;
import com.syralor.soldout.databinding.ItemSnsAccountBindingImpl;
import com.syralor.soldout.databinding.ItemTradeItemsBannerBindingImpl;
import com.syralor.soldout.databinding.ItemTradeItemsBannerSpan2Binding;
import com.syralor.soldout.databinding.ItemTradeItemsBannerSpan2BindingImpl;
import com.syralor.soldout.databinding.ItemTradeItemsBannerSpan3Binding;
import com.syralor.soldout.databinding.ItemTradeItemsBannerSpan3BindingImpl;
import com.syralor.soldout.databinding.ItemTradeItemsBindingImpl;
import com.syralor.soldout.databinding.ItemTradeItemsSortBindingImpl;
import com.syralor.soldout.databinding.ItemTradeItemsSpan2Binding;
import com.syralor.soldout.databinding.ItemTradeItemsSpan2BindingImpl;
import com.syralor.soldout.databinding.ItemTradeItemsSpan2BottomBadgeBindingImpl;
import com.syralor.soldout.databinding.ItemTradeItemsSpan3Binding;
import com.syralor.soldout.databinding.ItemTradeItemsSpan3BindingImpl;
import com.syralor.soldout.databinding.ItemTradeItemsSpan3BottomBadgeBindingImpl;
import com.syralor.soldout.databinding.ItemTradeItemsSubFilterBindingImpl;
import com.syralor.soldout.databinding.ItemTradeItemsTopBadgeBindingImpl;
import com.syralor.soldout.databinding.ItemTradeListKeywordBindingImpl;
import com.syralor.soldout.databinding.ItemTradeTabBindingImpl;
import com.syralor.soldout.databinding.ItemTrendReportListDescriptionBindingImpl;
import com.syralor.soldout.databinding.ItemTrendReportListEmptyBindingImpl;
import com.syralor.soldout.databinding.LayoutCollectionListBannersBinding;
import com.syralor.soldout.databinding.LayoutResultEmptyBinding;
import com.syralor.soldout.databinding.LayoutSearchResultSortBinding;
import com.syralor.soldout.ui.screen.snap.image.edit.SnapEditView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Holds no fields. Each createBinding call works only on the view and tag it is given.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Builds the binding for layout indices 451 to 500; the view's tag must name the expected layout.
    public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        // The index picks the case, but the tag decides whether binding goes ahead. A matching
        // index with the wrong tag still throws.
        switch (layoutId) {
            case 451:
                {
                    // Check the tag before mapBindings runs. mapBindings reads the same tag to
                    // place the root, and this case then clears it. A null tag, or a second call
                    // on a view already bound here, fails this check with
                    // IllegalArgumentException.
                    if (!"layout/item_set_payment_pw_number_0".equals(tag)) {
                        String s = a_2.k(tag, "The tag for item_set_payment_pw_number is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    // mapBindings puts a root tagged "layout/..._0" in slot 0; the number after
                    // the last underscore is the slot. With a count of 1 the array has only that
                    // slot, so here the root itself is the text view.
                    AppCompatTextView view1 = (AppCompatTextView) ViewDataBinding.mapBindings(component, view, 1, null,
                            null)[0];
                    ItemSetPaymentPwNumberBindingImpl impl = new ItemSetPaymentPwNumberBindingImpl(component, view,
                            view1);
                    // -1L has all 64 bits set, so every dirty bit starts set before the first
                    // rebind.
                    impl.dirtyFlags = -1L;
                    // The text view is the root, so this clears the very tag checked above. After
                    // this, the same view no longer passes the check.
                    impl.textView.setTag(null);
                    // Stores this binding on the root view, so the library returns this same
                    // instance for the root instead of binding it again.
                    impl.setRootTag(view);
                    // Requests the first rebind, so every expression is evaluated once against the
                    // initial variable values.
                    impl.invalidateAll();
                    return impl;
                }
            case 452:
                if (!"layout/item_simple_payment_management_gate_0".equals(tag)) {
                    String s = a_2.k(tag, "The tag for item_simple_payment_management_gate is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                // For this layout, everything after the tag check is left to the binding's
                // constructor. The root view comes first in its arguments.
                return new ItemSimplePaymentManagementGateBindingImpl(view, component);
            case 453:
                if (!"layout/item_simple_payment_management_gate_header_0".equals(tag)) {
                    String s = a_2.k(tag, "The tag for item_simple_payment_management_gate_header is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                return new ItemSimplePaymentManagementGateHeaderBindingImpl(view, component);
            case 454:
                if (!"layout/item_snap_expand_0".equals(tag)) {
                    String s = a_2.k(tag, "The tag for item_snap_expand is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                return new ItemSnapExpandBindingImpl(view, component);
            case 455:
                if (!"layout/item_snap_expand_empty_0".equals(tag)) {
                    String s = a_2.k(tag, "The tag for item_snap_expand_empty is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                return new ItemSnapExpandEmptyBindingImpl(view, component);
            case 456:
                {
                    if (!"layout/item_snap_expand_images_0".equals(tag)) {
                        String s = a_2.k(tag, "The tag for item_snap_expand_images is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    Object viewsWithIds = ItemSnapExpandImagesBindingImpl.viewsWithIds;
                    // A count of 2 gives slots 0 and 1: the root at 0 and the image view at 1. The
                    // image view is found through the id table in viewsWithIds rather than a
                    // binding tag.
                    Object[] os = ViewDataBinding.mapBindings(component, view, 2, null,
                            ItemSnapExpandImagesBindingImpl.viewsWithIds);
                    AppCompatImageView view1 = (AppCompatImageView) os[1];
                    ItemSnapExpandImagesBindingImpl impl = new ItemSnapExpandImagesBindingImpl(component, view, view1);
                    impl.dirtyFlags = -1L;
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 457:
                {
                    if (!"layout/item_snap_expand_product_0".equals(tag)) {
                        String s = a_2.k(tag, "The tag for item_snap_expand_product is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    Object viewsWithIds = ItemSnapExpandProductBindingImpl.viewsWithIds;
                    // A count of 8 gives slots 0 to 7. The root sits in slot 0 and viewsWithIds
                    // supplies view id to slot entries for views with an id but no binding tag.
                    // Only slots 0 to 3 have their tags cleared below.
                    Object[] os = ViewDataBinding.mapBindings(component, view, 8, null,
                            ItemSnapExpandProductBindingImpl.viewsWithIds);
                    // Each cast fixes the view class a slot must hold. If the layout changes a
                    // view's type, binding creation fails here with ClassCastException.
                    ConstraintLayout layout = (ConstraintLayout) os[7];
                    MaterialCardView view1 = (MaterialCardView) os[4];
                    AppCompatImageView view2 = (AppCompatImageView) os[6];
                    AppCompatImageView view3 = (AppCompatImageView) os[5];
                    AppCompatTextView view4 = (AppCompatTextView) os[1];
                    AppCompatTextView view5 = (AppCompatTextView) os[2];
                    AppCompatTextView view6 = (AppCompatTextView) os[3];
                    // Arguments follow constructor order, not slot order: slots 4, 6, 5, 1, 2, 3.
                    // Reordering the constructor's parameters means remapping these locals.
                    ItemSnapExpandProductBindingImpl impl = new ItemSnapExpandProductBindingImpl(component, view, view1,
                            view2, view3, view4, view5, view6);
                    impl.dirtyFlags = -1L;
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.firstTextView.setTag(null);
                    impl.secondTextView.setTag(null);
                    impl.thirdTextView.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 458:
                if (!"layout/item_snap_hashtag_list_0".equals(tag)) {
                    String s = a_2.k(tag, "The tag for item_snap_hashtag_list is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                return new ItemSnapHashtagListBindingImpl(view, component);
            case 459:
                {
                    if (!"layout/item_snap_hashtag_list_image_item_0".equals(tag)) {
                        String s = a_2.k(tag, "The tag for item_snap_hashtag_list_image_item is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    Object viewsWithIds = ItemSnapHashtagListImageItemBindingImpl.viewsWithIds;
                    Object[] os = ViewDataBinding.mapBindings(component, view, 2, null,
                            ItemSnapHashtagListImageItemBindingImpl.viewsWithIds);
                    AppCompatImageView view1 = (AppCompatImageView) os[1];
                    ItemSnapHashtagListImageItemBindingImpl impl = new ItemSnapHashtagListImageItemBindingImpl(component,
                            view, view1);
                    impl.dirtyFlags = -1L;
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 460:
                {
                    if (!"layout/item_snap_hashtag_list_product_item_0".equals(tag)) {
                        String s = a_2.k(tag, "The tag for item_snap_hashtag_list_product_item is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    Object viewsWithIds = ItemSnapHashtagListProductItemBindingImpl.viewsWithIds;
                    // A count of 6 gives slots 0 to 5. Tags are cleared for slots 0 to 4, but not
                    // for the image view in slot 5.
                    Object[] os = ViewDataBinding.mapBindings(component, view, 6, null,
                            ItemSnapHashtagListProductItemBindingImpl.viewsWithIds);
                    AppCompatImageView view1 = (AppCompatImageView) os[1];
                    AppCompatImageView view2 = (AppCompatImageView) os[5];
                    AppCompatTextView view3 = (AppCompatTextView) os[2];
                    AppCompatTextView view4 = (AppCompatTextView) os[3];
                    AppCompatTextView view5 = (AppCompatTextView) os[4];
                    ItemSnapHashtagListProductItemBindingImpl impl = new ItemSnapHashtagListProductItemBindingImpl(component,
                            view, view1, view2, view3, view4, view5);
                    impl.dirtyFlags = -1L;
                    impl.imageView.setTag(null);
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.firstTextView.setTag(null);
                    impl.secondTextView.setTag(null);
                    impl.thirdTextView.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 461:
                {
                    if (!"layout/item_snap_image_edit_0".equals(tag)) {
                        String s = a_2.k(tag, "The tag for item_snap_image_edit is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    Object viewsWithIds = ItemSnapImageEditBindingImpl.viewsWithIds;
                    // A count of 2 gives the root and slot 1, which must hold a SnapEditView.
                    Object[] os = ViewDataBinding.mapBindings(component, view, 2, null, ItemSnapImageEditBindingImpl.viewsWithIds);
                    SnapEditView view1 = (SnapEditView) os[1];
                    ItemSnapImageEditBindingImpl impl = new ItemSnapImageEditBindingImpl(component, view, view1);
                    impl.dirtyFlags = -1L;
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 462:
                if (!"layout/item_snap_image_edit_thumbnail_0".equals(tag)) {
                    String s = a_2.k(tag, "The tag for item_snap_image_edit_thumbnail is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                return new ItemSnapImageEditThumbnailBindingImpl(view, component);
            case 463:
                if (!"layout/item_snap_image_selection_0".equals(tag)) {
                    String s = a_2.k(tag, "The tag for item_snap_image_selection is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                return new ItemSnapImageSelectionBindingImpl(view, component);
            case 464:
                {
                    if (!"layout/item_snap_main_list_collapse_0".equals(tag)) {
                        String s = a_2.k(tag, "The tag for item_snap_main_list_collapse is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    Object viewsWithIds = ItemSnapMainListCollapseBindingImpl.viewsWithIds;
                    // A count of 4 gives slots 0 to 3. The constructor takes slots 1 and 2, and
                    // only those and the root have their tags cleared.
                    Object[] os = ViewDataBinding.mapBindings(component, view, 4, null,
                            ItemSnapMainListCollapseBindingImpl.viewsWithIds);
                    MaterialCardView view1 = (MaterialCardView) os[3];
                    AppCompatImageView view2 = (AppCompatImageView) os[1];
                    AppCompatTextView view3 = (AppCompatTextView) os[2];
                    ItemSnapMainListCollapseBindingImpl impl = new ItemSnapMainListCollapseBindingImpl(component, view,
                            view2, view3);
                    impl.dirtyFlags = -1L;
                    impl.imageView.setTag(null);
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.textView.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 465:
                {
                    if (!"layout/item_snap_main_list_collapse_banner_0".equals(tag)) {
                        String s = a_2.k(tag, "The tag for item_snap_main_list_collapse_banner is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    Object includedLayouts = ItemSnapMainListCollapseBannerBindingImpl.includedLayouts;
                    // includedLayouts describes the include in this layout. mapBindings binds the
                    // included view and stores that binding in slot 1, so the cast is to a binding
                    // class, not a view.
                    Object[] os = ViewDataBinding.mapBindings(component, view, 2,
                            ItemSnapMainListCollapseBannerBindingImpl.includedLayouts, null);
                    // Slot 1 holds the included binding, not a view. No setTag call is made for it
                    // here.
                    LayoutCollectionListBannersBinding binding = (LayoutCollectionListBannersBinding) os[1];
                    ItemSnapMainListCollapseBannerBindingImpl impl = new ItemSnapMainListCollapseBannerBindingImpl(component,
                            view, binding);
                    impl.dirtyFlags = -1L;
                    // Links the included binding to this one as its container, so rebind requests
                    // raised inside the included binding are forwarded here. Done before
                    // invalidateAll so the first rebind already has the link.
                    impl.setContainedBinding(impl.bannersLayout);
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 466:
                {
                    if (!"layout/item_snap_main_list_collapse_empty_0".equals(tag)) {
                        String s = a_2.k(tag, "The tag for item_snap_main_list_collapse_empty is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    // No viewsWithIds are passed, so every mapped view carries a binding tag. A
                    // count of 4 gives the root and three text views.
                    Object[] os = ViewDataBinding.mapBindings(component, view, 4, null, null);
                    AppCompatTextView view1 = (AppCompatTextView) os[3];
                    AppCompatTextView view2 = (AppCompatTextView) os[2];
                    AppCompatTextView view3 = (AppCompatTextView) os[1];
                    // The text views reach the constructor in reverse slot order: 3, 2, 1.
                    ItemSnapMainListCollapseEmptyBindingImpl impl = new ItemSnapMainListCollapseEmptyBindingImpl(component,
                            view, view1, view2, view3);
                    impl.dirtyFlags = -1L;
                    impl.firstTextView.setTag(null);
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.secondTextView.setTag(null);
                    impl.thirdTextView.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 467:
                {
                    if (!"layout/item_snap_main_list_collapse_recommendation_tag_list_0".equals(tag)) {
                        String s = a_2.k(tag,
                                "The tag for item_snap_main_list_collapse_recommendation_tag_list is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    Object viewsWithIds = ItemSnapMainListCollapseRecommendationTagListBindingImpl.viewsWithIds;
                    // A count of 8 gives slots 0 to 7. Apart from the root in slot 0, none of
                    // these views has its tag cleared here.
                    Object[] os = ViewDataBinding.mapBindings(component, view, 8, null,
                            ItemSnapMainListCollapseRecommendationTagListBindingImpl.viewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) os[4];
                    ConstraintLayout layout1 = (ConstraintLayout) os[6];
                    ExpandableLayout layout2 = (ExpandableLayout) os[1];
                    AppCompatImageView view1 = (AppCompatImageView) os[3];
                    AppCompatImageView view2 = (AppCompatImageView) os[7];
                    RecyclerView view3 = (RecyclerView) os[2];
                    RecyclerView view4 = (RecyclerView) os[5];
                    // Constructor order is slots 4, 6, 1, 7, 2, 5. Slot 1 must hold an
                    // ExpandableLayout.
                    ItemSnapMainListCollapseRecommendationTagListBindingImpl impl = new ItemSnapMainListCollapseRecommendationTagListBindingImpl(component,
                            view, layout, layout1, layout2, view2, view3, view4);
                    impl.dirtyFlags = -1L;
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 468:
                {
                    if (!"layout/item_snap_main_list_collapse_recommendation_tag_list_unit_0".equals(tag)) {
                        String s = a_2.k(tag,
                                "The tag for item_snap_main_list_collapse_recommendation_tag_list_unit is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    Object viewsWithIds = ItemSnapMainListCollapseRecommendationTagListUnitBindingImpl.viewsWithIds;
                    Object[] os = ViewDataBinding.mapBindings(component, view, 3, null,
                            ItemSnapMainListCollapseRecommendationTagListUnitBindingImpl.viewsWithIds);
                    MaterialCardView view1 = (MaterialCardView) os[1];
                    AppCompatTextView view2 = (AppCompatTextView) os[2];
                    ItemSnapMainListCollapseRecommendationTagListUnitBindingImpl impl = new ItemSnapMainListCollapseRecommendationTagListUnitBindingImpl(component,
                            view, view1, view2);
                    impl.dirtyFlags = -1L;
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 469:
                {
                    if (!"layout/item_snap_main_list_collapse_sort_0".equals(tag)) {
                        String s = a_2.k(tag, "The tag for item_snap_main_list_collapse_sort is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    Object viewsWithIds = ItemSnapMainListCollapseSortBindingImpl.viewsWithIds;
                    // A count of 4 gives slots 0 to 3. The text views go to the constructor in
                    // slot order 2, 1.
                    Object[] os = ViewDataBinding.mapBindings(component, view, 4, null,
                            ItemSnapMainListCollapseSortBindingImpl.viewsWithIds);
                    AppCompatTextView view1 = (AppCompatTextView) os[2];
                    AppCompatTextView view2 = (AppCompatTextView) os[1];
                    View view3 = (View) os[3];
                    ItemSnapMainListCollapseSortBindingImpl impl = new ItemSnapMainListCollapseSortBindingImpl(component,
                            view, view1, view2);
                    impl.dirtyFlags = -1L;
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.firstTextView.setTag(null);
                    impl.secondTextView.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 470:
                {
                    if (!"layout/item_snap_popular_list_banner_0".equals(tag)) {
                        String s = a_2.k(tag, "The tag for item_snap_popular_list_banner is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    Object viewsWithIds = ItemSnapPopularListBannerBindingImpl.viewsWithIds;
                    Object[] os = ViewDataBinding.mapBindings(component, view, 2, null,
                            ItemSnapPopularListBannerBindingImpl.viewsWithIds);
                    RecyclerView view1 = (RecyclerView) os[1];
                    ItemSnapPopularListBannerBindingImpl impl = new ItemSnapPopularListBannerBindingImpl(component,
                            view, view1);
                    impl.dirtyFlags = -1L;
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 471:
                if (!"layout/item_snap_popular_list_banner_unit_0".equals(tag)) {
                    String s = a_2.k(tag, "The tag for item_snap_popular_list_banner_unit is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                return new ItemSnapPopularListBannerUnitBindingImpl(view, component);
            case 472:
                {
                    if (!"layout/item_snap_popular_list_recommendation_tag_list_0".equals(tag)) {
                        String s = a_2.k(tag,
                                "The tag for item_snap_popular_list_recommendation_tag_list is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    Object viewsWithIds = ItemSnapPopularListRecommendationTagListBindingImpl.viewsWithIds;
                    Object[] os = ViewDataBinding.mapBindings(component, view, 2, null,
                            ItemSnapPopularListRecommendationTagListBindingImpl.viewsWithIds);
                    RecyclerView view1 = (RecyclerView) os[1];
                    ItemSnapPopularListRecommendationTagListBindingImpl impl = new ItemSnapPopularListRecommendationTagListBindingImpl(component,
                            view, view1);
                    impl.dirtyFlags = -1L;
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 473:
                {
                    if (!"layout/item_snap_popular_list_sorting_0".equals(tag)) {
                        String s = a_2.k(tag, "The tag for item_snap_popular_list_sorting is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    Object viewsWithIds = ItemSnapPopularListSortingBindingImpl.viewsWithIds;
                    // A count of 4 gives slots 0 to 3. The text views go to the constructor in
                    // slot order 2, 1.
                    Object[] os = ViewDataBinding.mapBindings(component, view, 4, null,
                            ItemSnapPopularListSortingBindingImpl.viewsWithIds);
                    AppCompatTextView view1 = (AppCompatTextView) os[2];
                    AppCompatTextView view2 = (AppCompatTextView) os[1];
                    View view3 = (View) os[3];
                    ItemSnapPopularListSortingBindingImpl impl = new ItemSnapPopularListSortingBindingImpl(component,
                            view, view1, view2);
                    impl.dirtyFlags = -1L;
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.firstTextView.setTag(null);
                    impl.secondTextView.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 474:
                {
                    if (!"layout/item_snap_product_search_pre_list_0".equals(tag)) {
                        String s = a_2.k(tag, "The tag for item_snap_product_search_pre_list is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    Object viewsWithIds = ItemSnapProductSearchPreListBindingImpl.viewsWithIds;
                    // A count of 6 gives slots 0 to 5. Tags are cleared below only for the root
                    // and the text views in slots 1 and 2.
                    Object[] os = ViewDataBinding.mapBindings(component, view, 6, null,
                            ItemSnapProductSearchPreListBindingImpl.viewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) os[5];
                    MaterialCardView view1 = (MaterialCardView) os[3];
                    AppCompatImageView view2 = (AppCompatImageView) os[4];
                    AppCompatTextView view3 = (AppCompatTextView) os[2];
                    AppCompatTextView view4 = (AppCompatTextView) os[1];
                    // This constructor takes the root first and the component last, unlike the
                    // other cases. The argument types differ, so swapping the two would not
                    // compile.
                    ItemSnapProductSearchPreListBindingImpl impl = new ItemSnapProductSearchPreListBindingImpl(view,
                            view2, view3, view4, component);
                    impl.dirtyFlags = -1L;
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.firstTextView.setTag(null);
                    impl.secondTextView.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 475:
                {
                    if (!"layout/item_snap_product_search_pre_list_empty_0".equals(tag)) {
                        String s = a_2.k(tag,
                                "The tag for item_snap_product_search_pre_list_empty is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    Object includedLayouts = ItemSnapProductSearchPreListEmptyBindingImpl.includedLayouts;
                    Object[] os = ViewDataBinding.mapBindings(component, view, 2,
                            ItemSnapProductSearchPreListEmptyBindingImpl.includedLayouts, null);
                    LayoutResultEmptyBinding binding = (LayoutResultEmptyBinding) os[1];
                    ItemSnapProductSearchPreListEmptyBindingImpl impl = new ItemSnapProductSearchPreListEmptyBindingImpl(component,
                            view, binding);
                    impl.dirtyFlags = -1L;
                    // Links the included empty-result binding to this one, so its rebind requests
                    // are forwarded here. This must happen before the first invalidate.
                    impl.setContainedBinding(impl.resultEmptyLayout);
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 476:
                {
                    if (!"layout/item_snap_product_search_pre_list_empty_image_0".equals(tag)) {
                        String s = a_2.k(tag,
                                "The tag for item_snap_product_search_pre_list_empty_image is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    Object viewsWithIds = ItemSnapProductSearchPreListEmptyImageBindingImpl.viewsWithIds;
                    Object[] os = ViewDataBinding.mapBindings(component, view, 2, null,
                            ItemSnapProductSearchPreListEmptyImageBindingImpl.viewsWithIds);
                    AppCompatImageView view1 = (AppCompatImageView) os[1];
                    ItemSnapProductSearchPreListEmptyImageBindingImpl impl = new ItemSnapProductSearchPreListEmptyImageBindingImpl(component,
                            view, view1);
                    impl.dirtyFlags = -1L;
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 477:
                {
                    if (!"layout/item_snap_product_search_pre_list_header_0".equals(tag)) {
                        String s = a_2.k(tag,
                                "The tag for item_snap_product_search_pre_list_header is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    // No viewsWithIds are passed, so every mapped view carries a binding tag. A
                    // count of 3 gives the root and two text views, passed in slot order 2, 1.
                    Object[] os = ViewDataBinding.mapBindings(component, view, 3, null, null);
                    AppCompatTextView view1 = (AppCompatTextView) os[2];
                    AppCompatTextView view2 = (AppCompatTextView) os[1];
                    ItemSnapProductSearchPreListHeaderBindingImpl impl = new ItemSnapProductSearchPreListHeaderBindingImpl(component,
                            view, view1, view2);
                    impl.dirtyFlags = -1L;
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.firstTextView.setTag(null);
                    impl.secondTextView.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 478:
                {
                    if (!"layout/item_snap_product_search_result_list_0".equals(tag)) {
                        String s = a_2.k(tag, "The tag for item_snap_product_search_result_list is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    Object viewsWithIds = ItemSnapProductSearchResultListBindingImpl.viewsWithIds;
                    // A count of 5 gives slots 0 to 4. Tags are cleared below for the root and
                    // slots 1 and 2.
                    Object[] os = ViewDataBinding.mapBindings(component, view, 5, null,
                            ItemSnapProductSearchResultListBindingImpl.viewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) os[3];
                    AppCompatImageView view1 = (AppCompatImageView) os[4];
                    MaterialCardView view2 = (MaterialCardView) os[2];
                    AppCompatTextView view3 = (AppCompatTextView) os[1];
                    // Constructor order is slots 3, 4, 2, 1.
                    ItemSnapProductSearchResultListBindingImpl impl = new ItemSnapProductSearchResultListBindingImpl(component,
                            view, layout, view1, view2, view3);
                    impl.dirtyFlags = -1L;
                    impl.cardView.setTag(null);
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.textView.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 479:
                {
                    if (!"layout/item_snap_product_search_result_list_header_0".equals(tag)) {
                        String s = a_2.k(tag,
                                "The tag for item_snap_product_search_result_list_header is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    // No viewsWithIds are passed, so every mapped view carries a binding tag. A
                    // count of 3 gives the root and two text views, passed in slot order 2, 1.
                    Object[] os = ViewDataBinding.mapBindings(component, view, 3, null, null);
                    AppCompatTextView view1 = (AppCompatTextView) os[2];
                    AppCompatTextView view2 = (AppCompatTextView) os[1];
                    ItemSnapProductSearchResultListHeaderBindingImpl impl = new ItemSnapProductSearchResultListHeaderBindingImpl(component,
                            view, view1, view2);
                    impl.dirtyFlags = -1L;
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.firstTextView.setTag(null);
                    impl.secondTextView.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 480:
                {
                    if (!"layout/item_snap_product_search_result_list_items_empty_0".equals(tag)) {
                        String s = a_2.k(tag,
                                "The tag for item_snap_product_search_result_list_items_empty is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    Object includedLayouts = ItemSnapProductSearchResultListItemsEmptyBindingImpl.includedLayouts;
                    Object[] os = ViewDataBinding.mapBindings(component, view, 2,
                            ItemSnapProductSearchResultListItemsEmptyBindingImpl.includedLayouts, null);
                    LayoutResultEmptyBinding binding = (LayoutResultEmptyBinding) os[1];
                    ItemSnapProductSearchResultListItemsEmptyBindingImpl impl = new ItemSnapProductSearchResultListItemsEmptyBindingImpl(component,
                            view, binding);
                    impl.dirtyFlags = -1L;
                    // Links the included empty-result binding from slot 1 to this one before the
                    // first invalidate.
                    impl.setContainedBinding(impl.resultEmptyLayout);
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 481:
                if (!"layout/item_snap_register_photo_0".equals(tag)) {
                    String s = a_2.k(tag, "The tag for item_snap_register_photo is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                // For this layout, everything after the tag check is left to the binding's
                // constructor.
                return new ItemSnapRegisterPhotoBindingImpl(view, component);
            case 482:
                {
                    if (!"layout/item_snap_register_product_unit_0".equals(tag)) {
                        String s = a_2.k(tag, "The tag for item_snap_register_product_unit is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    Object viewsWithIds = ItemSnapRegisterProductUnitBindingImpl.viewsWithIds;
                    // A count of 8 gives slots 0 to 7. Tags are cleared below only for the root
                    // and slots 1, 2 and 3.
                    Object[] os = ViewDataBinding.mapBindings(component, view, 8, null,
                            ItemSnapRegisterProductUnitBindingImpl.viewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) os[4];
                    ConstraintLayout layout1 = (ConstraintLayout) os[2];
                    MaterialCardView view1 = (MaterialCardView) os[5];
                    AppCompatImageView view2 = (AppCompatImageView) os[6];
                    AppCompatImageView view3 = (AppCompatImageView) os[1];
                    AppCompatImageView view4 = (AppCompatImageView) os[7];
                    AppCompatTextView view5 = (AppCompatTextView) os[3];
                    // Constructor order is slots 2, 6, 1, 3.
                    ItemSnapRegisterProductUnitBindingImpl impl = new ItemSnapRegisterProductUnitBindingImpl(component,
                            view, layout1, view2, view3, view5);
                    impl.dirtyFlags = -1L;
                    impl.containerLayout.setTag(null);
                    impl.imageView.setTag(null);
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.textView.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 483:
                {
                    if (!"layout/item_snap_register_unit_0".equals(tag)) {
                        String s = a_2.k(tag, "The tag for item_snap_register_unit is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    // No viewsWithIds are passed, so every mapped view carries a binding tag. A
                    // count of 3 gives the root, a card in slot 1 and a text view in slot 2.
                    Object[] os = ViewDataBinding.mapBindings(component, view, 3, null, null);
                    MaterialCardView view1 = (MaterialCardView) os[1];
                    AppCompatTextView view2 = (AppCompatTextView) os[2];
                    ItemSnapRegisterUnitBindingImpl impl = new ItemSnapRegisterUnitBindingImpl(component, view, view1,
                            view2);
                    impl.dirtyFlags = -1L;
                    impl.cardView.setTag(null);
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.textView.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 484:
                {
                    if (!"layout/item_snap_target_list_collapse_0".equals(tag)) {
                        String s = a_2.k(tag, "The tag for item_snap_target_list_collapse is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    // No viewsWithIds are passed, so every mapped view carries a binding tag. A
                    // count of 2 gives the root and the image view in slot 1.
                    Object[] os = ViewDataBinding.mapBindings(component, view, 2, null, null);
                    AppCompatImageView view1 = (AppCompatImageView) os[1];
                    ItemSnapTargetListCollapseBindingImpl impl = new ItemSnapTargetListCollapseBindingImpl(component,
                            view, view1);
                    impl.dirtyFlags = -1L;
                    impl.imageView.setTag(null);
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 485:
                {
                    if (!"layout/item_sns_account_0".equals(tag)) {
                        String s = a_2.k(tag, "The tag for item_sns_account is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    Object viewsWithIds = ItemSnsAccountBindingImpl.viewsWithIds;
                    // A count of 6 gives slots 0 to 5. Slot 3 must hold a SwitchCompat, and tags
                    // are cleared for slots 0 to 4.
                    Object[] os = ViewDataBinding.mapBindings(component, view, 6, null, ItemSnsAccountBindingImpl.viewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) os[5];
                    AppCompatImageView view1 = (AppCompatImageView) os[1];
                    SwitchCompat compat = (SwitchCompat) os[3];
                    AppCompatTextView view2 = (AppCompatTextView) os[4];
                    AppCompatTextView view3 = (AppCompatTextView) os[2];
                    // Constructor order is slots 5, 1, 3, 4, 2.
                    ItemSnsAccountBindingImpl impl = new ItemSnsAccountBindingImpl(component, view, layout, view1,
                            compat, view2, view3);
                    impl.dirtyFlags = -1L;
                    impl.imageView.setTag(null);
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.switchView.setTag(null);
                    impl.firstTextView.setTag(null);
                    impl.secondTextView.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 486:
                {
                    if (!"layout/item_trade_items_0".equals(tag)) {
                        String s = a_2.k(tag, "The tag for item_trade_items is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    Object includedLayouts = ItemTradeItemsBindingImpl.includedLayouts;
                    // A count of 3 gives slots 0 to 2: the root, then the span2 and span3 included
                    // bindings. No viewsWithIds are passed, so only tagged views and includes are
                    // mapped.
                    Object[] os = ViewDataBinding.mapBindings(component, view, 3, ItemTradeItemsBindingImpl.includedLayouts, null);
                    ItemTradeItemsSpan2Binding binding = (ItemTradeItemsSpan2Binding) os[1];
                    ItemTradeItemsSpan3Binding binding1 = (ItemTradeItemsSpan3Binding) os[2];
                    ItemTradeItemsBindingImpl impl = new ItemTradeItemsBindingImpl(component, view, binding, binding1);
                    impl.dirtyFlags = -1L;
                    // Both included bindings are linked to this one, in slots 1 and 2. If either
                    // call is dropped, that include's rebind requests stop being forwarded to this
                    // binding.
                    impl.setContainedBinding(impl.span2Layout);
                    impl.setContainedBinding(impl.span3Layout);
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 487:
                {
                    if (!"layout/item_trade_items_banner_0".equals(tag)) {
                        String s = a_2.k(tag, "The tag for item_trade_items_banner is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    Object includedLayouts = ItemTradeItemsBannerBindingImpl.includedLayouts;
                    Object[] os = ViewDataBinding.mapBindings(component, view, 3, ItemTradeItemsBannerBindingImpl.includedLayouts,
                            null);
                    ItemTradeItemsBannerSpan2Binding binding = (ItemTradeItemsBannerSpan2Binding) os[1];
                    ItemTradeItemsBannerSpan3Binding binding1 = (ItemTradeItemsBannerSpan3Binding) os[2];
                    ItemTradeItemsBannerBindingImpl impl = new ItemTradeItemsBannerBindingImpl(component, view, binding,
                            binding1);
                    impl.dirtyFlags = -1L;
                    // Same pair of links as the plain trade item: span2 from slot 1 and span3 from
                    // slot 2.
                    impl.setContainedBinding(impl.span2Layout);
                    impl.setContainedBinding(impl.span3Layout);
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 488:
                {
                    if (!"layout/item_trade_items_banner_span2_0".equals(tag)) {
                        String s = a_2.k(tag, "The tag for item_trade_items_banner_span2 is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    Object viewsWithIds = ItemTradeItemsBannerSpan2BindingImpl.viewsWithIds;
                    // A count of 7 gives slots 0 to 6. Tags are cleared for slots 0 to 5.
                    Object[] os = ViewDataBinding.mapBindings(component, view, 7, null,
                            ItemTradeItemsBannerSpan2BindingImpl.viewsWithIds);
                    AppCompatTextView view1 = (AppCompatTextView) os[5];
                    ConstraintLayout layout = (ConstraintLayout) os[6];
                    ConstraintLayout layout1 = (ConstraintLayout) os[2];
                    AppCompatImageView view2 = (AppCompatImageView) os[1];
                    AppCompatTextView view3 = (AppCompatTextView) os[4];
                    AppCompatTextView view4 = (AppCompatTextView) os[3];
                    // Constructor order is slots 5, 2, 1, 4, 3.
                    ItemTradeItemsBannerSpan2BindingImpl impl = new ItemTradeItemsBannerSpan2BindingImpl(component,
                            view, view1, layout1, view2, view3, view4);
                    impl.dirtyFlags = -1L;
                    impl.firstTextView.setTag(null);
                    impl.containerLayout.setTag(null);
                    impl.imageView.setTag(null);
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.secondTextView.setTag(null);
                    impl.thirdTextView.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 489:
                {
                    if (!"layout/item_trade_items_banner_span3_0".equals(tag)) {
                        String s = a_2.k(tag, "The tag for item_trade_items_banner_span3 is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    // No viewsWithIds are passed, so every mapped view carries a binding tag. A
                    // count of 3 gives the root, an image in slot 1 and a text view in slot 2.
                    Object[] os = ViewDataBinding.mapBindings(component, view, 3, null, null);
                    AppCompatImageView view1 = (AppCompatImageView) os[1];
                    AppCompatTextView view2 = (AppCompatTextView) os[2];
                    ItemTradeItemsBannerSpan3BindingImpl impl = new ItemTradeItemsBannerSpan3BindingImpl(component,
                            view, view1, view2);
                    impl.dirtyFlags = -1L;
                    impl.imageView.setTag(null);
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.textView.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 490:
                {
                    if (!"layout/item_trade_items_sort_0".equals(tag)) {
                        String s = a_2.k(tag, "The tag for item_trade_items_sort is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    Object includedLayouts = ItemTradeItemsSortBindingImpl.includedLayouts;
                    Object[] os = ViewDataBinding.mapBindings(component, view, 2, ItemTradeItemsSortBindingImpl.includedLayouts, null);
                    LayoutSearchResultSortBinding binding = (LayoutSearchResultSortBinding) os[1];
                    ItemTradeItemsSortBindingImpl impl = new ItemTradeItemsSortBindingImpl(component, view, binding);
                    impl.dirtyFlags = -1L;
                    // Links the included sort binding from slot 1 to this one before the first
                    // invalidate.
                    impl.setContainedBinding(impl.sortLayout);
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 491:
                {
                    if (!"layout/item_trade_items_span2_0".equals(tag)) {
                        String s = a_2.k(tag, "The tag for item_trade_items_span2 is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    Object viewsWithIds = ItemTradeItemsSpan2BindingImpl.viewsWithIds;
                    // A count of 16 gives slots 0 to 15. Slots 0 to 12 are the ones whose tags are
                    // cleared below.
                    Object[] os = ViewDataBinding.mapBindings(component, view, 16, null,
                            ItemTradeItemsSpan2BindingImpl.viewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) os[4];
                    ConstraintLayout layout1 = (ConstraintLayout) os[14];
                    ConstraintLayout layout2 = (ConstraintLayout) os[15];
                    ConstraintLayout layout3 = (ConstraintLayout) os[13];
                    AppCompatImageView view1 = (AppCompatImageView) os[1];
                    AppCompatImageView view2 = (AppCompatImageView) os[5];
                    AppCompatImageView view3 = (AppCompatImageView) os[3];
                    RecyclerView view4 = (RecyclerView) os[12];
                    RecyclerView view5 = (RecyclerView) os[2];
                    AppCompatTextView view6 = (AppCompatTextView) os[6];
                    AppCompatTextView view7 = (AppCompatTextView) os[11];
                    AppCompatTextView view8 = (AppCompatTextView) os[7];
                    AppCompatTextView view9 = (AppCompatTextView) os[10];
                    AppCompatTextView view10 = (AppCompatTextView) os[8];
                    AppCompatTextView view11 = (AppCompatTextView) os[9];
                    // Constructor order is slot 4 first, then image slots 1, 5, 3, recycler slots
                    // 12, 2 and text slots 6, 11, 7, 10, 8, 9.
                    ItemTradeItemsSpan2BindingImpl impl = new ItemTradeItemsSpan2BindingImpl(component, view, layout,
                            view1, view2, view3, view4, view5, view6, view7, view8, view9, view10, view11);
                    impl.dirtyFlags = -1L;
                    impl.containerLayout.setTag(null);
                    impl.firstImageView.setTag(null);
                    impl.secondImageView.setTag(null);
                    impl.thirdImageView.setTag(null);
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.firstRecyclerView.setTag(null);
                    impl.secondRecyclerView.setTag(null);
                    impl.firstTextView.setTag(null);
                    impl.secondTextView.setTag(null);
                    impl.thirdTextView.setTag(null);
                    impl.fourthTextView.setTag(null);
                    impl.fifthTextView.setTag(null);
                    impl.sixthTextView.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 492:
                {
                    if (!"layout/item_trade_items_span2_bottom_badge_0".equals(tag)) {
                        String s = a_2.k(tag, "The tag for item_trade_items_span2_bottom_badge is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    Object viewsWithIds = ItemTradeItemsSpan2BottomBadgeBindingImpl.viewsWithIds;
                    // A count of 4 gives slots 0 to 3. Tags are cleared for slots 0 to 2.
                    Object[] os = ViewDataBinding.mapBindings(component, view, 4, null,
                            ItemTradeItemsSpan2BottomBadgeBindingImpl.viewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) os[3];
                    AppCompatImageView view1 = (AppCompatImageView) os[1];
                    AppCompatTextView view2 = (AppCompatTextView) os[2];
                    ItemTradeItemsSpan2BottomBadgeBindingImpl impl = new ItemTradeItemsSpan2BottomBadgeBindingImpl(component,
                            view, view1, view2);
                    impl.dirtyFlags = -1L;
                    impl.imageView.setTag(null);
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.textView.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 493:
                {
                    if (!"layout/item_trade_items_span3_0".equals(tag)) {
                        String s = a_2.k(tag, "The tag for item_trade_items_span3 is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    Object viewsWithIds = ItemTradeItemsSpan3BindingImpl.viewsWithIds;
                    // A count of 13 gives slots 0 to 12, and slot 12 must hold a Guideline. Tags
                    // are cleared below for slots 0 to 10.
                    Object[] os = ViewDataBinding.mapBindings(component, view, 13, null,
                            ItemTradeItemsSpan3BindingImpl.viewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) os[4];
                    ConstraintLayout layout1 = (ConstraintLayout) os[11];
                    Guideline guideline = (Guideline) os[12];
                    AppCompatImageView view1 = (AppCompatImageView) os[1];
                    AppCompatImageView view2 = (AppCompatImageView) os[3];
                    RecyclerView view3 = (RecyclerView) os[10];
                    RecyclerView view4 = (RecyclerView) os[2];
                    AppCompatTextView view5 = (AppCompatTextView) os[9];
                    AppCompatTextView view6 = (AppCompatTextView) os[8];
                    AppCompatTextView view7 = (AppCompatTextView) os[7];
                    AppCompatTextView view8 = (AppCompatTextView) os[5];
                    AppCompatTextView view9 = (AppCompatTextView) os[6];
                    // Constructor order is slot 4 first, then image slots 1, 3, recycler slots 10,
                    // 2 and text slots 9, 8, 7, 5, 6.
                    ItemTradeItemsSpan3BindingImpl impl = new ItemTradeItemsSpan3BindingImpl(component, view, layout,
                            view1, view2, view3, view4, view5, view6, view7, view8, view9);
                    impl.dirtyFlags = -1L;
                    impl.containerLayout.setTag(null);
                    impl.firstImageView.setTag(null);
                    impl.secondImageView.setTag(null);
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.firstRecyclerView.setTag(null);
                    impl.secondRecyclerView.setTag(null);
                    impl.firstTextView.setTag(null);
                    impl.secondTextView.setTag(null);
                    impl.thirdTextView.setTag(null);
                    impl.fourthTextView.setTag(null);
                    impl.fifthTextView.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 494:
                {
                    if (!"layout/item_trade_items_span3_bottom_badge_0".equals(tag)) {
                        String s = a_2.k(tag, "The tag for item_trade_items_span3_bottom_badge is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    Object viewsWithIds = ItemTradeItemsSpan3BottomBadgeBindingImpl.viewsWithIds;
                    // A count of 4 gives slots 0 to 3. Tags are cleared for slots 0 to 2.
                    Object[] os = ViewDataBinding.mapBindings(component, view, 4, null,
                            ItemTradeItemsSpan3BottomBadgeBindingImpl.viewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) os[3];
                    AppCompatImageView view1 = (AppCompatImageView) os[1];
                    AppCompatTextView view2 = (AppCompatTextView) os[2];
                    ItemTradeItemsSpan3BottomBadgeBindingImpl impl = new ItemTradeItemsSpan3BottomBadgeBindingImpl(component,
                            view, view1, view2);
                    impl.dirtyFlags = -1L;
                    impl.imageView.setTag(null);
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.textView.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 495:
                if (!"layout/item_trade_items_sub_filter_0".equals(tag)) {
                    String s = a_2.k(tag, "The tag for item_trade_items_sub_filter is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                return new ItemTradeItemsSubFilterBindingImpl(view, component);
            case 496:
                if (!"layout/item_trade_items_top_badge_0".equals(tag)) {
                    String s = a_2.k(tag, "The tag for item_trade_items_top_badge is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                return new ItemTradeItemsTopBadgeBindingImpl(view, component);
            case 497:
                {
                    if (!"layout/item_trade_list_keyword_0".equals(tag)) {
                        String s = a_2.k(tag, "The tag for item_trade_list_keyword is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    // No viewsWithIds are passed, so every mapped view carries a binding tag. A
                    // count of 3 gives the root, an image in slot 1 and a text view in slot 2.
                    Object[] os = ViewDataBinding.mapBindings(component, view, 3, null, null);
                    AppCompatImageView view1 = (AppCompatImageView) os[1];
                    AppCompatTextView view2 = (AppCompatTextView) os[2];
                    ItemTradeListKeywordBindingImpl impl = new ItemTradeListKeywordBindingImpl(component, view, view1,
                            view2);
                    impl.dirtyFlags = -1L;
                    impl.imageView.setTag(null);
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.textView.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 498:
                {
                    if (!"layout/item_trade_tab_0".equals(tag)) {
                        String s = a_2.k(tag, "The tag for item_trade_tab is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    Object viewsWithIds = ItemTradeTabBindingImpl.viewsWithIds;
                    // A count of 2 gives slots 0 and 1: the root, which doubles as the container,
                    // and the text view.
                    Object[] os = ViewDataBinding.mapBindings(component, view, 2, null, ItemTradeTabBindingImpl.viewsWithIds);
                    // In this layout the root in slot 0 is also the container passed to the
                    // constructor. Clearing containerLayout's tag below therefore clears the
                    // root's layout tag, and there is no separate slot 0 clear.
                    ConstraintLayout layout = (ConstraintLayout) os[0];
                    AppCompatTextView view1 = (AppCompatTextView) os[1];
                    ItemTradeTabBindingImpl impl = new ItemTradeTabBindingImpl(component, view, layout, view1);
                    impl.dirtyFlags = -1L;
                    // This is the root's own tag, so after this line a repeat call for this view
                    // throws at the tag check.
                    impl.containerLayout.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 499:
                if (!"layout/item_trend_report_list_description_0".equals(tag)) {
                    String s = a_2.k(tag, "The tag for item_trend_report_list_description is invalid. Received: ");
                    throw new IllegalArgumentException(s);
                }
                return new ItemTrendReportListDescriptionBindingImpl(view, component);
            case 500:
                {
                    if (!"layout/item_trend_report_list_empty_0".equals(tag)) {
                        String s = a_2.k(tag, "The tag for item_trend_report_list_empty is invalid. Received: ");
                        throw new IllegalArgumentException(s);
                    }
                    Object includedLayouts = ItemTrendReportListEmptyBindingImpl.includedLayouts;
                    Object[] os = ViewDataBinding.mapBindings(component, view, 2, ItemTrendReportListEmptyBindingImpl.includedLayouts,
                            null);
                    LayoutResultEmptyBinding binding = (LayoutResultEmptyBinding) os[1];
                    ItemTrendReportListEmptyBindingImpl impl = new ItemTrendReportListEmptyBindingImpl(component, view,
                            binding);
                    impl.dirtyFlags = -1L;
                    // Links the included empty-result binding from slot 1 to this one before the
                    // first invalidate.
                    impl.setContainedBinding(impl.resultEmptyLayout);
                    ((ConstraintLayout) os[0]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            // Any other layout index yields null instead of throwing. The tag check runs only
            // after a case matches, so a mismatched tag on an unknown index is never seen.
            default:
                return null;
        }
    }
}
