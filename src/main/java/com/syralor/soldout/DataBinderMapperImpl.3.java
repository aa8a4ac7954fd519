package com.syralor.soldout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.syralor.soldout.databinding.ActivityAccountChangePwBindingImpl;
import com.syralor.soldout.databinding.ActivityAddressAddBindingImpl;
import com.syralor.soldout.databinding.ActivityAddressChangeTargetBindingImpl;
import com.syralor.soldout.databinding.ActivityAddressListBindingImpl;
import com.syralor.soldout.databinding.ActivityBankAccountManagementBindingImpl;
import com.syralor.soldout.databinding.ActivityBankListBindingImpl;
import com.syralor.soldout.databinding.ActivityBatchChangeListBindingImpl;
import com.syralor.soldout.databinding.ActivityBatchChangeResultBindingImpl;
import com.syralor.soldout.databinding.ActivityChangePriceBindingImpl;
import com.syralor.soldout.databinding.ActivityChannelIoBindingImpl;
import com.syralor.soldout.databinding.ActivityConfirmImmediateDealBindingImpl;
import com.syralor.soldout.databinding.ActivityConfirmPriceBindingImpl;
import com.syralor.soldout.databinding.ActivityContentsBindingImpl;
import com.syralor.soldout.databinding.ActivityCouponListBindingImpl;
import com.syralor.soldout.databinding.ActivityCouponRegisterBindingImpl;
import com.syralor.soldout.databinding.ActivityCustomerSupportBindingImpl;
import com.syralor.soldout.databinding.ActivityDeleteBidBindingImpl;
import com.syralor.soldout.databinding.ActivityDeliveryConvenienceChangeBindingImpl;
import com.syralor.soldout.databinding.ActivityDeliveryConvenienceRegisterBindingImpl;
import com.syralor.soldout.databinding.ActivityDeliveryGeneralChangeBindingImpl;
import com.syralor.soldout.databinding.ActivityDeliveryGeneralRegisterBindingImpl;
import com.syralor.soldout.databinding.ActivityDeliveryQrScannerBindingImpl;
import com.syralor.soldout.databinding.ActivityDeliverySelectBindingImpl;
import com.syralor.soldout.databinding.ActivityEmailChangeBindingImpl;
import com.syralor.soldout.databinding.ActivityFaqBindingImpl;
import com.syralor.soldout.databinding.ActivityFindIdBindingImpl;
import com.syralor.soldout.databinding.ActivityFindIdCompletedBindingImpl;
import com.syralor.soldout.databinding.ActivityFindPwBindingImpl;
import com.syralor.soldout.databinding.ActivityHistoryBindingImpl;
import com.syralor.soldout.databinding.ActivityHistoryBnplBindingImpl;
import com.syralor.soldout.databinding.ActivityHistoryBuyDetailedBindingImpl;
import com.syralor.soldout.databinding.ActivityHistorySellDetailedBindingImpl;
import com.syralor.soldout.databinding.ActivityInquiryDetailedBindingImpl;
import com.syralor.soldout.databinding.ActivityInquiryListBindingImpl;
import com.syralor.soldout.databinding.ActivityInquiryRegisterBindingImpl;
import com.syralor.soldout.databinding.ActivityInquiryRegisterOrderHistoryInventoryBindingImpl;
import com.syralor.soldout.databinding.ActivityInquiryRegisterOrderHistoryTradeBindingImpl;
import com.syralor.soldout.databinding.ActivityInventoryDetailedBindingImpl;
import com.syralor.soldout.databinding.ActivityInventoryDetailedImageDetailedBindingImpl;
import com.syralor.soldout.databinding.ActivityJoinBindingImpl;
import com.syralor.soldout.databinding.ActivityJoinBySnsBindingImpl;
import com.syralor.soldout.databinding.ActivityMainBindingImpl;
import com.syralor.soldout.databinding.ActivitySyralorFailBindingImpl;
import com.syralor.soldout.databinding.ActivityNoticeDetailedBindingImpl;
import com.syralor.soldout.databinding.ActivityNotificationListBindingImpl;
import com.syralor.soldout.databinding.ActivityPenaltyBindingImpl;
import com.syralor.soldout.databinding.ActivityPointListBindingImpl;
import com.syralor.soldout.databinding.ActivityPointRegisterBindingImpl;
import com.syralor.soldout.databinding.ActivityPreInventoryDetailedBindingImpl;
import com.syralor.soldout.databinding.ActivityPreInventorySearchBindingImpl;
import com.syralor.soldout.databinding.LayoutBottomSheetTitleBinding;
import com.syralor.soldout.databinding.LayoutCommonBottomButtonBinding;
import com.syralor.soldout.databinding.LayoutCommonEmptyBinding;
import com.syralor.soldout.databinding.LayoutCommonToolbarBinding;
import com.syralor.soldout.databinding.LayoutCommonToolbarCloseBinding;
import com.syralor.soldout.databinding.LayoutCommonTopBinding;
import com.syralor.soldout.databinding.LayoutCustomEditTextBinding;
import com.syralor.soldout.databinding.LayoutCustomPwEditTextBinding;
import com.syralor.soldout.databinding.LayoutImageZoomBinding;
import com.syralor.soldout.databinding.LayoutInquiryRegisterImageBinding;
import com.syralor.soldout.databinding.LayoutInquiryRegisterInfoBinding;
import com.syralor.soldout.databinding.LayoutInquiryRegisterOrderNumberBinding;
import com.syralor.soldout.databinding.LayoutInquiryRegisterOrderProductBinding;
import com.syralor.soldout.databinding.LayoutInquiryRegisterQuestionBinding;
import com.syralor.soldout.databinding.LayoutInquiryRegisterTypeBinding;
import com.syralor.soldout.databinding.LayoutJoinAgreementBinding;
import com.syralor.soldout.databinding.ShimmerNotificationListItemBinding;
import com.syralor.soldout.databinding.ShimmerPaymentManagementItemBinding;
import com.syralor.soldout.utils.customviews.CustomAppBarLayout;
import com.syralor.soldout.utils.customviews.CustomSearchView;
import com.yy.mobile.rollingtextview.RollingTextView;

