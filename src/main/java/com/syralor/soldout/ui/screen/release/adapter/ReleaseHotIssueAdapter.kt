/*
 * Shows the hot-issue banner rows, and each holder reads the adapter's selectedPosition and
 * current list through lambdas at the time of use. Binding colors each row from the item's brand
 * color. It fills the title with a status name, an open label, a days-left message or a live
 * countdown that updates every second. Only the row at selectedPosition shows its subtitle and an
 * opaque footer, and tapping a row logs a tracking event and opens the item's deep link.
 */
package com.syralor.soldout.ui.screen.release.adapter

import androidx.core.content.ContextCompat
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemReleaseHotIssueBinding
import com.syralor.soldout.domain.model.common.ReleaseHotIssue
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

class ReleaseHotIssueAdapter(list: ArrayList<ReleaseHotIssue>? = null) : BaseRecyclerAdapter<ReleaseHotIssue>() {

    init {
        submitList(list)
    }

    /**
     * Defaults to 0, so the first row is treated as selected until this value is changed.
     */
    var selectedPosition: Int = 0

    override fun onBindViewHolder(holder: BaseViewHolder<ReleaseHotIssue>, position: Int) {
        val item = getItem(position)
        @Suppress("UNCHECKED_CAST")
        (holder as BaseViewHolder<Any>).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ReleaseHotIssue> {
        val binding =
            ItemReleaseHotIssueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The lambdas are evaluated on each bind or click, so later changes to selectedPosition or
        // to the list are seen. An index outside the list gives null.
        return ReleaseHotIssueHolder(
            binding,
            { selectedPosition },
            { position -> if (position in 0..<currentList.size) getItem(position) else null })
    }

    class ReleaseHotIssueHolder(
        override val binding: ItemReleaseHotIssueBinding,
        val selectedPositionProvider: () -> Int,
        val itemProvider: (Int) -> ReleaseHotIssue?
    ) : BaseViewHolder<ReleaseHotIssue>(binding) {
        private var countDownTimer: CountDownTimer? = null

        init {
            // the hot-issue branch (kind 11) of the merged click dispatcher: log the tap, open the link
            binding.root.setOnClickListener {
                // NO_POSITION (-1) while the list changes gives no item: nothing runs.
                itemProvider(bindingAdapterPosition)?.let { item ->
                    hashMapOf<String, String?>().apply {
                        // item_index is 1-based
                        put("item_index", (bindingAdapterPosition + 1).toString())
                        put("item_brand", item.brandName)
                        put("item_id", item.id.toString())
                        put("item_name", item.title)
                        // The event name and the four parameters are sent together, and a null
                        // brand or title goes in as a null value.
                        TrackingManager(binding.root.context).logEventWithParams("CLICK_Release_rolling_banner", this@apply)
                    }
                    DeepLinkManager.handleDeepLink(binding.root.context, item.deepLink, null)
                }
            }
        }

        override fun bind(item: ReleaseHotIssue) {
            super.bind(item)
            val binding = this.binding
            val issueBgColor =
                ContextCompat.getColor(context, R.color.primary_black)
            binding.issueRoot.setBackgroundColor(
                CommonUtils.parseColorOrDefault(
                    issueBgColor,
                    item.brandBgColor
                )
            )

            val title = item.title
            binding.issueSubtitle.text = title
            // The subtitle is hidden (INVISIBLE, which keeps its space) when the title is empty or
            // this row is not the selected one.
            binding.issueSubtitle.visibility =
                if (title == null || title.isEmpty() || selectedPositionProvider.invoke() != bindingAdapterPosition) INVISIBLE else VISIBLE
            // The timer is cancelled before rebinding, because a recycled holder would otherwise
            // keep ticking the previous item's countdown into this row.
            countDownTimer?.cancel()
            binding.issueBody.visibility = VISIBLE
            // Status code "20", or the display flag set to 1, shows the status name instead of a
            // time. The text is blue only when the flag is 1 and grey otherwise.
            if ("20" == item.releaseStatusCode || item.isDisplayStatusName == 1) {
                val releaseStatusName = item.releaseStatusName
                val txtStatusName = releaseStatusName ?: ""
                val txtColor =
                    if (item.isDisplayStatusName == 1)
                        R.color.d01_5496ff
                    else
                        R.color.grey999
                showCountText(txtColor, txtStatusName)

                // Hides the body when there is no status name, after the title has already been
                // set to an empty string.
                binding.issueBody.visibility = if (item.releaseStatusName.isNullOrEmpty()) INVISIBLE else VISIBLE
            } else {
                // With no published date there is no countdown, and the open label is shown in
                // grey.
                if (item.publishedDate.isNullOrEmpty()) {
                    showCountText(
                        R.color.grey999,
                        binding.root.context.getString(R.string.release_btn_open)
                    )
                } else {
                    if (countDownTimer != null) {
                        countDownTimer!!.cancel()
                    }

                    val f = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                // The date is read in the device's default time zone. If parse returns null, the
                // fallback to the current time gives leftTime 0, which falls into the already-open
                // branch.
                val date = f.parse(item.publishedDate.toString())
                    var leftTime = (date?.time ?: System.currentTimeMillis()) - System.currentTimeMillis()
                    if (leftTime > 0) {
                        val days = TimeUnit.MILLISECONDS.toDays(leftTime)
                        // For example, 3 days 5 hours left gives toDays 3 and the days-before
                        // message, while 20 hours left gives 0 and starts the countdown.
                        if (days >= 1) {
                            val mainText = context.getString(R.string.release_message_open_day_before, days)
                            showCountText(R.color.d01_5496ff, mainText)
                        } else {
                            // Ticks every 1000 ms with the remaining time. Under a day the hours
                            // stay below 24, so for example 7,265,000 ms shows 02:01:05.
                            countDownTimer = object : CountDownTimer(leftTime, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    leftTime = millisUntilFinished
                                    val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                                    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                                    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                                    val timeFormatted = String.format(
                                        Locale.getDefault(),
                                        "%02d:%02d:%02d",
                                        hours.toString().toInt(),
                                        minutes.toString().toInt(),
                                        seconds.toString().toInt()
                                    )
                                    val txtColor = R.color.d01_5496ff
                                    showCountText(txtColor, timeFormatted)
                                }

                                // At zero the label switches to the open text in white.
                                override fun onFinish() {
                                    showCountText(R.color.primary_white, binding.root.context.getString(R.string.release_btn_open))
                                }
                            }.also { it.start() }
                        }
                    } else {
                        // A publish time that has already passed shows the open label in grey.
                        val openedName = binding.root.context.getString(R.string.release_btn_open)
                        showCountText(R.color.grey999, openedName)
                    }
                }
            }

            // Fades the footer over 300 ms to fully visible on the selected row and fully
            // transparent on the others.
            binding.issueFooter
                .animate()
                .alpha((if (selectedPositionProvider.invoke() == bindingAdapterPosition) 1f else 0f))
                .setDuration(300)
        }

        /**
         * color is a color resource id, and the title text and the divider share it.
         */
        fun showCountText(color: Int, text: String?) {
            binding.issueTitle.setTextColor(ContextCompat.getColor(context, color))
            binding.issueDivider.setBackgroundColor(ContextCompat.getColor(context, color))
            binding.issueTitle.text = text
        }
    }
}
