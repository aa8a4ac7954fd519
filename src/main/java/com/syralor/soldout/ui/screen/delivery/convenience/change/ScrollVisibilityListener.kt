/*
 * Shows or hides one view per screen as the user scrolls, choosing the screen and binding by the
 * kind number given at construction. Each branch casts the activity to the type its kind expects
 * and sets visibility from scrollY. Kind 5 also checks a second view. scrollX and the old
 * positions are never read, so only the current vertical position matters.
 */
package com.syralor.soldout.ui.screen.delivery.convenience.change

import android.view.View
import com.syralor.soldout.databinding.ActivityAddressChangeTargetBinding
import com.syralor.soldout.databinding.ActivityDeliveryConvenienceChangeBinding
import com.syralor.soldout.databinding.ActivityDeliveryConvenienceRegisterBinding
import com.syralor.soldout.databinding.ActivityDeliveryGeneralChangeBinding
import com.syralor.soldout.databinding.ActivityInquiryRegisterBinding
import com.syralor.soldout.databinding.ActivityNoticeDetailedBinding
import com.syralor.soldout.databinding.ActivityPenaltyBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.delivery.convenience.register.DeliveryConvenienceRegisterActivity
import com.syralor.soldout.ui.screen.delivery.general.change.DeliveryGeneralChangeActivity
import com.syralor.soldout.ui.screen.inquiry.register.InquiryRegisterActivity
import com.syralor.soldout.ui.screen.notice.detailed.NoticeDetailedActivity
import com.syralor.soldout.ui.screen.penalty.PenaltyActivity
import com.syralor.soldout.ui.screen.setting.list.address.change.AddressEachOrderActivity
import com.syralor.soldout.utils.isAtTop

/**
 * 스크롤 Y 위치에 따라 각 화면의 View 노출 여부를 변경하는 리스너
 *
 * @property activity 리스너를 등록한 화면
 * @property kind 화면 구분 값
 */
internal class ScrollVisibilityListener(
    private val activity: BaseActivity<*, *>, private val kind: Int
) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldX: Int, oldY: Int) {
        // A kind that does not match the activity's type throws ClassCastException on the first
        // scroll event. Any kind outside 0 to 5 falls to the last branch and needs an
        // AddressEachOrderActivity.
        when (kind) {
            // For example, scrollY 0 sets GONE and scrollY 12 sets VISIBLE; kinds 1 to 3 and the
            // last branch follow the same rule.
            0 -> {
                (activity as DeliveryConvenienceChangeActivity).viewDataBinding<ActivityDeliveryConvenienceChangeBinding>().g.d.visibility =
                    if (scrollY > 0) View.VISIBLE else View.GONE
            }

            1 -> {
                (activity as DeliveryConvenienceRegisterActivity).viewDataBinding<ActivityDeliveryConvenienceRegisterBinding>().j.e.visibility =
                    if (scrollY > 0) View.VISIBLE else View.GONE
            }

            2 -> {
                (activity as DeliveryGeneralChangeActivity).viewDataBinding<ActivityDeliveryGeneralChangeBinding>().h.d.visibility =
                    if (scrollY > 0) View.VISIBLE else View.GONE
            }

            3 -> {
                (activity as InquiryRegisterActivity).viewDataBinding<ActivityInquiryRegisterBinding>().g.e.visibility =
                    if (scrollY > 0) View.VISIBLE else View.GONE
            }

            // Uses != 0 rather than > 0, so a negative scrollY also shows the view.
            4 -> {
                (activity as NoticeDetailedActivity).viewDataBinding<ActivityNoticeDetailedBinding>().a.e.visibility =
                    if (scrollY != 0) View.VISIBLE else View.GONE
            }

            // Visible when scrollY is above 0 or when isAtTop() on the binding's h returns false.
            // So at scrollY 0 the view stays visible until that second view is also at its top.
            5 -> {
                (activity as PenaltyActivity).viewDataBinding<ActivityPenaltyBinding>().g.d.visibility =
                    if (scrollY > 0 || activity.viewDataBinding<ActivityPenaltyBinding>().h.isAtTop()
                            .not()
                    ) View.VISIBLE
                    else View.GONE
            }

            else -> {
                (activity as AddressEachOrderActivity).viewDataBinding<ActivityAddressChangeTargetBinding>().f.d.visibility =
                    if (scrollY > 0) View.VISIBLE else View.GONE
            }
        }
    }
}
