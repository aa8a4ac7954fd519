package com.syralor.soldout;
import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.a_2;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.syralor.soldout.databinding.ItemPreownedListSpan2Binding;
import com.syralor.soldout.databinding.ItemReleaseDailyBindingImpl;
import com.syralor.soldout.databinding.ItemReleaseDailyFooterBindingImpl;
import com.syralor.soldout.databinding.ItemReleaseHotIssueBindingImpl;
import com.syralor.soldout.databinding.ItemReportListBindingImpl;
import com.syralor.soldout.databinding.ItemReportListFooterBindingImpl;
import com.syralor.soldout.databinding.ItemReportListHeaderBindingImpl;
import com.syralor.soldout.databinding.ItemReportListInputBindingImpl;
import com.syralor.soldout.databinding.ItemRestockNotificationListBindingImpl;
import com.syralor.soldout.databinding.ItemRestockNotificationListUnitBindingImpl;
import com.syralor.soldout.databinding.ItemSearchResultAllEditKeywordBindingImpl;
import com.syralor.soldout.databinding.ItemSearchResultAllEventBindingImpl;
import com.syralor.soldout.databinding.ItemSearchResultAllGoodsBindingImpl;
import com.syralor.soldout.databinding.ItemSearchResultAllGoodsEmptyBindingImpl;
import com.syralor.soldout.databinding.ItemSearchResultAllHeaderBindingImpl;
import com.syralor.soldout.databinding.ItemSearchResultAllShowAllBindingImpl;
import com.syralor.soldout.databinding.ItemSearchResultContentsBindingImpl;
import com.syralor.soldout.databinding.ItemSearchResultEventBindingImpl;
import com.syralor.soldout.databinding.ItemSearchResultEventEmptyBindingImpl;
import com.syralor.soldout.databinding.ItemSearchResultEventEmptyHeaderBindingImpl;
import com.syralor.soldout.databinding.ItemSearchResultGoodsBindingImpl;
import com.syralor.soldout.databinding.ItemSearchResultGoodsBottomBadgeBindingImpl;
import com.syralor.soldout.databinding.ItemSearchResultGoodsEmptyBindingImpl;
import com.syralor.soldout.databinding.ItemSearchResultGoodsFor3BottomBadgeBindingImpl;
import com.syralor.soldout.databinding.ItemSearchResultGoodsSizeSheetBindingImpl;
import com.syralor.soldout.databinding.ItemSearchResultGoodsSortBindingImpl;
import com.syralor.soldout.databinding.ItemSearchResultGoodsSubFilterBindingImpl;
import com.syralor.soldout.databinding.ItemSearchResultGoodsTopFilterBindingImpl;
import com.syralor.soldout.databinding.ItemSearchResultMainFilterBindingImpl;
import com.syralor.soldout.databinding.ItemSearchResultPreownedBindingImpl;
import com.syralor.soldout.databinding.ItemSearchResultPreownedSortBindingImpl;
import com.syralor.soldout.databinding.ItemSearchResultPreownedSubFilterBindingImpl;
import com.syralor.soldout.databinding.ItemSearchResultRelationsBindingImpl;
import com.syralor.soldout.databinding.ItemSearchResultSnapEmptyBindingImpl;
import com.syralor.soldout.databinding.ItemSearchResultSnapEmptyHeaderBindingImpl;
import com.syralor.soldout.databinding.ItemSearchResultSnapSortingBindingImpl;
import com.syralor.soldout.databinding.ItemSearchResultSortingBindingImpl;
import com.syralor.soldout.databinding.ItemSearchResultTabBindingImpl;
import com.syralor.soldout.databinding.ItemSearchResultTopBannerBindingImpl;
import com.syralor.soldout.databinding.ItemSearchingCategoryBindingImpl;
import com.syralor.soldout.databinding.ItemSearchingEmptyBindingImpl;
import com.syralor.soldout.databinding.ItemSearchingInputKeywordBindingImpl;
import com.syralor.soldout.databinding.ItemSearchingInputKeywordHeaderBindingImpl;
import com.syralor.soldout.databinding.ItemSearchingPopularBindingImpl;
import com.syralor.soldout.databinding.ItemSearchingPopularUnitBindingImpl;
import com.syralor.soldout.databinding.ItemSearchingProductBindingImpl;
import com.syralor.soldout.databinding.ItemSearchingRecentProductBindingImpl;
import com.syralor.soldout.databinding.ItemSearchingRecentProductUnitBindingImpl;
import com.syralor.soldout.databinding.ItemSearchingRecentWordBindingImpl;
import com.syralor.soldout.databinding.ItemSearchingRecentWordUnitBindingImpl;
import com.syralor.soldout.databinding.ItemSetPaymentPwImageBindingImpl;
import com.syralor.soldout.databinding.ItemTradeItemsSpan2Binding;
import com.syralor.soldout.databinding.ItemTradeItemsSpan3Binding;
import com.syralor.soldout.databinding.LayoutResultEmptyBinding;
import com.syralor.soldout.databinding.LayoutSearchResultContentsBinding;
import com.syralor.soldout.databinding.LayoutSearchResultEventBinding;
import com.syralor.soldout.databinding.LayoutSearchResultFilterBinding;
import com.syralor.soldout.databinding.LayoutSearchResultSortBinding;
import com.syralor.soldout.databinding.LayoutSearchingInitHeaderBinding;

