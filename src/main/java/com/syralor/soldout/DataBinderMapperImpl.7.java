package com.syralor.soldout;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.a_2;
import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.databinding.ItemDeliveryGeneralCompanyListBindingImpl;
import com.syralor.soldout.databinding.ItemDeliverySelectBindingImpl;
import com.syralor.soldout.databinding.ItemFaqBindingImpl;
import com.syralor.soldout.databinding.ItemFaqEmptyBindingImpl;
import com.syralor.soldout.databinding.ItemFaqListTabBindingImpl;
import com.syralor.soldout.databinding.ItemFaqResultBindingImpl;
import com.syralor.soldout.databinding.ItemFavoriteNewItemsBindingImpl;
import com.syralor.soldout.databinding.ItemFavoriteNewItemsEmptyBindingImpl;
import com.syralor.soldout.databinding.ItemFavoriteNewItemsRecommendBindingImpl;
import com.syralor.soldout.databinding.ItemFavoriteNewItemsRecommendDividerBindingImpl;
import com.syralor.soldout.databinding.ItemFavoriteNewItemsRecommendHeaderBindingImpl;
import com.syralor.soldout.databinding.ItemFavoritePreownedItemsBindingImpl;
import com.syralor.soldout.databinding.ItemFavoriteSortBindingImpl;
import com.syralor.soldout.databinding.ItemFavoriteTabBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryBnplBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedConfirmCsBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedDateBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedDeliveryBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedFooterBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedOrderNumberBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedPaymentBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedPaymentInfoBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedPointBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedPreownedCareImagesBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedPreownedConditionBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedPreownedProductBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedProductBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedRefundBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedSecondaryConfirmResultBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryBuyDetailedStatusBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryCashReceiptUnitBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryDetailedCustomerConfirmCenterAddressBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryDetailedDateBinding;
import com.syralor.soldout.databinding.ItemHistoryDetailedDateBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryDetailedFooterBinding;
import com.syralor.soldout.databinding.ItemHistoryDetailedFooterBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryDetailedOrderNumberBinding;
import com.syralor.soldout.databinding.ItemHistoryDetailedOrderNumberBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryDetailedPaymentBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryDetailedPaymentGuideBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryDetailedPointDescriptionItemBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryDetailedPreOwnedProductUnitBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryDetailedPreownedCareImageBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryDetailedPreownedConditionUnitBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryDetailedPriceUnitBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryDetailedStatusItemBinding;
import com.syralor.soldout.databinding.ItemHistoryDetailedStatusItemBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryDetailedStatusItemEndBinding;
import com.syralor.soldout.databinding.ItemHistoryDetailedStatusItemEndBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryDetailedStatusItemStartBinding;
import com.syralor.soldout.databinding.ItemHistoryDetailedStatusItemStartBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryListBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryListChipBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryListEmptyBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryListItemFooterBindingImpl;
import com.syralor.soldout.databinding.ItemHistoryListItemTailLinkMoreBindingImpl;
import com.syralor.soldout.databinding.LayoutHistoryDetailedConfirmCsBinding;
import com.syralor.soldout.databinding.LayoutHistoryDetailedItemSummaryBinding;
import com.syralor.soldout.databinding.LayoutHistoryDetailedPaymentBinding;
import com.syralor.soldout.databinding.LayoutHistoryDetailedPreOwnedProductBinding;
import com.syralor.soldout.databinding.LayoutHistoryDetailedPreownedConditionBinding;
import com.syralor.soldout.databinding.LayoutHistoryDetailedPriceInfoBinding;
import com.syralor.soldout.databinding.LayoutInventoryDetailedConfirmResultBinding;
import com.syralor.soldout.databinding.LayoutResultEmptyBinding;
import com.syralor.soldout.utils.customviews.CustomEllipsizeTextView;

