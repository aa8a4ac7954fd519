/*
 * Binds a payment and refund summary layout to three inputs (payment info, care info and an
 * integer code) with the data binding dirty-bit scheme. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits, then
 * updates only the views whose input bit or the invalidate-all bit is set. Payment rows hide when
 * their text is empty, and the refund block shows when refund way or status has text. Care text
 * needs both an amount and a message, and the notice shows only for code 20.
 */
package com.syralor.soldout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syralor.soldout.domain.model.inventory.InventoryCareInfo;
import com.syralor.soldout.domain.model.inventory.PreInventoryDetailedRequestPaymentInfo;
import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.inventory.detailed.base.InventoryDetailedUtils;

public class LayoutInventoryDetailedPreRequestPaymentBindingImpl extends LayoutInventoryDetailedPreRequestPaymentBinding {

    /**
     * Maps view ids to slots 24 through 29 of the bindings array, so mapBindings also collects
     * views that the constructor reads but never rebinds.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: payment info, bit 1: care info, bit 2: code, bit 3: invalidate all
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView tvPaymentContentTitle;
    /**
     * These titles, with tvPaymentContentTitle above, take the same visibility as their content
     * views, and tvRefundTitle takes the visibility of the whole refund section.
     */
    public final AppCompatTextView tvConfirmAmtTitle;
    public final AppCompatTextView tvTotalAmtTitle;
    public final AppCompatTextView tvRefundTitle;
    public final AppCompatTextView tvRefundMoneyTitle;
    public final AppCompatTextView tvRefundDateTitle;
    public final AppCompatTextView tvPaymentDateTitle;
    public final AppCompatTextView tvCardInfoTitle;

    static {
        sViewsWithIds.put(2131365522, 24);
        sViewsWithIds.put(2131362869, 25);
        sViewsWithIds.put(2131363481, 26);
        sViewsWithIds.put(2131362870, 27);
        sViewsWithIds.put(2131366012, 28);
        sViewsWithIds.put(2131363482, 29);
    }