/**
 * Builds the binding for each layout whose id falls in 401 to 450. Every case follows the same
 * order: check the root's tag, map the layout's views into an array, build the binding from that
 * array, clear leftover tags, register the binding on the root, then request a full first
 * evaluation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ids run without gaps from 401 to 450, and the switch below dispatches on them. Each value
   * must stay unique, because a duplicate case label would not compile.
   */
  private static final int LAYOUT_ITEMRELEASEDAILY = 401;

  private static final int LAYOUT_ITEMRELEASEDAILYFOOTER = 402;

  private static final int LAYOUT_ITEMRELEASEHOTISSUE = 403;

  private static final int LAYOUT_ITEMREPORTLIST = 404;

  private static final int LAYOUT_ITEMREPORTLISTFOOTER = 405;

  private static final int LAYOUT_ITEMREPORTLISTHEADER = 406;

  private static final int LAYOUT_ITEMREPORTLISTINPUT = 407;

  private static final int LAYOUT_ITEMRESTOCKNOTIFICATIONLIST = 408;

  private static final int LAYOUT_ITEMRESTOCKNOTIFICATIONLISTUNIT = 409;

  private static final int LAYOUT_ITEMSEARCHRESULTALLEDITKEYWORD = 410;

  private static final int LAYOUT_ITEMSEARCHRESULTALLEVENT = 411;

  private static final int LAYOUT_ITEMSEARCHRESULTALLGOODS = 412;

  private static final int LAYOUT_ITEMSEARCHRESULTALLGOODSEMPTY = 413;

  private static final int LAYOUT_ITEMSEARCHRESULTALLHEADER = 414;

  private static final int LAYOUT_ITEMSEARCHRESULTALLSHOWALL = 415;

  private static final int LAYOUT_ITEMSEARCHRESULTCONTENTS = 416;

  private static final int LAYOUT_ITEMSEARCHRESULTEVENT = 417;

  private static final int LAYOUT_ITEMSEARCHRESULTEVENTEMPTY = 418;

  private static final int LAYOUT_ITEMSEARCHRESULTEVENTEMPTYHEADER = 419;

  private static final int LAYOUT_ITEMSEARCHRESULTGOODS = 420;

  private static final int LAYOUT_ITEMSEARCHRESULTGOODSBOTTOMBADGE = 421;

  private static final int LAYOUT_ITEMSEARCHRESULTGOODSEMPTY = 422;

  private static final int LAYOUT_ITEMSEARCHRESULTGOODSFOR3BOTTOMBADGE = 423;

  private static final int LAYOUT_ITEMSEARCHRESULTGOODSSIZESHEET = 424;

  private static final int LAYOUT_ITEMSEARCHRESULTGOODSSORT = 425;

  private static final int LAYOUT_ITEMSEARCHRESULTGOODSSUBFILTER = 426;

  private static final int LAYOUT_ITEMSEARCHRESULTGOODSTOPFILTER = 427;

  private static final int LAYOUT_ITEMSEARCHRESULTMAINFILTER = 428;

  private static final int LAYOUT_ITEMSEARCHRESULTPREOWNED = 429;

  private static final int LAYOUT_ITEMSEARCHRESULTPREOWNEDSORT = 430;

  private static final int LAYOUT_ITEMSEARCHRESULTPREOWNEDSUBFILTER = 431;

  private static final int LAYOUT_ITEMSEARCHRESULTRELATIONS = 432;

  private static final int LAYOUT_ITEMSEARCHRESULTSNAPEMPTY = 433;

  private static final int LAYOUT_ITEMSEARCHRESULTSNAPEMPTYHEADER = 434;

  private static final int LAYOUT_ITEMSEARCHRESULTSNAPSORTING = 435;

  private static final int LAYOUT_ITEMSEARCHRESULTSORTING = 436;

  private static final int LAYOUT_ITEMSEARCHRESULTTAB = 437;

  private static final int LAYOUT_ITEMSEARCHRESULTTOPBANNER = 438;

  private static final int LAYOUT_ITEMSEARCHINGCATEGORY = 439;

  private static final int LAYOUT_ITEMSEARCHINGEMPTY = 440;

  private static final int LAYOUT_ITEMSEARCHINGINPUTKEYWORD = 441;

  private static final int LAYOUT_ITEMSEARCHINGINPUTKEYWORDHEADER = 442;

  private static final int LAYOUT_ITEMSEARCHINGPOPULAR = 443;

  private static final int LAYOUT_ITEMSEARCHINGPOPULARUNIT = 444;

  private static final int LAYOUT_ITEMSEARCHINGPRODUCT = 445;

  private static final int LAYOUT_ITEMSEARCHINGRECENTPRODUCT = 446;

  private static final int LAYOUT_ITEMSEARCHINGRECENTPRODUCTUNIT = 447;

  private static final int LAYOUT_ITEMSEARCHINGRECENTWORD = 448;

  private static final int LAYOUT_ITEMSEARCHINGRECENTWORDUNIT = 449;

  private static final int LAYOUT_ITEMSETPAYMENTPWIMAGE = 450;

  // Builds the binding for layouts 401 to 450 after checking the root view's tag;
  // a dirty-flag value of -1L marks every binding expression for evaluation.
  public static ViewDataBinding createBindingForLayouts401To450(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case returns or throws, so no case falls through into the next one.
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMRELEASEDAILY: {
        // The literal is compared first, so a null tag reaches the IllegalArgumentException below
        // rather than a NullPointerException. A view inflated from another layout, or from another
        // variant of this one, carries a different tag and is rejected the same way.
        if (!"layout/item_release_daily_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_release_daily is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemReleaseDailyBindingImpl.sViewsWithIds;
        // The count of 10 sizes the array for indices 0 to 9, with the root at 0. The count must
        // exceed the highest index read below, here bindings[9], or that read throws
        // ArrayIndexOutOfBoundsException.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, ItemReleaseDailyBindingImpl.sViewsWithIds);
        // Each cast fixes the widget type expected at that index. If the layout changes a widget's
        // type, binding fails here with ClassCastException.
        ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[7];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
        ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
        AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
        AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
        AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
        AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
        AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
        AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
        // Views go to the constructor in its own parameter order, not in index order. Three
        // AppCompatTextView arguments sit side by side, so swapping two of them would still
        // compile but would bind the wrong view.
        ItemReleaseDailyBindingImpl impl = new ItemReleaseDailyBindingImpl(component, view, constraintLayout7,
            constraintLayout2, imageView8, imageView3, imageView1, textView9, textView4, textView6);
        // All 64 bits set marks every binding expression as dirty. The first rebind therefore
        // evaluates everything instead of only the fields that changed.
        impl.mDirtyFlags = -1L;
        // Only these four views and the root have their tags cleared. The other mapped views keep
        // the tag the layout gave them.
        impl.infoLayout.setTag(null);
        impl.iconImage.setTag(null);
        impl.productImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.titleText.setTag(null);
        // Registers this binding on the root view. It runs after the root's tag is cleared, so
        // that the clearing cannot undo the registration.
        impl.setRootTag(view);
        // Requests the first evaluation of all expressions. Nothing bound appears in the views
        // until that rebind runs.
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMRELEASEDAILYFOOTER: {
        if (!"layout/item_release_daily_footer_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_release_daily_footer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemReleaseDailyFooterBindingImpl.sViewsWithIds;
        // A count of 2 holds the root at 0 and the card at 1.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
            ItemReleaseDailyFooterBindingImpl.sViewsWithIds);
        MaterialCardView cardView1 = (MaterialCardView) bindings[1];
        ItemReleaseDailyFooterBindingImpl impl = new ItemReleaseDailyFooterBindingImpl(component, view,
            cardView1);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMRELEASEHOTISSUE: {
        if (!"layout/item_release_hot_issue_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_release_hot_issue is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemReleaseHotIssueBindingImpl.sViewsWithIds;
        // A count of 8 covers indices 0 to 7; bindings[7] is the highest index read.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
            ItemReleaseHotIssueBindingImpl.sViewsWithIds);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
        ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
        AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
        AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
        AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
        View view7 = (View) bindings[7];
        // As above, the constructor's order differs from the index order: 2, 5, 3, 1, 6, 4, 7.
        ItemReleaseHotIssueBindingImpl impl = new ItemReleaseHotIssueBindingImpl(component, view, constraintLayout2,
            constraintLayout5, constraintLayout3, imageView1, textView6, textView4, view7);
        impl.mDirtyFlags = -1L;
        impl.productImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // This case maps nothing here. The binding is built from the view and the component alone,
      // and view comes first, the reverse of the order in the mapped cases.
      case  LAYOUT_ITEMREPORTLIST:
        if (!"layout/item_report_list_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_report_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemReportListBindingImpl(view, component);
      case  LAYOUT_ITEMREPORTLISTFOOTER: {
        if (!"layout/item_report_list_footer_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_report_list_footer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Neither an include table nor an id table is passed, so only tagged views are mapped. A
        // count of 1 holds just the root.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
        // No child view is handed to this constructor; the binding reaches its layout only through
        // the root.
        ItemReportListFooterBindingImpl impl = new ItemReportListFooterBindingImpl(component, view, 0);
        impl.mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMREPORTLISTHEADER:
        if (!"layout/item_report_list_header_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_report_list_header is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemReportListHeaderBindingImpl(view, component);
      case  LAYOUT_ITEMREPORTLISTINPUT: {
        if (!"layout/item_report_list_input_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_report_list_input is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemReportListInputBindingImpl.sViewsWithIds;
        // A count of 4 covers the root plus indices 1 to 3.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
            ItemReportListInputBindingImpl.sViewsWithIds);
        AppCompatEditText editText1 = (AppCompatEditText) bindings[1];
        AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
        AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
        ItemReportListInputBindingImpl impl = new ItemReportListInputBindingImpl(component, view, editText1,
            textView3);
        impl.mDirtyFlags = -1L;
        impl.inputText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMRESTOCKNOTIFICATIONLIST: {
        if (!"layout/item_restock_notification_list_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_restock_notification_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemRestockNotificationListBindingImpl.sViewsWithIds;
        // A count of 6 covers indices 0 to 5; the RecyclerView sits at the highest index.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
            ItemRestockNotificationListBindingImpl.sViewsWithIds);
        ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
        AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
        RecyclerView recyclerView5 = (RecyclerView) bindings[5];
        AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
        AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
        // The ConstraintLayout at index 4 is cast above but not passed here; the constructor takes
        // only the image, list and two text views.
        ItemRestockNotificationListBindingImpl impl = new ItemRestockNotificationListBindingImpl(component,
            view, imageView1, recyclerView5, textView2, textView3);
        impl.mDirtyFlags = -1L;
        impl.productImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.titleText.setTag(null);
        impl.subtitleText.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMRESTOCKNOTIFICATIONLISTUNIT: {
        if (!"layout/item_restock_notification_list_unit_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_restock_notification_list_unit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemRestockNotificationListUnitBindingImpl.sViewsWithIds;
        // A count of 3 covers the root, the text at 1 and the image at 2.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
            ItemRestockNotificationListUnitBindingImpl.sViewsWithIds);
        AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
        // The image comes before the text even though its index is higher.
        ItemRestockNotificationListUnitBindingImpl impl = new ItemRestockNotificationListUnitBindingImpl(component,
            view, imageView2, textView1);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHRESULTALLEDITKEYWORD: {
        if (!"layout/item_search_result_all_edit_keyword_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_search_result_all_edit_keyword is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemSearchResultAllEditKeywordBindingImpl.sViewsWithIds;
        // A count of 2 holds the root and the single text view.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
            ItemSearchResultAllEditKeywordBindingImpl.sViewsWithIds);
        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
        ItemSearchResultAllEditKeywordBindingImpl impl = new ItemSearchResultAllEditKeywordBindingImpl(component,
            view, textView1);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHRESULTALLEVENT:
        if (!"layout/item_search_result_all_event_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_search_result_all_event is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // As in the report list case, view comes first and the component second, and nothing is
        // mapped here.
        return new ItemSearchResultAllEventBindingImpl(view, component);
      case  LAYOUT_ITEMSEARCHRESULTALLGOODS: {
        if (!"layout/item_search_result_all_goods_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_search_result_all_goods is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The include table makes mapBindings put the included layout's binding object at index 1,
        // not a view.
        Object includes = ItemSearchResultAllGoodsBindingImpl.sIncludes;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, ItemSearchResultAllGoodsBindingImpl.sIncludes,
            null);
        // The cast must match the binding class of the include; a different include in the layout
        // throws ClassCastException here.
        ItemTradeItemsSpan2Binding span2Binding = (ItemTradeItemsSpan2Binding) bindings[1];
        ItemSearchResultAllGoodsBindingImpl impl = new ItemSearchResultAllGoodsBindingImpl(component, view,
            span2Binding);
        impl.mDirtyFlags = -1L;
        // Links the included binding to this one so its pending changes are handled along with the
        // parent's. It reads the field the constructor has just set, so it must come after
        // construction.
        impl.setContainedBinding(impl.tradeItemsSpan2);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHRESULTALLGOODSEMPTY: {
        if (!"layout/item_search_result_all_goods_empty_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_search_result_all_goods_empty is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // No tables are passed and a count of 4 covers indices 0 to 3: the root plus three text
        // views.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
        AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
        AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
        ItemSearchResultAllGoodsEmptyBindingImpl impl = new ItemSearchResultAllGoodsEmptyBindingImpl(component,
            view, textView3, textView2, textView1);
        impl.mDirtyFlags = -1L;
        impl.actionText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.descriptionText.setTag(null);
        impl.titleText.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHRESULTALLHEADER: {
        if (!"layout/item_search_result_all_header_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_search_result_all_header is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemSearchResultAllHeaderBindingImpl.sViewsWithIds;
        // A count of 7 covers indices 0 to 6. The Space at 6 is the highest index read.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
            ItemSearchResultAllHeaderBindingImpl.sViewsWithIds);
        ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
        AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
        Space space6 = (Space) bindings[6];
        AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
        View view4 = (View) bindings[4];
        // textView2 comes before textView1 here, following the constructor rather than the
        // indices.
        ItemSearchResultAllHeaderBindingImpl impl = new ItemSearchResultAllHeaderBindingImpl(component,
            view, imageView3, space6, textView2, textView1, view4);
        impl.mDirtyFlags = -1L;
        impl.arrowImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.countText.setTag(null);
        impl.titleText.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHRESULTALLSHOWALL: {
        if (!"layout/item_search_result_all_show_all_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_search_result_all_show_all is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemSearchResultAllShowAllBindingImpl.sViewsWithIds;
        // A count of 3 covers the root, the Space at 1 and the card at 2.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
            ItemSearchResultAllShowAllBindingImpl.sViewsWithIds);
        MaterialCardView cardView2 = (MaterialCardView) bindings[2];
        Space space1 = (Space) bindings[1];
        ItemSearchResultAllShowAllBindingImpl impl = new ItemSearchResultAllShowAllBindingImpl(component,
            view, cardView2, space1);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHRESULTCONTENTS: {
        if (!"layout/item_search_result_contents_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_search_result_contents is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemSearchResultContentsBindingImpl.sIncludes;
        // A single include sits at index 1, so the count is 2.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, ItemSearchResultContentsBindingImpl.sIncludes,
            null);
        LayoutSearchResultContentsBinding contentsBinding = (LayoutSearchResultContentsBinding) bindings[1];
        ItemSearchResultContentsBindingImpl impl = new ItemSearchResultContentsBindingImpl(component, view,
            contentsBinding);
        impl.mDirtyFlags = -1L;
        // The included contents binding is linked to this one, as with the other includes.
        impl.setContainedBinding(impl.contentsLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHRESULTEVENT: {
        if (!"layout/item_search_result_event_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_search_result_event is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemSearchResultEventBindingImpl.sIncludes;
        // Same shape as the contents case: a single include at index 1.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, ItemSearchResultEventBindingImpl.sIncludes,
            null);
        LayoutSearchResultEventBinding eventBinding = (LayoutSearchResultEventBinding) bindings[1];
        ItemSearchResultEventBindingImpl impl = new ItemSearchResultEventBindingImpl(component, view,
            eventBinding);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.eventLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHRESULTEVENTEMPTY: {
        if (!"layout/item_search_result_event_empty_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_search_result_event_empty is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemSearchResultEventEmptyBindingImpl.sIncludes;
        // The empty-state include occupies index 1.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
            ItemSearchResultEventEmptyBindingImpl.sIncludes, null);
        LayoutResultEmptyBinding emptyBinding = (LayoutResultEmptyBinding) bindings[1];
        ItemSearchResultEventEmptyBindingImpl impl = new ItemSearchResultEventEmptyBindingImpl(component,
            view, emptyBinding);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.emptyLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHRESULTEVENTEMPTYHEADER: {
        if (!"layout/item_search_result_event_empty_header_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_search_result_event_empty_header is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // A count of 3 covers the root and two children, none of which goes to the constructor.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
        ItemSearchResultEventEmptyHeaderBindingImpl impl = new ItemSearchResultEventEmptyHeaderBindingImpl(component,
            view, 0);
        impl.mDirtyFlags = -1L;
        // mapBindings leaves a slot null when it finds no view for that index, so each child is
        // checked before its cast. A view that is present but of another type still throws
        // ClassCastException.
        Object child1 = bindings[1];
        if (child1 != null) {
          LinearLayoutCompat childLayout = (LinearLayoutCompat) (View) child1;
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        Object child2 = bindings[2];
        if (child2 != null) {
          ConstraintLayout childConstraintLayout = (ConstraintLayout) (View) child2;
        }
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHRESULTGOODS: {
        if (!"layout/item_search_result_goods_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_search_result_goods is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemSearchResultGoodsBindingImpl.sIncludes;
        // A count of 3 holds two includes, at 1 and at 2.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, ItemSearchResultGoodsBindingImpl.sIncludes,
            null);
        ItemTradeItemsSpan2Binding span2Binding = (ItemTradeItemsSpan2Binding) bindings[1];
        ItemTradeItemsSpan3Binding span3Binding = (ItemTradeItemsSpan3Binding) bindings[2];
        ItemSearchResultGoodsBindingImpl impl = new ItemSearchResultGoodsBindingImpl(component, view,
            span2Binding, span3Binding);
        impl.mDirtyFlags = -1L;
        // Each included binding is linked on its own, span2 first and then span3.
        impl.setContainedBinding(impl.tradeItemsSpan2);
        impl.setContainedBinding(impl.tradeItemsSpan3);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHRESULTGOODSBOTTOMBADGE:
        if (!"layout/item_search_result_goods_bottom_badge_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_search_result_goods_bottom_badge is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Built from the view and the component alone, with view first.
        return new ItemSearchResultGoodsBottomBadgeBindingImpl(view, component);
      case  LAYOUT_ITEMSEARCHRESULTGOODSEMPTY: {
        if (!"layout/item_search_result_goods_empty_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_search_result_goods_empty is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemSearchResultGoodsEmptyBindingImpl.sIncludes;
        // The empty-state include occupies index 1.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
            ItemSearchResultGoodsEmptyBindingImpl.sIncludes, null);
        LayoutResultEmptyBinding emptyBinding = (LayoutResultEmptyBinding) bindings[1];
        ItemSearchResultGoodsEmptyBindingImpl impl = new ItemSearchResultGoodsEmptyBindingImpl(component,
            view, emptyBinding);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.emptyLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHRESULTGOODSFOR3BOTTOMBADGE:
        if (!"layout/item_search_result_goods_for_3_bottom_badge_0".equals(tag)) {
          String message = a_2.k(tag,
              "The tag for item_search_result_goods_for_3_bottom_badge is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Built from the view and the component alone, with view first.
        return new ItemSearchResultGoodsFor3BottomBadgeBindingImpl(view, component);
      case  LAYOUT_ITEMSEARCHRESULTGOODSSIZESHEET:
        if (!"layout/item_search_result_goods_size_sheet_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_search_result_goods_size_sheet is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Built from the view and the component alone, with view first.
        return new ItemSearchResultGoodsSizeSheetBindingImpl(view, component);
      case  LAYOUT_ITEMSEARCHRESULTGOODSSORT: {
        if (!"layout/item_search_result_goods_sort_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_search_result_goods_sort is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemSearchResultGoodsSortBindingImpl.sIncludes;
        // The sort include occupies index 1.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
            ItemSearchResultGoodsSortBindingImpl.sIncludes, null);
        LayoutSearchResultSortBinding sortBinding = (LayoutSearchResultSortBinding) bindings[1];
        ItemSearchResultGoodsSortBindingImpl impl = new ItemSearchResultGoodsSortBindingImpl(component,
            view, sortBinding);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.sortLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHRESULTGOODSSUBFILTER:
        if (!"layout/item_search_result_goods_sub_filter_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_search_result_goods_sub_filter is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Built from the view and the component alone, with view first.
        return new ItemSearchResultGoodsSubFilterBindingImpl(view, component);
      case  LAYOUT_ITEMSEARCHRESULTGOODSTOPFILTER: {
        if (!"layout/item_search_result_goods_top_filter_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_search_result_goods_top_filter is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemSearchResultGoodsTopFilterBindingImpl.sIncludes;
        // The filter include occupies index 1.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
            ItemSearchResultGoodsTopFilterBindingImpl.sIncludes, null);
        LayoutSearchResultFilterBinding filterBinding = (LayoutSearchResultFilterBinding) bindings[1];
        ItemSearchResultGoodsTopFilterBindingImpl impl = new ItemSearchResultGoodsTopFilterBindingImpl(component,
            view, filterBinding);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.filterLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHRESULTMAINFILTER: {
        if (!"layout/item_search_result_main_filter_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_search_result_main_filter is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemSearchResultMainFilterBindingImpl.sViewsWithIds;
        // A count of 4 covers indices 0 to 3.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
            ItemSearchResultMainFilterBindingImpl.sViewsWithIds);
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
        AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
        ItemSearchResultMainFilterBindingImpl impl = new ItemSearchResultMainFilterBindingImpl(component,
            view, constraintLayout3, imageView2, textView1);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.filterNameText.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHRESULTPREOWNED: {
        if (!"layout/item_search_result_preowned_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_search_result_preowned is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemSearchResultPreownedBindingImpl.sIncludes;
        // The preowned include occupies index 1.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, ItemSearchResultPreownedBindingImpl.sIncludes,
            null);
        ItemPreownedListSpan2Binding preownedBinding = (ItemPreownedListSpan2Binding) bindings[1];
        ItemSearchResultPreownedBindingImpl impl = new ItemSearchResultPreownedBindingImpl(component, view,
            preownedBinding);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.preownedItems);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHRESULTPREOWNEDSORT: {
        if (!"layout/item_search_result_preowned_sort_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_search_result_preowned_sort is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemSearchResultPreownedSortBindingImpl.sIncludes;
        // Uses the same sort include class as the goods sort case, at index 1.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
            ItemSearchResultPreownedSortBindingImpl.sIncludes, null);
        LayoutSearchResultSortBinding sortBinding = (LayoutSearchResultSortBinding) bindings[1];
        ItemSearchResultPreownedSortBindingImpl impl = new ItemSearchResultPreownedSortBindingImpl(component,
            view, sortBinding);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.sortLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHRESULTPREOWNEDSUBFILTER:
        if (!"layout/item_search_result_preowned_sub_filter_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_search_result_preowned_sub_filter is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Built from the view and the component alone, with view first.
        return new ItemSearchResultPreownedSubFilterBindingImpl(view, component);
      case  LAYOUT_ITEMSEARCHRESULTRELATIONS: {
        if (!"layout/item_search_result_relations_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_search_result_relations is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // No tables are passed; a count of 2 holds the root and one text view.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
        ItemSearchResultRelationsBindingImpl impl = new ItemSearchResultRelationsBindingImpl(component,
            view, textView1);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.relationText.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHRESULTSNAPEMPTY: {
        if (!"layout/item_search_result_snap_empty_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_search_result_snap_empty is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemSearchResultSnapEmptyBindingImpl.sIncludes;
        // The empty-state include occupies index 1.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
            ItemSearchResultSnapEmptyBindingImpl.sIncludes, null);
        LayoutResultEmptyBinding emptyBinding = (LayoutResultEmptyBinding) bindings[1];
        ItemSearchResultSnapEmptyBindingImpl impl = new ItemSearchResultSnapEmptyBindingImpl(component,
            view, emptyBinding);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.emptyLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHRESULTSNAPEMPTYHEADER: {
        if (!"layout/item_search_result_snap_empty_header_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_search_result_snap_empty_header is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // A count of 2 covers the root and one child at index 1.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
        ItemSearchResultSnapEmptyHeaderBindingImpl impl = new ItemSearchResultSnapEmptyHeaderBindingImpl(component,
            view, 0);
        impl.mDirtyFlags = -1L;
        // The slot at index 1 may be null when no view is found, so it is checked before the cast.
        Object child1 = bindings[1];
        if (child1 != null) {
          LinearLayoutCompat childLayout = (LinearLayoutCompat) (View) child1;
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHRESULTSNAPSORTING: {
        if (!"layout/item_search_result_snap_sorting_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_search_result_snap_sorting is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemSearchResultSnapSortingBindingImpl.sViewsWithIds;
        // A count of 4 covers indices 0 to 3.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
            ItemSearchResultSnapSortingBindingImpl.sViewsWithIds);
        AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
        View view3 = (View) bindings[3];
        ItemSearchResultSnapSortingBindingImpl impl = new ItemSearchResultSnapSortingBindingImpl(component,
            view, textView2, textView1);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.secondSortText.setTag(null);
        impl.firstSortText.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHRESULTSORTING: {
        if (!"layout/item_search_result_sorting_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_search_result_sorting is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // No tables are passed; a count of 3 holds the root, the text at 1 and the image at 2.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
        AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
        ItemSearchResultSortingBindingImpl impl = new ItemSearchResultSortingBindingImpl(component, view,
            imageView2, textView1);
        impl.mDirtyFlags = -1L;
        impl.arrowImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.sortText.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHRESULTTAB: {
        if (!"layout/item_search_result_tab_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_search_result_tab is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // No tables are passed; a count of 4 covers the root and three children.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
        AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
        AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
        // This constructor takes the views first and the component last, unlike the mapped cases
        // above.
        ItemSearchResultTabBindingImpl impl = new ItemSearchResultTabBindingImpl(view, imageView3, textView2, textView1,
            component);
        impl.mDirtyFlags = -1L;
        impl.tabImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.countText.setTag(null);
        impl.tabNameText.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHRESULTTOPBANNER: {
        if (!"layout/item_search_result_top_banner_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_search_result_top_banner is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemSearchResultTopBannerBindingImpl.sViewsWithIds;
        // A count of 3 covers the root, the card at 1 and the image at 2.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
            ItemSearchResultTopBannerBindingImpl.sViewsWithIds);
        MaterialCardView cardView1 = (MaterialCardView) bindings[1];
        AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
        // Only the image goes to the constructor; the card is cast above but not passed.
        ItemSearchResultTopBannerBindingImpl impl = new ItemSearchResultTopBannerBindingImpl(component,
            view, imageView2);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHINGCATEGORY: {
        if (!"layout/item_searching_category_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_searching_category is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // No tables are passed; a count of 2 holds the root and the category text.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
        ItemSearchingCategoryBindingImpl impl = new ItemSearchingCategoryBindingImpl(component, view, textView1);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.categoryText.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHINGEMPTY: {
        if (!"layout/item_searching_empty_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_searching_empty is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemSearchingEmptyBindingImpl.sIncludes;
        // The empty-state include occupies index 1.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, ItemSearchingEmptyBindingImpl.sIncludes, null);
        LayoutResultEmptyBinding emptyBinding = (LayoutResultEmptyBinding) bindings[1];
        ItemSearchingEmptyBindingImpl impl = new ItemSearchingEmptyBindingImpl(component, view, emptyBinding);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.emptyLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHINGINPUTKEYWORD: {
        if (!"layout/item_searching_input_keyword_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_searching_input_keyword is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemSearchingInputKeywordBindingImpl.sViewsWithIds;
        // A count of 6 covers indices 0 to 5.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
            ItemSearchingInputKeywordBindingImpl.sViewsWithIds);
        ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
        Space space3 = (Space) bindings[3];
        Space space4 = (Space) bindings[4];
        AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
        // Only one of the two Space views, the one at index 3, is passed to the constructor.
        ItemSearchingInputKeywordBindingImpl impl = new ItemSearchingInputKeywordBindingImpl(component,
            view, constraintLayout5, space3, textView2, textView1);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The Space passed as leadingSpace has its tag cleared like the text views.
        impl.leadingSpace.setTag(null);
        impl.suffixText.setTag(null);
        impl.keywordText.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHINGINPUTKEYWORDHEADER: {
        if (!"layout/item_searching_input_keyword_header_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_searching_input_keyword_header is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemSearchingInputKeywordHeaderBindingImpl.sViewsWithIds;
        // A count of 5 covers indices 0 to 4.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
            ItemSearchingInputKeywordHeaderBindingImpl.sViewsWithIds);
        ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
        AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
        AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
        // View comes first and component last, with the header layout from index 4 placed just
        // before it.
        ItemSearchingInputKeywordHeaderBindingImpl impl = new ItemSearchingInputKeywordHeaderBindingImpl(view,
            imageView2, textView3, textView1, constraintLayout4, component);
        impl.mDirtyFlags = -1L;
        impl.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.keywordText.setTag(null);
        impl.headerLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHINGPOPULAR: {
        if (!"layout/item_searching_popular_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_searching_popular is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemSearchingPopularBindingImpl.sIncludes;
        // Both tables are passed. The include table puts the header binding at index 1, and the id
        // table locates the RecyclerView at index 2.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, ItemSearchingPopularBindingImpl.sIncludes,
            ItemSearchingPopularBindingImpl.sViewsWithIds);
        LayoutSearchingInitHeaderBinding headerBinding = (LayoutSearchingInitHeaderBinding) bindings[1];
        RecyclerView recyclerView2 = (RecyclerView) bindings[2];
        ItemSearchingPopularBindingImpl impl = new ItemSearchingPopularBindingImpl(component, view, headerBinding,
            recyclerView2);
        impl.mDirtyFlags = -1L;
        // Only the header include is linked; the RecyclerView is a plain view.
        impl.setContainedBinding(impl.initHeader);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHINGPOPULARUNIT: {
        if (!"layout/item_searching_popular_unit_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_searching_popular_unit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemSearchingPopularUnitBindingImpl.sViewsWithIds;
        // A count of 4 covers indices 0 to 3.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
            ItemSearchingPopularUnitBindingImpl.sViewsWithIds);
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
        AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
        // The ConstraintLayout at index 3 is cast above but not passed.
        ItemSearchingPopularUnitBindingImpl impl = new ItemSearchingPopularUnitBindingImpl(component, view,
            textView1, textView2);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.rankText.setTag(null);
        impl.keywordText.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHINGPRODUCT: {
        if (!"layout/item_searching_product_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_searching_product is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemSearchingProductBindingImpl.sViewsWithIds;
        // A count of 7 covers indices 0 to 6.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
            ItemSearchingProductBindingImpl.sViewsWithIds);
        ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
        ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
        AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
        Space space4 = (Space) bindings[4];
        AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
        AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
        // The ConstraintLayout at index 6 is cast above but not passed here.
        ItemSearchingProductBindingImpl impl = new ItemSearchingProductBindingImpl(component, view, constraintLayout5,
            imageView1, space4, textView3, textView2);
        impl.mDirtyFlags = -1L;
        impl.productImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.bottomSpace.setTag(null);
        impl.priceText.setTag(null);
        impl.productNameText.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHINGRECENTPRODUCT: {
        if (!"layout/item_searching_recent_product_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_searching_recent_product is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemSearchingRecentProductBindingImpl.sIncludes;
        // Same include and id-table shape as the popular case: header binding at 1, RecyclerView
        // at 2.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3,
            ItemSearchingRecentProductBindingImpl.sIncludes, ItemSearchingRecentProductBindingImpl.sViewsWithIds);
        LayoutSearchingInitHeaderBinding headerBinding = (LayoutSearchingInitHeaderBinding) bindings[1];
        RecyclerView recyclerView2 = (RecyclerView) bindings[2];
        ItemSearchingRecentProductBindingImpl impl = new ItemSearchingRecentProductBindingImpl(component,
            view, headerBinding, recyclerView2);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.initHeader);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHINGRECENTPRODUCTUNIT: {
        if (!"layout/item_searching_recent_product_unit_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_searching_recent_product_unit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // No tables are passed; a count of 3 holds the root, the image at 1 and the text at 2.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
        AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
        AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
        ItemSearchingRecentProductUnitBindingImpl impl = new ItemSearchingRecentProductUnitBindingImpl(component,
            view, imageView1, textView2);
        impl.mDirtyFlags = -1L;
        impl.productImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.productNameText.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHINGRECENTWORD: {
        if (!"layout/item_searching_recent_word_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_searching_recent_word is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemSearchingRecentWordBindingImpl.sIncludes;
        // Same include and id-table shape as the popular case: header binding at 1, RecyclerView
        // at 2.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, ItemSearchingRecentWordBindingImpl.sIncludes,
            ItemSearchingRecentWordBindingImpl.sViewsWithIds);
        LayoutSearchingInitHeaderBinding headerBinding = (LayoutSearchingInitHeaderBinding) bindings[1];
        RecyclerView recyclerView2 = (RecyclerView) bindings[2];
        ItemSearchingRecentWordBindingImpl impl = new ItemSearchingRecentWordBindingImpl(component, view,
            headerBinding, recyclerView2);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.initHeader);
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSEARCHINGRECENTWORDUNIT: {
        if (!"layout/item_searching_recent_word_unit_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_searching_recent_word_unit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemSearchingRecentWordUnitBindingImpl.sViewsWithIds;
        // A count of 4 covers indices 0 to 3.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
            ItemSearchingRecentWordUnitBindingImpl.sViewsWithIds);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
        AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
        AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
        // The image at index 3 comes before the text at index 1, and the layout at index 2 is not
        // passed.
        ItemSearchingRecentWordUnitBindingImpl impl = new ItemSearchingRecentWordUnitBindingImpl(component,
            view, imageView3, textView1);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.keywordText.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case  LAYOUT_ITEMSETPAYMENTPWIMAGE: {
        if (!"layout/item_set_payment_pw_image_0".equals(tag)) {
          String message = a_2.k(tag, "The tag for item_set_payment_pw_image is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // A count of 1 holds only index 0, and here the root is the image view itself. Clearing
        // passwordImage's tag below therefore also clears the root's, so no separate root cast is
        // made.
        AppCompatImageView imageView0 = (AppCompatImageView) ViewDataBinding.mapBindings(component, view, 1,
            null, null)[0];
        ItemSetPaymentPwImageBindingImpl impl = new ItemSetPaymentPwImageBindingImpl(component, view, imageView0);
        impl.mDirtyFlags = -1L;
        impl.passwordImage.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Any id outside 401 to 450 returns null instead of throwing. Callers must treat null as a
      // layout this method does not handle.
      default:
        return null;
    }
  }
}
