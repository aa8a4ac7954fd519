package com.syralor.soldout;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.a_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.databinding.FragmentProductFilterBrandBindingImpl;
import com.syralor.soldout.databinding.FragmentProductFilterColorBindingImpl;
import com.syralor.soldout.databinding.FragmentProductFilterNormalBindingImpl;
import com.syralor.soldout.databinding.FragmentProductFilterPriceBindingImpl;
import com.syralor.soldout.databinding.FragmentReleaseDailyBindingImpl;
import com.syralor.soldout.databinding.FragmentReportListBindingImpl;
import com.syralor.soldout.databinding.FragmentSearchResultAllBindingImpl;
import com.syralor.soldout.databinding.FragmentSearchResultBindingImpl;
import com.syralor.soldout.databinding.FragmentSearchResultContentsBindingImpl;
import com.syralor.soldout.databinding.FragmentSearchResultEventBindingImpl;
import com.syralor.soldout.databinding.FragmentSearchResultGoodsBindingImpl;
import com.syralor.soldout.databinding.FragmentSearchResultPreownedBindingImpl;
import com.syralor.soldout.databinding.FragmentSearchResultSnapBindingImpl;
import com.syralor.soldout.databinding.FragmentSearchingBindingImpl;
import com.syralor.soldout.databinding.FragmentSnapExpandBindingImpl;
import com.syralor.soldout.databinding.FragmentSnapMainListCollapseBindingImpl;
import com.syralor.soldout.databinding.FragmentSnapProductSearchPreListBindingImpl;
import com.syralor.soldout.databinding.FragmentSnapProductSearchResultListBindingImpl;
import com.syralor.soldout.databinding.FragmentSnapProductSearchResultListItemsBindingImpl;
import com.syralor.soldout.databinding.FragmentSnapTargetListCollapseBindingImpl;
import com.syralor.soldout.databinding.FragmentTradeBindingImpl;
import com.syralor.soldout.databinding.FragmentTradeItemsBindingImpl;
import com.syralor.soldout.databinding.FragmentTrendReportListBindingImpl;
import com.syralor.soldout.databinding.ItemAddressEachOrderListBindingImpl;
import com.syralor.soldout.databinding.ItemAddressListBindingImpl;
import com.syralor.soldout.databinding.ItemAddressListOptionBindingImpl;
import com.syralor.soldout.databinding.ItemBankListBindingImpl;
import com.syralor.soldout.databinding.ItemBaseFilterBindingImpl;
import com.syralor.soldout.databinding.ItemBatchChangeKeypadBackBindingImpl;
import com.syralor.soldout.databinding.ItemBatchChangeKeypadDoneBindingImpl;
import com.syralor.soldout.databinding.ItemBatchChangeKeypadNumberBindingImpl;
import com.syralor.soldout.databinding.ItemBatchChangeListBindingImpl;
import com.syralor.soldout.databinding.ItemBatchChangeResultLoadingBindingImpl;
import com.syralor.soldout.databinding.ItemBatchChangeResultProductBindingImpl;
import com.syralor.soldout.databinding.ItemBatchChangeResultTitleBindingImpl;
import com.syralor.soldout.databinding.ItemBottomNavigationBindingImpl;
import com.syralor.soldout.databinding.ItemChangePriceShortcutBindingImpl;
import com.syralor.soldout.databinding.ItemCollectionListBannerBindingImpl;
import com.syralor.soldout.databinding.ItemContentsBannerBindingImpl;
import com.syralor.soldout.databinding.ItemContentsEmptyBindingImpl;
import com.syralor.soldout.databinding.ItemContentsFilterBindingImpl;
import com.syralor.soldout.databinding.ItemContentsListBindingImpl;
import com.syralor.soldout.databinding.ItemCouponListBindingImpl;
import com.syralor.soldout.databinding.ItemCouponListEmptyBindingImpl;
import com.syralor.soldout.databinding.ItemCouponListRecommendHeaderBindingImpl;
import com.syralor.soldout.databinding.ItemCouponListRecommendItemBindingImpl;
import com.syralor.soldout.databinding.ItemCouponRegisterNoticeItemBindingImpl;
import com.syralor.soldout.databinding.ItemCouponRegisterNoticeTitleBindingImpl;
import com.syralor.soldout.databinding.ItemDeliveryAgreementBindingImpl;
import com.syralor.soldout.databinding.ItemDeliveryConvenienceRegisterGuideImageBindingImpl;
import com.syralor.soldout.databinding.LayoutCommonEmptyBinding;
import com.syralor.soldout.databinding.LayoutCommonTopBinding;
import com.syralor.soldout.databinding.LayoutItemDeleteBinding;
import com.syralor.soldout.databinding.LayoutTradeItemsTopFilterBinding;
import com.syralor.soldout.databinding.ShimmerTradeItemsSpan2Binding;
import com.syralor.soldout.databinding.ShimmerTradeItemsSpan3Binding;
import com.syralor.soldout.databinding.ShimmerTradeSortingBinding;
import com.syralor.soldout.databinding.ShimmerTrendReportListDescriptionBinding;
import com.syralor.soldout.databinding.ShimmerTrendReportListProductBinding;
import com.syralor.soldout.utils.customviews.CustomAppBarLayout;
import com.syralor.soldout.utils.customviews.CustomSwipeRefreshLayout;
import com.syralor.soldout.utils.customviews.NestedScrollableLayout;
import com.zerobranch.layout.SwipeLayout;