    /**
     * mapBindings walks the view tree and fills a 30-slot array, with slot 0 holding the root
     * ConstraintLayout, then hands the array to the private constructor.
     */
    public LayoutInventoryDetailedPreRequestPaymentBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 30, null, sViewsWithIds));
    }
    private LayoutInventoryDetailedPreRequestPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views that receive bound values go to the superclass in its parameter order; each slot
        // number must match the position mapBindings gave that view.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[3]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[15]
            , (View) bindings[5]
            );
        // Slots 25 to 29 are only cast into locals, while slot 24 is stored in tvRetry.
        ConstraintLayout unboundLayout = (ConstraintLayout) bindings[25];
        ConstraintLayout unboundLayout2 = (ConstraintLayout) bindings[27];
        Guideline unboundGuideline = (Guideline) bindings[26];
        Guideline unboundGuideline2 = (Guideline) bindings[29];
        AppCompatTextView unboundTextView = (AppCompatTextView) bindings[24];
        this.tvRetry = unboundTextView;
        View unboundView = (View) bindings[28];
        // Clearing a tag removes the marker that mapBindings used to find the view, once the view
        // has been located.
        this.clRefundInfo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvPaymentContentTitle = (AppCompatTextView) bindings[14];
        this.tvPaymentContentTitle.setTag(null);
        this.tvConfirmAmtTitle = (AppCompatTextView) bindings[16];
        this.tvConfirmAmtTitle.setTag(null);
        this.tvTotalAmtTitle = (AppCompatTextView) bindings[18];
        this.tvTotalAmtTitle.setTag(null);
        this.tvRefundTitle = (AppCompatTextView) bindings[2];
        this.tvRefundTitle.setTag(null);
        this.tvRefundMoneyTitle = (AppCompatTextView) bindings[20];
        this.tvRefundMoneyTitle.setTag(null);
        this.tvRefundDateTitle = (AppCompatTextView) bindings[22];
        this.tvRefundDateTitle.setTag(null);
        this.tvPaymentDateTitle = (AppCompatTextView) bindings[7];
        this.tvPaymentDateTitle.setTag(null);
        this.tvCardInfoTitle = (AppCompatTextView) bindings[9];
        this.tvCardInfoTitle.setTag(null);
        this.tvCareInfo.setTag(null);
        this.tvCardInfoContent.setTag(null);
        this.tvPaymentDateContent.setTag(null);
        this.tvPaymentNotice.setTag(null);
        this.tvConfirmAmtContent.setTag(null);
        this.tvTotalAmtContent.setTag(null);
        this.tvRefundDateContent.setTag(null);
        this.tvRefundWayContent.setTag(null);
        this.tvRefundStatusContent.setTag(null);
        this.tvRefundMoneyContent.setTag(null);
        this.tvCareLabel.setTag(null);
        this.tvCareValue.setTag(null);
        this.tvPaymentContent.setTag(null);
        this.vPaymentDivider.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll replaces the initial
        // -1 flags with bit 3 so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the care info and sets bit 1 under the lock before requestRebind, so the scheduled
     * pass sees the bit; setVariable routes id 15 here.
     */
    @Override
    public final void setCareInfo(InventoryCareInfo careInfo) {
        this.mCareInfo = careInfo;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Sets bit 0, which together with bit 3 forms mask 9, the mask that gates every payment and
     * refund view update.
     */
    @Override
    public final void setPaymentInfo(PreInventoryDetailedRequestPaymentInfo paymentInfo) {
        this.mPaymentInfo = paymentInfo;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Sets bit 2, which reaches only the notice view through mask 0xc.
     */
    @Override
    public final void setCode(Integer code) {
        this.mCode = code;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    /**
     * Flags are copied and zeroed under the lock, so a setter called during the pass sets fresh
     * bits and schedules another pass instead of being lost. Example: after setCareInfo alone the
     * copy is 2, so 2 & 9 and 2 & 0xc are both 0 and only the care views are touched.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PreInventoryDetailedRequestPaymentInfo paymentInfo = this.mPaymentInfo;
        InventoryCareInfo careInfo = this.mCareInfo;
        Integer code = this.mCode;
        // 9 is bit 0 plus bit 3, meaning payment info changed or everything was invalidated.
        long paymentInfoDirty = dirtyFlags & 9L;
        String paymentContent;
        String cardInfo;
        boolean hasRefundStatus;
        boolean hasRefundWay;
        int paymentContentVisibility;
        String confirmAmount;
        String refundStatus;
        String paymentDate;
        String totalAmount;
        String refundDate;
        String refundMoney;
        String refundWay;
        int refundStatusVisibility;
        int refundWayVisibility;
        int confirmAmountVisibility;
        int totalAmountVisibility;
        int refundMoneyVisibility;
        int refundDateVisibility;
        int paymentDateVisibility;
        int cardInfoVisibility;
        if (paymentInfoDirty != 0L) {
            // A null payment info leaves every string null, and the length checks below treat null
            // like an empty string, so every payment row is hidden.
            if (paymentInfo != null) {
                // paymentContent and refundMoney both read getSecurityMoney, so those two rows get
                // the same text and visibility.
                paymentContent = paymentInfo.getSecurityMoney();
                confirmAmount = paymentInfo.getConfirmAmt();
                refundStatus = paymentInfo.getSecurityMoneyRefundWhether();
                paymentDate = paymentInfo.getPaymentDate();
                totalAmount = paymentInfo.getTotalAmt();
                refundDate = paymentInfo.getRefundDate();
                refundMoney = paymentInfo.getSecurityMoney();
                refundWay = paymentInfo.getSecurityMoneyRefundWay();
                cardInfo = paymentInfo.getPaymentCardInfo();
            } else {
                cardInfo = null;
                paymentContent = null;
                confirmAmount = null;
                refundStatus = null;
                paymentDate = null;
                totalAmount = null;
                refundDate = null;
                refundMoney = null;
                refundWay = null;
            }
            // Null and empty strings both give length 0, so a field counts as present only when it
            // has at least one character; a lone space still counts.
            int paymentContentLength = paymentContent != null ? paymentContent.length() : 0;
            int confirmAmountLength = confirmAmount != null ? confirmAmount.length() : 0;
            int refundStatusLength = refundStatus != null ? refundStatus.length() : 0;
            int paymentDateLength = paymentDate != null ? paymentDate.length() : 0;
            int totalAmountLength = totalAmount != null ? totalAmount.length() : 0;
            int refundDateLength = refundDate != null ? refundDate.length() : 0;
            int refundMoneyLength = refundMoney != null ? refundMoney.length() : 0;
            int refundWayLength = refundWay != null ? refundWay.length() : 0;
            int cardInfoLength = cardInfo != null ? cardInfo.length() : 0;
            boolean hasPaymentContent = paymentContentLength > 0;
            boolean hasConfirmAmount = confirmAmountLength > 0;
            hasRefundStatus = refundStatusLength > 0;
            boolean hasPaymentDate = paymentDateLength > 0;
            boolean hasTotalAmount = totalAmountLength > 0;
            boolean hasRefundDate = refundDateLength > 0;
            boolean hasRefundMoney = refundMoneyLength > 0;
            hasRefundWay = refundWayLength > 0;
            boolean hasCardInfo = cardInfoLength > 0;
            if (paymentInfoDirty != 0L) {
                // None of the branch bits set in this local copy overlap the four input bits or
                // 0x800, so they never change the masks tested later in the method.
                dirtyFlags |= hasRefundWay ? 2129920L : 1064960L;
            }
            // safeUnbox of a non-null boxed Boolean returns the same value, so each show flag
            // equals its has flag.
            boolean showPaymentContent = ViewDataBinding.safeUnbox(Boolean.valueOf(hasPaymentContent));
            boolean showConfirmAmount = ViewDataBinding.safeUnbox(Boolean.valueOf(hasConfirmAmount));
            boolean showRefundStatus = ViewDataBinding.safeUnbox(Boolean.valueOf(hasRefundStatus));
            boolean showPaymentDate = ViewDataBinding.safeUnbox(Boolean.valueOf(hasPaymentDate));
            boolean showTotalAmount = ViewDataBinding.safeUnbox(Boolean.valueOf(hasTotalAmount));
            boolean showRefundDate = ViewDataBinding.safeUnbox(Boolean.valueOf(hasRefundDate));
            boolean showRefundMoney = ViewDataBinding.safeUnbox(Boolean.valueOf(hasRefundMoney));
            boolean showRefundWay = ViewDataBinding.safeUnbox(Boolean.valueOf(hasRefundWay));
            boolean showCardInfo = ViewDataBinding.safeUnbox(Boolean.valueOf(hasCardInfo));
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= showPaymentContent ? 524288L : 262144L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= showConfirmAmount ? 131072L : 65536L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= showRefundStatus ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= showPaymentDate ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= showTotalAmount ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= showRefundDate ? 512L : 256L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= showRefundMoney ? 128L : 64L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= showRefundWay ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= showCardInfo ? 8192L : 4096L;
            }
            // Missing rows use GONE so the layout closes the gap, while refund status and refund
            // way use INVISIBLE and keep their space in the row.
            paymentContentVisibility = showPaymentContent ? View.VISIBLE : View.GONE;
            confirmAmountVisibility = showConfirmAmount ? View.VISIBLE : View.GONE;
            refundStatusVisibility = showRefundStatus ? View.VISIBLE : View.INVISIBLE;
            paymentDateVisibility = showPaymentDate ? View.VISIBLE : View.GONE;
            totalAmountVisibility = showTotalAmount ? View.VISIBLE : View.GONE;
            refundDateVisibility = showRefundDate ? View.VISIBLE : View.GONE;
            refundMoneyVisibility = showRefundMoney ? View.VISIBLE : View.GONE;
            refundWayVisibility = showRefundWay ? View.VISIBLE : View.INVISIBLE;
            cardInfoVisibility = showCardInfo ? View.VISIBLE : View.GONE;
        } else {
            cardInfo = null;
            paymentContentVisibility = 0;
            confirmAmount = null;
            refundStatus = null;
            paymentDate = null;
            paymentContent = null;
            hasRefundStatus = false;
            hasRefundWay = false;
            totalAmount = null;
            refundDate = null;
            refundMoney = null;
            refundWay = null;
            confirmAmountVisibility = 0;
            refundStatusVisibility = 0;
            paymentDateVisibility = 0;
            totalAmountVisibility = 0;
            refundDateVisibility = 0;
            refundMoneyVisibility = 0;
            cardInfoVisibility = 0;
            refundWayVisibility = 0;
        }
        // 0xa is bit 1 plus bit 3, meaning care info changed or everything was invalidated.
        long careInfoDirty = dirtyFlags & 0xaL;
        String careMessage;
        boolean hasCareAmount;
        boolean careMessageIsNull;
        if (careInfoDirty != 0L) {
            String careAmount;
            // A null care info gives a null amount and a null message, which keeps the care text
            // hidden.
            if (careInfo != null) {
                careAmount = careInfo.getCareAmt();
                careMessage = careInfo.getCareAmtAccountDescription();
            } else {
                careAmount = null;
                careMessage = null;
            }
            // Only null counts as a missing amount, so an empty amount string still counts as
            // present.
            hasCareAmount = careAmount != null;
            careMessageIsNull = careMessage == null;
            if (careInfoDirty != 0L) {
                if (hasCareAmount) {
                    // Bit 0x800 records that an amount exists, and the message check further down
                    // reads it back, so it must be set before that check runs.
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= careMessageIsNull ? 536870912L : 268435456L;
            }
        } else {
            hasCareAmount = false;
            careMessage = null;
            careMessageIsNull = false;
        }
        boolean showNotice;
        // 0xc is bit 2 plus bit 3. safeUnbox turns a null code into 0, so the notice shows only
        // when the code is exactly 20; for example, 21 or null hides it.
        if ((dirtyFlags & 0xcL) != 0L && ViewDataBinding.safeUnbox(code) == 20) {
            showNotice = true;
        } else {
            showNotice = false;
        }
        long refundDirty = dirtyFlags & 9L;
        int dividerVisibility;
        int refundSectionVisibility;
        if (refundDirty != 0L) {
            // The section shows when refund way or refund status has text, but the divider needs
            // both. Example: way "Card" with an empty status gives section VISIBLE, divider GONE
            // and status text INVISIBLE.
            boolean hasAnyRefund = hasRefundWay ? true : hasRefundStatus;
            boolean showDivider = ViewDataBinding.safeUnbox(Boolean.valueOf(hasRefundWay ? hasRefundStatus : false));
            boolean showRefundSection = ViewDataBinding.safeUnbox(Boolean.valueOf(hasAnyRefund));
            if (refundDirty != 0L) {
                dirtyFlags |= showDivider ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= showRefundSection ? 32L : 16L;
            }
            dividerVisibility = showDivider ? View.VISIBLE : View.GONE;
            refundSectionVisibility = showRefundSection ? View.VISIBLE : View.GONE;
        } else {
            dividerVisibility = 0;
            refundSectionVisibility = 0;
        }
        // The message is checked for emptiness only when bit 0x800 says an amount exists;
        // otherwise hasCareMessage stays false.
        boolean hasCareMessage = (dirtyFlags & 0x800L) != 0L ? !TextUtils.isEmpty(careMessage) : false;
        long careDirty = dirtyFlags & 0xaL;
        // A null message becomes an empty string. When care is not dirty, careText is null but
        // never reaches a view.
        String careText = careDirty != 0L ? careMessageIsNull ? "" : careMessage : null;
        boolean showCareInfo;
        if (careDirty != 0L) {
            // Care text shows only with a non-null amount and a non-empty message. Example: an
            // amount with a null message gives empty text and a hidden view, and a null amount
            // hides it whatever the message is.
            showCareInfo = !hasCareAmount ? false : hasCareMessage;
        } else {
            showCareInfo = false;
        }
        // All payment and refund views update together under mask 9, and each content view shares
        // its visibility variable with its title so a row appears or disappears as a unit.
        if ((9L & dirtyFlags) != 0L) {
            clRefundInfo.setVisibility(refundSectionVisibility);
            tvPaymentContentTitle.setVisibility(paymentContentVisibility);
            tvConfirmAmtTitle.setVisibility(confirmAmountVisibility);
            tvTotalAmtTitle.setVisibility(totalAmountVisibility);
            tvRefundTitle.setVisibility(refundSectionVisibility);
            tvRefundMoneyTitle.setVisibility(refundMoneyVisibility);
            tvRefundDateTitle.setVisibility(refundDateVisibility);
            tvPaymentDateTitle.setVisibility(paymentDateVisibility);
            tvCardInfoTitle.setVisibility(cardInfoVisibility);
            TextViewBindingAdapter.setText(tvCardInfoContent, cardInfo);
            tvCardInfoContent.setVisibility(cardInfoVisibility);
            TextViewBindingAdapter.setText(tvPaymentDateContent, paymentDate);
            tvPaymentDateContent.setVisibility(paymentDateVisibility);
            TextViewBindingAdapter.setText(tvConfirmAmtContent, confirmAmount);
            tvConfirmAmtContent.setVisibility(confirmAmountVisibility);
            TextViewBindingAdapter.setText(tvTotalAmtContent, totalAmount);
            tvTotalAmtContent.setVisibility(totalAmountVisibility);
            TextViewBindingAdapter.setText(tvRefundDateContent, refundDate);
            tvRefundDateContent.setVisibility(refundDateVisibility);
            TextViewBindingAdapter.setText(tvRefundWayContent, refundWay);
            tvRefundWayContent.setVisibility(refundWayVisibility);
            TextViewBindingAdapter.setText(tvRefundStatusContent, refundStatus);
            tvRefundStatusContent.setVisibility(refundStatusVisibility);
            TextViewBindingAdapter.setText(tvRefundMoneyContent, refundMoney);
            tvRefundMoneyContent.setVisibility(refundMoneyVisibility);
            TextViewBindingAdapter.setText(tvPaymentContent, paymentContent);
            tvPaymentContent.setVisibility(paymentContentVisibility);
            vPaymentDivider.setVisibility(dividerVisibility);
        }
        // Care views update under mask 0xa; InventoryDetailedUtils fills the label and value from
        // careInfo, which may be null at this point.
        if (careDirty != 0L) {
            TextViewBindingAdapter.setText(tvCareInfo, careText);
            BindingAdaptersKt.setVisible(tvCareInfo, showCareInfo);
            InventoryDetailedUtils.bindCareTypeLabel(tvCareLabel, careInfo);
            InventoryDetailedUtils.bindCareInfo(tvCareValue, careInfo);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            BindingAdaptersKt.setVisible(tvPaymentNotice, showNotice);
        }
    }

    /**
     * Any set bit counts as pending, so this stays true from construction until the first
     * executeBindings clears the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces all bits with bit 3 alone, and since every mask (9, 0xa, 0xc) includes bit 3, the
     * next pass rebinds every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so field change callbacks never mark anything dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Routes generic variable ids to the typed setters and returns false for any other id. A value
     * of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (78 == variableId) {
            setPaymentInfo((PreInventoryDetailedRequestPaymentInfo) variable);
        } else if (15 == variableId) {
            setCareInfo((InventoryCareInfo) variable);
        } else {
            if (136 != variableId) {
                return false;
            }
            setCode((Integer) variable);
        }
        return true;
    }

}
