package com.syralor.soldout;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.a_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.databinding.ActivityPreownedKeywordRegisterBindingImpl;
import com.syralor.soldout.databinding.ActivityPreownedPullUpBindingImpl;
import com.syralor.soldout.databinding.ActivityPreownedSearchBindingImpl;
import com.syralor.soldout.databinding.ActivityProductFilterBindingImpl;
import com.syralor.soldout.databinding.ActivityPushSettingBindingImpl;
import com.syralor.soldout.databinding.ActivityRegisteredAccountBindingImpl;
import com.syralor.soldout.databinding.ActivityReleaseBindingImpl;
import com.syralor.soldout.databinding.ActivityReportBindingImpl;
import com.syralor.soldout.databinding.ActivityRestockNotificationListBindingImpl;
import com.syralor.soldout.databinding.ActivitySearchBindingImpl;
import com.syralor.soldout.databinding.ActivitySetPaymentPwBindingImpl;
import com.syralor.soldout.databinding.ActivitySettingBindingImpl;
import com.syralor.soldout.databinding.ActivitySignInBindingImpl;
import com.syralor.soldout.databinding.ActivitySimplePaymentManagementBindingImpl;
import com.syralor.soldout.databinding.ActivitySimplePaymentManagementGateBindingImpl;
import com.syralor.soldout.databinding.ActivitySimplePaymentManagementPwBindingImpl;
import com.syralor.soldout.databinding.ActivitySnapHashtagListBindingImpl;
import com.syralor.soldout.databinding.ActivitySnapImageEditBindingImpl;
import com.syralor.soldout.databinding.ActivitySnapImageSelectionBindingImpl;
import com.syralor.soldout.databinding.ActivitySnapMainListBindingImpl;
import com.syralor.soldout.databinding.ActivitySnapPopularListBindingImpl;
import com.syralor.soldout.databinding.ActivitySnapProductSearchBindingImpl;
import com.syralor.soldout.databinding.ActivitySnapRegisterBindingImpl;
import com.syralor.soldout.databinding.ActivitySnapSingleBindingImpl;
import com.syralor.soldout.databinding.ActivitySnapTagetListBindingImpl;
import com.syralor.soldout.databinding.ActivitySnsAccountBindingImpl;
import com.syralor.soldout.databinding.ActivitySplashBindingImpl;
import com.syralor.soldout.databinding.ActivityTrendReportBindingImpl;
import com.syralor.soldout.databinding.ActivityUnchangedPwBindingImpl;
import com.syralor.soldout.databinding.ActivityWebviewBindingImpl;
import com.syralor.soldout.databinding.DialogCommonBindingImpl;
import com.syralor.soldout.databinding.DialogDeliveryConvenienceResultBindingImpl;
import com.syralor.soldout.databinding.DialogSystemBindingImpl;
import com.syralor.soldout.databinding.FragmentBaseBottomSheetBindingImpl;
import com.syralor.soldout.databinding.FragmentCategoryBindingImpl;
import com.syralor.soldout.databinding.FragmentFaqListBindingImpl;
import com.syralor.soldout.databinding.FragmentFaqResultBindingImpl;
import com.syralor.soldout.databinding.FragmentFavoriteBindingImpl;
import com.syralor.soldout.databinding.FragmentFavoriteNewItemsBindingImpl;
import com.syralor.soldout.databinding.FragmentFavoritePreownedItemsBindingImpl;
import com.syralor.soldout.databinding.FragmentHistoryListBindingImpl;
import com.syralor.soldout.databinding.FragmentHomeBindingImpl;
import com.syralor.soldout.databinding.FragmentHomeGnbBlackboxBindingImpl;
import com.syralor.soldout.databinding.FragmentHomeGnbDropBindingImpl;
import com.syralor.soldout.databinding.FragmentHomeGnbExhibitBindingImpl;
import com.syralor.soldout.databinding.FragmentInquiryRegisterOrderHistoryInventoryBindingImpl;
import com.syralor.soldout.databinding.FragmentInquiryRegisterOrderHistoryTradeBindingImpl;
import com.syralor.soldout.databinding.FragmentMypageBindingImpl;
import com.syralor.soldout.databinding.FragmentPreownedListBindingImpl;
import com.syralor.soldout.databinding.FragmentPreownedListItemBindingImpl;
import com.syralor.soldout.databinding.LayoutCommonToolbarBinding;
import com.syralor.soldout.databinding.LayoutCommonTopBinding;
import com.syralor.soldout.databinding.LayoutFavoriteEmptyBinding;
import com.syralor.soldout.databinding.LayoutHomeToolbarBinding;
import com.syralor.soldout.databinding.LayoutNewMemberPromotionBinding;
import com.syralor.soldout.databinding.LayoutPreownedListTopBannerListBinding;
import com.syralor.soldout.databinding.LayoutTradeItemsTopFilterBinding;
import com.syralor.soldout.databinding.ShimmerFavoriteSortBinding;
import com.syralor.soldout.databinding.ShimmerHomeGnbBlackboxItemBinding;
import com.syralor.soldout.databinding.ShimmerHomeGnbDropItemBinding;
import com.syralor.soldout.databinding.ShimmerPreownedListSpan2Binding;
import com.syralor.soldout.ui.screen.history.items.view.HistoryChipListView;
import com.syralor.soldout.ui.screen.history.items.view.HistoryListFilterView;
import com.syralor.soldout.utils.customviews.CustomAppBarLayout;
import com.syralor.soldout.utils.customviews.CustomSwipeRefreshLayout;
import com.syralor.soldout.utils.customviews.NestedScrollCoordinatorLayout;