/**
 * Builds the ViewDataBinding for an inflated root view from its layout id. The root's tag decides
 * whether the view really comes from the layout the id names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 151 to 200 after checking the root view's tag.
  public static ViewDataBinding getDataBinderForLayouts151To200(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Each case pairs one layout id with one root tag string and one Impl class. All three must
    // change together, or a correctly inflated view for that id is rejected or bound with the
    // wrong class.
    switch (layoutId) {
      case 151:
        // equals is called on the literal, so a null tag fails the check and reaches the throw
        // instead of causing a NullPointerException. Only this exact string passes; a root
        // carrying any other tag text is rejected.
        if (!"layout/item_delivery_general_company_list_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_delivery_general_company_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This constructor finds its own views, so nothing is mapped here. It takes the view
        // before the component, unlike the three-step assembly used in the braced cases.
        return new ItemDeliveryGeneralCompanyListBindingImpl(view, component);
      case 152:
        if (!"layout/item_delivery_select_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_delivery_select is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemDeliverySelectBindingImpl(view, component);
      case 153:
        if (!"layout/item_faq_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_faq is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemFaqBindingImpl(view, component);
      case 154:
        if (!"layout/item_faq_empty_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_faq_empty is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemFaqEmptyBindingImpl(view, component);
      case 155:
        if (!"layout/item_faq_list_tab_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_faq_list_tab is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemFaqListTabBindingImpl(view, component);
      case 156:
        if (!"layout/item_faq_result_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_faq_result is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemFaqResultBindingImpl(view, component);
      case 157:
        if (!"layout/item_favorite_new_items_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_favorite_new_items is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemFavoriteNewItemsBindingImpl(view, component);
      case 158:
        if (!"layout/item_favorite_new_items_empty_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_favorite_new_items_empty is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemFavoriteNewItemsEmptyBindingImpl(view, component);
      case 159:
        if (!"layout/item_favorite_new_items_recommend_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_favorite_new_items_recommend is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemFavoriteNewItemsRecommendBindingImpl(view, component);
      case 160: {
        if (!"layout/item_favorite_new_items_recommend_divider_0".equals(tag)) {
          String message = a_2.k(tag,
              "The tag for item_favorite_new_items_recommend_divider is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count is the length of the returned array. Index 0 is the root and every other slot
        // is a fixed position. Only the root is bound in this layout, so the count is 1 and
        // neither an includes table nor an id table is passed.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
        ItemFavoriteNewItemsRecommendDividerBindingImpl impl = new ItemFavoriteNewItemsRecommendDividerBindingImpl(component,
            view, 0);
        // -1L has all 64 bits set, so every dirty flag is raised before the first bind. The root's
        // plain tag is then cleared because the check above has already used it. setRootTag stores
        // the binding under the library's keyed tag, a separate slot that this clearing does not
        // touch.
        impl.dirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Stores the binding on the root view so DataBindingUtil.getBinding on that view returns
        // it. Without this, code that looks the binding up from the view gets null.
        impl.setRootTag(view);
        // Requests the first evaluation of every expression. It stays last so that the first bind
        // sees every field, cleared tag and contained binding already in place.
        impl.invalidateAll();
        return impl;
      }
      case 161:
        if (!"layout/item_favorite_new_items_recommend_header_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_favorite_new_items_recommend_header is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemFavoriteNewItemsRecommendHeaderBindingImpl(view, component);
      case 162:
        if (!"layout/item_favorite_preowned_items_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_favorite_preowned_items is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemFavoritePreownedItemsBindingImpl(view, component);
      case 163: {
        if (!"layout/item_favorite_sort_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_favorite_sort is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemFavoriteSortBindingImpl.viewsWithIds;
        // The id table lets mapBindings fill slots for views that have an android:id but no
        // binding tag. The count, 4, must stay above the highest index read below, here 3, or
        // bindings[3] is out of range.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemFavoriteSortBindingImpl.viewsWithIds);
        // Each cast must match the view class at that index in the layout. If a view type changes
        // or an index shifts, this fails with ClassCastException rather than binding the wrong
        // view.
        AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
        View view3 = (View) bindings[3];
        // textView2 and textView1 share a type, so swapping them here still compiles and sends
        // each value to the other view. Follow the constructor's parameter order, not the index
        // order.
        ItemFavoriteSortBindingImpl impl = new ItemFavoriteSortBindingImpl(component, view, textView2, textView1);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only the views passed to the constructor are cleared here. bindings[3] is left as
        // mapBindings found it.
        impl.textView2.setTag(null);
        impl.textView1.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 164: {
        if (!"layout/item_favorite_tab_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_favorite_tab is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemFavoriteTabBindingImpl.viewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ItemFavoriteTabBindingImpl.viewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
        // Here the root is also kept as a field. Its tag is therefore cleared through that field
        // instead of through bindings[0], and the two refer to the same view.
        ItemFavoriteTabBindingImpl impl = new ItemFavoriteTabBindingImpl(component, view, rootLayout, textView1);
        impl.dirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 165: {
        if (!"layout/item_history_bnpl_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_bnpl is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHistoryBnplBindingImpl.viewsWithIds;
        // The highest index read is 4, so the count is 5. Raising an index in the layout without
        // raising this count makes the array too short.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ItemHistoryBnplBindingImpl.viewsWithIds);
        ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
        AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
        AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
        // This constructor takes the view first and the component last. textView1 and textView2
        // have the same type, so only their position tells them apart.
        ItemHistoryBnplBindingImpl impl = new ItemHistoryBnplBindingImpl(view, imageView4, textView1, textView2,
            component);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.textView1.setTag(null);
        impl.textView2.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 166: {
        if (!"layout/item_history_buy_detailed_confirm_cs_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_buy_detailed_confirm_cs is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHistoryBuyDetailedConfirmCsBindingImpl.includes;
        // With an includes table, mapBindings places the included layout's binding, not its root
        // view, at index 1. That is why the slot is cast to a binding type.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
            ItemHistoryBuyDetailedConfirmCsBindingImpl.includes, null);
        LayoutHistoryDetailedConfirmCsBinding confirmCsBinding = (LayoutHistoryDetailedConfirmCsBinding) bindings[1];
        ItemHistoryBuyDetailedConfirmCsBindingImpl impl = new ItemHistoryBuyDetailedConfirmCsBindingImpl(component,
            view, confirmCsBinding);
        impl.dirtyFlags = -1L;
        // Links the included binding to this one so its rebinds go through this binding. An
        // include left unlinked would rebind on its own schedule. Every include must be linked
        // before invalidateAll.
        impl.setContainedBinding(impl.confirmCsBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 167: {
        if (!"layout/item_history_buy_detailed_date_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_buy_detailed_date is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHistoryBuyDetailedDateBindingImpl.includes;
        // Both tables are passed because the layout mixes an include with an id-only view. Index 1
        // is the included binding and index 2 a plain view.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3,
            ItemHistoryBuyDetailedDateBindingImpl.includes, ItemHistoryBuyDetailedDateBindingImpl.viewsWithIds);
        ItemHistoryDetailedDateBinding dateBinding = (ItemHistoryDetailedDateBinding) bindings[1];
        View view2 = (View) bindings[2];
        ItemHistoryBuyDetailedDateBindingImpl impl = new ItemHistoryBuyDetailedDateBindingImpl(component,
            view, dateBinding);
        impl.dirtyFlags = -1L;
        impl.setContainedBinding(impl.dateBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 168: {
        if (!"layout/item_history_buy_detailed_delivery_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_buy_detailed_delivery is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHistoryBuyDetailedDeliveryBindingImpl.viewsWithIds;
        // The array needs 25 slots, 0 to 24, because bindings[24] is read below. A smaller count
        // fails with an index out of range even though most slots are plain views.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 25, null,
            ItemHistoryBuyDetailedDeliveryBindingImpl.viewsWithIds);
        AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
        ConstraintLayout layout21 = (ConstraintLayout) bindings[21];
        ConstraintLayout layout17 = (ConstraintLayout) bindings[17];
        ConstraintLayout layout7 = (ConstraintLayout) bindings[7];
        ConstraintLayout layout14 = (ConstraintLayout) bindings[14];
        ConstraintLayout layout20 = (ConstraintLayout) bindings[20];
        Guideline guideline18 = (Guideline) bindings[18];
        AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
        AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
        AppCompatTextView textView16 = (AppCompatTextView) bindings[16];
        AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
        AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
        AppCompatTextView textView12 = (AppCompatTextView) bindings[12];
        AppCompatTextView textView11 = (AppCompatTextView) bindings[11];
        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
        AppCompatTextView textView15 = (AppCompatTextView) bindings[15];
        AppCompatTextView textView22 = (AppCompatTextView) bindings[22];
        AppCompatTextView textView24 = (AppCompatTextView) bindings[24];
        AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
        AppCompatTextView textView19 = (AppCompatTextView) bindings[19];
        View view13 = (View) bindings[13];
        AppCompatTextView textView10 = (AppCompatTextView) bindings[10];
        AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
        View view23 = (View) bindings[23];
        // The views follow the constructor's parameter order, which is neither index order nor
        // grouped by type. Most of them are AppCompatTextView, so the compiler cannot catch a
        // swapped pair.
        ItemHistoryBuyDetailedDeliveryBindingImpl impl = new ItemHistoryBuyDetailedDeliveryBindingImpl(component,
            view, textView3, layout21, layout7, layout20, textView5, textView4, textView16, textView8, textView6,
            textView12, textView11, textView1, textView22, textView24, textView2, textView19, textView10, textView9,
            view23);
        impl.dirtyFlags = -1L;
        // Only the views the constructor receives and that appear in this list have their tags
        // cleared. The layouts and text views passed only as references keep theirs.
        impl.textView3.setTag(null);
        impl.layout7.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.textView5.setTag(null);
        impl.textView4.setTag(null);
        impl.textView8.setTag(null);
        impl.textView6.setTag(null);
        impl.textView12.setTag(null);
        impl.textView11.setTag(null);
        impl.textView1.setTag(null);
        impl.textView2.setTag(null);
        impl.textView10.setTag(null);
        impl.textView9.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 169: {
        if (!"layout/item_history_buy_detailed_footer_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_buy_detailed_footer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHistoryBuyDetailedFooterBindingImpl.includes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
            ItemHistoryBuyDetailedFooterBindingImpl.includes, null);
        ItemHistoryDetailedFooterBinding footerBinding = (ItemHistoryDetailedFooterBinding) bindings[1];
        ItemHistoryBuyDetailedFooterBindingImpl impl = new ItemHistoryBuyDetailedFooterBindingImpl(component,
            view, footerBinding);
        impl.dirtyFlags = -1L;
        impl.setContainedBinding(impl.footerBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 170: {
        if (!"layout/item_history_buy_detailed_order_number_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_buy_detailed_order_number is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHistoryBuyDetailedOrderNumberBindingImpl.includes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
            ItemHistoryBuyDetailedOrderNumberBindingImpl.includes, null);
        ItemHistoryDetailedOrderNumberBinding orderNumberBinding = (ItemHistoryDetailedOrderNumberBinding) bindings[1];
        ItemHistoryBuyDetailedOrderNumberBindingImpl impl = new ItemHistoryBuyDetailedOrderNumberBindingImpl(component,
            view, orderNumberBinding);
        impl.dirtyFlags = -1L;
        impl.setContainedBinding(impl.orderNumberBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 171: {
        if (!"layout/item_history_buy_detailed_payment_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_buy_detailed_payment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHistoryBuyDetailedPaymentBindingImpl.viewsWithIds;
        // The count is 7 because index 6 is the highest one read. Index 3 is a Guideline and index
        // 2 a plain View, so both must stay those types.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
            ItemHistoryBuyDetailedPaymentBindingImpl.viewsWithIds);
        Guideline guideline3 = (Guideline) bindings[3];
        AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
        AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
        AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
        View view2 = (View) bindings[2];
        ItemHistoryBuyDetailedPaymentBindingImpl impl = new ItemHistoryBuyDetailedPaymentBindingImpl(component,
            view, textView5, textView1, textView6, textView4);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.textView1.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 172: {
        if (!"layout/item_history_buy_detailed_payment_info_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_buy_detailed_payment_info is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHistoryBuyDetailedPaymentInfoBindingImpl.includes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
            ItemHistoryBuyDetailedPaymentInfoBindingImpl.includes, null);
        LayoutHistoryDetailedPaymentBinding paymentBinding = (LayoutHistoryDetailedPaymentBinding) bindings[1];
        ItemHistoryBuyDetailedPaymentInfoBindingImpl impl = new ItemHistoryBuyDetailedPaymentInfoBindingImpl(component,
            view, paymentBinding);
        impl.dirtyFlags = -1L;
        impl.setContainedBinding(impl.paymentBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 173: {
        if (!"layout/item_history_buy_detailed_point_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_buy_detailed_point is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHistoryBuyDetailedPointBindingImpl.viewsWithIds;
        // Index 6 is a LinearLayoutCompat, unlike the ConstraintLayout slots beside it. The cast
        // must follow the layout's actual class at that index.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
            ItemHistoryBuyDetailedPointBindingImpl.viewsWithIds);
        ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
        Guideline guideline4 = (Guideline) bindings[4];
        LinearLayoutCompat linearLayout6 = (LinearLayoutCompat) bindings[6];
        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
        AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
        View view2 = (View) bindings[2];
        ItemHistoryBuyDetailedPointBindingImpl impl = new ItemHistoryBuyDetailedPointBindingImpl(component,
            view, layout3, linearLayout6, textView1);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.textView1.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 174:
        if (!"layout/item_history_buy_detailed_preowned_care_images_0".equals(tag)) {
          String message = a_2.k(tag,
              "The tag for item_history_buy_detailed_preowned_care_images is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHistoryBuyDetailedPreownedCareImagesBindingImpl(view, component);
      case 175: {
        if (!"layout/item_history_buy_detailed_preowned_condition_0".equals(tag)) {
          String message = a_2.k(tag,
              "The tag for item_history_buy_detailed_preowned_condition is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHistoryBuyDetailedPreownedConditionBindingImpl.includes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
            ItemHistoryBuyDetailedPreownedConditionBindingImpl.includes, null);
        LayoutHistoryDetailedPreownedConditionBinding preownedConditionBinding = (LayoutHistoryDetailedPreownedConditionBinding) bindings[1];
        ItemHistoryBuyDetailedPreownedConditionBindingImpl impl = new ItemHistoryBuyDetailedPreownedConditionBindingImpl(component,
            view, preownedConditionBinding);
        impl.dirtyFlags = -1L;
        impl.setContainedBinding(impl.preownedConditionBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 176: {
        if (!"layout/item_history_buy_detailed_preowned_product_0".equals(tag)) {
          String message = a_2.k(tag,
              "The tag for item_history_buy_detailed_preowned_product is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHistoryBuyDetailedPreownedProductBindingImpl.includes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
            ItemHistoryBuyDetailedPreownedProductBindingImpl.includes, null);
        LayoutHistoryDetailedPreOwnedProductBinding preOwnedProductBinding = (LayoutHistoryDetailedPreOwnedProductBinding) bindings[1];
        ItemHistoryBuyDetailedPreownedProductBindingImpl impl = new ItemHistoryBuyDetailedPreownedProductBindingImpl(component,
            view, preOwnedProductBinding);
        impl.dirtyFlags = -1L;
        impl.setContainedBinding(impl.preOwnedProductBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 177: {
        if (!"layout/item_history_buy_detailed_product_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_buy_detailed_product is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHistoryBuyDetailedProductBindingImpl.includes;
        // Twelve slots, 0 to 11. Indices 7 and 8 hold included bindings and the rest hold views,
        // so both the includes table and the id table are passed.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 12,
            ItemHistoryBuyDetailedProductBindingImpl.includes, ItemHistoryBuyDetailedProductBindingImpl.viewsWithIds);
        ConstraintLayout layout10 = (ConstraintLayout) bindings[10];
        ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
        // Index 8 is the price info include and index 7 the item summary include. The constructor
        // takes price info first, so the order here is not index order.
        LayoutHistoryDetailedPriceInfoBinding priceInfoBinding = (LayoutHistoryDetailedPriceInfoBinding) bindings[8];
        LayoutHistoryDetailedItemSummaryBinding itemSummaryBinding = (LayoutHistoryDetailedItemSummaryBinding) bindings[7];
        AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
        AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
        AppCompatImageView imageView11 = (AppCompatImageView) bindings[11];
        AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
        // This slot holds a CustomEllipsizeTextView. A plain AppCompatTextView at index 4 would
        // fail this cast.
        CustomEllipsizeTextView ellipsizeTextView4 = (CustomEllipsizeTextView) bindings[4];
        AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
        View view9 = (View) bindings[9];
        ItemHistoryBuyDetailedProductBindingImpl impl = new ItemHistoryBuyDetailedProductBindingImpl(component,
            view, layout3, priceInfoBinding, itemSummaryBinding, imageView1, imageView2, imageView11, textView5,
            ellipsizeTextView4, textView6);
        impl.dirtyFlags = -1L;
        impl.layout3.setTag(null);
        // Both includes need linking. The order between the two calls does not matter, but both
        // must come before invalidateAll.
        impl.setContainedBinding(impl.priceInfoBinding);
        impl.setContainedBinding(impl.itemSummaryBinding);
        impl.imageView1.setTag(null);
        impl.imageView2.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.textView5.setTag(null);
        impl.ellipsizeTextView4.setTag(null);
        impl.textView6.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 178: {
        if (!"layout/item_history_buy_detailed_refund_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_buy_detailed_refund is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHistoryBuyDetailedRefundBindingImpl.viewsWithIds;
        // The count is 9 because index 8 is the highest one read. Only three text views reach the
        // constructor; the remaining slots are still filled by mapBindings.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
            ItemHistoryBuyDetailedRefundBindingImpl.viewsWithIds);
        ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
        Guideline guideline3 = (Guideline) bindings[3];
        AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
        AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
        AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
        AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
        View view2 = (View) bindings[2];
        ItemHistoryBuyDetailedRefundBindingImpl impl = new ItemHistoryBuyDetailedRefundBindingImpl(component,
            view, textView6, textView7, textView1);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.textView1.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 179: {
        if (!"layout/item_history_buy_detailed_secondary_confirm_result_0".equals(tag)) {
          String message = a_2.k(tag,
              "The tag for item_history_buy_detailed_secondary_confirm_result is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHistoryBuyDetailedSecondaryConfirmResultBindingImpl.includes;
        // Index 1 is the included confirm-result binding and index 2 a plain view from the id
        // table. The count is 3 to cover both.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3,
            ItemHistoryBuyDetailedSecondaryConfirmResultBindingImpl.includes,
            ItemHistoryBuyDetailedSecondaryConfirmResultBindingImpl.viewsWithIds);
        LayoutInventoryDetailedConfirmResultBinding confirmResultBinding = (LayoutInventoryDetailedConfirmResultBinding) bindings[1];
        View view2 = (View) bindings[2];
        ItemHistoryBuyDetailedSecondaryConfirmResultBindingImpl impl = new ItemHistoryBuyDetailedSecondaryConfirmResultBindingImpl(component,
            view, confirmResultBinding);
        impl.dirtyFlags = -1L;
        impl.setContainedBinding(impl.confirmResultBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 180: {
        if (!"layout/item_history_buy_detailed_status_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_buy_detailed_status is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHistoryBuyDetailedStatusBindingImpl.includes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6,
            ItemHistoryBuyDetailedStatusBindingImpl.includes, null);
        // The start item sits at index 1, the three middle items at 2 to 4 and the end item at 5.
        // The constructor takes them as first, second, third, end, start. The three middle items
        // share a type, so a swapped index still compiles.
        ItemHistoryDetailedStatusItemBinding firstStatusItemBinding = (ItemHistoryDetailedStatusItemBinding) bindings[2];
        ItemHistoryDetailedStatusItemBinding secondStatusItemBinding = (ItemHistoryDetailedStatusItemBinding) bindings[3];
        ItemHistoryDetailedStatusItemBinding thirdStatusItemBinding = (ItemHistoryDetailedStatusItemBinding) bindings[4];
        ItemHistoryDetailedStatusItemEndBinding statusItemEndBinding = (ItemHistoryDetailedStatusItemEndBinding) bindings[5];
        ItemHistoryDetailedStatusItemStartBinding statusItemStartBinding = (ItemHistoryDetailedStatusItemStartBinding) bindings[1];
        ItemHistoryBuyDetailedStatusBindingImpl impl = new ItemHistoryBuyDetailedStatusBindingImpl(component,
            view, firstStatusItemBinding, secondStatusItemBinding, thirdStatusItemBinding, statusItemEndBinding,
            statusItemStartBinding);
        impl.dirtyFlags = -1L;
        // All five includes are linked, each with its own call. Adding a sixth include means
        // adding a slot, a cast, a constructor argument and a call here.
        impl.setContainedBinding(impl.firstStatusItemBinding);
        impl.setContainedBinding(impl.secondStatusItemBinding);
        impl.setContainedBinding(impl.thirdStatusItemBinding);
        impl.setContainedBinding(impl.statusItemEndBinding);
        impl.setContainedBinding(impl.statusItemStartBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 181: {
        if (!"layout/item_history_cash_receipt_unit_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_cash_receipt_unit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // With no includes and no id table, every slot is found by its binding tag. The count is
        // therefore the root plus the two text views.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
        AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
        ItemHistoryCashReceiptUnitBindingImpl impl = new ItemHistoryCashReceiptUnitBindingImpl(component,
            view, textView2, textView1);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.textView2.setTag(null);
        impl.textView1.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 182: {
        if (!"layout/item_history_detailed_customer_confirm_center_address_0".equals(tag)) {
          String message = a_2.k(tag,
              "The tag for item_history_detailed_customer_confirm_center_address is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHistoryDetailedCustomerConfirmCenterAddressBindingImpl.viewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
            ItemHistoryDetailedCustomerConfirmCenterAddressBindingImpl.viewsWithIds);
        MaterialCardView cardView1 = (MaterialCardView) bindings[1];
        MaterialCardView cardView2 = (MaterialCardView) bindings[2];
        AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
        AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
        ItemHistoryDetailedCustomerConfirmCenterAddressBindingImpl impl = new ItemHistoryDetailedCustomerConfirmCenterAddressBindingImpl(component,
            view, textView4);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 183: {
        if (!"layout/item_history_detailed_date_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_detailed_date is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHistoryDetailedDateBindingImpl.viewsWithIds;
        // The count is 10 for indices 0 to 9. Indices 3 and 7 are Guidelines and index 2 a
        // ConstraintLayout, so these casts depend on the layout keeping those classes.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
            ItemHistoryDetailedDateBindingImpl.viewsWithIds);
        ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
        Guideline guideline7 = (Guideline) bindings[7];
        Guideline guideline3 = (Guideline) bindings[3];
        AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
        AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
        AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
        AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
        AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
        // Six text views of the same type follow layout2 in the constructor's order. Only
        // textView1 has its tag cleared below.
        ItemHistoryDetailedDateBindingImpl impl = new ItemHistoryDetailedDateBindingImpl(component, view,
            layout2, textView6, textView5, textView9, textView8, textView4, textView1);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.textView1.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 184: {
        if (!"layout/item_history_detailed_footer_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_detailed_footer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHistoryDetailedFooterBindingImpl.viewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
            ItemHistoryDetailedFooterBindingImpl.viewsWithIds);
        AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
        View view1 = (View) bindings[1];
        ItemHistoryDetailedFooterBindingImpl impl = new ItemHistoryDetailedFooterBindingImpl(component,
            view, textView2);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 185: {
        if (!"layout/item_history_detailed_order_number_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_detailed_order_number is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHistoryDetailedOrderNumberBindingImpl.viewsWithIds;
        // Index 4 is a ConstraintLayout and index 5 a text view that the constructor does not
        // take. The count must still cover index 5.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
            ItemHistoryDetailedOrderNumberBindingImpl.viewsWithIds);
        ConstraintLayout layout4 = (ConstraintLayout) bindings[4];
        AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
        AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
        AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
        ItemHistoryDetailedOrderNumberBindingImpl impl = new ItemHistoryDetailedOrderNumberBindingImpl(component,
            view, textView3, textView1, textView2);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.textView3.setTag(null);
        impl.textView1.setTag(null);
        impl.textView2.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 186: {
        if (!"layout/item_history_detailed_payment_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_detailed_payment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // A plain tag-based lookup with three text views at 1 to 3. All three have their tags
        // cleared, and the constructor takes them as 2, 1, 3.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
        AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
        AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
        ItemHistoryDetailedPaymentBindingImpl impl = new ItemHistoryDetailedPaymentBindingImpl(component,
            view, textView2, textView1, textView3);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.textView2.setTag(null);
        impl.textView1.setTag(null);
        impl.textView3.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 187: {
        if (!"layout/item_history_detailed_payment_guide_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_detailed_payment_guide is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
        AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
        ItemHistoryDetailedPaymentGuideBindingImpl impl = new ItemHistoryDetailedPaymentGuideBindingImpl(component,
            view, textView1, textView2);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.textView1.setTag(null);
        impl.textView2.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 188: {
        if (!"layout/item_history_detailed_point_description_item_0".equals(tag)) {
          String message = a_2.k(tag,
              "The tag for item_history_detailed_point_description_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
        AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
        ItemHistoryDetailedPointDescriptionItemBindingImpl impl = new ItemHistoryDetailedPointDescriptionItemBindingImpl(component,
            view, textView2, textView1);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.textView2.setTag(null);
        impl.textView1.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 189: {
        if (!"layout/item_history_detailed_pre_owned_product_unit_0".equals(tag)) {
          String message = a_2.k(tag,
              "The tag for item_history_detailed_pre_owned_product_unit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHistoryDetailedPreOwnedProductUnitBindingImpl.viewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
            ItemHistoryDetailedPreOwnedProductUnitBindingImpl.viewsWithIds);
        MaterialCardView cardView2 = (MaterialCardView) bindings[2];
        AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
        // The card view comes before the image view in the constructor, the reverse of index
        // order. Only the image view and the root have their tags cleared.
        ItemHistoryDetailedPreOwnedProductUnitBindingImpl impl = new ItemHistoryDetailedPreOwnedProductUnitBindingImpl(component,
            view, cardView2, imageView1);
        impl.dirtyFlags = -1L;
        impl.imageView1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 190:
        if (!"layout/item_history_detailed_preowned_care_image_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_detailed_preowned_care_image is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHistoryDetailedPreownedCareImageBindingImpl(view, component);
      case 191: {
        if (!"layout/item_history_detailed_preowned_condition_unit_0".equals(tag)) {
          String message = a_2.k(tag,
              "The tag for item_history_detailed_preowned_condition_unit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHistoryDetailedPreownedConditionUnitBindingImpl.viewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
            ItemHistoryDetailedPreownedConditionUnitBindingImpl.viewsWithIds);
        AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
        // Only textView1 reaches the constructor, but index 2 is still mapped, so the count stays
        // 3.
        ItemHistoryDetailedPreownedConditionUnitBindingImpl impl = new ItemHistoryDetailedPreownedConditionUnitBindingImpl(component,
            view, textView1);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.textView1.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 192: {
        if (!"layout/item_history_detailed_price_unit_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_detailed_price_unit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHistoryDetailedPriceUnitBindingImpl.viewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
            ItemHistoryDetailedPriceUnitBindingImpl.viewsWithIds);
        ConstraintLayout layout4 = (ConstraintLayout) bindings[4];
        ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
        AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
        AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
        AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
        View view6 = (View) bindings[6];
        // view6 is passed as a plain View after the text views. Index 6 must remain present in the
        // layout for this slot to be filled.
        ItemHistoryDetailedPriceUnitBindingImpl impl = new ItemHistoryDetailedPriceUnitBindingImpl(component,
            view, imageView1, textView3, textView2, view6);
        impl.dirtyFlags = -1L;
        impl.imageView1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.textView3.setTag(null);
        impl.textView2.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 193: {
        if (!"layout/item_history_detailed_status_item_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_detailed_status_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Three image views share a type and are passed as 1, 4, 3. Keep that order in step with
        // the constructor.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, null);
        AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
        AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
        AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
        AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
        ItemHistoryDetailedStatusItemBindingImpl impl = new ItemHistoryDetailedStatusItemBindingImpl(component,
            view, imageView1, imageView4, imageView3, textView2);
        impl.dirtyFlags = -1L;
        impl.imageView1.setTag(null);
        impl.imageView4.setTag(null);
        impl.imageView3.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.textView2.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 194: {
        if (!"layout/item_history_detailed_status_item_end_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_detailed_status_item_end is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHistoryDetailedStatusItemEndBindingImpl.viewsWithIds;
        // Same slot layout as the plain status item plus a Guideline at index 5, hence 6 slots
        // instead of 5.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
            ItemHistoryDetailedStatusItemEndBindingImpl.viewsWithIds);
        Guideline guideline5 = (Guideline) bindings[5];
        AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
        AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
        AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
        AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
        ItemHistoryDetailedStatusItemEndBindingImpl impl = new ItemHistoryDetailedStatusItemEndBindingImpl(component,
            view, imageView1, imageView4, imageView3, textView2);
        impl.dirtyFlags = -1L;
        impl.imageView1.setTag(null);
        impl.imageView4.setTag(null);
        impl.imageView3.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.textView2.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 195: {
        if (!"layout/item_history_detailed_status_item_start_0".equals(tag)) {
          String message = a_2.k(tag,
              "The tag for item_history_detailed_status_item_start is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHistoryDetailedStatusItemStartBindingImpl.viewsWithIds;
        // Same slot layout as the end item. The two cases differ only in tag string and Impl
        // class, so a copy-paste edit must change both.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
            ItemHistoryDetailedStatusItemStartBindingImpl.viewsWithIds);
        Guideline guideline5 = (Guideline) bindings[5];
        AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
        AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
        AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
        AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
        ItemHistoryDetailedStatusItemStartBindingImpl impl = new ItemHistoryDetailedStatusItemStartBindingImpl(component,
            view, imageView1, imageView4, imageView3, textView2);
        impl.dirtyFlags = -1L;
        impl.imageView1.setTag(null);
        impl.imageView4.setTag(null);
        impl.imageView3.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.textView2.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 196:
        if (!"layout/item_history_list_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHistoryListBindingImpl(view, component);
      case 197:
        if (!"layout/item_history_list_chip_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_list_chip is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHistoryListChipBindingImpl(view, component);
      case 198: {
        if (!"layout/item_history_list_empty_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_list_empty is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemHistoryListEmptyBindingImpl.includes;
        // Index 1 is the included empty-result binding and index 2 a plain view from the id table.
        // Both are handed to the constructor, and only the include is linked as contained.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, ItemHistoryListEmptyBindingImpl.includes,
            ItemHistoryListEmptyBindingImpl.viewsWithIds);
        LayoutResultEmptyBinding resultEmptyBinding = (LayoutResultEmptyBinding) bindings[1];
        View view2 = (View) bindings[2];
        ItemHistoryListEmptyBindingImpl impl = new ItemHistoryListEmptyBindingImpl(component, view, resultEmptyBinding,
            view2);
        impl.dirtyFlags = -1L;
        impl.setContainedBinding(impl.resultEmptyBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 199: {
        if (!"layout/item_history_list_item_footer_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_list_item_footer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
        AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
        AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
        ItemHistoryListItemFooterBindingImpl impl = new ItemHistoryListItemFooterBindingImpl(component,
            view, textView3, textView2, textView1);
        // The root here is a LinearLayoutCompat, not a ConstraintLayout. The cast at index 0 must
        // follow the layout's root class or it throws.
        impl.dirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        impl.textView3.setTag(null);
        impl.textView2.setTag(null);
        impl.textView1.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 200:
        if (!"layout/item_history_list_item_tail_link_more_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_history_list_item_tail_link_more is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemHistoryListItemTailLinkMoreBindingImpl(view, component);
      // Ids outside 151 to 200 fall through to null rather than an exception, leaving them to
      // other lookups. A tag mismatch for an id in range never reaches here.
      default:
        return null;
    }
  }
}
