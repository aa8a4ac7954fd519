package com.syralor.soldout;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.a_2;
import androidx.recyclerview.widget.RecyclerView;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.databinding.ItemHomePlanGroupBindingImpl;
import com.syralor.soldout.databinding.ItemHomePlanTypeABindingImpl;
import com.syralor.soldout.databinding.ItemHomePlanTypeAUnitItemBindingImpl;
import com.syralor.soldout.databinding.ItemHomePlanTypeBBindingImpl;
import com.syralor.soldout.databinding.ItemHomePlanTypeBUnitItemBindingImpl;
import com.syralor.soldout.databinding.ItemHomePlanTypeCBindingImpl;
import com.syralor.soldout.databinding.ItemHomePlanTypeCUnitItemBindingImpl;
import com.syralor.soldout.databinding.ItemHomePlanTypeImageBindingImpl;
import com.syralor.soldout.databinding.ItemHomePlanTypeTabBindingImpl;
import com.syralor.soldout.databinding.ItemHomePlanTypeTabUnitBindingImpl;
import com.syralor.soldout.databinding.ItemHomePlanTypeYoutubeBindingImpl;
import com.syralor.soldout.databinding.ItemHomePreownedBindingImpl;
import com.syralor.soldout.databinding.ItemHomePreownedPlanGroupBindingImpl;
import com.syralor.soldout.databinding.ItemHomePreownedUnitBindingImpl;
import com.syralor.soldout.databinding.ItemHomeProductCardBindingImpl;
import com.syralor.soldout.databinding.ItemHomeProductsBindingImpl;
import com.syralor.soldout.databinding.ItemHomeProductsUnitBindingImpl;
import com.syralor.soldout.databinding.ItemHomeProductsUnitProductBindingImpl;
import com.syralor.soldout.databinding.ItemHomeQuickBannerBindingImpl;
import com.syralor.soldout.databinding.ItemHomeQuickBannerUnitBindingImpl;
import com.syralor.soldout.databinding.ItemHomeRaffleBindingImpl;
import com.syralor.soldout.databinding.ItemHomeRaffleUnitBindingImpl;
import com.syralor.soldout.databinding.ItemHomeRankingBindingImpl;
import com.syralor.soldout.databinding.ItemHomeRankingPlanBindingImpl;
import com.syralor.soldout.databinding.ItemHomeRankingPlanGroupBindingImpl;
import com.syralor.soldout.databinding.ItemHomeRankingPlanTabTitleBindingImpl;
import com.syralor.soldout.databinding.ItemHomeRankingPlanUnitBindingImpl;
import com.syralor.soldout.databinding.ItemHomeReleaseBindingImpl;
import com.syralor.soldout.databinding.ItemHomeRollingPlanBindingImpl;
import com.syralor.soldout.databinding.ItemHomeRollingPlanProductUnitBindingImpl;
import com.syralor.soldout.databinding.ItemHomeRollingPlanUnitBindingImpl;
import com.syralor.soldout.databinding.ItemHomeSnapBindingImpl;
import com.syralor.soldout.databinding.ItemHomeSnapUnitBindingImpl;
import com.syralor.soldout.databinding.ItemHomeTabBindingImpl;
import com.syralor.soldout.databinding.ItemHomeUpcomingBindingImpl;
import com.syralor.soldout.databinding.ItemHomeUpcomingUnitBindingImpl;
import com.syralor.soldout.databinding.ItemHomeUpcomingUnitProductBindingImpl;
import com.syralor.soldout.databinding.ItemImageZoomBindingImpl;
import com.syralor.soldout.databinding.ItemInquiryDetailedAnswerAddBindingImpl;
import com.syralor.soldout.databinding.ItemInquiryDetailedAnswerBindingImpl;
import com.syralor.soldout.databinding.ItemInquiryDetailedBindingImpl;
import com.syralor.soldout.databinding.ItemInquiryDetailedHeaderBindingImpl;
import com.syralor.soldout.databinding.ItemInquiryDetailedRegisteredImageBindingImpl;
import com.syralor.soldout.databinding.ItemInquiryListBindingImpl;
import com.syralor.soldout.databinding.ItemInquiryRegisterAddImageBindingImpl;
import com.syralor.soldout.databinding.ItemInquiryRegisterImageBindingImpl;
import com.syralor.soldout.databinding.ItemInquiryRegisterInfoBindingImpl;
import com.syralor.soldout.databinding.ItemInquiryRegisterOrderHistoryInventoryItemsBindingImpl;
import com.syralor.soldout.databinding.ItemInquiryRegisterOrderHistoryInventoryItemsTopAreaBindingImpl;
import com.syralor.soldout.databinding.ItemInquiryRegisterOrderHistoryInventoryNoneItemBindingImpl;
import com.syralor.soldout.databinding.LayoutHomeItemTitleAlignStartBinding;
import com.syralor.soldout.databinding.LayoutHomeItemTitleBinding;
import com.syralor.soldout.databinding.LayoutHomePlanMoreButtonBinding;
import com.syralor.soldout.databinding.LayoutInquiryDetailedAnswerLinkBinding;
import com.syralor.soldout.databinding.LayoutInquiryRegisterOrderHistoryNoneItemBinding;
import com.syralor.soldout.databinding.LayoutSearchResultPreownedBinding;
import com.syralor.soldout.utils.customviews.NestedScrollableLayout;
import com.syralor.soldout.utils.customviews.customrecyclerview.CustomSpeedRecyclerview;
import com.yy.mobile.rollingtextview.RollingTextView;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Maps generated layout ids to their binding classes. This part covers ids 251 through 300. Every
 * case checks the root view's tag first and only then builds the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for one of the layouts 251..300 after checking the root view's tag.
  public static ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Any id outside 251..300 reaches default and yields null rather than throwing. Callers must
    // read null as "not handled here", not as a failed inflation.
    switch (layoutId) {
      case 251:
        // The tag must equal "layout/<layout name>_0" exactly. A null tag also fails the equals
        // call and throws. A view inflated from another layout, or one whose tag was overwritten,
        // is rejected before any cast below can run.
        if (!"layout/item_home_plan_group_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_plan_group is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // In this case and the other one-line cases, the binding class receives the raw view and
        // does its own setup. Its arguments are view then component, the reverse of the inlined
        // cases below.
        return new ItemHomePlanGroupBindingImpl(view, component);
      case 252:
        if (!"layout/item_home_plan_type_a_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_plan_type_a is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHomePlanTypeABindingImpl(view, component);
      case 253:
        if (!"layout/item_home_plan_type_a_unit_item_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_plan_type_a_unit_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHomePlanTypeAUnitItemBindingImpl(view, component);
      case 254:
        if (!"layout/item_home_plan_type_b_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_plan_type_b is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHomePlanTypeBBindingImpl(view, component);
      case 255:
        if (!"layout/item_home_plan_type_b_unit_item_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_plan_type_b_unit_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHomePlanTypeBUnitItemBindingImpl(view, component);
      case 256:
        if (!"layout/item_home_plan_type_c_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_plan_type_c is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHomePlanTypeCBindingImpl(view, component);
      case 257:
        if (!"layout/item_home_plan_type_c_unit_item_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_plan_type_c_unit_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHomePlanTypeCUnitItemBindingImpl(view, component);
      case 258: {
        if (!"layout/item_home_plan_type_image_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_plan_type_image is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHomePlanTypeImageBindingImpl.viewsWithIds;
        // The count passed to mapBindings is the length of the returned array, and slot 0 is
        // always the root. Here 2 gives slots 0 and 1. The count and every index cast below must
        // change together whenever the layout gains or loses a mapped view.
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 2, null,
            ItemHomePlanTypeImageBindingImpl.viewsWithIds);
        // Each cast must match the view class at that slot in the layout. A mismatch shows up only
        // at runtime, as a ClassCastException.
        AppCompatImageView imageView = (AppCompatImageView) mapped[1];
        ItemHomePlanTypeImageBindingImpl impl = new ItemHomePlanTypeImageBindingImpl(component, view, imageView);
        // -1L has all 64 bits set, so every tracked expression starts out dirty. The first
        // executeBindings pass then writes every bound value instead of skipping unchanged ones.
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        // Attaches this binding to the root view so it can be found from the view later. Keep it
        // after the root setTag(null), so that clear cannot wipe what is stored here.
        impl.setRootTag(view);
        // Last step in every inlined case. The first rebind is requested only after the fields,
        // tag clears and contained bindings are all in place.
        impl.invalidateAll();
        return impl;
      }
      case 259:
        if (!"layout/item_home_plan_type_tab_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_plan_type_tab is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHomePlanTypeTabBindingImpl(view, component);
      case 260:
        if (!"layout/item_home_plan_type_tab_unit_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_plan_type_tab_unit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHomePlanTypeTabUnitBindingImpl(view, component);
      case 261:
        if (!"layout/item_home_plan_type_youtube_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_plan_type_youtube is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHomePlanTypeYoutubeBindingImpl(view, component);
      case 262: {
        if (!"layout/item_home_preowned_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_preowned is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHomePreownedBindingImpl.includes;
        // Both lookup tables feed mapBindings here. An included layout comes back in the array as
        // its own binding object, as mapped[1] shows, and is cast to that binding type rather than
        // to a view.
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 4, ItemHomePreownedBindingImpl.includes,
            ItemHomePreownedBindingImpl.viewsWithIds);
        LayoutHomeItemTitleBinding binding = (LayoutHomeItemTitleBinding) mapped[1];
        NestedScrollableLayout layout = (NestedScrollableLayout) mapped[2];
        RecyclerView recyclerView = (RecyclerView) mapped[3];
        ItemHomePreownedBindingImpl impl = new ItemHomePreownedBindingImpl(component, view, binding, recyclerView);
        impl.dirtyFlags = -1L;
        // Registers the included title binding as a child of this one, so its rebind requests go
        // through this binding. It runs after construction because it reads the field on impl.
        impl.setContainedBinding(impl.itemTitle);
        ((ConstraintLayout) mapped[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 263: {
        if (!"layout/item_home_preowned_plan_group_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_preowned_plan_group is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHomePreownedPlanGroupBindingImpl.includes;
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 2,
            ItemHomePreownedPlanGroupBindingImpl.includes, null);
        LayoutSearchResultPreownedBinding binding = (LayoutSearchResultPreownedBinding) mapped[1];
        ItemHomePreownedPlanGroupBindingImpl impl = new ItemHomePreownedPlanGroupBindingImpl(component,
            view, binding);
        impl.dirtyFlags = -1L;
        impl.setContainedBinding(impl.searchResultPreowned);
        ((ConstraintLayout) mapped[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 264:
        if (!"layout/item_home_preowned_unit_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_preowned_unit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHomePreownedUnitBindingImpl(view, component);
      case 265:
        if (!"layout/item_home_product_card_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_product_card is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHomeProductCardBindingImpl(view, component);
      case 266: {
        if (!"layout/item_home_products_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_products is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHomeProductsBindingImpl.viewsWithIds;
        // 3 slots: the root, a NestedScrollableLayout and the RecyclerView. Only the RecyclerView
        // is handed to the constructor.
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 3, null,
            ItemHomeProductsBindingImpl.viewsWithIds);
        NestedScrollableLayout layout = (NestedScrollableLayout) mapped[1];
        RecyclerView recyclerView = (RecyclerView) mapped[2];
        ItemHomeProductsBindingImpl impl = new ItemHomeProductsBindingImpl(component, view, recyclerView);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 267: {
        if (!"layout/item_home_products_unit_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_products_unit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHomeProductsUnitBindingImpl.viewsWithIds;
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 5, null,
            ItemHomeProductsUnitBindingImpl.viewsWithIds);
        AppCompatImageView imageView = (AppCompatImageView) mapped[3];
        RecyclerView recyclerView = (RecyclerView) mapped[4];
        AppCompatTextView textView = (AppCompatTextView) mapped[1];
        RollingTextView rollingTextView = (RollingTextView) mapped[2];
        ItemHomeProductsUnitBindingImpl impl = new ItemHomeProductsUnitBindingImpl(component, view, imageView,
            recyclerView, textView, rollingTextView);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        // Among the mapped children, only textView gets its tag cleared. The image, the list and
        // the rolling text are passed to the constructor with their tags left as they are.
        impl.textView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 268: {
        if (!"layout/item_home_products_unit_product_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_products_unit_product is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Both lookup tables are null, so mapBindings finds all 6 views, slots 0..5, without an id
        // table.
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 6, null, null);
        AppCompatImageView imageView = (AppCompatImageView) mapped[1];
        AppCompatTextView firstTextView = (AppCompatTextView) mapped[3];
        AppCompatTextView secondTextView = (AppCompatTextView) mapped[4];
        AppCompatTextView thirdTextView = (AppCompatTextView) mapped[5];
        AppCompatTextView fourthTextView = (AppCompatTextView) mapped[2];
        // This constructor takes component last, unlike its neighbours. The four text views are
        // passed in slot order 3, 4, 5, 2, not in index order.
        ItemHomeProductsUnitProductBindingImpl impl = new ItemHomeProductsUnitProductBindingImpl(view,
            imageView, firstTextView, secondTextView, thirdTextView, fourthTextView, component);
        impl.dirtyFlags = -1L;
        // Every view passed to this constructor has its tag cleared, along with the root. The
        // order among these clears does not matter, but all of them come before setRootTag.
        impl.imageView.setTag(null);
        ((ConstraintLayout) mapped[0]).setTag(null);
        impl.firstTextView.setTag(null);
        impl.secondTextView.setTag(null);
        impl.thirdTextView.setTag(null);
        impl.fourthTextView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 269: {
        if (!"layout/item_home_quick_banner_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_quick_banner is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHomeQuickBannerBindingImpl.viewsWithIds;
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 3, null,
            ItemHomeQuickBannerBindingImpl.viewsWithIds);
        NestedScrollableLayout layout = (NestedScrollableLayout) mapped[1];
        // The list here is a CustomSpeedRecyclerview, not a plain RecyclerView. The cast must
        // follow the layout's declared class.
        CustomSpeedRecyclerview recyclerview = (CustomSpeedRecyclerview) mapped[2];
        ItemHomeQuickBannerBindingImpl impl = new ItemHomeQuickBannerBindingImpl(component, view,
            recyclerview);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 270:
        if (!"layout/item_home_quick_banner_unit_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_quick_banner_unit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHomeQuickBannerUnitBindingImpl(view, component);
      case 271: {
        if (!"layout/item_home_raffle_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_raffle is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHomeRaffleBindingImpl.includes;
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 5, ItemHomeRaffleBindingImpl.includes,
            ItemHomeRaffleBindingImpl.viewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) mapped[1];
        LayoutHomeItemTitleBinding binding = (LayoutHomeItemTitleBinding) mapped[2];
        NestedScrollableLayout scrollableLayout = (NestedScrollableLayout) mapped[3];
        RecyclerView recyclerView = (RecyclerView) mapped[4];
        ItemHomeRaffleBindingImpl impl = new ItemHomeRaffleBindingImpl(component, view, layout, binding,
            recyclerView);
        impl.dirtyFlags = -1L;
        impl.container.setTag(null);
        impl.setContainedBinding(impl.itemTitle);
        ((ConstraintLayout) mapped[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 272:
        if (!"layout/item_home_raffle_unit_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_raffle_unit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHomeRaffleUnitBindingImpl(view, component);
      case 273: {
        if (!"layout/item_home_ranking_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_ranking is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHomeRankingBindingImpl.includes;
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 7, ItemHomeRankingBindingImpl.includes,
            ItemHomeRankingBindingImpl.viewsWithIds);
        // 7 slots, indices 0..6. The indicator takes the last slot, 6, and the include sits at
        // slot 1, directly after the root.
        CircleIndicator2 indicator = (CircleIndicator2) mapped[6];
        LayoutHomeItemTitleBinding binding = (LayoutHomeItemTitleBinding) mapped[1];
        NestedScrollableLayout layout = (NestedScrollableLayout) mapped[2];
        NestedScrollableLayout secondScrollableLayout = (NestedScrollableLayout) mapped[4];
        RecyclerView recyclerView = (RecyclerView) mapped[5];
        TabLayout tabLayout = (TabLayout) mapped[3];
        ItemHomeRankingBindingImpl impl = new ItemHomeRankingBindingImpl(component, view, indicator,
            binding, recyclerView, tabLayout);
        impl.dirtyFlags = -1L;
        impl.setContainedBinding(impl.itemTitle);
        ((ConstraintLayout) mapped[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 274: {
        if (!"layout/item_home_ranking_plan_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_ranking_plan is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHomeRankingPlanBindingImpl.includes;
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 4, ItemHomeRankingPlanBindingImpl.includes,
            null);
        // In this case the root at slot 0 is passed into the constructor. It is cleared through
        // impl.rootLayout rather than through a cast of mapped[0] as elsewhere.
        ConstraintLayout layout = (ConstraintLayout) mapped[0];
        // The more-button include sits at slot 3, the last of the 4.
        LayoutHomePlanMoreButtonBinding binding = (LayoutHomePlanMoreButtonBinding) mapped[3];
        RecyclerView recyclerView = (RecyclerView) mapped[2];
        AppCompatTextView textView = (AppCompatTextView) mapped[1];
        ItemHomeRankingPlanBindingImpl impl = new ItemHomeRankingPlanBindingImpl(component, view, layout,
            binding, recyclerView, textView);
        impl.dirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setContainedBinding(impl.moreButton);
        impl.recyclerView.setTag(null);
        impl.textView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 275: {
        if (!"layout/item_home_ranking_plan_group_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_ranking_plan_group is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHomeRankingPlanGroupBindingImpl.viewsWithIds;
        // 12 slots, indices 0..11. The constructor's parameters do not follow slot order: it
        // receives slot 3 first and slot 4 last. To match a field to its slot, use the cast lines,
        // not the parameter order.
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 12, null,
            ItemHomeRankingPlanGroupBindingImpl.viewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) mapped[3];
        ConstraintLayout secondLayout = (ConstraintLayout) mapped[10];
        Guideline guideline = (Guideline) mapped[11];
        AppCompatImageView imageView = (AppCompatImageView) mapped[1];
        RecyclerView firstRecyclerView = (RecyclerView) mapped[9];
        RecyclerView secondRecyclerView = (RecyclerView) mapped[2];
        AppCompatTextView firstTextView = (AppCompatTextView) mapped[8];
        AppCompatTextView secondTextView = (AppCompatTextView) mapped[7];
        AppCompatTextView thirdTextView = (AppCompatTextView) mapped[5];
        AppCompatTextView fourthTextView = (AppCompatTextView) mapped[6];
        AppCompatTextView fifthTextView = (AppCompatTextView) mapped[4];
        ItemHomeRankingPlanGroupBindingImpl impl = new ItemHomeRankingPlanGroupBindingImpl(component, view,
            layout, imageView, firstRecyclerView, secondRecyclerView, firstTextView, secondTextView,
            thirdTextView, fourthTextView, fifthTextView);
        impl.dirtyFlags = -1L;
        impl.contentLayout.setTag(null);
        impl.imageView.setTag(null);
        ((ConstraintLayout) mapped[0]).setTag(null);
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
      case 276: {
        if (!"layout/item_home_ranking_plan_tab_title_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_ranking_plan_tab_title is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHomeRankingPlanTabTitleBindingImpl.viewsWithIds;
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 3, null,
            ItemHomeRankingPlanTabTitleBindingImpl.viewsWithIds);
        AppCompatTextView textView = (AppCompatTextView) mapped[1];
        View childView = (View) mapped[2];
        ItemHomeRankingPlanTabTitleBindingImpl impl = new ItemHomeRankingPlanTabTitleBindingImpl(component,
            view, textView);
        impl.dirtyFlags = -1L;
        ((LinearLayout) mapped[0]).setTag(null);
        impl.textView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 277: {
        if (!"layout/item_home_ranking_plan_unit_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_ranking_plan_unit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHomeRankingPlanUnitBindingImpl.viewsWithIds;
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 10, null,
            ItemHomeRankingPlanUnitBindingImpl.viewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) mapped[8];
        ConstraintLayout secondLayout = (ConstraintLayout) mapped[7];
        AppCompatImageView imageView = (AppCompatImageView) mapped[1];
        AppCompatTextView firstTextView = (AppCompatTextView) mapped[9];
        AppCompatTextView secondTextView = (AppCompatTextView) mapped[5];
        AppCompatTextView thirdTextView = (AppCompatTextView) mapped[2];
        AppCompatTextView fourthTextView = (AppCompatTextView) mapped[6];
        AppCompatTextView fifthTextView = (AppCompatTextView) mapped[3];
        AppCompatTextView sixthTextView = (AppCompatTextView) mapped[4];
        ItemHomeRankingPlanUnitBindingImpl impl = new ItemHomeRankingPlanUnitBindingImpl(component, view,
            imageView, firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView,
            sixthTextView);
        // Every text view handed to the constructor except firstTextView, from slot 9, has its tag
        // cleared here.
        impl.dirtyFlags = -1L;
        impl.imageView.setTag(null);
        ((ConstraintLayout) mapped[0]).setTag(null);
        impl.secondTextView.setTag(null);
        impl.thirdTextView.setTag(null);
        impl.fourthTextView.setTag(null);
        impl.fifthTextView.setTag(null);
        impl.sixthTextView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 278: {
        if (!"layout/item_home_release_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_release is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHomeReleaseBindingImpl.includes;
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 4, ItemHomeReleaseBindingImpl.includes,
            ItemHomeReleaseBindingImpl.viewsWithIds);
        LayoutHomeItemTitleBinding binding = (LayoutHomeItemTitleBinding) mapped[1];
        NestedScrollableLayout layout = (NestedScrollableLayout) mapped[2];
        RecyclerView recyclerView = (RecyclerView) mapped[3];
        ItemHomeReleaseBindingImpl impl = new ItemHomeReleaseBindingImpl(component, view, binding, recyclerView);
        impl.dirtyFlags = -1L;
        impl.setContainedBinding(impl.itemTitle);
        ((ConstraintLayout) mapped[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 279: {
        if (!"layout/item_home_rolling_plan_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_rolling_plan is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHomeRollingPlanBindingImpl.viewsWithIds;
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 3, null,
            ItemHomeRollingPlanBindingImpl.viewsWithIds);
        NestedScrollableLayout layout = (NestedScrollableLayout) mapped[1];
        RecyclerView recyclerView = (RecyclerView) mapped[2];
        ItemHomeRollingPlanBindingImpl impl = new ItemHomeRollingPlanBindingImpl(component, view, recyclerView);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 280: {
        if (!"layout/item_home_rolling_plan_product_unit_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_rolling_plan_product_unit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Both tables are null, so all 5 slots, 0..4, come from mapBindings alone. The two image
        // views are slots 1 and 3, and the two text views are slots 4 and 2.
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 5, null, null);
        AppCompatImageView firstImageView = (AppCompatImageView) mapped[1];
        AppCompatImageView secondImageView = (AppCompatImageView) mapped[3];
        AppCompatTextView firstTextView = (AppCompatTextView) mapped[4];
        AppCompatTextView secondTextView = (AppCompatTextView) mapped[2];
        ItemHomeRollingPlanProductUnitBindingImpl impl = new ItemHomeRollingPlanProductUnitBindingImpl(component,
            view, firstImageView, secondImageView, firstTextView, secondTextView);
        impl.dirtyFlags = -1L;
        impl.firstImageView.setTag(null);
        impl.secondImageView.setTag(null);
        ((ConstraintLayout) mapped[0]).setTag(null);
        impl.firstTextView.setTag(null);
        impl.secondTextView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 281: {
        if (!"layout/item_home_rolling_plan_unit_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_rolling_plan_unit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHomeRollingPlanUnitBindingImpl.viewsWithIds;
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 5, null,
            ItemHomeRollingPlanUnitBindingImpl.viewsWithIds);
        AppCompatImageView imageView = (AppCompatImageView) mapped[1];
        RecyclerView recyclerView = (RecyclerView) mapped[4];
        AppCompatTextView firstTextView = (AppCompatTextView) mapped[3];
        AppCompatTextView secondTextView = (AppCompatTextView) mapped[2];
        ItemHomeRollingPlanUnitBindingImpl impl = new ItemHomeRollingPlanUnitBindingImpl(component, view,
            imageView, recyclerView, firstTextView, secondTextView);
        impl.dirtyFlags = -1L;
        impl.imageView.setTag(null);
        ((ConstraintLayout) mapped[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 282: {
        if (!"layout/item_home_snap_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_snap is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHomeSnapBindingImpl.includes;
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 3, ItemHomeSnapBindingImpl.includes,
            ItemHomeSnapBindingImpl.viewsWithIds);
        LayoutHomeItemTitleBinding binding = (LayoutHomeItemTitleBinding) mapped[1];
        RecyclerView recyclerView = (RecyclerView) mapped[2];
        ItemHomeSnapBindingImpl impl = new ItemHomeSnapBindingImpl(component, view, binding, recyclerView);
        impl.dirtyFlags = -1L;
        impl.setContainedBinding(impl.itemTitle);
        ((ConstraintLayout) mapped[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 283: {
        if (!"layout/item_home_snap_unit_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_snap_unit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 2, null, null);
        AppCompatImageView imageView = (AppCompatImageView) mapped[1];
        ItemHomeSnapUnitBindingImpl impl = new ItemHomeSnapUnitBindingImpl(component, view, imageView);
        impl.dirtyFlags = -1L;
        impl.imageView.setTag(null);
        ((ConstraintLayout) mapped[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 284: {
        if (!"layout/item_home_tab_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_tab is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHomeTabBindingImpl.viewsWithIds;
        // The two Guidelines, from slots 2 and 1, are passed to the constructor ahead of the image
        // and text views.
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 6, null, ItemHomeTabBindingImpl.viewsWithIds);
        Guideline guideline = (Guideline) mapped[2];
        Guideline secondGuideline = (Guideline) mapped[1];
        AppCompatImageView imageView = (AppCompatImageView) mapped[5];
        AppCompatTextView firstTextView = (AppCompatTextView) mapped[3];
        AppCompatTextView secondTextView = (AppCompatTextView) mapped[4];
        ItemHomeTabBindingImpl impl = new ItemHomeTabBindingImpl(component, view, guideline, secondGuideline,
            imageView, firstTextView, secondTextView);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 285: {
        if (!"layout/item_home_upcoming_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_upcoming is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHomeUpcomingBindingImpl.includes;
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 4, ItemHomeUpcomingBindingImpl.includes,
            ItemHomeUpcomingBindingImpl.viewsWithIds);
        // This include uses LayoutHomeItemTitleAlignStartBinding, not the
        // LayoutHomeItemTitleBinding used by the other home sections. The cast must match the
        // included layout.
        LayoutHomeItemTitleAlignStartBinding binding = (LayoutHomeItemTitleAlignStartBinding) mapped[2];
        RecyclerView recyclerView = (RecyclerView) mapped[3];
        View backgroundView = (View) mapped[1];
        ItemHomeUpcomingBindingImpl impl = new ItemHomeUpcomingBindingImpl(component, view, binding, recyclerView,
            backgroundView);
        impl.dirtyFlags = -1L;
        // The include is registered as a child before the plain view tags are cleared. The same
        // order holds in every case that has an include.
        impl.setContainedBinding(impl.itemTitle);
        ((ConstraintLayout) mapped[0]).setTag(null);
        impl.backgroundView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 286: {
        if (!"layout/item_home_upcoming_unit_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_upcoming_unit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHomeUpcomingUnitBindingImpl.viewsWithIds;
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 7, null,
            ItemHomeUpcomingUnitBindingImpl.viewsWithIds);
        MaterialCardView cardView = (MaterialCardView) mapped[3];
        NestedScrollableLayout layout = (NestedScrollableLayout) mapped[4];
        RecyclerView recyclerView = (RecyclerView) mapped[5];
        AppCompatTextView firstTextView = (AppCompatTextView) mapped[6];
        AppCompatTextView secondTextView = (AppCompatTextView) mapped[1];
        AppCompatTextView thirdTextView = (AppCompatTextView) mapped[2];
        ItemHomeUpcomingUnitBindingImpl impl = new ItemHomeUpcomingUnitBindingImpl(component, view, cardView,
            recyclerView, firstTextView, secondTextView, thirdTextView);
        impl.dirtyFlags = -1L;
        impl.cardView.setTag(null);
        ((ConstraintLayout) mapped[0]).setTag(null);
        impl.secondTextView.setTag(null);
        impl.thirdTextView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 287: {
        if (!"layout/item_home_upcoming_unit_product_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_home_upcoming_unit_product is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 2, null, null);
        AppCompatImageView imageView = (AppCompatImageView) mapped[1];
        ItemHomeUpcomingUnitProductBindingImpl impl = new ItemHomeUpcomingUnitProductBindingImpl(component,
            view, imageView);
        impl.dirtyFlags = -1L;
        impl.imageView.setTag(null);
        ((ConstraintLayout) mapped[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 288: {
        if (!"layout/item_image_zoom_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_image_zoom is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemImageZoomBindingImpl.viewsWithIds;
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 2, null, ItemImageZoomBindingImpl.viewsWithIds);
        PhotoView photoView = (PhotoView) mapped[1];
        ItemImageZoomBindingImpl impl = new ItemImageZoomBindingImpl(component, view, photoView);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 289: {
        if (!"layout/item_inquiry_detailed_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_inquiry_detailed is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemInquiryDetailedBindingImpl.viewsWithIds;
        // 21 slots, indices 0..20, the largest array in this range. The count must stay one above
        // the highest index cast below.
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 21, null,
            ItemInquiryDetailedBindingImpl.viewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) mapped[20];
        ConstraintLayout secondLayout = (ConstraintLayout) mapped[19];
        ConstraintLayout contentLayout = (ConstraintLayout) mapped[7];
        MaterialCardView firstCardView = (MaterialCardView) mapped[15];
        MaterialCardView secondCardView = (MaterialCardView) mapped[18];
        Group group = (Group) mapped[13];
        Group secondGroup = (Group) mapped[17];
        AppCompatImageView thirdImageView = (AppCompatImageView) mapped[14];
        AppCompatImageView firstImageView = (AppCompatImageView) mapped[1];
        AppCompatImageView secondImageView = (AppCompatImageView) mapped[2];
        RecyclerView recyclerView = (RecyclerView) mapped[12];
        AppCompatTextView firstTextView = (AppCompatTextView) mapped[11];
        AppCompatTextView secondTextView = (AppCompatTextView) mapped[3];
        AppCompatTextView thirdTextView = (AppCompatTextView) mapped[6];
        AppCompatTextView fourthTextView = (AppCompatTextView) mapped[5];
        AppCompatTextView fifthTextView = (AppCompatTextView) mapped[10];
        AppCompatTextView sixthTextView = (AppCompatTextView) mapped[8];
        AppCompatTextView seventhTextView = (AppCompatTextView) mapped[16];
        View firstView = (View) mapped[4];
        View secondView = (View) mapped[9];
        // The constructor's parameters run in a different order from the slots. For example,
        // contentLayout comes from slot 7, the first image view from slot 1 and the last text view
        // from slot 16.
        ItemInquiryDetailedBindingImpl impl = new ItemInquiryDetailedBindingImpl(component, view, contentLayout,
            group, secondGroup, firstImageView, secondImageView, recyclerView, firstTextView, secondTextView,
            thirdTextView, fourthTextView, fifthTextView, sixthTextView, seventhTextView, firstView, secondView);
        impl.dirtyFlags = -1L;
        impl.contentLayout.setTag(null);
        impl.firstImageView.setTag(null);
        impl.secondImageView.setTag(null);
        ((ConstraintLayout) mapped[0]).setTag(null);
        impl.recyclerView.setTag(null);
        impl.firstTextView.setTag(null);
        impl.secondTextView.setTag(null);
        impl.thirdTextView.setTag(null);
        impl.fourthTextView.setTag(null);
        impl.fifthTextView.setTag(null);
        impl.sixthTextView.setTag(null);
        impl.firstView.setTag(null);
        impl.secondView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 290: {
        if (!"layout/item_inquiry_detailed_answer_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_inquiry_detailed_answer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemInquiryDetailedAnswerBindingImpl.includes;
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 7,
            ItemInquiryDetailedAnswerBindingImpl.includes, ItemInquiryDetailedAnswerBindingImpl.viewsWithIds);
        // The answer-link include is at slot 4, while plain views fill slots 1..3, 5 and 6.
        // Includes and plain views share one index space in the mapped array.
        LayoutInquiryDetailedAnswerLinkBinding binding = (LayoutInquiryDetailedAnswerLinkBinding) mapped[4];
        RecyclerView recyclerView = (RecyclerView) mapped[2];
        AppCompatTextView firstTextView = (AppCompatTextView) mapped[1];
        AppCompatTextView secondTextView = (AppCompatTextView) mapped[3];
        AppCompatTextView thirdTextView = (AppCompatTextView) mapped[6];
        View childView = (View) mapped[5];
        ItemInquiryDetailedAnswerBindingImpl impl = new ItemInquiryDetailedAnswerBindingImpl(component,
            view, binding, recyclerView, firstTextView, secondTextView);
        impl.dirtyFlags = -1L;
        impl.setContainedBinding(impl.answerLink);
        ((ConstraintLayout) mapped[0]).setTag(null);
        impl.recyclerView.setTag(null);
        impl.firstTextView.setTag(null);
        impl.secondTextView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 291: {
        if (!"layout/item_inquiry_detailed_answer_add_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_inquiry_detailed_answer_add is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemInquiryDetailedAnswerAddBindingImpl.includes;
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 6,
            ItemInquiryDetailedAnswerAddBindingImpl.includes, ItemInquiryDetailedAnswerAddBindingImpl.viewsWithIds);
        LayoutInquiryDetailedAnswerLinkBinding binding = (LayoutInquiryDetailedAnswerLinkBinding) mapped[4];
        AppCompatImageView imageView = (AppCompatImageView) mapped[5];
        RecyclerView recyclerView = (RecyclerView) mapped[2];
        AppCompatTextView firstTextView = (AppCompatTextView) mapped[1];
        AppCompatTextView secondTextView = (AppCompatTextView) mapped[3];
        ItemInquiryDetailedAnswerAddBindingImpl impl = new ItemInquiryDetailedAnswerAddBindingImpl(component,
            view, binding, recyclerView, firstTextView, secondTextView);
        impl.dirtyFlags = -1L;
        // This uses the same answer-link include type as the previous case. It is registered as a
        // child binding before the root tag is cleared.
        impl.setContainedBinding(impl.answerLink);
        ((ConstraintLayout) mapped[0]).setTag(null);
        impl.recyclerView.setTag(null);
        impl.firstTextView.setTag(null);
        impl.secondTextView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 292: {
        if (!"layout/item_inquiry_detailed_header_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_inquiry_detailed_header is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemInquiryDetailedHeaderBindingImpl.viewsWithIds;
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 6, null,
            ItemInquiryDetailedHeaderBindingImpl.viewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) mapped[5];
        AppCompatTextView firstTextView = (AppCompatTextView) mapped[1];
        AppCompatTextView secondTextView = (AppCompatTextView) mapped[4];
        AppCompatTextView thirdTextView = (AppCompatTextView) mapped[2];
        AppCompatTextView fourthTextView = (AppCompatTextView) mapped[3];
        // Slot 5 is cast but not passed. The four text views come from slots 1, 4, 2 and 3, in
        // that parameter order.
        ItemInquiryDetailedHeaderBindingImpl impl = new ItemInquiryDetailedHeaderBindingImpl(component,
            view, firstTextView, secondTextView, thirdTextView, fourthTextView);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        impl.firstTextView.setTag(null);
        impl.secondTextView.setTag(null);
        impl.thirdTextView.setTag(null);
        impl.fourthTextView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 293:
        if (!"layout/item_inquiry_detailed_registered_image_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_inquiry_detailed_registered_image is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemInquiryDetailedRegisteredImageBindingImpl(view, component);
      case 294: {
        if (!"layout/item_inquiry_list_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_inquiry_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 5, null, null);
        AppCompatTextView firstTextView = (AppCompatTextView) mapped[1];
        AppCompatTextView secondTextView = (AppCompatTextView) mapped[4];
        AppCompatTextView thirdTextView = (AppCompatTextView) mapped[3];
        AppCompatTextView fourthTextView = (AppCompatTextView) mapped[2];
        ItemInquiryListBindingImpl impl = new ItemInquiryListBindingImpl(component, view, firstTextView,
            secondTextView, thirdTextView, fourthTextView);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        impl.firstTextView.setTag(null);
        impl.secondTextView.setTag(null);
        impl.thirdTextView.setTag(null);
        impl.fourthTextView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 295: {
        if (!"layout/item_inquiry_register_add_image_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_inquiry_register_add_image is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemInquiryRegisterAddImageBindingImpl.viewsWithIds;
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 3, null,
            ItemInquiryRegisterAddImageBindingImpl.viewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) mapped[1];
        View childView = (View) mapped[2];
        ItemInquiryRegisterAddImageBindingImpl impl = new ItemInquiryRegisterAddImageBindingImpl(component,
            view, layout);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 296: {
        if (!"layout/item_inquiry_register_image_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_inquiry_register_image is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemInquiryRegisterImageBindingImpl.viewsWithIds;
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 5, null,
            ItemInquiryRegisterImageBindingImpl.viewsWithIds);
        MaterialCardView cardView = (MaterialCardView) mapped[1];
        AppCompatImageView firstImageView = (AppCompatImageView) mapped[2];
        AppCompatImageView secondImageView = (AppCompatImageView) mapped[4];
        View childView = (View) mapped[3];
        ItemInquiryRegisterImageBindingImpl impl = new ItemInquiryRegisterImageBindingImpl(component, view,
            cardView, firstImageView, secondImageView, childView);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 297: {
        if (!"layout/item_inquiry_register_info_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_inquiry_register_info is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemInquiryRegisterInfoBindingImpl.viewsWithIds;
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 3, null,
            ItemInquiryRegisterInfoBindingImpl.viewsWithIds);
        AppCompatTextView firstTextView = (AppCompatTextView) mapped[1];
        AppCompatTextView secondTextView = (AppCompatTextView) mapped[2];
        ItemInquiryRegisterInfoBindingImpl impl = new ItemInquiryRegisterInfoBindingImpl(component, view,
            firstTextView, secondTextView);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        impl.firstTextView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 298:
        if (!"layout/item_inquiry_register_order_history_inventory_items_0".equals(tag)) {
          String message = a_2.k(tag,
              "The tag for item_inquiry_register_order_history_inventory_items is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemInquiryRegisterOrderHistoryInventoryItemsBindingImpl(view, component);
      case 299: {
        if (!"layout/item_inquiry_register_order_history_inventory_items_top_area_0".equals(tag)) {
          String message = a_2.k(tag,
              "The tag for item_inquiry_register_order_history_inventory_items_top_area is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // A count of 1 maps the root alone, at slot 0.
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 1, null, null);
        ItemInquiryRegisterOrderHistoryInventoryItemsTopAreaBindingImpl impl = new ItemInquiryRegisterOrderHistoryInventoryItemsTopAreaBindingImpl(component,
            view, 0);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 300: {
        if (!"layout/item_inquiry_register_order_history_inventory_none_item_0".equals(tag)) {
          String message = a_2.k(tag,
              "The tag for item_inquiry_register_order_history_inventory_none_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemInquiryRegisterOrderHistoryInventoryNoneItemBindingImpl.includes;
        Object[] mapped = ViewDataBinding.mapBindings(component, view, 2,
            ItemInquiryRegisterOrderHistoryInventoryNoneItemBindingImpl.includes, null);
        // This include is the only mapped child. Slot 1 holds its binding, and it is registered as
        // a contained binding below.
        LayoutInquiryRegisterOrderHistoryNoneItemBinding binding = (LayoutInquiryRegisterOrderHistoryNoneItemBinding) mapped[1];
        ItemInquiryRegisterOrderHistoryInventoryNoneItemBindingImpl impl = new ItemInquiryRegisterOrderHistoryInventoryNoneItemBindingImpl(component,
            view, binding);
        impl.dirtyFlags = -1L;
        impl.setContainedBinding(impl.noneItemLayout);
        ((ConstraintLayout) mapped[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      default:
        return null;
    }
  }

}