/**
 * Maps layout ids to binding classes. Each case verifies the root view's tag and then either calls
 * the binding's constructor directly, or maps the view tree here and wires included bindings
 * before returning.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for the layouts numbered 51 to 100 after checking the root view's tag.
    public static ViewDataBinding createBinding(DataBindingComponent component, View view, int localizedLayoutId,
            Object tag) {
        // Only ids 51 to 100 are handled here. Any other id reaches the default branch and yields
        // null rather than an exception.
        switch (localizedLayoutId) {
            case 51:
                // The tag must equal this literal exactly. A null tag, a non-String tag, or the
                // tag of a different layout fails equals and throws, so a view inflated from
                // another layout is never wrapped in the wrong binding class.
                if (!"layout/activity_preowned_keyword_register_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for activity_preowned_keyword_register is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Beyond the tag check, this method does no setup for this layout. The constructor
                // receives the root view and the component.
                return new ActivityPreownedKeywordRegisterBindingImpl(view, component);
            case 52:
                if (!"layout/activity_preowned_pull_up_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for activity_preowned_pull_up is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityPreownedPullUpBindingImpl(view, component);
            case 53:
                if (!"layout/activity_preowned_search_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for activity_preowned_search is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityPreownedSearchBindingImpl(view, component);
            case 54:
                if (!"layout/activity_product_filter_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for activity_product_filter is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityProductFilterBindingImpl(view, component);
            case 55:
                if (!"layout/activity_push_setting_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for activity_push_setting is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityPushSettingBindingImpl(view, component);
            case 56:
                if (!"layout/activity_registered_account_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for activity_registered_account is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityRegisteredAccountBindingImpl(view, component);
            case 57:
                if (!"layout/activity_release_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for activity_release is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityReleaseBindingImpl(view, component);
            case 58:
                if (!"layout/activity_report_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for activity_report is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityReportBindingImpl(view, component);
            case 59:
                if (!"layout/activity_restock_notification_list_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for activity_restock_notification_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityRestockNotificationListBindingImpl(view, component);
            case 60:
                if (!"layout/activity_search_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for activity_search is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivitySearchBindingImpl(view, component);
            case 61:
                if (!"layout/activity_set_payment_pw_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for activity_set_payment_pw is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivitySetPaymentPwBindingImpl(view, component);
            case 62:
                if (!"layout/activity_setting_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for activity_setting is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivitySettingBindingImpl(view, component);
            case 63:
                if (!"layout/activity_sign_in_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for activity_sign_in is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivitySignInBindingImpl(view, component);
            case 64:
                if (!"layout/activity_simple_payment_management_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for activity_simple_payment_management is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivitySimplePaymentManagementBindingImpl(view, component);
            case 65:
                if (!"layout/activity_simple_payment_management_gate_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for activity_simple_payment_management_gate is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivitySimplePaymentManagementGateBindingImpl(view, component);
            case 66:
                if (!"layout/activity_simple_payment_management_pw_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for activity_simple_payment_management_pw is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivitySimplePaymentManagementPwBindingImpl(view, component);
            case 67:
                if (!"layout/activity_snap_hashtag_list_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for activity_snap_hashtag_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivitySnapHashtagListBindingImpl(view, component);
            case 68:
                if (!"layout/activity_snap_image_edit_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for activity_snap_image_edit is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivitySnapImageEditBindingImpl(view, component);
            case 69:
                if (!"layout/activity_snap_image_selection_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for activity_snap_image_selection is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivitySnapImageSelectionBindingImpl(view, component);
            case 70:
                if (!"layout/activity_snap_main_list_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for activity_snap_main_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivitySnapMainListBindingImpl(view, component);
            case 71:
                if (!"layout/activity_snap_popular_list_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for activity_snap_popular_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivitySnapPopularListBindingImpl(view, component);
            case 72:
                if (!"layout/activity_snap_product_search_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for activity_snap_product_search is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivitySnapProductSearchBindingImpl(view, component);
            case 73:
                if (!"layout/activity_snap_register_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for activity_snap_register is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivitySnapRegisterBindingImpl(view, component);
            case 74:
                if (!"layout/activity_snap_single_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for activity_snap_single is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivitySnapSingleBindingImpl(view, component);
            case 75:
                if (!"layout/activity_snap_taget_list_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for activity_snap_taget_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivitySnapTagetListBindingImpl(view, component);
            case 76:
                if (!"layout/activity_sns_account_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for activity_sns_account is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivitySnsAccountBindingImpl(view, component);
            case 77:
                if (!"layout/activity_splash_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for activity_splash is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivitySplashBindingImpl(view, component);
            case 78:
                if (!"layout/activity_trend_report_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for activity_trend_report is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityTrendReportBindingImpl(view, component);
            case 79:
                if (!"layout/activity_unchanged_pw_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for activity_unchanged_pw is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityUnchangedPwBindingImpl(view, component);
            case 80:
                {
                    if (!"layout/activity_webview_0".equals(tag)) {
                        String message = a_2.k(tag, "The tag for activity_webview is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ActivityWebviewBindingImpl.sIncludes;
                    // The count 3 is the size of the returned array, so only indices 0 to 2 are
                    // valid. sIncludes is passed because this layout contains an include that must
                    // come back as a binding object rather than a plain View.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 3,
                            ActivityWebviewBindingImpl.sIncludes, ActivityWebviewBindingImpl.sViewsWithIds);
                    // views[1] is already a LayoutCommonToolbarBinding because the include is
                    // listed in sIncludes. views[2] is the WebView. If the layout's view order
                    // changes, these casts throw ClassCastException.
                    LayoutCommonToolbarBinding toolbarBinding = (LayoutCommonToolbarBinding) views[1];
                    WebView webView = (WebView) views[2];
                    ActivityWebviewBindingImpl impl = new ActivityWebviewBindingImpl(component, view, toolbarBinding,
                            webView);
                    // -1L has all 64 bits set, which marks every binding expression dirty. The
                    // first evaluation pass then recomputes all of them, instead of only those
                    // changed since construction.
                    impl.mDirtyFlags = -1L;
                    // Links the toolbar binding to this one, so the included layout is refreshed
                    // as part of this binding's evaluation pass.
                    impl.setContainedBinding(impl.layoutCommonToolbar);
                    ((ConstraintLayout) views[0]).setTag(null);
                    // Stores this binding on the root view so it can be retrieved later from that
                    // view alone.
                    impl.setRootTag(view);
                    // Requests a full rebind so bound values are applied to the views without
                    // waiting for a variable to change.
                    impl.invalidateAll();
                    return impl;
                }
            case 81:
                if (!"layout/dialog_common_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for dialog_common is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DialogCommonBindingImpl(view, component);
            case 82:
                if (!"layout/dialog_delivery_convenience_result_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for dialog_delivery_convenience_result is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DialogDeliveryConvenienceResultBindingImpl(view, component);
            case 83:
                if (!"layout/dialog_system_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for dialog_system is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DialogSystemBindingImpl(view, component);
            case 84:
                if (!"layout/fragment_base_bottom_sheet_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for fragment_base_bottom_sheet is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBaseBottomSheetBindingImpl(view, component);
            case 85:
                if (!"layout/fragment_category_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for fragment_category is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentCategoryBindingImpl(view, component);
            case 86:
                if (!"layout/fragment_faq_list_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for fragment_faq_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentFaqListBindingImpl(view, component);
            case 87:
                {
                    if (!"layout/fragment_faq_result_0".equals(tag)) {
                        String message = a_2.k(tag, "The tag for fragment_faq_result is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentFaqResultBindingImpl.sViewsWithIds;
                    // null is passed for includes because this layout has no included bindings.
                    // Every entry is a plain View or null. The count 5 allows indices 0 to 4.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 5, null,
                            FragmentFaqResultBindingImpl.sViewsWithIds);
                    RecyclerView recyclerView = (RecyclerView) views[4];
                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) views[3];
                    FragmentFaqResultBindingImpl impl = new FragmentFaqResultBindingImpl(component, view, recyclerView,
                            shimmerLayout);
                    impl.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    ((LinearLayoutCompat) views[1]).setTag(null);
                    Object viewAt2 = views[2];
                    if (viewAt2 != null) {
                        LinearLayoutCompat placeholder = (LinearLayoutCompat) (View) viewAt2;
                    }
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 88:
                {
                    if (!"layout/fragment_favorite_0".equals(tag)) {
                        String message = a_2.k(tag, "The tag for fragment_favorite is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentFavoriteBindingImpl.sViewsWithIds;
                    // The count 6 allows indices 0 to 5. No includes are declared, so views[1]
                    // comes back as a plain View.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 6, null,
                            FragmentFavoriteBindingImpl.sViewsWithIds);
                    ConstraintLayout contentLayout = (ConstraintLayout) views[2];
                    Object viewAt1 = views[1];
                    // views[1] is an included layout not listed among includes, so it is wrapped
                    // here with bind. If the view is absent, the binding receives null for this
                    // field instead of failing.
                    LayoutCommonTopBinding commonTopBinding = viewAt1 != null
                            ? LayoutCommonTopBinding.bind((View) viewAt1) : null;
                    TabLayout tabLayout = (TabLayout) views[3];
                    View dividerView = (View) views[4];
                    ViewPager2 viewPager = (ViewPager2) views[5];
                    FragmentFavoriteBindingImpl impl = new FragmentFavoriteBindingImpl(component, view, commonTopBinding,
                            tabLayout, dividerView, viewPager);
                    impl.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 89:
                if (!"layout/fragment_favorite_new_items_0".equals(tag)) {
                    String message = a_2.k(tag, "The tag for fragment_favorite_new_items is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentFavoriteNewItemsBindingImpl(view, component);
            case 90:
                {
                    if (!"layout/fragment_favorite_preowned_items_0".equals(tag)) {
                        String message = a_2.k(tag, "The tag for fragment_favorite_preowned_items is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentFavoritePreownedItemsBindingImpl.sIncludes;
                    // The count 18 allows indices 0 to 17. views[17] is the highest index read
                    // below.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 18,
                            FragmentFavoritePreownedItemsBindingImpl.sIncludes,
                            FragmentFavoritePreownedItemsBindingImpl.sViewsWithIds);
                    ConstraintLayout contentLayout = (ConstraintLayout) views[16];
                    // views[12] and views[13] are includes listed in sIncludes, so they already
                    // arrive as binding objects and are cast directly. No bind call is needed.
                    LayoutFavoriteEmptyBinding emptyBinding = (LayoutFavoriteEmptyBinding) views[12];
                    RecyclerView recyclerView = (RecyclerView) views[15];
                    ShimmerFrameLayout listShimmer = (ShimmerFrameLayout) views[17];
                    ShimmerFrameLayout loadingShimmer = (ShimmerFrameLayout) views[2];
                    ShimmerFavoriteSortBinding sortShimmerBinding = (ShimmerFavoriteSortBinding) views[13];
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) views[14];
                    FragmentFavoritePreownedItemsBindingImpl impl = new FragmentFavoritePreownedItemsBindingImpl(component,
                            view, contentLayout, emptyBinding, recyclerView, listShimmer, loadingShimmer,
                            sortShimmerBinding, swipeRefreshLayout);
                    impl.mDirtyFlags = -1L;
                    // Links the empty-state binding so it refreshes whenever this binding
                    // evaluates.
                    impl.setContainedBinding(impl.layoutFavoriteEmpty);
                    ((ConstraintLayout) views[0]).setTag(null);
                    ((ConstraintLayout) views[1]).setTag(null);
                    ((LinearLayoutCompat) views[3]).setTag(null);
                    Object viewAt4 = views[4];
                    if (viewAt4 != null) {
                        LinearLayoutCompat placeholder = (LinearLayoutCompat) (View) viewAt4;
                    }
                    Object viewAt5 = views[5];
                    if (viewAt5 != null) {
                        LinearLayoutCompat placeholder = (LinearLayoutCompat) (View) viewAt5;
                    }
                    Object viewAt6 = views[6];
                    if (viewAt6 != null) {
                        LinearLayoutCompat placeholder = (LinearLayoutCompat) (View) viewAt6;
                    }
                    Object viewAt7 = views[7];
                    if (viewAt7 != null) {
                        LinearLayoutCompat placeholder = (LinearLayoutCompat) (View) viewAt7;
                    }
                    Object viewAt8 = views[8];
                    if (viewAt8 != null) {
                        LinearLayoutCompat placeholder = (LinearLayoutCompat) (View) viewAt8;
                    }
                    Object viewAt9 = views[9];
                    if (viewAt9 != null) {
                        LinearLayoutCompat placeholder = (LinearLayoutCompat) (View) viewAt9;
                    }
                    Object viewAt10 = views[10];
                    if (viewAt10 != null) {
                        LinearLayoutCompat placeholder = (LinearLayoutCompat) (View) viewAt10;
                    }
                    Object viewAt11 = views[11];
                    if (viewAt11 != null) {
                        LinearLayoutCompat placeholder = (LinearLayoutCompat) (View) viewAt11;
                    }
                    // The loading shimmer's mapping tag is cleared through the field the
                    // constructor stored, not through the views array.
                    impl.shimmerLoading.setTag(null);
                    // The sort shimmer include is linked the same way as the empty-state include,
                    // so both refresh with this binding.
                    impl.setContainedBinding(impl.shimmerFavoriteSort);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 91:
                {
                    if (!"layout/fragment_history_list_0".equals(tag)) {
                        String message = a_2.k(tag, "The tag for fragment_history_list is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentHistoryListBindingImpl.sViewsWithIds;
                    // The count 17 allows indices 0 to 16. No includes are declared, so views[5]
                    // arrives as a plain View.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 17, null,
                            FragmentHistoryListBindingImpl.sViewsWithIds);
                    CustomAppBarLayout appBarLayout = (CustomAppBarLayout) views[10];
                    CircularProgressIndicator progressIndicator = (CircularProgressIndicator) views[16];
                    FrameLayout chipContainer = (FrameLayout) views[6];
                    HistoryChipListView chipListView = (HistoryChipListView) views[7];
                    HistoryListFilterView filterView = (HistoryListFilterView) views[14];
                    // views[0] is both the root layout given to the constructor and the view whose
                    // tag is cleared through the rootLayout field below.
                    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                    Object viewAt5 = views[5];
                    // Wrapped with bind because the include is not listed among includes. If the
                    // view is absent, the binding receives null for it.
                    LayoutCommonTopBinding commonTopBinding = viewAt5 != null
                            ? LayoutCommonTopBinding.bind((View) viewAt5) : null;
                    RecyclerView recyclerView = (RecyclerView) views[15];
                    ShimmerFrameLayout listShimmer = (ShimmerFrameLayout) views[11];
                    ShimmerFrameLayout shimmerContent = (ShimmerFrameLayout) views[2];
                    ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) views[1];
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) views[9];
                    View chipDivider = (View) views[8];
                    View filterDivider = (View) views[12];
                    View bottomDivider = (View) views[13];
                    // Arguments must follow the constructor's parameter order. Several parameters
                    // share a type (three ShimmerFrameLayouts, three Views), so swapping two of
                    // them still compiles but binds the wrong view to a field.
                    FragmentHistoryListBindingImpl impl = new FragmentHistoryListBindingImpl(component, view,
                            appBarLayout, progressIndicator, chipListView, filterView, rootLayout, commonTopBinding,
                            recyclerView, listShimmer, shimmerContent, shimmerContainer, swipeRefreshLayout,
                            chipDivider, filterDivider, bottomDivider);
                    impl.mDirtyFlags = -1L;
                    // Clears the root layout's mapping tag through the field the constructor
                    // assigned.
                    impl.rootLayout.setTag(null);
                    Object viewAt3 = views[3];
                    if (viewAt3 != null) {
                        View placeholder = (View) viewAt3;
                    }
                    Object viewAt4 = views[4];
                    if (viewAt4 != null) {
                        View placeholder = (View) viewAt4;
                    }
                    // The two shimmer views have their tags cleared through the binding's fields
                    // after construction. Clearing order between them does not matter.
                    impl.shimmerContent.setTag(null);
                    impl.shimmerContainer.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 92:
                {
                    if (!"layout/fragment_home_0".equals(tag)) {
                        String message = a_2.k(tag, "The tag for fragment_home is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentHomeBindingImpl.sIncludes;
                    // The count 12 allows indices 0 to 11. sIncludes turns the promotion and
                    // toolbar includes into binding objects.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 12, FragmentHomeBindingImpl.sIncludes,
                            FragmentHomeBindingImpl.sViewsWithIds);
                    CustomAppBarLayout appBarLayout = (CustomAppBarLayout) views[7];
                    ConstraintLayout headerLayout = (ConstraintLayout) views[8];
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[5];
                    // views[4] and views[3] arrive as bindings from sIncludes. views[2] is a plain
                    // View and is wrapped with bind instead.
                    LayoutNewMemberPromotionBinding promotionBinding = (LayoutNewMemberPromotionBinding) views[4];
                    Object viewAt2 = views[2];
                    LayoutCommonTopBinding commonTopBinding = viewAt2 != null
                            ? LayoutCommonTopBinding.bind((View) viewAt2) : null;
                    LayoutHomeToolbarBinding toolbarBinding = (LayoutHomeToolbarBinding) views[3];
                    AppCompatImageView endImageView = (AppCompatImageView) views[11];
                    AppCompatImageView startImageView = (AppCompatImageView) views[10];
                    TabLayout tabLayout = (TabLayout) views[9];
                    ViewPager2 viewPager = (ViewPager2) views[6];
                    FragmentHomeBindingImpl impl = new FragmentHomeBindingImpl(component, view, appBarLayout,
                            headerLayout, promotionBinding, commonTopBinding, toolbarBinding, endImageView,
                            startImageView, tabLayout, viewPager);
                    impl.mDirtyFlags = -1L;
                    // Both included bindings are linked so they are refreshed whenever this
                    // binding evaluates.
                    impl.setContainedBinding(impl.layoutNewMemberPromotion);
                    impl.setContainedBinding(impl.layoutHomeToolbar);
                    ((ConstraintLayout) views[0]).setTag(null);
                    ((CollapsingToolbarLayout) views[1]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 93:
                {
                    if (!"layout/fragment_home_gnb_blackbox_0".equals(tag)) {
                        String message = a_2.k(tag, "The tag for fragment_home_gnb_blackbox is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentHomeGnbBlackboxBindingImpl.sViewsWithIds;
                    // The count 16 allows indices 0 to 15. views[2] to views[11] are ten shimmer
                    // item roots.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 16, null,
                            FragmentHomeGnbBlackboxBindingImpl.sViewsWithIds);
                    ConstraintLayout contentLayout = (ConstraintLayout) views[12];
                    RecyclerView recyclerView = (RecyclerView) views[15];
                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) views[13];
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) views[14];
                    FragmentHomeGnbBlackboxBindingImpl impl = new FragmentHomeGnbBlackboxBindingImpl(component, view,
                            contentLayout, recyclerView, shimmerLayout, swipeRefreshLayout);
                    impl.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    ((LinearLayoutCompat) views[1]).setTag(null);
                    Object viewAt2 = views[2];
                    if (viewAt2 != null) {
                        // Each shimmer item is bound only when its view is present. A null entry
                        // is skipped without error.
                        ShimmerHomeGnbBlackboxItemBinding.bind((View) viewAt2);
                    }
                    Object viewAt11 = views[11];
                    if (viewAt11 != null) {
                        ShimmerHomeGnbBlackboxItemBinding.bind((View) viewAt11);
                    }
                    Object viewAt3 = views[3];
                    if (viewAt3 != null) {
                        ShimmerHomeGnbBlackboxItemBinding.bind((View) viewAt3);
                    }
                    Object viewAt4 = views[4];
                    if (viewAt4 != null) {
                        ShimmerHomeGnbBlackboxItemBinding.bind((View) viewAt4);
                    }
                    Object viewAt5 = views[5];
                    if (viewAt5 != null) {
                        ShimmerHomeGnbBlackboxItemBinding.bind((View) viewAt5);
                    }
                    Object viewAt6 = views[6];
                    if (viewAt6 != null) {
                        ShimmerHomeGnbBlackboxItemBinding.bind((View) viewAt6);
                    }
                    Object viewAt7 = views[7];
                    if (viewAt7 != null) {
                        ShimmerHomeGnbBlackboxItemBinding.bind((View) viewAt7);
                    }
                    Object viewAt8 = views[8];
                    if (viewAt8 != null) {
                        ShimmerHomeGnbBlackboxItemBinding.bind((View) viewAt8);
                    }
                    Object viewAt9 = views[9];
                    if (viewAt9 != null) {
                        ShimmerHomeGnbBlackboxItemBinding.bind((View) viewAt9);
                    }
                    Object viewAt10 = views[10];
                    if (viewAt10 != null) {
                        ShimmerHomeGnbBlackboxItemBinding.bind((View) viewAt10);
                    }
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 94:
                {
                    if (!"layout/fragment_home_gnb_drop_0".equals(tag)) {
                        String message = a_2.k(tag, "The tag for fragment_home_gnb_drop is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentHomeGnbDropBindingImpl.sViewsWithIds;
                    // The count 9 allows indices 0 to 8. views[2] to views[5] are four shimmer
                    // item roots, each bound only if present.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 9, null,
                            FragmentHomeGnbDropBindingImpl.sViewsWithIds);
                    RecyclerView recyclerView = (RecyclerView) views[8];
                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) views[6];
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) views[7];
                    FragmentHomeGnbDropBindingImpl impl = new FragmentHomeGnbDropBindingImpl(component, view,
                            recyclerView, shimmerLayout, swipeRefreshLayout);
                    impl.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    ((LinearLayoutCompat) views[1]).setTag(null);
                    Object viewAt2 = views[2];
                    if (viewAt2 != null) {
                        ShimmerHomeGnbDropItemBinding.bind((View) viewAt2);
                    }
                    Object viewAt3 = views[3];
                    if (viewAt3 != null) {
                        ShimmerHomeGnbDropItemBinding.bind((View) viewAt3);
                    }
                    Object viewAt4 = views[4];
                    if (viewAt4 != null) {
                        ShimmerHomeGnbDropItemBinding.bind((View) viewAt4);
                    }
                    Object viewAt5 = views[5];
                    if (viewAt5 != null) {
                        ShimmerHomeGnbDropItemBinding.bind((View) viewAt5);
                    }
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 95:
                {
                    if (!"layout/fragment_home_gnb_exhibit_0".equals(tag)) {
                        String message = a_2.k(tag, "The tag for fragment_home_gnb_exhibit is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentHomeGnbExhibitBindingImpl.sViewsWithIds;
                    // The count 4 allows indices 0 to 3. The list, shimmer and refresh views sit
                    // at 3, 1 and 2.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 4, null,
                            FragmentHomeGnbExhibitBindingImpl.sViewsWithIds);
                    RecyclerView recyclerView = (RecyclerView) views[3];
                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) views[1];
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) views[2];
                    FragmentHomeGnbExhibitBindingImpl impl = new FragmentHomeGnbExhibitBindingImpl(component, view,
                            recyclerView, shimmerLayout, swipeRefreshLayout);
                    impl.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 96:
                {
                    if (!"layout/fragment_inquiry_register_order_history_inventory_0".equals(tag)) {
                        String message = a_2.k(tag,
                                "The tag for fragment_inquiry_register_order_history_inventory is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentInquiryRegisterOrderHistoryInventoryBindingImpl.sViewsWithIds;
                    // The count 4 allows indices 0 to 3. This layout and the trade layout read the
                    // same indices: list at 3, shimmer at 1.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 4, null,
                            FragmentInquiryRegisterOrderHistoryInventoryBindingImpl.sViewsWithIds);
                    RecyclerView recyclerView = (RecyclerView) views[3];
                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) views[1];
                    FragmentInquiryRegisterOrderHistoryInventoryBindingImpl impl = new FragmentInquiryRegisterOrderHistoryInventoryBindingImpl(component,
                            view, recyclerView, shimmerLayout);
                    impl.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    Object viewAt2 = views[2];
                    if (viewAt2 != null) {
                        LinearLayoutCompat placeholder = (LinearLayoutCompat) (View) viewAt2;
                    }
                    // The shimmer's mapping tag is cleared through the field set by the
                    // constructor.
                    impl.shimmerLayout.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 97:
                {
                    if (!"layout/fragment_inquiry_register_order_history_trade_0".equals(tag)) {
                        String message = a_2.k(tag,
                                "The tag for fragment_inquiry_register_order_history_trade is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentInquiryRegisterOrderHistoryTradeBindingImpl.sViewsWithIds;
                    // The count 4 allows indices 0 to 3, with the same positions as the inventory
                    // layout above.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 4, null,
                            FragmentInquiryRegisterOrderHistoryTradeBindingImpl.sViewsWithIds);
                    RecyclerView recyclerView = (RecyclerView) views[3];
                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) views[1];
                    FragmentInquiryRegisterOrderHistoryTradeBindingImpl impl = new FragmentInquiryRegisterOrderHistoryTradeBindingImpl(component,
                            view, recyclerView, shimmerLayout);
                    impl.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    Object viewAt2 = views[2];
                    if (viewAt2 != null) {
                        LinearLayoutCompat placeholder = (LinearLayoutCompat) (View) viewAt2;
                    }
                    // The shimmer's mapping tag is cleared through the constructor-assigned field,
                    // as in the inventory case.
                    impl.shimmerLayout.setTag(null);
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 98:
                {
                    if (!"layout/fragment_mypage_0".equals(tag)) {
                        String message = a_2.k(tag, "The tag for fragment_mypage is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentMypageBindingImpl.sViewsWithIds;
                    // The count 7 allows indices 0 to 6. No includes are declared, so views[2] and
                    // views[3] arrive as plain Views.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 7, null,
                            FragmentMypageBindingImpl.sViewsWithIds);
                    Object viewAt3 = views[3];
                    // Wrapped with bind because the include is a plain View. If the view is
                    // absent, the binding gets null for this field.
                    LayoutCommonTopBinding commonTopBinding = viewAt3 != null
                            ? LayoutCommonTopBinding.bind((View) viewAt3) : null;
                    RecyclerView recyclerView = (RecyclerView) views[6];
                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) views[4];
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) views[5];
                    FragmentMypageBindingImpl impl = new FragmentMypageBindingImpl(component, view, commonTopBinding,
                            recyclerView, shimmerLayout, swipeRefreshLayout);
                    impl.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    ((LinearLayout) views[1]).setTag(null);
                    // views[2] is the root of an included layout that arrives as a plain View.
                    // When it is present, its required children are verified before the binding is
                    // returned. When it is absent, the whole check is skipped.
                    Object viewAt2 = views[2];
                    if (viewAt2 != null) {
                        // Every required child of the included layout must exist, else the missing id is reported.
                        View includedRoot = (View) viewAt2;
                        // The ids are checked in the order written, and missingId is set before
                        // each lookup. So when a child is absent, missingId still holds that
                        // child's id, and the exception names the first missing id. Later ids are
                        // not looked up at all.
                        int missingId = 2131363005;
                        // A null result from any lookup ends the nested chain. Control then falls
                        // through to the exception below, with missingId unchanged.
                        if ((ConstraintLayout) ViewBindings.a(2131363005, includedRoot) != null) {
                            missingId = 2131363294;
                            if ((MaterialCardView) ViewBindings.a(2131363294, includedRoot) != null) {
                                missingId = 2131364112;
                                if ((AppCompatImageView) ViewBindings.a(2131364112, includedRoot) != null) {
                                    missingId = 2131364113;
                                    if ((AppCompatImageView) ViewBindings.a(2131364113, includedRoot) != null) {
                                        missingId = 2131364114;
                                        if ((ConstraintLayout) ViewBindings.a(2131364114, includedRoot) != null) {
                                            missingId = 2131364115;
                                            if ((AppCompatImageView) ViewBindings.a(2131364115, includedRoot) != null) {
                                                missingId = 2131364116;
                                                if ((AppCompatImageView) ViewBindings.a(2131364116, includedRoot) != null) {
                                                    missingId = 2131364117;
                                                    if ((AppCompatImageView) ViewBindings.a(2131364117, includedRoot) != null) {
                                                        missingId = 2131364118;
                                                        if ((AppCompatImageView) ViewBindings.a(2131364118, includedRoot)
                                                                != null) {
                                                            missingId = 2131364119;
                                                            if ((AppCompatImageView) ViewBindings.a(2131364119, includedRoot)
                                                                    != null) {
                                                                missingId = 2131364120;
                                                                if ((AppCompatImageView) ViewBindings.a(2131364120,
                                                                        includedRoot) != null) {
                                                                    missingId = 2131364121;
                                                                    if ((AppCompatImageView) ViewBindings.a(2131364121,
                                                                            includedRoot) != null) {
                                                                        missingId = 2131364122;
                                                                        if ((AppCompatImageView) ViewBindings.a(2131364122,
                                                                                includedRoot) != null) {
                                                                            missingId = 2131364123;
                                                                            if ((AppCompatImageView) ViewBindings.a(2131364123,
                                                                                    includedRoot) != null) {
                                                                                missingId = 2131364124;
                                                                                if ((AppCompatImageView) ViewBindings.a(2131364124,
                                                                                        includedRoot) != null) {
                                                                                    missingId = 2131364125;
                                                                                    if ((AppCompatImageView) ViewBindings.a(2131364125,
                                                                                            includedRoot) != null) {
                                                                                        missingId = 2131364126;
                                                                                        if ((AppCompatImageView) ViewBindings.a(2131364126,
                                                                                                includedRoot) != null) {
                                                                                            missingId = 2131364127;
                                                                                            if ((AppCompatImageView) ViewBindings.a(2131364127,
                                                                                                    includedRoot) != null) {
                                                                                                ConstraintLayout includedLayout = (ConstraintLayout) includedRoot;
                                                                                                // This is the only successful exit when views[2]
                                                                                                // exists. Every listed child was found, so setup
                                                                                                // finishes and the binding is returned here. The
                                                                                                // code after the chain therefore runs only when a
                                                                                                // child is missing.
                                                                                                impl.setRootTag(view);
                                                                                                impl.invalidateAll();
                                                                                                return impl;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The message carries the resource name of the first missing id, not the
                        // raw number. Resources.getResourceName throws if the id is unknown to the
                        // app's resources.
                        String message = "Missing required view with ID: ".concat(
                                includedRoot.getResources().getResourceName(missingId));
                        // A missing child ends creation with a NullPointerException instead of
                        // returning a binding whose included layout is incomplete.
                        throw new NullPointerException(message);
                    }
                    // This point is reached only when views[2] is null. The included layout's
                    // children are then not checked at all, and the binding is returned without
                    // them.
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 99:
                {
                    if (!"layout/fragment_preowned_list_0".equals(tag)) {
                        String message = a_2.k(tag, "The tag for fragment_preowned_list is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentPreownedListBindingImpl.sIncludes;
                    // The count 36 allows indices 0 to 35. views[35] is the highest index read
                    // below.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 36,
                            FragmentPreownedListBindingImpl.sIncludes, FragmentPreownedListBindingImpl.sViewsWithIds);
                    CustomAppBarLayout appBarLayout = (CustomAppBarLayout) views[26];
                    CustomAppBarLayout topAppBarLayout = (CustomAppBarLayout) views[3];
                    ConstraintLayout headerLayout = (ConstraintLayout) views[25];
                    ConstraintLayout tabContainer = (ConstraintLayout) views[28];
                    ConstraintLayout filterContainer = (ConstraintLayout) views[27];
                    CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) views[32];
                    MaterialCardView cardView = (MaterialCardView) views[35];
                    Object viewAt21 = views[21];
                    LayoutCommonTopBinding commonTopBinding = viewAt21 != null
                            ? LayoutCommonTopBinding.bind((View) viewAt21) : null;
                    // views[22] and views[23] come back as bindings through sIncludes. views[21]
                    // is a plain View and is wrapped with bind above.
                    LayoutPreownedListTopBannerListBinding topBannerBinding = (LayoutPreownedListTopBannerListBinding) views[22];
                    LayoutTradeItemsTopFilterBinding topFilterBinding = (LayoutTradeItemsTopFilterBinding) views[23];
                    NestedScrollCoordinatorLayout coordinatorLayout = (NestedScrollCoordinatorLayout) views[33];
                    ShimmerFrameLayout listShimmer = (ShimmerFrameLayout) views[31];
                    ShimmerFrameLayout headerShimmer = (ShimmerFrameLayout) views[24];
                    TabLayout tabLayout = (TabLayout) views[29];
                    View tabDivider = (View) views[30];
                    ViewPager2 viewPager = (ViewPager2) views[34];
                    // Argument order must match the constructor exactly. Two CustomAppBarLayouts,
                    // two ShimmerFrameLayouts and the layout bindings share types, so a swap
                    // compiles silently and wires the wrong view.
                    FragmentPreownedListBindingImpl impl = new FragmentPreownedListBindingImpl(component, view,
                            appBarLayout, topAppBarLayout, headerLayout, swipeRefreshLayout, cardView, commonTopBinding,
                            topBannerBinding, topFilterBinding, coordinatorLayout, listShimmer, headerShimmer, tabLayout,
                            tabDivider, viewPager);
                    impl.mDirtyFlags = -1L;
                    // The top app bar's mapping tag is cleared through the binding's field.
                    impl.topAppBarLayout.setTag(null);
                    // Both included bindings are linked so they refresh as part of this binding's
                    // evaluation.
                    impl.setContainedBinding(impl.layoutTopBannerList);
                    impl.setContainedBinding(impl.layoutTopFilter);
                    ((ConstraintLayout) views[0]).setTag(null);
                    ((LinearLayout) views[1]).setTag(null);
                    Object viewAt4 = views[4];
                    if (viewAt4 != null) {
                        View placeholder = (View) viewAt4;
                    }
                    Object viewAt5 = views[5];
                    if (viewAt5 != null) {
                        View placeholder = (View) viewAt5;
                    }
                    Object viewAt6 = views[6];
                    if (viewAt6 != null) {
                        LinearLayoutCompat placeholder = (LinearLayoutCompat) (View) viewAt6;
                    }
                    Object viewAt7 = views[7];
                    if (viewAt7 != null) {
                        ConstraintLayout placeholder = (ConstraintLayout) (View) viewAt7;
                    }
                    Object viewAt8 = views[8];
                    if (viewAt8 != null) {
                        // views[8] to views[12] and views[16] to views[20] are shimmer item roots.
                        // Each one is bound only when present.
                        ShimmerPreownedListSpan2Binding.bind((View) viewAt8);
                    }
                    Object viewAt9 = views[9];
                    if (viewAt9 != null) {
                        ShimmerPreownedListSpan2Binding.bind((View) viewAt9);
                    }
                    Object viewAt10 = views[10];
                    if (viewAt10 != null) {
                        ShimmerPreownedListSpan2Binding.bind((View) viewAt10);
                    }
                    Object viewAt11 = views[11];
                    if (viewAt11 != null) {
                        ShimmerPreownedListSpan2Binding.bind((View) viewAt11);
                    }
                    Object viewAt12 = views[12];
                    if (viewAt12 != null) {
                        ShimmerPreownedListSpan2Binding.bind((View) viewAt12);
                    }
                    ((LinearLayout) views[2]).setTag(null);
                    Object viewAt13 = views[13];
                    if (viewAt13 != null) {
                        View placeholder = (View) viewAt13;
                    }
                    Object viewAt14 = views[14];
                    if (viewAt14 != null) {
                        LinearLayoutCompat placeholder = (LinearLayoutCompat) (View) viewAt14;
                    }
                    Object viewAt15 = views[15];
                    if (viewAt15 != null) {
                        ConstraintLayout placeholder = (ConstraintLayout) (View) viewAt15;
                    }
                    Object viewAt16 = views[16];
                    if (viewAt16 != null) {
                        ShimmerPreownedListSpan2Binding.bind((View) viewAt16);
                    }
                    Object viewAt17 = views[17];
                    if (viewAt17 != null) {
                        ShimmerPreownedListSpan2Binding.bind((View) viewAt17);
                    }
                    Object viewAt18 = views[18];
                    if (viewAt18 != null) {
                        ShimmerPreownedListSpan2Binding.bind((View) viewAt18);
                    }
                    Object viewAt19 = views[19];
                    if (viewAt19 != null) {
                        ShimmerPreownedListSpan2Binding.bind((View) viewAt19);
                    }
                    Object viewAt20 = views[20];
                    if (viewAt20 != null) {
                        ShimmerPreownedListSpan2Binding.bind((View) viewAt20);
                    }
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            case 100:
                {
                    if (!"layout/fragment_preowned_list_item_0".equals(tag)) {
                        String message = a_2.k(tag, "The tag for fragment_preowned_list_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentPreownedListItemBindingImpl.sViewsWithIds;
                    // The count 19 allows indices 0 to 18. No includes are declared.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 19, null,
                            FragmentPreownedListItemBindingImpl.sViewsWithIds);
                    ConstraintLayout contentLayout = (ConstraintLayout) views[16];
                    LinearLayoutCompat loadingContainer = (LinearLayoutCompat) views[2];
                    RecyclerView recyclerView = (RecyclerView) views[17];
                    ShimmerFrameLayout topShimmer = (ShimmerFrameLayout) views[15];
                    ShimmerFrameLayout listShimmer = (ShimmerFrameLayout) views[18];
                    // Only three views go to the constructor. The loading container, views[2], has
                    // its tag cleared afterwards through the constructor-assigned field.
                    FragmentPreownedListItemBindingImpl impl = new FragmentPreownedListItemBindingImpl(component, view,
                            loadingContainer, recyclerView, listShimmer);
                    impl.mDirtyFlags = -1L;
                    impl.loadingContainer.setTag(null);
                    ((ConstraintLayout) views[0]).setTag(null);
                    ((LinearLayoutCompat) views[1]).setTag(null);
                    Object viewAt4 = views[4];
                    if (viewAt4 != null) {
                        // views[4] to views[8] and views[10] to views[14] are shimmer item roots.
                        // Each one is bound only when its view exists.
                        ShimmerPreownedListSpan2Binding.bind((View) viewAt4);
                    }
                    Object viewAt5 = views[5];
                    if (viewAt5 != null) {
                        ShimmerPreownedListSpan2Binding.bind((View) viewAt5);
                    }
                    Object viewAt6 = views[6];
                    if (viewAt6 != null) {
                        ShimmerPreownedListSpan2Binding.bind((View) viewAt6);
                    }
                    Object viewAt7 = views[7];
                    if (viewAt7 != null) {
                        ShimmerPreownedListSpan2Binding.bind((View) viewAt7);
                    }
                    Object viewAt8 = views[8];
                    if (viewAt8 != null) {
                        ShimmerPreownedListSpan2Binding.bind((View) viewAt8);
                    }
                    Object viewAt9 = views[9];
                    if (viewAt9 != null) {
                        ConstraintLayout placeholder = (ConstraintLayout) (View) viewAt9;
                    }
                    ((LinearLayoutCompat) views[3]).setTag(null);
                    Object viewAt10 = views[10];
                    if (viewAt10 != null) {
                        ShimmerPreownedListSpan2Binding.bind((View) viewAt10);
                    }
                    Object viewAt11 = views[11];
                    if (viewAt11 != null) {
                        ShimmerPreownedListSpan2Binding.bind((View) viewAt11);
                    }
                    Object viewAt12 = views[12];
                    if (viewAt12 != null) {
                        ShimmerPreownedListSpan2Binding.bind((View) viewAt12);
                    }
                    Object viewAt13 = views[13];
                    if (viewAt13 != null) {
                        ShimmerPreownedListSpan2Binding.bind((View) viewAt13);
                    }
                    Object viewAt14 = views[14];
                    if (viewAt14 != null) {
                        ShimmerPreownedListSpan2Binding.bind((View) viewAt14);
                    }
                    impl.setRootTag(view);
                    impl.invalidateAll();
                    return impl;
                }
            // An id outside this range is not an error here; null is returned and no tag is
            // checked.
            default:
                return null;
        }
    }
}