/**
 * Maps layout ids to their generated bindings. Each id from 101 to 150 belongs to exactly one
 * layout, and each case checks the root's tag before building anything from the view tree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 101 to 150 after checking the root view's tag.
  public static ViewDataBinding createBinding2(DataBindingComponent bindingComponent, View root, int internalId, Object tag) {
    // Ids 101 to 150 are contiguous, and each case handles one layout only. Any other id skips
    // every case and reaches the final return.
    switch(internalId) {
      case  101: {
        // The build writes the "layout/<name>_0" tag onto the layout's root. A root carrying any
        // other tag came from a different layout, so its binding slots would not line up with the
        // casts below. A null tag also fails here, because equals on the literal returns false for
        // null rather than throwing.
        if (!"layout/fragment_product_filter_brand_0".equals(tag)) {
          // A root with the wrong tag or no tag stops here with IllegalArgumentException, before
          // any view is cast or any binding is built.
          throw new IllegalArgumentException(a_2.k(tag, "The tag for fragment_product_filter_brand is invalid. Received: "));
        }
        // For this layout, the tag check is the only check made in this method. All view lookup
        // and setup happens inside the binding's constructor.
        return new FragmentProductFilterBrandBindingImpl(root, bindingComponent);
      }
      case  102: {
        if (!"layout/fragment_product_filter_color_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for fragment_product_filter_color is invalid. Received: "));
        }
        return new FragmentProductFilterColorBindingImpl(root, bindingComponent);
      }
      case  103: {
        if (!"layout/fragment_product_filter_normal_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for fragment_product_filter_normal is invalid. Received: "));
        }
        return new FragmentProductFilterNormalBindingImpl(root, bindingComponent);
      }
      case  104: {
        if (!"layout/fragment_product_filter_price_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for fragment_product_filter_price is invalid. Received: "));
        }
        return new FragmentProductFilterPriceBindingImpl(root, bindingComponent);
      }
      case  105: {
        if (!"layout/fragment_release_daily_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for fragment_release_daily is invalid. Received: "));
        }
        return new FragmentReleaseDailyBindingImpl(root, bindingComponent);
      }
      case  106: {
        if (!"layout/fragment_report_list_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for fragment_report_list is invalid. Received: "));
        }
        return new FragmentReportListBindingImpl(root, bindingComponent);
      }
      case  107: {
        if (!"layout/fragment_search_result_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for fragment_search_result is invalid. Received: "));
        }
        return new FragmentSearchResultBindingImpl(root, bindingComponent);
      }
      case  108: {
        if (!"layout/fragment_search_result_all_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for fragment_search_result_all is invalid. Received: "));
        }
        return new FragmentSearchResultAllBindingImpl(root, bindingComponent);
      }
      case  109: {
        if (!"layout/fragment_search_result_contents_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for fragment_search_result_contents is invalid. Received: "));
        }
        return new FragmentSearchResultContentsBindingImpl(root, bindingComponent);
      }
      case  110: {
        if (!"layout/fragment_search_result_event_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for fragment_search_result_event is invalid. Received: "));
        }
        return new FragmentSearchResultEventBindingImpl(root, bindingComponent);
      }
      case  111: {
        if (!"layout/fragment_search_result_goods_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for fragment_search_result_goods is invalid. Received: "));
        }
        return new FragmentSearchResultGoodsBindingImpl(root, bindingComponent);
      }
      case  112: {
        if (!"layout/fragment_search_result_preowned_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for fragment_search_result_preowned is invalid. Received: "));
        }
        return new FragmentSearchResultPreownedBindingImpl(root, bindingComponent);
      }
      case  113: {
        if (!"layout/fragment_search_result_snap_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for fragment_search_result_snap is invalid. Received: "));
        }
        return new FragmentSearchResultSnapBindingImpl(root, bindingComponent);
      }
      case  114: {
        if (!"layout/fragment_searching_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for fragment_searching is invalid. Received: "));
        }
        Object viewsWithIds = FragmentSearchingBindingImpl.sViewsWithIds;
        // Two slots: slot 0 is the root ConstraintLayout and slot 1 is the RecyclerView. The root
        // at 0 has its tag cleared directly, because the constructor has no field for it.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, FragmentSearchingBindingImpl.sViewsWithIds);
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        FragmentSearchingBindingImpl binding = new FragmentSearchingBindingImpl(bindingComponent, root, recyclerView);
        // -1L sets all 64 bits of the flag word (0xFFFFFFFFFFFFFFFF), so every tracked expression
        // reads as dirty on the first rebind.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root so it can be found from that view later. This happens
        // after the plain tag on bindings[0] has been cleared.
        binding.setRootTag(root);
        // Schedules a rebind of every expression, matching the all-dirty flags set just above.
        binding.invalidateAll();
        return binding;
      }
      case  115: {
        if (!"layout/fragment_snap_expand_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for fragment_snap_expand is invalid. Received: "));
        }
        return new FragmentSnapExpandBindingImpl(root, bindingComponent);
      }
      case  116: {
        if (!"layout/fragment_snap_main_list_collapse_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for fragment_snap_main_list_collapse is invalid. Received: "));
        }
        return new FragmentSnapMainListCollapseBindingImpl(root, bindingComponent);
      }
      case  117: {
        if (!"layout/fragment_snap_product_search_pre_list_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for fragment_snap_product_search_pre_list is invalid. Received: "));
        }
        return new FragmentSnapProductSearchPreListBindingImpl(root, bindingComponent);
      }
      case  118: {
        if (!"layout/fragment_snap_product_search_result_list_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for fragment_snap_product_search_result_list is invalid. Received: "));
        }
        return new FragmentSnapProductSearchResultListBindingImpl(root, bindingComponent);
      }
      case  119: {
        if (!"layout/fragment_snap_product_search_result_list_items_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for fragment_snap_product_search_result_list_items is invalid. Received: "));
        }
        return new FragmentSnapProductSearchResultListItemsBindingImpl(root, bindingComponent);
      }
      case  120: {
        if (!"layout/fragment_snap_target_list_collapse_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for fragment_snap_target_list_collapse is invalid. Received: "));
        }
        return new FragmentSnapTargetListCollapseBindingImpl(root, bindingComponent);
      }
      case  121: {
        if (!"layout/fragment_trade_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for fragment_trade is invalid. Received: "));
        }
        Object includes = FragmentTradeBindingImpl.sIncludes;
        // Asks for 36 slots, so valid indices run from 0 to 35. Slot 0 is the root, and
        // shimmerList at 35 is the last. If the layout gains or loses a tagged or id'd view, this
        // count and every index below must change together.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 36, FragmentTradeBindingImpl.sIncludes,
            FragmentTradeBindingImpl.sViewsWithIds);
        // These slot numbers come from the layout's binding tags and id table. They are not in
        // view order; for example, the app bar is at 30 while the coordinator is at 28.
        CustomAppBarLayout appBarLayout = (CustomAppBarLayout) bindings[30];
        ConstraintLayout toolbarContent = (ConstraintLayout) bindings[32];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[28];
        CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) bindings[27];
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[31];
        Object commonTopView = bindings[11];
        // Slot 11 holds a plain View, not a binding, so its binding is made here with bind(). The
        // slot can be null when the layout has no such view, and then commonTop stays null.
        LayoutCommonTopBinding commonTop = commonTopView != null ? LayoutCommonTopBinding.bind((View) commonTopView) : null;
        // Slot 23 is cast straight to a binding class, not to a View. That include is listed in
        // sIncludes, so mapBindings places the included layout's binding object in this slot.
        LayoutTradeItemsTopFilterBinding topFilter = (LayoutTradeItemsTopFilterBinding) bindings[23];
        LinearLayoutCompat spanThreeContainer = (LinearLayoutCompat) bindings[7];
        LinearLayoutCompat spanTwoContainer = (LinearLayoutCompat) bindings[6];
        NestedScrollableLayout nestedScrollableLayout = (NestedScrollableLayout) bindings[33];
        RecyclerView recyclerView = (RecyclerView) bindings[34];
        ShimmerFrameLayout shimmerTab = (ShimmerFrameLayout) bindings[25];
        ShimmerFrameLayout shimmerItems = (ShimmerFrameLayout) bindings[4];
        ShimmerFrameLayout shimmerList = (ShimmerFrameLayout) bindings[35];
        ShimmerFrameLayout shimmerHeader = (ShimmerFrameLayout) bindings[2];
        TabLayout tabLayout = (TabLayout) bindings[24];
        View overlayView = (View) bindings[26];
        ViewPager2 viewPager = (ViewPager2) bindings[29];
        FragmentTradeBindingImpl binding = new FragmentTradeBindingImpl(bindingComponent, root, appBarLayout,
            swipeRefreshLayout, commonTop, topFilter, spanThreeContainer, spanTwoContainer, nestedScrollableLayout,
            recyclerView, shimmerTab, shimmerItems, shimmerList, shimmerHeader, tabLayout, viewPager);
        binding.mDirtyFlags = -1L;
        // Attaches the included binding to this one so that its updates run through this binding's
        // pending-bindings pass. This has to happen before invalidateAll, or the include would
        // miss the first full rebind.
        binding.setContainedBinding(binding.layoutTopFilter);
        // Clearing the plain tags after mapping releases them from the binding markers mapBindings
        // used to find these views.
        binding.shimmerSpan3Container.setTag(null);
        binding.shimmerSpan2Container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        Object firstLine = bindings[8];
        if (firstLine != null) {
          View lineView = (View) firstLine;
        }
        Object secondLine = bindings[9];
        if (secondLine != null) {
          View lineView = (View) secondLine;
        }
        ((ConstraintLayout) bindings[3]).setTag(null);
        Object rowView = bindings[10];
        if (rowView != null) {
          LinearLayoutCompat rowLayout = (LinearLayoutCompat) (View) rowView;
        }
        ((LinearLayoutCompat) bindings[5]).setTag(null);
        // Each placeholder slot may be null when that view is absent, so bind() runs only on views
        // that exist. The returned binding is not kept.
        Object sortingShimmer = bindings[12];
        if (sortingShimmer != null) {
          ShimmerTradeSortingBinding.bind((View) sortingShimmer);
        }
        Object spanTwoFirst = bindings[13];
        if (spanTwoFirst != null) {
          ShimmerTradeItemsSpan2Binding.bind((View) spanTwoFirst);
        }
        Object spanTwoSecond = bindings[14];
        if (spanTwoSecond != null) {
          ShimmerTradeItemsSpan2Binding.bind((View) spanTwoSecond);
        }
        Object spanTwoThird = bindings[15];
        if (spanTwoThird != null) {
          ShimmerTradeItemsSpan2Binding.bind((View) spanTwoThird);
        }
        Object spanTwoFourth = bindings[16];
        if (spanTwoFourth != null) {
          ShimmerTradeItemsSpan2Binding.bind((View) spanTwoFourth);
        }
        Object spanTwoFifth = bindings[17];
        if (spanTwoFifth != null) {
          ShimmerTradeItemsSpan2Binding.bind((View) spanTwoFifth);
        }
        Object spanThreeFirst = bindings[18];
        if (spanThreeFirst != null) {
          ShimmerTradeItemsSpan3Binding.bind((View) spanThreeFirst);
        }
        Object spanThreeSecond = bindings[19];
        if (spanThreeSecond != null) {
          ShimmerTradeItemsSpan3Binding.bind((View) spanThreeSecond);
        }
        Object spanThreeThird = bindings[20];
        if (spanThreeThird != null) {
          ShimmerTradeItemsSpan3Binding.bind((View) spanThreeThird);
        }
        Object spanThreeFourth = bindings[21];
        if (spanThreeFourth != null) {
          ShimmerTradeItemsSpan3Binding.bind((View) spanThreeFourth);
        }
        Object spanThreeFifth = bindings[22];
        if (spanThreeFifth != null) {
          ShimmerTradeItemsSpan3Binding.bind((View) spanThreeFifth);
        }
        // The two shimmer containers had binding tags and are cleared like the rest; slots found
        // only through the id table carry no tag to clear.
        binding.shimmerItems.setTag(null);
        binding.shimmerHeader.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // root alone.
        binding.setRootTag(root);
        // Runs last so that the first rebind sees a fully built binding with every tag already
        // cleared.
        binding.invalidateAll();
        return binding;
      }
      case  122: {
        if (!"layout/fragment_trade_items_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for fragment_trade_items is invalid. Received: "));
        }
        Object viewsWithIds = FragmentTradeItemsBindingImpl.sViewsWithIds;
        // Asks for 19 slots, 0 to 18. Slots 4 to 14 are the sorting placeholder and the ten span
        // placeholders, and the views the constructor takes sit at 1 to 3 and 15 to 18.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 19, null,
            FragmentTradeItemsBindingImpl.sViewsWithIds);
        LinearLayoutCompat spanTwoContainer = (LinearLayoutCompat) bindings[2];
        LinearLayoutCompat spanThreeContainer = (LinearLayoutCompat) bindings[3];
        LinearLayoutCompat emptyLayout = (LinearLayoutCompat) bindings[17];
        LinearLayoutCompat contentLayout = (LinearLayoutCompat) bindings[16];
        RecyclerView recyclerView = (RecyclerView) bindings[15];
        ShimmerFrameLayout shimmerMore = (ShimmerFrameLayout) bindings[18];
        ShimmerFrameLayout shimmerLoading = (ShimmerFrameLayout) bindings[1];
        FragmentTradeItemsBindingImpl binding = new FragmentTradeItemsBindingImpl(bindingComponent, root, spanTwoContainer,
            spanThreeContainer, emptyLayout, contentLayout, recyclerView, shimmerMore, shimmerLoading);
        binding.mDirtyFlags = -1L;
        binding.shimmerSpan2Container.setTag(null);
        binding.shimmerSpan3Container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 4 may be null when the layout lacks that placeholder, so the bind is guarded.
        Object sortingShimmer = bindings[4];
        if (sortingShimmer != null) {
          ShimmerTradeSortingBinding.bind((View) sortingShimmer);
        }
        // Slots 5 to 9 are the five two-column placeholders, and slots 10 to 14 are the five
        // three-column ones. Each is bound only when present.
        Object spanTwoFirst = bindings[5];
        if (spanTwoFirst != null) {
          ShimmerTradeItemsSpan2Binding.bind((View) spanTwoFirst);
        }
        Object spanTwoSecond = bindings[6];
        if (spanTwoSecond != null) {
          ShimmerTradeItemsSpan2Binding.bind((View) spanTwoSecond);
        }
        Object spanTwoThird = bindings[7];
        if (spanTwoThird != null) {
          ShimmerTradeItemsSpan2Binding.bind((View) spanTwoThird);
        }
        Object spanTwoFourth = bindings[8];
        if (spanTwoFourth != null) {
          ShimmerTradeItemsSpan2Binding.bind((View) spanTwoFourth);
        }
        Object spanTwoFifth = bindings[9];
        if (spanTwoFifth != null) {
          ShimmerTradeItemsSpan2Binding.bind((View) spanTwoFifth);
        }
        Object spanThreeFirst = bindings[10];
        if (spanThreeFirst != null) {
          ShimmerTradeItemsSpan3Binding.bind((View) spanThreeFirst);
        }
        Object spanThreeSecond = bindings[11];
        if (spanThreeSecond != null) {
          ShimmerTradeItemsSpan3Binding.bind((View) spanThreeSecond);
        }
        Object spanThreeThird = bindings[12];
        if (spanThreeThird != null) {
          ShimmerTradeItemsSpan3Binding.bind((View) spanThreeThird);
        }
        Object spanThreeFourth = bindings[13];
        if (spanThreeFourth != null) {
          ShimmerTradeItemsSpan3Binding.bind((View) spanThreeFourth);
        }
        Object spanThreeFifth = bindings[14];
        if (spanThreeFifth != null) {
          ShimmerTradeItemsSpan3Binding.bind((View) spanThreeFifth);
        }
        // Only shimmerLoading, of the constructor's views, has its tag cleared here besides the
        // two span containers and the root.
        binding.shimmerLoading.setTag(null);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
      }
      case  123: {
        if (!"layout/fragment_trend_report_list_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for fragment_trend_report_list is invalid. Received: "));
        }
        Object viewsWithIds = FragmentTrendReportListBindingImpl.sViewsWithIds;
        // Asks for 13 slots, 0 to 12. The root container is slot 0, the shimmer is 11 and the list
        // is 12.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, null,
            FragmentTrendReportListBindingImpl.sViewsWithIds);
        // Slot 0 is the root itself. It is passed to the constructor as container, so clearing
        // container's tag clears the root's tag.
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        RecyclerView recyclerView = (RecyclerView) bindings[12];
        ShimmerFrameLayout shimmerLoading = (ShimmerFrameLayout) bindings[11];
        FragmentTrendReportListBindingImpl binding = new FragmentTrendReportListBindingImpl(bindingComponent, root,
            container, recyclerView, shimmerLoading);
        binding.mDirtyFlags = -1L;
        binding.container.setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // Slot 2 is the description placeholder, and slots 3 to 10 are eight product placeholders.
        // Each is bound only when its slot is non-null.
        Object descriptionShimmer = bindings[2];
        if (descriptionShimmer != null) {
          ShimmerTrendReportListDescriptionBinding.bind((View) descriptionShimmer);
        }
        Object productFirst = bindings[3];
        if (productFirst != null) {
          ShimmerTrendReportListProductBinding.bind((View) productFirst);
        }
        Object productSecond = bindings[4];
        if (productSecond != null) {
          ShimmerTrendReportListProductBinding.bind((View) productSecond);
        }
        Object productThird = bindings[5];
        if (productThird != null) {
          ShimmerTrendReportListProductBinding.bind((View) productThird);
        }
        Object productFourth = bindings[6];
        if (productFourth != null) {
          ShimmerTrendReportListProductBinding.bind((View) productFourth);
        }
        Object productFifth = bindings[7];
        if (productFifth != null) {
          ShimmerTrendReportListProductBinding.bind((View) productFifth);
        }
        Object productSixth = bindings[8];
        if (productSixth != null) {
          ShimmerTrendReportListProductBinding.bind((View) productSixth);
        }
        Object productSeventh = bindings[9];
        if (productSeventh != null) {
          ShimmerTrendReportListProductBinding.bind((View) productSeventh);
        }
        Object productEighth = bindings[10];
        if (productEighth != null) {
          ShimmerTrendReportListProductBinding.bind((View) productEighth);
        }
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
      }
      case  124: {
        if (!"layout/item_address_each_order_list_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_address_each_order_list is invalid. Received: "));
        }
        Object viewsWithIds = ItemAddressEachOrderListBindingImpl.sViewsWithIds;
        // Asks for 10 slots, 0 to 9. The root container is slot 0 and is also kept as the
        // container field.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, null,
            ItemAddressEachOrderListBindingImpl.sViewsWithIds);
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[5];
        Guideline guideline = (Guideline) bindings[3];
        LottieAnimationView selectAnimation = (LottieAnimationView) bindings[2];
        AppCompatTextView labelText = (AppCompatTextView) bindings[4];
        AppCompatTextView addressText = (AppCompatTextView) bindings[1];
        AppCompatTextView detailText = (AppCompatTextView) bindings[6];
        AppCompatTextView phoneText = (AppCompatTextView) bindings[8];
        View bottomDivider = (View) bindings[9];
        View divider = (View) bindings[7];
        ItemAddressEachOrderListBindingImpl binding = new ItemAddressEachOrderListBindingImpl(bindingComponent, root,
            container, contentLayout, selectAnimation, labelText, addressText, detailText, phoneText, divider);
        binding.mDirtyFlags = -1L;
        // container is bindings[0], the root, so this clears the root's plain tag before
        // setRootTag below.
        binding.container.setTag(null);
        binding.addressText.setTag(null);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
      }
      case  125: {
        if (!"layout/item_address_list_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_address_list is invalid. Received: "));
        }
        Object viewsWithIds = ItemAddressListBindingImpl.sViewsWithIds;
        // Asks for 11 slots, 0 to 10. Here the root at slot 0 is a SwipeLayout, not a
        // ConstraintLayout.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, null, ItemAddressListBindingImpl.sViewsWithIds);
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[6];
        ConstraintLayout optionLayout = (ConstraintLayout) bindings[8];
        Object deleteView = bindings[5];
        // Slot 5 is a plain View include, bound with bind() only when present; otherwise
        // deleteLayout stays null.
        LayoutItemDeleteBinding deleteLayout = deleteView != null ? LayoutItemDeleteBinding.bind((View) deleteView) : null;
        SwipeLayout swipeLayout = (SwipeLayout) bindings[0];
        AppCompatTextView phoneText = (AppCompatTextView) bindings[2];
        AppCompatTextView defaultText = (AppCompatTextView) bindings[7];
        AppCompatTextView nameText = (AppCompatTextView) bindings[1];
        AppCompatTextView addressText = (AppCompatTextView) bindings[3];
        AppCompatTextView detailText = (AppCompatTextView) bindings[4];
        View bottomDivider = (View) bindings[10];
        View divider = (View) bindings[9];
        ItemAddressListBindingImpl binding = new ItemAddressListBindingImpl(bindingComponent, root, contentLayout, optionLayout,
            deleteLayout, swipeLayout, phoneText, defaultText, nameText, addressText, detailText, divider);
        binding.mDirtyFlags = -1L;
        // swipeLayout is the root, so its tag is cleared through the field rather than through
        // bindings[0].
        binding.swipeLayout.setTag(null);
        binding.phoneText.setTag(null);
        binding.nameText.setTag(null);
        binding.addressText.setTag(null);
        // The detail text passed to the constructor is reached here through the field named
        // addressDetailText.
        binding.addressDetailText.setTag(null);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
      }
      case  126: {
        if (!"layout/item_address_list_option_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_address_list_option is invalid. Received: "));
        }
        Object viewsWithIds = ItemAddressListOptionBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null,
            ItemAddressListOptionBindingImpl.sViewsWithIds);
        AppCompatTextView optionText = (AppCompatTextView) bindings[1];
        ItemAddressListOptionBindingImpl binding = new ItemAddressListOptionBindingImpl(bindingComponent, root, optionText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
      }
      case  127: {
        if (!"layout/item_bank_list_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_bank_list is invalid. Received: "));
        }
        Object viewsWithIds = ItemBankListBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, ItemBankListBindingImpl.sViewsWithIds);
        AppCompatImageView checkIcon = (AppCompatImageView) bindings[2];
        AppCompatTextView bankNameText = (AppCompatTextView) bindings[1];
        ItemBankListBindingImpl binding = new ItemBankListBindingImpl(bindingComponent, root, checkIcon, bankNameText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.bankName.setTag(null);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
      }
      case  128: {
        if (!"layout/item_base_filter_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_base_filter is invalid. Received: "));
        }
        Object viewsWithIds = ItemBaseFilterBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, ItemBaseFilterBindingImpl.sViewsWithIds);
        AppCompatImageView arrowIcon = (AppCompatImageView) bindings[2];
        AppCompatTextView filterText = (AppCompatTextView) bindings[1];
        ItemBaseFilterBindingImpl binding = new ItemBaseFilterBindingImpl(bindingComponent, root, arrowIcon, filterText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.filterName.setTag(null);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
      }
      case  129: {
        if (!"layout/item_batch_change_keypad_back_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_batch_change_keypad_back is invalid. Received: "));
        }
        // With one slot and no id table, slot 0 is the root itself, so the back button is the
        // layout's root view.
        AppCompatImageView backButton = (AppCompatImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1,
            null, null)[0];
        ItemBatchChangeKeypadBackBindingImpl binding = new ItemBatchChangeKeypadBackBindingImpl(bindingComponent,
            root, backButton);
        binding.mDirtyFlags = -1L;
        // Clears the root's plain tag through the button field, since the button is the root.
        binding.backButton.setTag(null);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
      }
      case  130: {
        if (!"layout/item_batch_change_keypad_done_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_batch_change_keypad_done is invalid. Received: "));
        }
        // Same single-slot shape: the done button is the root, at slot 0.
        AppCompatTextView doneButton = (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null,
            null)[0];
        ItemBatchChangeKeypadDoneBindingImpl binding = new ItemBatchChangeKeypadDoneBindingImpl(bindingComponent,
            root, doneButton);
        binding.mDirtyFlags = -1L;
        binding.doneButton.setTag(null);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
      }
      case  131: {
        if (!"layout/item_batch_change_keypad_number_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_batch_change_keypad_number is invalid. Received: "));
        }
        // Same single-slot shape: the number text is the root, at slot 0.
        AppCompatTextView numberText = (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null,
            null)[0];
        ItemBatchChangeKeypadNumberBindingImpl binding = new ItemBatchChangeKeypadNumberBindingImpl(bindingComponent,
            root, numberText);
        binding.mDirtyFlags = -1L;
        binding.numberText.setTag(null);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
      }
      case  132: {
        if (!"layout/item_batch_change_list_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_batch_change_list is invalid. Received: "));
        }
        // The binding's constructor builds the view tree; this method only checks the tag first.
        return new ItemBatchChangeListBindingImpl(root, bindingComponent);
      }
      case  133: {
        if (!"layout/item_batch_change_result_loading_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_batch_change_result_loading is invalid. Received: "));
        }
        Object viewsWithIds = ItemBatchChangeResultLoadingBindingImpl.sViewsWithIds;
        // Asks for 4 slots, 0 to 3. The progress indicator at 3 keeps its tag, because only the
        // root and the two text views are cleared.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null,
            ItemBatchChangeResultLoadingBindingImpl.sViewsWithIds);
        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[3];
        AppCompatTextView descriptionText = (AppCompatTextView) bindings[2];
        AppCompatTextView titleText = (AppCompatTextView) bindings[1];
        ItemBatchChangeResultLoadingBindingImpl binding = new ItemBatchChangeResultLoadingBindingImpl(bindingComponent,
            root, progressIndicator, descriptionText, titleText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.descriptionText.setTag(null);
        binding.titleText.setTag(null);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
      }
      case  134: {
        if (!"layout/item_batch_change_result_product_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_batch_change_result_product is invalid. Received: "));
        }
        Object viewsWithIds = ItemBatchChangeResultProductBindingImpl.sViewsWithIds;
        // Asks for 7 slots, 0 to 6. Slot 6 is a Barrier that is not passed to the constructor.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, null,
            ItemBatchChangeResultProductBindingImpl.sViewsWithIds);
        Barrier barrier = (Barrier) bindings[6];
        AppCompatImageView productImage = (AppCompatImageView) bindings[1];
        AppCompatTextView priceText = (AppCompatTextView) bindings[5];
        AppCompatTextView optionText = (AppCompatTextView) bindings[3];
        AppCompatTextView nameText = (AppCompatTextView) bindings[2];
        View divider = (View) bindings[4];
        ItemBatchChangeResultProductBindingImpl binding = new ItemBatchChangeResultProductBindingImpl(bindingComponent,
            root, productImage, priceText, optionText, nameText, divider);
        binding.mDirtyFlags = -1L;
        binding.productImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.priceText.setTag(null);
        binding.optionText.setTag(null);
        binding.nameText.setTag(null);
        binding.divider.setTag(null);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
      }
      case  135: {
        if (!"layout/item_batch_change_result_title_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_batch_change_result_title is invalid. Received: "));
        }
        // The binding's constructor builds the view tree; this method only checks the tag first.
        return new ItemBatchChangeResultTitleBindingImpl(root, bindingComponent);
      }
      case  136: {
        if (!"layout/item_bottom_navigation_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_bottom_navigation is invalid. Received: "));
        }
        // The binding's constructor builds the view tree; this method only checks the tag first.
        return new ItemBottomNavigationBindingImpl(root, bindingComponent);
      }
      case  137: {
        if (!"layout/item_change_price_shortcut_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_change_price_shortcut is invalid. Received: "));
        }
        // The binding's constructor builds the view tree; this method only checks the tag first.
        return new ItemChangePriceShortcutBindingImpl(root, bindingComponent);
      }
      case  138: {
        if (!"layout/item_collection_list_banner_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_collection_list_banner is invalid. Received: "));
        }
        // No include or id tables are given, so both slots are found only by their binding tags:
        // the root at 0 and the image at 1.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        AppCompatImageView bannerImage = (AppCompatImageView) bindings[1];
        ItemCollectionListBannerBindingImpl binding = new ItemCollectionListBannerBindingImpl(bindingComponent, root,
            bannerImage);
        binding.mDirtyFlags = -1L;
        binding.bannerImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
      }
      case  139: {
        if (!"layout/item_contents_banner_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_contents_banner is invalid. Received: "));
        }
        Object viewsWithIds = ItemContentsBannerBindingImpl.sViewsWithIds;
        // Two slots: the root at 0 and the banner image at 1. The image's tag is not cleared in
        // this case.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, ItemContentsBannerBindingImpl.sViewsWithIds);
        AppCompatImageView bannerImage = (AppCompatImageView) bindings[1];
        ItemContentsBannerBindingImpl binding = new ItemContentsBannerBindingImpl(bindingComponent, root, bannerImage);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
      }
      case  140: {
        if (!"layout/item_contents_empty_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_contents_empty is invalid. Received: "));
        }
        Object includes = ItemContentsEmptyBindingImpl.sIncludes;
        // Two slots, with the include table given. Slot 1 is an included layout listed in
        // sIncludes.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, ItemContentsEmptyBindingImpl.sIncludes, null);
        // Because that include is in sIncludes, slot 1 holds the included binding object, so it is
        // cast to the binding type rather than to a View.
        LayoutCommonEmptyBinding emptyLayout = (LayoutCommonEmptyBinding) bindings[1];
        ItemContentsEmptyBindingImpl binding = new ItemContentsEmptyBindingImpl(bindingComponent, root, emptyLayout);
        binding.mDirtyFlags = -1L;
        // Attaches the included empty layout's binding before invalidateAll, so that it takes part
        // in the first rebind.
        binding.setContainedBinding(binding.layoutEmpty);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
      }
      case  141: {
        if (!"layout/item_contents_filter_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_contents_filter is invalid. Received: "));
        }
        Object viewsWithIds = ItemContentsFilterBindingImpl.sViewsWithIds;
        // Asks for 3 slots, 0 to 2. The constructor takes only the text at slot 1.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, ItemContentsFilterBindingImpl.sViewsWithIds);
        AppCompatImageView arrowIcon = (AppCompatImageView) bindings[2];
        AppCompatTextView filterText = (AppCompatTextView) bindings[1];
        ItemContentsFilterBindingImpl binding = new ItemContentsFilterBindingImpl(bindingComponent, root, filterText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.filterName.setTag(null);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
      }
      case  142: {
        if (!"layout/item_contents_list_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_contents_list is invalid. Received: "));
        }
        Object viewsWithIds = ItemContentsListBindingImpl.sViewsWithIds;
        // Asks for 3 slots: the root at 0, the title at 1 and the thumbnail at 2. Only the root
        // and title tags are cleared.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, ItemContentsListBindingImpl.sViewsWithIds);
        AppCompatImageView thumbnailImage = (AppCompatImageView) bindings[2];
        AppCompatTextView titleText = (AppCompatTextView) bindings[1];
        ItemContentsListBindingImpl binding = new ItemContentsListBindingImpl(bindingComponent, root, thumbnailImage, titleText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.titleText.setTag(null);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
      }
      case  143: {
        if (!"layout/item_coupon_list_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_coupon_list is invalid. Received: "));
        }
        Object viewsWithIds = ItemCouponListBindingImpl.sViewsWithIds;
        // Asks for 11 slots, 0 to 10. Eight of them are cleared below, including the root at 0.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, null, ItemCouponListBindingImpl.sViewsWithIds);
        ConstraintLayout couponLayout = (ConstraintLayout) bindings[1];
        ConstraintLayout bottomLayout = (ConstraintLayout) bindings[9];
        ConstraintLayout detailLayout = (ConstraintLayout) bindings[6];
        AppCompatTextView bottomText = (AppCompatTextView) bindings[10];
        AppCompatTextView discountText = (AppCompatTextView) bindings[2];
        AppCompatTextView nameText = (AppCompatTextView) bindings[3];
        AppCompatTextView statusText = (AppCompatTextView) bindings[7];
        AppCompatTextView actionText = (AppCompatTextView) bindings[8];
        AppCompatTextView conditionText = (AppCompatTextView) bindings[4];
        AppCompatTextView periodText = (AppCompatTextView) bindings[5];
        ItemCouponListBindingImpl binding = new ItemCouponListBindingImpl(bindingComponent, root, couponLayout, detailLayout,
            bottomText, discountText, nameText, statusText, actionText, conditionText, periodText);
        binding.mDirtyFlags = -1L;
        binding.couponLayout.setTag(null);
        binding.detailLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.discountText.setTag(null);
        binding.nameText.setTag(null);
        binding.statusText.setTag(null);
        binding.actionText.setTag(null);
        binding.conditionText.setTag(null);
        binding.periodText.setTag(null);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
      }
      case  144: {
        if (!"layout/item_coupon_list_empty_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_coupon_list_empty is invalid. Received: "));
        }
        Object includes = ItemCouponListEmptyBindingImpl.sIncludes;
        // Same shape as the other empty-list item: slot 1 is the included binding listed in
        // sIncludes, not a View.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, ItemCouponListEmptyBindingImpl.sIncludes,
            null);
        LayoutCommonEmptyBinding emptyLayout = (LayoutCommonEmptyBinding) bindings[1];
        ItemCouponListEmptyBindingImpl binding = new ItemCouponListEmptyBindingImpl(bindingComponent, root, emptyLayout);
        binding.mDirtyFlags = -1L;
        // Attaches the included binding before invalidateAll, so that it rebinds together with
        // this one.
        binding.setContainedBinding(binding.layoutEmpty);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
      }
      case  145: {
        if (!"layout/item_coupon_list_recommend_header_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_coupon_list_recommend_header is invalid. Received: "));
        }
        Object viewsWithIds = ItemCouponListRecommendHeaderBindingImpl.sViewsWithIds;
        // Asks for 4 slots, 0 to 3. The view at slot 3 is not passed to the constructor.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null,
            ItemCouponListRecommendHeaderBindingImpl.sViewsWithIds);
        AppCompatTextView titleText = (AppCompatTextView) bindings[1];
        AppCompatTextView descriptionText = (AppCompatTextView) bindings[2];
        View divider = (View) bindings[3];
        ItemCouponListRecommendHeaderBindingImpl binding = new ItemCouponListRecommendHeaderBindingImpl(bindingComponent,
            root, titleText, descriptionText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.titleText.setTag(null);
        binding.descriptionText.setTag(null);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
      }
      case  146: {
        if (!"layout/item_coupon_list_recommend_item_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_coupon_list_recommend_item is invalid. Received: "));
        }
        Object viewsWithIds = ItemCouponListRecommendItemBindingImpl.sViewsWithIds;
        // Asks for 14 slots, 0 to 13. Slots 12 and 13 are layout helpers (Flow, Guideline) that
        // are not passed to the constructor.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, null,
            ItemCouponListRecommendItemBindingImpl.sViewsWithIds);
        ConstraintLayout infoLayout = (ConstraintLayout) bindings[6];
        Flow iconFlow = (Flow) bindings[12];
        Guideline guideline = (Guideline) bindings[13];
        AppCompatImageView productImage = (AppCompatImageView) bindings[1];
        AppCompatImageView moreIcon = (AppCompatImageView) bindings[8];
        AppCompatImageView badgeIcon = (AppCompatImageView) bindings[2];
        AppCompatImageView markIcon = (AppCompatImageView) bindings[5];
        AppCompatImageView tagIcon = (AppCompatImageView) bindings[4];
        AppCompatImageView labelIcon = (AppCompatImageView) bindings[3];
        RecyclerView couponList = (RecyclerView) bindings[11];
        AppCompatTextView priceText = (AppCompatTextView) bindings[10];
        AppCompatTextView discountText = (AppCompatTextView) bindings[9];
        AppCompatTextView nameText = (AppCompatTextView) bindings[7];
        ItemCouponListRecommendItemBindingImpl binding = new ItemCouponListRecommendItemBindingImpl(bindingComponent,
            root, infoLayout, productImage, moreIcon, badgeIcon, markIcon, tagIcon, labelIcon, couponList, priceText,
            discountText, nameText);
        // After this, every view the constructor received has its tag cleared, along with the
        // root.
        binding.mDirtyFlags = -1L;
        binding.infoLayout.setTag(null);
        binding.productImage.setTag(null);
        binding.moreIcon.setTag(null);
        binding.badgeIcon.setTag(null);
        binding.markIcon.setTag(null);
        binding.tagIcon.setTag(null);
        binding.labelIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.couponList.setTag(null);
        binding.priceText.setTag(null);
        binding.discountText.setTag(null);
        binding.nameText.setTag(null);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
      }
      case  147: {
        if (!"layout/item_coupon_register_notice_item_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_coupon_register_notice_item is invalid. Received: "));
        }
        // No include or id tables, so all three slots are found by binding tags only: the root at
        // 0, the bullet at 1 and the content at 2.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        AppCompatTextView contentText = (AppCompatTextView) bindings[2];
        AppCompatTextView bulletText = (AppCompatTextView) bindings[1];
        ItemCouponRegisterNoticeItemBindingImpl binding = new ItemCouponRegisterNoticeItemBindingImpl(bindingComponent,
            root, contentText, bulletText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.contentText.setTag(null);
        binding.bulletText.setTag(null);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
      }
      case  148: {
        if (!"layout/item_coupon_register_notice_title_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_coupon_register_notice_title is invalid. Received: "));
        }
        // Two tag-only slots: the root at 0 and the title at 1.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        AppCompatTextView titleText = (AppCompatTextView) bindings[1];
        ItemCouponRegisterNoticeTitleBindingImpl binding = new ItemCouponRegisterNoticeTitleBindingImpl(bindingComponent,
            root, titleText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.titleText.setTag(null);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
      }
      case  149: {
        if (!"layout/item_delivery_agreement_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_delivery_agreement is invalid. Received: "));
        }
        // Three tag-only slots: the root at 0, the title at 1 and the content at 2.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        AppCompatTextView contentText = (AppCompatTextView) bindings[2];
        AppCompatTextView titleText = (AppCompatTextView) bindings[1];
        ItemDeliveryAgreementBindingImpl binding = new ItemDeliveryAgreementBindingImpl(bindingComponent, root, contentText,
            titleText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.contentText.setTag(null);
        binding.titleText.setTag(null);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
      }
      case  150: {
        if (!"layout/item_delivery_convenience_register_guide_image_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.k(tag, "The tag for item_delivery_convenience_register_guide_image is invalid. Received: "));
        }
        // Three tag-only slots: the root at 0, the guide image at 1 and the guide text at 2.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        AppCompatImageView guideImage = (AppCompatImageView) bindings[1];
        AppCompatTextView guideText = (AppCompatTextView) bindings[2];
        ItemDeliveryConvenienceRegisterGuideImageBindingImpl binding = new ItemDeliveryConvenienceRegisterGuideImageBindingImpl(bindingComponent,
            root, guideImage, guideText);
        binding.mDirtyFlags = -1L;
        binding.guideImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.guideText.setTag(null);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
      }
    }
    // Ids outside 101 to 150 return null instead of throwing, so every caller must handle a null
    // binding.
    return null;
  }
}