/**
 * Maps layout ids to generated binding classes. In createBinding each id is paired with exactly
 * one layout tag string. Renumbering a layout means changing both the case label and the tag
 * string it checks.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The constructor argument only presizes the sparse array for 627 entries; it does not cap how
     * many keys it can hold. SparseIntArray.get(key) returns 0 for a missing key. createBinding
     * has no case 0, so a lookup that yields 0 ends in its null result.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(627);

    /**
     * Creates the binding for the layouts numbered 1 to 50, throwing when the view's tag
     * does not belong to the requested layout.
     */
    public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {

        // Only ids 1 to 50 are handled. Any other value, including 0 and negatives, matches no
        // case and reaches the null return at the end. Every case either returns a binding or
        // throws, so no case falls through into the next.
        switch (layoutId) {
            case 1: {
                // The literal is on the left, so a null tag compares false instead of throwing
                // NullPointerException. A null or different tag then reaches the throw below, and
                // the message prints "null" for it. Only the _0 tag is accepted, so a differently
                // suffixed variant of this layout is rejected here.
                if ("layout/activity_account_change_pw_0".equals(tag)) {
                    // This short form takes the view first and the component second. The expanded
                    // cases below call constructors that take the component first.
                    return new ActivityAccountChangePwBindingImpl(view, component);
                }
                // The message uses the bare layout name, without the "layout/" prefix and _0
                // suffix, and appends the received tag as it is. For example: "The tag for
                // activity_address_add is invalid. Received: null".
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_account_change_pw is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 2: {
                if ("layout/activity_address_add_0".equals(tag)) {
                    return new ActivityAddressAddBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_address_add is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 3: {
                if ("layout/activity_address_change_target_0".equals(tag)) {
                    return new ActivityAddressChangeTargetBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_address_change_target is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 4: {
                if ("layout/activity_address_list_0".equals(tag)) {
                    return new ActivityAddressListBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_address_list is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 5: {
                if ("layout/activity_bank_account_management_0".equals(tag)) {
                    return new ActivityBankAccountManagementBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_bank_account_management is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 6: {
                if ("layout/activity_bank_list_0".equals(tag)) {
                    return new ActivityBankListBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_bank_list is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 7: {
                if ("layout/activity_batch_change_list_0".equals(tag)) {
                    return new ActivityBatchChangeListBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_batch_change_list is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 8: {
                if ("layout/activity_batch_change_result_0".equals(tag)) {
                    return new ActivityBatchChangeResultBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_batch_change_result is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 9: {
                if ("layout/activity_change_price_0".equals(tag)) {
                    return new ActivityChangePriceBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_change_price is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 10: {
                // Expanded cases check the tag before mapBindings runs. A view with the wrong tag
                // is rejected before it is walked or has any of its tags cleared.
                if (!"layout/activity_channel_io_0".equals(tag)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("The tag for activity_channel_io is invalid. Received: ");
                    sb.append(tag);
                    throw new IllegalArgumentException(sb.toString());
                }
                // The third argument sizes the returned array. Here it is 1, so only bindings[0],
                // the root, exists. With null includes and null ids, nothing is collected as an
                // include binding or looked up by id.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
                ActivityChannelIoBindingImpl impl = new ActivityChannelIoBindingImpl(component, view, 0);
                // -1L has all 64 bits set, which marks every tracked expression dirty. The first
                // pass of executeBindings then refreshes all of them, not only those changed
                // later.
                impl.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                // Stores this binding on the root view, so a later lookup from that view returns
                // this instance.
                impl.setRootTag(view);
                // Comes last, after every field is set and every tag cleared, so the rebind it
                // requests sees a fully built binding.
                impl.invalidateAll();
                return impl;
            }
            case 11: {
                if ("layout/activity_confirm_immediate_deal_0".equals(tag)) {
                    return new ActivityConfirmImmediateDealBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_confirm_immediate_deal is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 12: {
                if ("layout/activity_confirm_price_0".equals(tag)) {
                    return new ActivityConfirmPriceBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_confirm_price is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 13: {
                if ("layout/activity_contents_0".equals(tag)) {
                    return new ActivityContentsBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_contents is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 14: {
                if ("layout/activity_coupon_list_0".equals(tag)) {
                    return new ActivityCouponListBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_coupon_list is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 15: {
                if ("layout/activity_coupon_register_0".equals(tag)) {
                    return new ActivityCouponRegisterBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_coupon_register is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 16: {
                if ("layout/activity_customer_support_0".equals(tag)) {
                    return new ActivityCustomerSupportBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_customer_support is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 17: {
                if ("layout/activity_delete_bid_0".equals(tag)) {
                    return new ActivityDeleteBidBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_delete_bid is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 18: {
                if ("layout/activity_delivery_convenience_change_0".equals(tag)) {
                    return new ActivityDeliveryConvenienceChangeBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_delivery_convenience_change is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 19: {
                if ("layout/activity_delivery_convenience_register_0".equals(tag)) {
                    return new ActivityDeliveryConvenienceRegisterBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_delivery_convenience_register is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 20: {
                if ("layout/activity_delivery_general_change_0".equals(tag)) {
                    return new ActivityDeliveryGeneralChangeBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_delivery_general_change is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 21: {
                if ("layout/activity_delivery_general_register_0".equals(tag)) {
                    return new ActivityDeliveryGeneralRegisterBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_delivery_general_register is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 22: {
                if ("layout/activity_delivery_qr_scanner_0".equals(tag)) {
                    return new ActivityDeliveryQrScannerBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_delivery_qr_scanner is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 23: {
                if ("layout/activity_delivery_select_0".equals(tag)) {
                    return new ActivityDeliverySelectBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_delivery_select is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 24: {
                if ("layout/activity_email_change_0".equals(tag)) {
                    return new ActivityEmailChangeBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_email_change is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 25: {
                if ("layout/activity_faq_0".equals(tag)) {
                    return new ActivityFaqBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_faq is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 26: {
                if ("layout/activity_find_id_0".equals(tag)) {
                    return new ActivityFindIdBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_find_id is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 27: {
                if ("layout/activity_find_id_completed_0".equals(tag)) {
                    return new ActivityFindIdCompletedBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_find_id_completed is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 28: {
                if ("layout/activity_find_pw_0".equals(tag)) {
                    return new ActivityFindPwBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_find_pw is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 29: {
                if ("layout/activity_history_0".equals(tag)) {
                    return new ActivityHistoryBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_history is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 30: {
                if ("layout/activity_history_bnpl_0".equals(tag)) {
                    return new ActivityHistoryBnplBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_history_bnpl is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 31: {
                if ("layout/activity_history_buy_detailed_0".equals(tag)) {
                    return new ActivityHistoryBuyDetailedBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_history_buy_detailed is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 32: {
                if ("layout/activity_history_sell_detailed_0".equals(tag)) {
                    return new ActivityHistorySellDetailedBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_history_sell_detailed is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 33: {
                if (!"layout/activity_inquiry_detailed_0".equals(tag)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("The tag for activity_inquiry_detailed is invalid. Received: ");
                    sb.append(tag);
                    throw new IllegalArgumentException(sb.toString());
                }
                Object includes = ActivityInquiryDetailedBindingImpl.sIncludes;
                // Array length 9 covers indexes 0 to 8, and all of them are read below. A view
                // added to the layout needs a larger count, or its index falls outside the array.
                // sIncludes makes included layouts arrive as binding objects rather than views,
                // which is why index 5 is cast to a binding type. sViewsWithIds adds views that
                // are found by id rather than by tag.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 9,
                        ActivityInquiryDetailedBindingImpl.sIncludes, ActivityInquiryDetailedBindingImpl.sViewsWithIds);
                // Each index must keep pointing at the same view as the layout's own numbering.
                // The constructor takes these values in its parameter order, which differs from
                // index order: 8 comes before 6 and 7.
                LayoutCommonToolbarBinding toolbar = (LayoutCommonToolbarBinding) bindings[5];
                RecyclerView recyclerView = (RecyclerView) bindings[8];
                ShimmerFrameLayout shimmer = (ShimmerFrameLayout) bindings[6];
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) bindings[7];
                ActivityInquiryDetailedBindingImpl impl = new ActivityInquiryDetailedBindingImpl(component, view,
                        toolbar, recyclerView, shimmer, swipeRefresh);
                impl.mDirtyFlags = -1L;
                // Registers the included toolbar binding as contained in this one. It reads
                // impl.layoutToolbar, so it must stay after the constructor that sets that field.
                impl.setContainedBinding(impl.layoutToolbar);
                ((ConstraintLayout) bindings[0]).setTag(null);
                ((LinearLayoutCompat) bindings[1]).setTag(null);
                // An index can be null when that view is absent from the inflated layout. Each
                // optional index is guarded, so a missing view is skipped rather than cast.
                if (bindings[2] != null) {
                    View itemView = (View) bindings[2];
                    // the included layout must contain its text view
                    if ((AppCompatTextView) ViewBindings.a(2131365386, itemView) == null) {
                        // The message carries the full resource name of the missing id.
                        // getResourceName itself throws Resources.NotFoundException if the id is
                        // unknown to the view's resources, so that case surfaces as a different
                        // exception.
                        String message = "Missing required view with ID: "
                                .concat(itemView.getResources().getResourceName(2131365386));
                        throw new NullPointerException(message);
                    }
                    // The cast throws ClassCastException if this view is not a LinearLayoutCompat,
                    // so the block also enforces the row's root type. Indexes 3 and 4 below get
                    // the same type check but no child-view requirement.
                    LinearLayoutCompat item = (LinearLayoutCompat) itemView;
                }
                if (bindings[3] != null) {
                    LinearLayoutCompat item = (LinearLayoutCompat) (View) bindings[3];
                }
                if (bindings[4] != null) {
                    LinearLayoutCompat item = (LinearLayoutCompat) (View) bindings[4];
                }
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
            }
            case 34: {
                if ("layout/activity_inquiry_list_0".equals(tag)) {
                    return new ActivityInquiryListBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_inquiry_list is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 35: {
                if (!"layout/activity_inquiry_register_0".equals(tag)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("The tag for activity_inquiry_register is invalid. Received: ");
                    sb.append(tag);
                    throw new IllegalArgumentException(sb.toString());
                }
                Object includes = ActivityInquiryRegisterBindingImpl.sIncludes;
                // 13 entries, indexes 0 to 12. Indexes 4 to 11 are included layouts and come back
                // as bindings; 1 and 12 are plain views.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 13,
                        ActivityInquiryRegisterBindingImpl.sIncludes, ActivityInquiryRegisterBindingImpl.sViewsWithIds);
                LayoutCommonBottomButtonBinding bottomButton = (LayoutCommonBottomButtonBinding) bindings[11];
                LayoutInquiryRegisterImageBinding image = (LayoutInquiryRegisterImageBinding) bindings[9];
                LayoutInquiryRegisterInfoBinding info = (LayoutInquiryRegisterInfoBinding) bindings[10];
                LayoutInquiryRegisterOrderNumberBinding orderNumber = (LayoutInquiryRegisterOrderNumberBinding) bindings[6];
                LayoutInquiryRegisterOrderProductBinding orderProduct = (LayoutInquiryRegisterOrderProductBinding) bindings[7];
                LayoutInquiryRegisterQuestionBinding question = (LayoutInquiryRegisterQuestionBinding) bindings[8];
                LayoutCommonToolbarBinding toolbar = (LayoutCommonToolbarBinding) bindings[4];
                LayoutInquiryRegisterTypeBinding type = (LayoutInquiryRegisterTypeBinding) bindings[5];
                ScrollView scrollView = (ScrollView) bindings[12];
                ShimmerFrameLayout shimmer = (ShimmerFrameLayout) bindings[1];
                ActivityInquiryRegisterBindingImpl impl = new ActivityInquiryRegisterBindingImpl(component, view,
                        bottomButton, image, info, orderNumber, orderProduct, question, toolbar, type, scrollView,
                        shimmer);
                impl.mDirtyFlags = -1L;
                // There is one setContainedBinding call per include passed to the constructor. An
                // include added to the constructor but not here is not registered as contained.
                impl.setContainedBinding(impl.layoutBottomButton);
                impl.setContainedBinding(impl.layoutImage);
                impl.setContainedBinding(impl.layoutInfo);
                impl.setContainedBinding(impl.layoutOrderNumber);
                impl.setContainedBinding(impl.layoutOrderProduct);
                impl.setContainedBinding(impl.layoutQuestion);
                impl.setContainedBinding(impl.layoutToolbar);
                impl.setContainedBinding(impl.layoutType);
                ((ConstraintLayout) bindings[0]).setTag(null);
                // Index 3 is optional; when present, only its type is checked by the cast.
                if (bindings[3] != null) {
                    LinearLayout container = (LinearLayout) (View) bindings[3];
                }
                ((ConstraintLayout) bindings[2]).setTag(null);
                // Goes through a field of impl, so it must stay after the constructor. It clears
                // the tag of whichever view that field holds.
                impl.shimmerLayout.setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
            }
            case 36: {
                if (!"layout/activity_inquiry_register_order_history_inventory_0".equals(tag)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("The tag for activity_inquiry_register_order_history_inventory is invalid. Received: ");
                    sb.append(tag);
                    throw new IllegalArgumentException(sb.toString());
                }
                Object includes = ActivityInquiryRegisterOrderHistoryInventoryBindingImpl.sIncludes;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 9,
                        ActivityInquiryRegisterOrderHistoryInventoryBindingImpl.sIncludes,
                        ActivityInquiryRegisterOrderHistoryInventoryBindingImpl.sViewsWithIds);
                // Indexes 1 and 2 are plain layouts passed straight to the constructor. The setTag
                // calls further down reach them through impl's fields rather than through the
                // array.
                ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];
                ConstraintLayout containerLayout = (ConstraintLayout) bindings[1];
                LayoutCommonBottomButtonBinding bottomButton = (LayoutCommonBottomButtonBinding) bindings[4];
                LayoutBottomSheetTitleBinding title = (LayoutBottomSheetTitleBinding) bindings[3];
                TabLayout tabLayout = (TabLayout) bindings[6];
                View firstDivider = (View) bindings[5];
                View secondDivider = (View) bindings[7];
                ViewPager2 viewPager = (ViewPager2) bindings[8];
                ActivityInquiryRegisterOrderHistoryInventoryBindingImpl impl = new ActivityInquiryRegisterOrderHistoryInventoryBindingImpl(component,
                        view, contentLayout, containerLayout, bottomButton, title, tabLayout, firstDivider,
                        secondDivider, viewPager);
                impl.mDirtyFlags = -1L;
                impl.layoutContent.setTag(null);
                impl.layoutContainer.setTag(null);
                impl.setContainedBinding(impl.layoutBottomButton);
                impl.setContainedBinding(impl.layoutTitle);
                ((ConstraintLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
            }
            case 37: {
                if (!"layout/activity_inquiry_register_order_history_trade_0".equals(tag)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("The tag for activity_inquiry_register_order_history_trade is invalid. Received: ");
                    sb.append(tag);
                    throw new IllegalArgumentException(sb.toString());
                }
                Object includes = ActivityInquiryRegisterOrderHistoryTradeBindingImpl.sIncludes;
                // 13 entries, indexes 0 to 12. Includes at 6 and 7 arrive as bindings; 4 and 5 are
                // optional rows checked only for type.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 13,
                        ActivityInquiryRegisterOrderHistoryTradeBindingImpl.sIncludes,
                        ActivityInquiryRegisterOrderHistoryTradeBindingImpl.sViewsWithIds);
                ConstraintLayout contentLayout = (ConstraintLayout) bindings[3];
                ConstraintLayout containerLayout = (ConstraintLayout) bindings[1];
                LayoutCommonBottomButtonBinding bottomButton = (LayoutCommonBottomButtonBinding) bindings[7];
                LayoutBottomSheetTitleBinding title = (LayoutBottomSheetTitleBinding) bindings[6];
                ShimmerFrameLayout shimmer = (ShimmerFrameLayout) bindings[9];
                TabLayout tabLayout = (TabLayout) bindings[10];
                View firstDivider = (View) bindings[8];
                View secondDivider = (View) bindings[11];
                ViewPager2 viewPager = (ViewPager2) bindings[12];
                ActivityInquiryRegisterOrderHistoryTradeBindingImpl impl = new ActivityInquiryRegisterOrderHistoryTradeBindingImpl(component,
                        view, contentLayout, containerLayout, bottomButton, title, shimmer, tabLayout, firstDivider,
                        secondDivider, viewPager);
                impl.mDirtyFlags = -1L;
                impl.layoutContent.setTag(null);
                impl.layoutContainer.setTag(null);
                impl.setContainedBinding(impl.layoutBottomButton);
                impl.setContainedBinding(impl.layoutTitle);
                ((ConstraintLayout) bindings[0]).setTag(null);
                ((LinearLayoutCompat) bindings[2]).setTag(null);
                if (bindings[4] != null) {
                    LinearLayoutCompat item = (LinearLayoutCompat) (View) bindings[4];
                }
                if (bindings[5] != null) {
                    LinearLayoutCompat item = (LinearLayoutCompat) (View) bindings[5];
                }
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
            }
            case 38: {
                if ("layout/activity_inventory_detailed_0".equals(tag)) {
                    return new ActivityInventoryDetailedBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_inventory_detailed is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 39: {
                if (!"layout/activity_inventory_detailed_image_detailed_0".equals(tag)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("The tag for activity_inventory_detailed_image_detailed is invalid. Received: ");
                    sb.append(tag);
                    throw new IllegalArgumentException(sb.toString());
                }
                Object includes = ActivityInventoryDetailedImageDetailedBindingImpl.sIncludes;
                // Null ids means no view is looked up by id. Length 2 covers only the root at 0
                // and the zoom include at 1.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
                        ActivityInventoryDetailedImageDetailedBindingImpl.sIncludes, null);
                LayoutImageZoomBinding imageZoom = (LayoutImageZoomBinding) bindings[1];
                ActivityInventoryDetailedImageDetailedBindingImpl impl = new ActivityInventoryDetailedImageDetailedBindingImpl(component,
                        view, imageZoom);
                impl.mDirtyFlags = -1L;
                impl.setContainedBinding(impl.layoutImageZoom);
                ((ConstraintLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
            }
            case 40: {
                if (!"layout/activity_join_0".equals(tag)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("The tag for activity_join is invalid. Received: ");
                    sb.append(tag);
                    throw new IllegalArgumentException(sb.toString());
                }
                Object includes = ActivityJoinBindingImpl.sIncludes;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, ActivityJoinBindingImpl.sIncludes,
                        ActivityJoinBindingImpl.sViewsWithIds);
                LayoutJoinAgreementBinding agreement = (LayoutJoinAgreementBinding) bindings[8];
                LayoutCommonBottomButtonBinding bottomButton = (LayoutCommonBottomButtonBinding) bindings[3];
                // Indexes 4 and 7 share the LayoutCustomEditTextBinding type, and 5 and 6 share
                // LayoutCustomPwEditTextBinding. The constructor tells them apart only by
                // position, so swapping two arguments of the same type still compiles but binds
                // the wrong fields.
                LayoutCustomEditTextBinding lastInput = (LayoutCustomEditTextBinding) bindings[7];
                LayoutCustomEditTextBinding firstInput = (LayoutCustomEditTextBinding) bindings[4];
                LayoutCustomPwEditTextBinding firstPassword = (LayoutCustomPwEditTextBinding) bindings[5];
                LayoutCustomPwEditTextBinding secondPassword = (LayoutCustomPwEditTextBinding) bindings[6];
                NestedScrollView scrollView = (NestedScrollView) bindings[9];
                LayoutCommonToolbarBinding toolbar = (LayoutCommonToolbarBinding) bindings[2];
                ActivityJoinBindingImpl impl = new ActivityJoinBindingImpl(component, view, agreement, bottomButton,
                        lastInput, firstInput, firstPassword, secondPassword, toolbar);
                impl.mDirtyFlags = -1L;
                impl.setContainedBinding(impl.layoutAgreement);
                impl.setContainedBinding(impl.layoutBottomButton);
                impl.setContainedBinding(impl.layoutLastInput);
                impl.setContainedBinding(impl.layoutFirstInput);
                impl.setContainedBinding(impl.layoutFirstPassword);
                impl.setContainedBinding(impl.layoutSecondPassword);
                ((ConstraintLayout) bindings[0]).setTag(null);
                ((LinearLayoutCompat) bindings[1]).setTag(null);
                impl.setContainedBinding(impl.layoutToolbar);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
            }
            case 41: {
                if (!"layout/activity_join_by_sns_0".equals(tag)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("The tag for activity_join_by_sns is invalid. Received: ");
                    sb.append(tag);
                    throw new IllegalArgumentException(sb.toString());
                }
                Object includes = ActivityJoinBySnsBindingImpl.sIncludes;
                // Length 10, indexes 0 to 9. Includes at 4, 5 and 6 arrive as bindings; 2 and 3
                // are text views whose tags are cleared through impl's fields after construction.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 10,
                        ActivityJoinBySnsBindingImpl.sIncludes, ActivityJoinBySnsBindingImpl.sViewsWithIds);
                ConstraintLayout contentLayout = (ConstraintLayout) bindings[8];
                LayoutJoinAgreementBinding agreement = (LayoutJoinAgreementBinding) bindings[6];
                LayoutCommonBottomButtonBinding bottomButton = (LayoutCommonBottomButtonBinding) bindings[5];
                LayoutCommonToolbarCloseBinding toolbarClose = (LayoutCommonToolbarCloseBinding) bindings[4];
                NestedScrollView scrollView = (NestedScrollView) bindings[7];
                AppCompatTextView firstText = (AppCompatTextView) bindings[2];
                AppCompatTextView secondText = (AppCompatTextView) bindings[3];
                View lineView = (View) bindings[9];
                ActivityJoinBySnsBindingImpl impl = new ActivityJoinBySnsBindingImpl(component, view, agreement,
                        bottomButton, toolbarClose, firstText, secondText);
                impl.mDirtyFlags = -1L;
                impl.setContainedBinding(impl.layoutAgreement);
                impl.setContainedBinding(impl.layoutBottomButton);
                impl.setContainedBinding(impl.layoutToolbarClose);
                ((ConstraintLayout) bindings[0]).setTag(null);
                ((ConstraintLayout) bindings[1]).setTag(null);
                impl.firstTextView.setTag(null);
                impl.secondTextView.setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
            }
            case 42: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_main is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 43: {
                if (!"layout/activity_syralor_fail_0".equals(tag)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("The tag for activity_syralor_fail is invalid. Received: ");
                    sb.append(tag);
                    throw new IllegalArgumentException(sb.toString());
                }
                Object includes = ActivitySyralorFailBindingImpl.sIncludes;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 4,
                        ActivitySyralorFailBindingImpl.sIncludes, ActivitySyralorFailBindingImpl.sViewsWithIds);
                AppCompatButton button = (AppCompatButton) bindings[3];
                LayoutCommonToolbarBinding toolbar = (LayoutCommonToolbarBinding) bindings[1];
                NestedScrollView scrollView = (NestedScrollView) bindings[2];
                ActivitySyralorFailBindingImpl impl = new ActivitySyralorFailBindingImpl(component, view, button,
                        toolbar);
                impl.mDirtyFlags = -1L;
                impl.setContainedBinding(impl.layoutToolbar);
                ((ConstraintLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
            }
            case 44: {
                if (!"layout/activity_notice_detailed_0".equals(tag)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("The tag for activity_notice_detailed is invalid. Received: ");
                    sb.append(tag);
                    throw new IllegalArgumentException(sb.toString());
                }
                Object includes = ActivityNoticeDetailedBindingImpl.sIncludes;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 10,
                        ActivityNoticeDetailedBindingImpl.sIncludes, ActivityNoticeDetailedBindingImpl.sViewsWithIds);
                LayoutCommonToolbarBinding toolbar = (LayoutCommonToolbarBinding) bindings[3];
                NestedScrollView scrollView = (NestedScrollView) bindings[5];
                ShimmerFrameLayout shimmer = (ShimmerFrameLayout) bindings[4];
                AppCompatTextView contentText = (AppCompatTextView) bindings[9];
                AppCompatTextView dateText = (AppCompatTextView) bindings[7];
                AppCompatTextView titleText = (AppCompatTextView) bindings[6];
                View divider = (View) bindings[8];
                ActivityNoticeDetailedBindingImpl impl = new ActivityNoticeDetailedBindingImpl(component, view,
                        toolbar, scrollView, shimmer, contentText, dateText, titleText, divider);
                impl.mDirtyFlags = -1L;
                impl.setContainedBinding(impl.layoutToolbar);
                ((ConstraintLayout) bindings[0]).setTag(null);
                ((LinearLayout) bindings[1]).setTag(null);
                if (bindings[2] != null) {
                    LinearLayout container = (LinearLayout) (View) bindings[2];
                }
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
            }
            case 45: {
                if (!"layout/activity_notification_list_0".equals(tag)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("The tag for activity_notification_list is invalid. Received: ");
                    sb.append(tag);
                    throw new IllegalArgumentException(sb.toString());
                }
                Object includes = ActivityNotificationListBindingImpl.sIncludes;
                // Length 25, indexes 0 to 24. Index 17 is read as a raw object, while 18 and 19
                // are cast to binding types.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 25,
                        ActivityNotificationListBindingImpl.sIncludes, ActivityNotificationListBindingImpl.sViewsWithIds);
                ConstraintLayout contentLayout = (ConstraintLayout) bindings[5];
                ConstraintLayout headerLayout = (ConstraintLayout) bindings[1];
                ConstraintLayout bottomLayout = (ConstraintLayout) bindings[20];
                LayoutCommonEmptyBinding empty = (LayoutCommonEmptyBinding) bindings[19];
                Object topView = bindings[17];
                // Index 17 comes back as a View rather than a binding object, so it goes through
                // LayoutCommonTopBinding.bind instead of a cast. When the view is absent, top
                // stays null and the constructor receives null.
                LayoutCommonTopBinding top = topView != null ? LayoutCommonTopBinding.bind((View) topView) : null;
                LayoutCommonToolbarBinding toolbar = (LayoutCommonToolbarBinding) bindings[18];
                RecyclerView recyclerView = (RecyclerView) bindings[24];
                SwitchCompat switchCompat = (SwitchCompat) bindings[3];
                ShimmerFrameLayout shimmer = (ShimmerFrameLayout) bindings[22];
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) bindings[23];
                TabLayout tabLayout = (TabLayout) bindings[21];
                AppCompatTextView textView = (AppCompatTextView) bindings[2];
                ActivityNotificationListBindingImpl impl = new ActivityNotificationListBindingImpl(component, view,
                        contentLayout, headerLayout, bottomLayout, empty, top, toolbar, recyclerView, switchCompat,
                        shimmer, swipeRefresh, tabLayout, textView);
                impl.mDirtyFlags = -1L;
                impl.layoutContent.setTag(null);
                impl.layoutHeader.setTag(null);
                impl.setContainedBinding(impl.layoutEmpty);
                impl.setContainedBinding(impl.layoutToolbar);
                ((ConstraintLayout) bindings[0]).setTag(null);
                ((LinearLayoutCompat) bindings[4]).setTag(null);
                if (bindings[7] != null) {
                    // Indexes 7 to 16 are ten placeholder rows of the same layout. bind is called
                    // on each row that is present, and a null index is skipped.
                    ShimmerNotificationListItemBinding.bind((View) bindings[7]);
                }
                if (bindings[16] != null) {
                    ShimmerNotificationListItemBinding.bind((View) bindings[16]);
                }
                if (bindings[8] != null) {
                    ShimmerNotificationListItemBinding.bind((View) bindings[8]);
                }
                if (bindings[9] != null) {
                    ShimmerNotificationListItemBinding.bind((View) bindings[9]);
                }
                if (bindings[10] != null) {
                    ShimmerNotificationListItemBinding.bind((View) bindings[10]);
                }
                if (bindings[11] != null) {
                    ShimmerNotificationListItemBinding.bind((View) bindings[11]);
                }
                if (bindings[12] != null) {
                    ShimmerNotificationListItemBinding.bind((View) bindings[12]);
                }
                if (bindings[13] != null) {
                    ShimmerNotificationListItemBinding.bind((View) bindings[13]);
                }
                if (bindings[14] != null) {
                    ShimmerNotificationListItemBinding.bind((View) bindings[14]);
                }
                if (bindings[15] != null) {
                    ShimmerNotificationListItemBinding.bind((View) bindings[15]);
                }
                ((ConstraintLayout) bindings[6]).setTag(null);
                // Both tags are cleared through impl's fields, so these lines must stay after the
                // constructor.
                impl.switchCompat.setTag(null);
                impl.textView.setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
            }
            case 46: {
                if (!"layout/activity_penalty_0".equals(tag)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("The tag for activity_penalty is invalid. Received: ");
                    sb.append(tag);
                    throw new IllegalArgumentException(sb.toString());
                }
                Object includes = ActivityPenaltyBindingImpl.sIncludes;
                // Length 21, indexes 0 to 20. Includes at 9 and 10 arrive as bindings.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 21,
                        ActivityPenaltyBindingImpl.sIncludes, ActivityPenaltyBindingImpl.sViewsWithIds);
                Barrier barrier = (Barrier) bindings[18];
                AppCompatButton firstButton = (AppCompatButton) bindings[19];
                AppCompatButton secondButton = (AppCompatButton) bindings[20];
                ConstraintLayout bottomLayout = (ConstraintLayout) bindings[16];
                ConstraintLayout contentLayout = (ConstraintLayout) bindings[3];
                FrameLayout frameLayout = (FrameLayout) bindings[12];
                LayoutCommonEmptyBinding empty = (LayoutCommonEmptyBinding) bindings[10];
                LayoutBottomSheetTitleBinding title = (LayoutBottomSheetTitleBinding) bindings[9];
                NestedScrollView scrollView = (NestedScrollView) bindings[14];
                RecyclerView recyclerView = (RecyclerView) bindings[15];
                ShimmerFrameLayout shimmer = (ShimmerFrameLayout) bindings[13];
                View bottomDivider = (View) bindings[17];
                View divider = (View) bindings[11];
                ActivityPenaltyBindingImpl impl = new ActivityPenaltyBindingImpl(component, view, firstButton,
                        secondButton, bottomLayout, contentLayout, frameLayout, empty, title, recyclerView, shimmer,
                        divider);
                impl.mDirtyFlags = -1L;
                impl.layoutContent.setTag(null);
                impl.setContainedBinding(impl.layoutEmpty);
                impl.setContainedBinding(impl.layoutTitle);
                ((CoordinatorLayout) bindings[0]).setTag(null);
                ((ConstraintLayout) bindings[1]).setTag(null);
                ((LinearLayout) bindings[2]).setTag(null);
                if (bindings[4] != null) {
                    // Indexes 4 to 8 are five placeholder rows. A null index is skipped, and bind
                    // is called on each row that is present.
                    ShimmerPaymentManagementItemBinding.bind((View) bindings[4]);
                }
                if (bindings[5] != null) {
                    ShimmerPaymentManagementItemBinding.bind((View) bindings[5]);
                }
                if (bindings[6] != null) {
                    ShimmerPaymentManagementItemBinding.bind((View) bindings[6]);
                }
                if (bindings[7] != null) {
                    ShimmerPaymentManagementItemBinding.bind((View) bindings[7]);
                }
                if (bindings[8] != null) {
                    ShimmerPaymentManagementItemBinding.bind((View) bindings[8]);
                }
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
            }
            case 47: {
                if (!"layout/activity_point_list_0".equals(tag)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("The tag for activity_point_list is invalid. Received: ");
                    sb.append(tag);
                    throw new IllegalArgumentException(sb.toString());
                }
                Object includes = ActivityPointListBindingImpl.sIncludes;
                // Length 27, indexes 0 to 26. Index 11 is a raw view handled with bind, like the
                // top row in the notification case; index 12 is an include binding.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 27,
                        ActivityPointListBindingImpl.sIncludes, ActivityPointListBindingImpl.sViewsWithIds);
                CustomAppBarLayout appBar = (CustomAppBarLayout) bindings[15];
                AppCompatButton button = (AppCompatButton) bindings[17];
                ConstraintLayout headerLayout = (ConstraintLayout) bindings[18];
                ConstraintLayout contentLayout = (ConstraintLayout) bindings[22];
                ConstraintLayout infoLayout = (ConstraintLayout) bindings[19];
                CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[16];
                Object topView = bindings[11];
                LayoutCommonTopBinding top = topView != null ? LayoutCommonTopBinding.bind((View) topView) : null;
                LayoutCommonToolbarBinding toolbar = (LayoutCommonToolbarBinding) bindings[12];
                AppCompatImageView firstImage = (AppCompatImageView) bindings[24];
                AppCompatImageView secondImage = (AppCompatImageView) bindings[21];
                RecyclerView recyclerView = (RecyclerView) bindings[26];
                ShimmerFrameLayout shimmer = (ShimmerFrameLayout) bindings[13];
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) bindings[14];
                RollingTextView rollingText = (RollingTextView) bindings[2];
                AppCompatTextView firstText = (AppCompatTextView) bindings[23];
                AppCompatTextView secondText = (AppCompatTextView) bindings[20];
                View divider = (View) bindings[25];
                ActivityPointListBindingImpl impl = new ActivityPointListBindingImpl(component, view, appBar,
                        button, contentLayout, infoLayout, top, toolbar, recyclerView, shimmer, swipeRefresh,
                        rollingText, firstText, divider);
                impl.mDirtyFlags = -1L;
                impl.setContainedBinding(impl.layoutToolbar);
                ((ConstraintLayout) bindings[0]).setTag(null);
                ((LinearLayout) bindings[1]).setTag(null);
                // Indexes 3 to 10 are eight optional rows. Only their type is checked, and a null
                // index is skipped.
                if (bindings[3] != null) {
                    LinearLayoutCompat item = (LinearLayoutCompat) (View) bindings[3];
                }
                if (bindings[4] != null) {
                    LinearLayoutCompat item = (LinearLayoutCompat) (View) bindings[4];
                }
                if (bindings[5] != null) {
                    LinearLayoutCompat item = (LinearLayoutCompat) (View) bindings[5];
                }
                if (bindings[6] != null) {
                    LinearLayoutCompat item = (LinearLayoutCompat) (View) bindings[6];
                }
                if (bindings[7] != null) {
                    LinearLayoutCompat item = (LinearLayoutCompat) (View) bindings[7];
                }
                if (bindings[8] != null) {
                    LinearLayoutCompat item = (LinearLayoutCompat) (View) bindings[8];
                }
                if (bindings[9] != null) {
                    LinearLayoutCompat item = (LinearLayoutCompat) (View) bindings[9];
                }
                if (bindings[10] != null) {
                    LinearLayoutCompat item = (LinearLayoutCompat) (View) bindings[10];
                }
                impl.rollingTextView.setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
            }
            case 48: {
                if (!"layout/activity_point_register_0".equals(tag)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("The tag for activity_point_register is invalid. Received: ");
                    sb.append(tag);
                    throw new IllegalArgumentException(sb.toString());
                }
                Object includes = ActivityPointRegisterBindingImpl.sIncludes;
                // Null ids and length 4 cover indexes 0 to 3. The includes at 2 and 3 arrive as
                // bindings.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 4,
                        ActivityPointRegisterBindingImpl.sIncludes, null);
                AppCompatButton button = (AppCompatButton) bindings[1];
                LayoutCustomEditTextBinding editText = (LayoutCustomEditTextBinding) bindings[3];
                LayoutCommonToolbarBinding toolbar = (LayoutCommonToolbarBinding) bindings[2];
                ActivityPointRegisterBindingImpl impl = new ActivityPointRegisterBindingImpl(component, view,
                        button, editText, toolbar);
                impl.mDirtyFlags = -1L;
                // Goes through impl.button, so it must stay after the constructor.
                impl.button.setTag(null);
                impl.setContainedBinding(impl.layoutEditText);
                impl.setContainedBinding(impl.layoutToolbar);
                ((ConstraintLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
            }

            case 49: {
                if ("layout/activity_pre_inventory_detailed_0".equals(tag)) {
                    return new ActivityPreInventoryDetailedBindingImpl(view, component);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for activity_pre_inventory_detailed is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            case 50: {
                if (!"layout/activity_pre_inventory_search_0".equals(tag)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("The tag for activity_pre_inventory_search is invalid. Received: ");
                    sb.append(tag);
                    throw new IllegalArgumentException(sb.toString());
                }
                Object viewsWithIds = ActivityPreInventorySearchBindingImpl.sViewsWithIds;
                // Null includes means this layout maps no included layouts, so every entry is a
                // view. Length 21 covers indexes 0 to 20.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 21, null,
                        ActivityPreInventorySearchBindingImpl.sViewsWithIds);
                ConstraintLayout headerLayout = (ConstraintLayout) bindings[1];
                ConstraintLayout contentLayout = (ConstraintLayout) bindings[19];
                CustomSearchView searchView = (CustomSearchView) bindings[16];
                AppCompatImageView imageView = (AppCompatImageView) bindings[3];
                RecyclerView recyclerView = (RecyclerView) bindings[18];
                ShimmerFrameLayout shimmer = (ShimmerFrameLayout) bindings[17];
                AppCompatTextView textView = (AppCompatTextView) bindings[2];
                View divider = (View) bindings[20];
                ActivityPreInventorySearchBindingImpl impl = new ActivityPreInventorySearchBindingImpl(component,
                        view, headerLayout, contentLayout, searchView, imageView, recyclerView, shimmer, textView);
                impl.mDirtyFlags = -1L;
                impl.layoutHeader.setTag(null);
                impl.imageView.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                ((LinearLayoutCompat) bindings[4]).setTag(null);
                // Indexes 5 to 15 are eleven optional rows, checked out of index order. Only their
                // type is checked, and a null index is skipped.
                if (bindings[5] != null) {
                    LinearLayoutCompat item = (LinearLayoutCompat) (View) bindings[5];
                }
                if (bindings[14] != null) {
                    LinearLayoutCompat item = (LinearLayoutCompat) (View) bindings[14];
                }
                if (bindings[15] != null) {
                    LinearLayoutCompat item = (LinearLayoutCompat) (View) bindings[15];
                }
                if (bindings[6] != null) {
                    LinearLayoutCompat item = (LinearLayoutCompat) (View) bindings[6];
                }
                if (bindings[7] != null) {
                    LinearLayoutCompat item = (LinearLayoutCompat) (View) bindings[7];
                }
                if (bindings[8] != null) {
                    LinearLayoutCompat item = (LinearLayoutCompat) (View) bindings[8];
                }
                if (bindings[9] != null) {
                    LinearLayoutCompat item = (LinearLayoutCompat) (View) bindings[9];
                }
                if (bindings[10] != null) {
                    LinearLayoutCompat item = (LinearLayoutCompat) (View) bindings[10];
                }
                if (bindings[11] != null) {
                    LinearLayoutCompat item = (LinearLayoutCompat) (View) bindings[11];
                }
                if (bindings[12] != null) {
                    LinearLayoutCompat item = (LinearLayoutCompat) (View) bindings[12];
                }
                if (bindings[13] != null) {
                    LinearLayoutCompat item = (LinearLayoutCompat) (View) bindings[13];
                }
                impl.textView.setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
            }

        }
        // Reached only for ids with no case. A null result tells the caller this mapper has no
        // binding for that id, so callers must handle null.
        return null;
    }


}
