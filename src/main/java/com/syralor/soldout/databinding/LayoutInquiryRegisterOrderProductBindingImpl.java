/*
 * Binds an InquiryRegisterViewModel to an order-product row: a grade badge, a headline text, a
 * memo text, and the visibility of the root, a group and a subtract-count text. Setting the view
 * model or a change in any observed LiveData sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits, and recomputes only the views whose input
 * bits are set. Bits 0x1 to 0x80 belong to the eight LiveData slots handled in onFieldChange,
 * 0x100 to the view model and 0x200 to invalidateAll; higher bits exist only inside
 * executeBindings, to record which branch a conditional took.
 */
package com.syralor.soldout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.syralor.soldout.ui.base.BindingAdaptersKt;
import com.syralor.soldout.ui.screen.inquiry.register.InquiryRegisterViewModel;

public class LayoutInquiryRegisterOrderProductBindingImpl extends LayoutInquiryRegisterOrderProductBinding  {

    /**
     * Maps view ids to slots 6 to 18 of the bindings array; these views carry no expressions and
     * are only handed to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365422, 6);
        sViewsWithIds.put(2131363890, 7);
        sViewsWithIds.put(2131363262, 8);
        sViewsWithIds.put(2131363263, 9);
        sViewsWithIds.put(2131364012, 10);
        sViewsWithIds.put(2131362848, 11);
        sViewsWithIds.put(2131362849, 12);
        sViewsWithIds.put(2131365423, 13);
        sViewsWithIds.put(2131366004, 14);
        sViewsWithIds.put(2131365426, 15);
        sViewsWithIds.put(2131364011, 16);
        sViewsWithIds.put(2131365427, 17);
        sViewsWithIds.put(2131364010, 18);
    }
    public final ConstraintLayout mboundView0;
    public final Group mboundView1;

    public LayoutInquiryRegisterOrderProductBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a 19-entry array: slots 0 to 5 hold the views whose tags the private
        // constructor clears, and slots 6 to 18 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private LayoutInquiryRegisterOrderProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[10]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[14]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, which leaves the
        // tag free for other code.
        this.gradeBadge.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Group) bindings[1];
        this.mboundView1.setTag(null);
        this.tvUserName.setTag(null);
        this.tvSubtractCnt.setTag(null);
        this.tvOption.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so that the first pass evaluates every expression.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock serialises writes to mDirtyFlags against executeBindings, which reads and
        // clears the bits under the same monitor.
        synchronized(this) {
                // Plain assignment is enough here, because 0x200 is part of every mask in
                // executeBindings and therefore forces every view to be recomputed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 146 is the only one this binding accepts; any other id leaves the binding
        // untouched and returns false.
        if (146 == variableId) {
            setViewModel((InquiryRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(InquiryRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every mask in executeBindings, so a new view model makes the next
            // pass re-read all of its LiveData and re-register each observer.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // slot n sets bit 1 << n; for example, slot 4 sets 0x10. Whatever the handler names say,
        // slot 0 observes getTypeIndex(), slot 1 getSecondaryId(), slot 2 getHeadline(), slot 3
        // getCategorySelected(), slot 4 getOrderType(), slot 5 getMemo(), slot 6 a null LiveData
        // and slot 7 getPrimaryId().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryOrderVo((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondaryOrderVo((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderHeadLine((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelOrderProductVisible((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelOrderProductOrderType((LiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelOrderMemo((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelOrderSubtractCntVisible((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelOrderPrimaryOrderVo((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryOrderVo(LiveData<Integer> ViewModelPrimaryOrderVo, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the slot dirty;
        // returning true makes the binding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryOrderVo(LiveData<Integer> ViewModelSecondaryOrderVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderHeadLine(LiveData<String> ViewModelOrderHeadLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderProductVisible(LiveData<Boolean> ViewModelOrderProductVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderProductOrderType(LiveData<Integer> ViewModelOrderProductOrderType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderMemo(LiveData<String> ViewModelOrderMemo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderSubtractCntVisible(LiveData<Boolean> ViewModelOrderSubtractCntVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 feeds only the last operand of the root and group visibility tests, so it is
     * registered only when those tests reach it.
     */
    private boolean onChangeViewModelOrderPrimaryOrderVo(LiveData<Integer> ViewModelOrderPrimaryOrderVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Because the bits are copied and cleared in one locked step, a change that arrives
        // mid-pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InquiryRegisterViewModel viewModel = mViewModel;
        Integer viewModelPrimaryOrderVoGetValue;
        Integer viewModelOrderProductOrderTypeGetValue;
        String viewModelOrderHeadLineGetValue;
        boolean orderProductVisible;
        String viewModelOrderMemoGetValue;
        int orderMemoVisibility;

        // If none of the ten low bits is set, every value keeps its default and no view setter
        // below runs, since every setter's mask lies inside 0x3ff.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x311 is 0x200 | 0x100 | 0x10 | 0x1, so the badge is recomputed on full
            // invalidation, on a new view model, or on a change in slot 4 or slot 0.
            if ((dirtyFlags & 0x311L) != 0) {
                LiveData viewModelPrimaryOrderVo;
                LiveData viewModelOrderProductOrderType;
                if (viewModel != null) {
                    viewModelPrimaryOrderVo = viewModel.getTypeIndex();
                    viewModelOrderProductOrderType = viewModel.getOrderType();
                } else {
                    viewModelPrimaryOrderVo = null;
                    viewModelOrderProductOrderType = null;
                }
                // Re-registering on every pass moves the observer onto whichever LiveData the
                // current view model returns, and drops it when the view model is null.
                updateLiveDataRegistration(0, viewModelPrimaryOrderVo);
                updateLiveDataRegistration(4, viewModelOrderProductOrderType);
                viewModelPrimaryOrderVoGetValue = viewModelPrimaryOrderVo != null ? (Integer) viewModelPrimaryOrderVo.getValue() : null;
                if (viewModelOrderProductOrderType != null) {
                    viewModelOrderProductOrderTypeGetValue = (Integer) viewModelOrderProductOrderType.getValue();
                } else {
                    viewModelOrderProductOrderTypeGetValue = null;
                }
            } else {
                viewModelPrimaryOrderVoGetValue = null;
                viewModelOrderProductOrderTypeGetValue = null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData viewModelOrderHeadLine;
                if (viewModel != null) {
                    viewModelOrderHeadLine = viewModel.getHeadline();
                } else {
                    viewModelOrderHeadLine = null;
                }
                updateLiveDataRegistration(2, viewModelOrderHeadLine);
                if (viewModelOrderHeadLine != null) {
                    viewModelOrderHeadLineGetValue = (String) viewModelOrderHeadLine.getValue();
                } else {
                    viewModelOrderHeadLineGetValue = null;
                }
            } else {
                viewModelOrderHeadLineGetValue = null;
            }
            if ((dirtyFlags & 0x3caL) != 0) {
                LiveData viewModelOrderProductVisible;
                if (viewModel != null) {
                    viewModelOrderProductVisible = viewModel.getCategorySelected();
                } else {
                    viewModelOrderProductVisible = null;
                }
                updateLiveDataRegistration(3, viewModelOrderProductVisible);
                // safeUnbox turns a null LiveData or a null value into false, so a missing
                // category selection hides the content.
                orderProductVisible = ViewDataBinding.safeUnbox(viewModelOrderProductVisible != null ? (Boolean) viewModelOrderProductVisible.getValue() : null);
                // Each pair of bits records which branch a visibility test took: 0x2000 or 0x1000
                // for the group (mask 0x38a), 0x80000 or 0x40000 for the subtract count (mask
                // 0x348), and 0x20000000 or 0x10000000 for the root (mask 0x3ca). Later blocks
                // test the true-branch bits, so LiveData needed only for a selected category is
                // read and observed only then.
                if ((dirtyFlags & 0x38aL) != 0) {
                    if (orderProductVisible) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x348L) != 0) {
                    dirtyFlags |= orderProductVisible ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0x3caL) != 0) {
                    if (orderProductVisible) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                orderProductVisible = false;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData viewModelOrderMemo;
                if (viewModel != null) {
                    viewModelOrderMemo = viewModel.getMemo();
                } else {
                    viewModelOrderMemo = null;
                }
                updateLiveDataRegistration(5, viewModelOrderMemo);
                if (viewModelOrderMemo != null) {
                    viewModelOrderMemoGetValue = (String) viewModelOrderMemo.getValue();
                } else {
                    viewModelOrderMemoGetValue = null;
                }
                // A null memo counts as length 0, so only a memo of at least one character makes
                // tvOption VISIBLE; in every other case it is GONE. Bit 0x2000000 or 0x1000000
                // records the outcome.
                boolean hasOrderMemo = ViewDataBinding.safeUnbox(Boolean.valueOf((viewModelOrderMemoGetValue != null ? viewModelOrderMemoGetValue.length() : 0) > 0));
                dirtyFlags |= hasOrderMemo ? 33554432L : 16777216L;
                orderMemoVisibility = hasOrderMemo ? View.VISIBLE : View.GONE;
            } else {
                // These 0 placeholders are never applied, because each setter at the end runs
                // under the same mask that computed its real value.
                orderMemoVisibility = 0;
                viewModelOrderMemoGetValue = null;
            }
        } else {
            viewModelPrimaryOrderVoGetValue = null;
            viewModelOrderHeadLineGetValue = null;
            orderProductVisible = false;
            orderMemoVisibility = 0;
            viewModelOrderProductOrderTypeGetValue = null;
            viewModelOrderMemoGetValue = null;
        }

        LiveData viewModelSecondaryOrderVo;
        Integer viewModelSecondaryOrderVoGetValue;
        boolean hasSecondaryOrderVo;
        boolean orderSubtractCntVisible;
        // 0x20082000 is the union of the three true-branch bits, so the secondary id and the
        // subtract flag are read only when the category is selected for at least one dirty
        // visibility test.
        if ((dirtyFlags & 0x20082000L) != 0) {
            // Here the secondary id is read for the group test only; 0x20000 or 0x10000 records
            // whether it is non-null, and the false bit later calls for the primary id.
            if ((dirtyFlags & 0x2000L) != 0) {
                if (viewModel != null) {
                    viewModelSecondaryOrderVo = viewModel.getSecondaryId();
                } else {
                    viewModelSecondaryOrderVo = null;
                }
                updateLiveDataRegistration(1, viewModelSecondaryOrderVo);
                if (viewModelSecondaryOrderVo != null) {
                    viewModelSecondaryOrderVoGetValue = (Integer) viewModelSecondaryOrderVo.getValue();
                } else {
                    viewModelSecondaryOrderVoGetValue = null;
                }
                hasSecondaryOrderVo = viewModelSecondaryOrderVoGetValue != null;
                if (hasSecondaryOrderVo) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            } else {
                viewModelSecondaryOrderVo = null;
                viewModelSecondaryOrderVoGetValue = null;
                hasSecondaryOrderVo = false;
            }
            if ((dirtyFlags & 0x20080000L) != 0) {
                LiveData viewModelOrderSubtractCntVisible;
                if (viewModel != null) {
                    viewModelOrderSubtractCntVisible = null; // no count is subtracted on an inquiry
                } else {
                    viewModelOrderSubtractCntVisible = null;
                }
                updateLiveDataRegistration(6, viewModelOrderSubtractCntVisible);
                // Slot 6 is always registered as null, so safeUnbox yields false here, and the
                // root test falls through to the secondary id and then to the primary id.
                orderSubtractCntVisible = ViewDataBinding.safeUnbox(viewModelOrderSubtractCntVisible != null ? (Boolean) viewModelOrderSubtractCntVisible.getValue() : null);
                if ((dirtyFlags & 0x20000000L) != 0) {
                    if (orderSubtractCntVisible) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                orderSubtractCntVisible = false;
            }
        } else {
            orderSubtractCntVisible = false;
            viewModelSecondaryOrderVo = null;
            viewModelSecondaryOrderVoGetValue = null;
            hasSecondaryOrderVo = false;
        }

        int subtractCntVisibility;
        if ((dirtyFlags & 0x348L) != 0) {
            // The subtract count shows only when the category is selected and the subtract flag is
            // true; with that flag false, tvSubtractCnt is set GONE. Bit 0x800000 or 0x400000
            // records the outcome.
            boolean showSubtractCnt = ViewDataBinding.safeUnbox(Boolean.valueOf(orderProductVisible ? orderSubtractCntVisible : false));
            dirtyFlags |= showSubtractCnt ? 8388608L : 4194304L;
            subtractCntVisibility = showSubtractCnt ? View.VISIBLE : View.GONE;
        } else {
            subtractCntVisibility = 0;
        }

        // 0x4000000 means the root test needs the secondary id as its next operand. The id is
        // fetched and re-registered here, and the code falls back to the value read for the group
        // test when no LiveData is available.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (viewModel != null) {
                viewModelSecondaryOrderVo = viewModel.getSecondaryId();
            }
            updateLiveDataRegistration(1, viewModelSecondaryOrderVo);
            hasSecondaryOrderVo = (viewModelSecondaryOrderVo != null ? (Integer) viewModelSecondaryOrderVo.getValue() : viewModelSecondaryOrderVoGetValue) != null;
            // The secondary-id branch bits are set only when the group test is active, so the
            // primary-id read below also serves that test.
            if ((dirtyFlags & 0x2000L) != 0) {
                if (hasSecondaryOrderVo) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }

        boolean subtractCntOrSecondary;
        if ((dirtyFlags & 0x20000000L) != 0) {
            // This is a short-circuit OR of the subtract flag and the secondary id: 0x8000 marks
            // true and 0x4000 marks false, and only the false case needs the primary id.
            subtractCntOrSecondary = orderSubtractCntVisible ? true : hasSecondaryOrderVo;
            dirtyFlags |= subtractCntOrSecondary ? 32768L : 16384L;
        } else {
            subtractCntOrSecondary = false;
        }

        boolean hasOrderPrimaryOrderVo;
        // 0x14000 is 0x10000 | 0x4000, the false outcomes of the two secondary-id tests; when the
        // secondary id is present for both tests, the primary id is neither read nor observed.
        if ((dirtyFlags & 0x14000L) != 0) {
            LiveData viewModelOrderPrimaryOrderVo;
            if (viewModel != null) {
                viewModelOrderPrimaryOrderVo = viewModel.getPrimaryId();
            } else {
                viewModelOrderPrimaryOrderVo = null;
            }
            updateLiveDataRegistration(7, viewModelOrderPrimaryOrderVo);
            // Only nullness matters here, so a primary id of 0 still counts as present.
            hasOrderPrimaryOrderVo = (viewModelOrderPrimaryOrderVo != null ? (Integer) viewModelOrderPrimaryOrderVo.getValue() : null) != null;
        } else {
            hasOrderPrimaryOrderVo = false;
        }
        // Example: with the category selected, a null secondary id and a primary id of 7, both
        // showOrderProduct and showGroup are true, so the root and the group become VISIBLE. With
        // the category unselected, both become GONE and neither id is read.
        boolean showOrderProduct = (dirtyFlags & 0x20000000L) != 0 ? (subtractCntOrSecondary ? true : hasOrderPrimaryOrderVo) : false;
        boolean showGroup = (dirtyFlags & 0x2000L) != 0 ? (hasSecondaryOrderVo ? true : hasOrderPrimaryOrderVo) : false;

        int groupVisibility;
        if ((dirtyFlags & 0x38aL) != 0) {
            // The group is shown only when the category is selected and at least one of the two
            // ids is present.
            boolean groupShown = ViewDataBinding.safeUnbox(Boolean.valueOf(!orderProductVisible ? false : showGroup));
            dirtyFlags |= groupShown ? 2097152L : 1048576L;
            groupVisibility = groupShown ? View.VISIBLE : View.GONE;
        } else {
            groupVisibility = 0;
        }

        int rootVisibility;
        if ((dirtyFlags & 0x3caL) != 0) {
            // The root is VISIBLE only when the category is selected and the subtract flag, the
            // secondary id or the primary id holds; 0x800 and 0x400 record the outcome.
            boolean rootShown = ViewDataBinding.safeUnbox(Boolean.valueOf(!orderProductVisible ? false : showOrderProduct));
            dirtyFlags |= rootShown ? 2048L : 1024L;
            rootVisibility = rootShown ? View.VISIBLE : View.GONE;
        } else {
            rootVisibility = 0;
        }

        if ((dirtyFlags & 0x311L) != 0) {
            // Either value may be null, when the view model is null or its LiveData holds no
            // value, and the adapter receives it unchanged.
            BindingAdaptersKt.setGradeBadge(this.gradeBadge, viewModelPrimaryOrderVoGetValue, viewModelOrderProductOrderTypeGetValue);
        }
        if ((dirtyFlags & 0x3caL) != 0) {
            this.mboundView0.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x38aL) != 0) {
            this.mboundView1.setVisibility(groupVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // tvUserName receives the headline, or null text when the view model or its headline
            // is missing.
            TextViewBindingAdapter.setText(this.tvUserName, viewModelOrderHeadLineGetValue);
        }
        if ((dirtyFlags & 0x348L) != 0) {
            this.tvSubtractCnt.setVisibility(subtractCntVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // Visibility and text come from the same memo read, so a hidden memo view still has
            // its text updated.
            this.tvOption.setVisibility(orderMemoVisibility);
            TextViewBindingAdapter.setText(this.tvOption, viewModelOrderMemoGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
