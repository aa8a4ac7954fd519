/*
 * Renders one message content item as a full-screen popup body: setItem clears the view with reset
 * and then runs a fixed chain of setters that show or hide the message, body, profile, media
 * pager, link buttons and file row. Media is either the web page preview or the sorted previewable
 * files, paged in a ViewPager2 whose page changes update the counter text and the volume button.
 * The fields previewableFiles, webPage and volumeOn are shared by setPreviewables, onPageChanged
 * and the volume button, and reset clears them. Clicks on media, volume, action buttons and the
 * web link all reach one listener as ContentItem values.
 */
package io.channel.plugin.android.presentation.common.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChViewFullScreenPopupContentBinding
import com.dordavel.channel.plugin.android.enumerate.LinkButtonColor
import com.dordavel.channel.plugin.android.enumerate.LinkType
import com.dordavel.channel.plugin.android.model.entity.Previewable
import com.dordavel.channel.plugin.android.model.rest.Block
import com.dordavel.channel.plugin.android.model.rest.File
import com.dordavel.channel.plugin.android.model.rest.WebPage
import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.util.Executor
import com.dordavel.channel.plugin.android.util.ResUtils
import com.dordavel.channel.plugin.android.view.popup.PopupLinkButtonView
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.extension.ifTrue
import io.channel.plugin.android.extension.orElse
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.model.api.Action
import io.channel.plugin.android.model.api.Button
import io.channel.plugin.android.presentation.common.message.adapter.FullScreenPopupContentMediaListAdapter
import io.channel.plugin.android.presentation.common.message.model.BaseMessageContentItem
import io.channel.plugin.android.util.TimeUtils
import io.channel.plugin.android.util.UrlUtils
import io.channel.plugin.android.util.fileComparator
import java.util.Locale

class FullScreenPopupContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewFullScreenPopupContentBinding>(context, attrs, defStyleAttr) {

    /**
     * Sorted previewable subset of the current files, or null after reset; onPageChanged reads its
     * size for the page counter and its entries for the volume decision.
     */
    private var previewableFiles: List<File>? = null
    /**
     * Assigned in setItem before setPreviewables runs, because onPageChanged(0) reads it; a
     * non-empty previewUrl makes onPageChanged ignore the files.
     */
    private var webPage: WebPage? = null
    /**
     * Starts false after every reset; each volume button click flips it.
     */
    private var volumeOn = false

    /**
     * onPageChanged is posted to the pager's message queue, so it runs after the current
     * page-selection dispatch rather than inside it.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.chViewFullScreenPopupContentMedia.post {
                onPageChanged(position)
            }
        }
    }

    /**
     * The adapter's item click is reported as ContentItem.Media.
     */
    private val viewPagerAdapter = FullScreenPopupContentMediaListAdapter {
        onContentItemClickListener?.invoke(ContentItem.Media)
    }

    private var onContentItemClickListener: ((ContentItem) -> Unit)? = null

    init {
        with(binding) {
            with(chViewFullScreenPopupContentMedia) {
                // Keeps up to three pages on each side of the current one laid out.
                offscreenPageLimit = 3
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                // A ViewPager2's first child is its internal RecyclerView; the safe cast turns off
                // its overscroll effect and item animations, and does nothing if the child is
                // anything else.
                getChildAt(0).let {
                    (it as? RecyclerView)?.apply {
                        overScrollMode = View.OVER_SCROLL_NEVER
                        itemAnimator = null
                    }
                }
            }
            with(chButtonFullScreenPopupContentVolume) {
                setOnClickListener {
                    onClickVolumeButton()
                }
            }
        }
    }

    override fun initBinding(): ChViewFullScreenPopupContentBinding =
        ChViewFullScreenPopupContentBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * Builds a ConstraintLayout dimensionRatio string. Missing sizes or a height of zero or less
     * give "1:1". Portrait media is clamped to square and anything wider than 16:9 to "16:9";
     * otherwise the raw size is used. Examples: 600x800 gives 0.75, so "1:1"; 1200x800 gives 1.5,
     * so "1200:800"; 1920x600 gives 3.2, so "16:9".
     */
    private fun getPreviewableRatio(width: Int?, height: Int?): String {
        if (width == null || height == null || height <= 0) return "1:1"

        val ratio = width.toFloat() / height
        return if (ratio < 1f) {
            "1:1"
        } else if (ratio > 1.7777778f) {
            "16:9"
        } else {
            String.format(Locale.ENGLISH, "%d:%d", width, height)
        }
    }

    /**
     * Flips the state, swaps the icon, passes the new state to the adapter, and only then reports
     * ContentItem.Volume.
     */
    private fun onClickVolumeButton() {
        volumeOn = !volumeOn
        binding.chImageFullScreenPopupContentVolume.setImageResource(
            volumeOn.ifTrue(R.drawable.ch_icon_volume_up_filled, R.drawable.ch_icon_volume_off_filled)
        )
        viewPagerAdapter.changeVolume(volumeOn)
        onContentItemClickListener?.invoke(ContentItem.Volume)
    }

    private fun onPageChanged(position: Int) {
        // With no previewable files the size falls back to -1, so the counter text is left
        // untouched. With 3 files, position 1 gives "2/3".
        val pageSize = previewableFiles?.size.orElse(-1)
        if (pageSize > 1) {
            binding.chTextFullScreenPopupContentImageMultiple.text = "${position + 1}/${pageSize}"
        }

        // When the web page has a preview, currentFile is null and only a YouTube id in the web
        // page url can show the volume button.
        val currentFile = previewableFiles?.takeIf { this.webPage?.previewUrl.isNullOrEmpty() }?.getOrNull(position)
        val shouldShowVolumeButton = currentFile?.isVideo() == true ||
            UrlUtils.getYouTubeVideoId(this.webPage?.url) != null

        binding.chButtonFullScreenPopupContentVolume.apply {
            isVisible = shouldShowVolumeButton
        }

        // The adapter is told the selected position after the volume button has been updated.
        viewPagerAdapter.changePosition(position)
    }

    /**
     * Decides visibility of the message area and of the body that holds it and the buttons.
     * Example: one previewable image plus buttons and no blocks hides the message but keeps the
     * body visible.
     */
    private fun setContentLayout(
        blocks: List<Block>,
        webPage: WebPage?,
        files: List<File>,
        buttons: List<Button>
    ) {
        val hasFiles = files.isNotEmpty()
        val hasPreviewableFiles = files.any { it.isPreviewable() }
        val hasPreviewableWebPage = webPage?.previewUrl != null
        // Files or a web page without any media preview are shown as a message instead
        val shouldShowMessageLayout =
            blocks.isNotEmpty() ||
                (hasFiles && !(hasPreviewableFiles || hasPreviewableWebPage)) ||
                (webPage != null && !(hasPreviewableFiles || hasPreviewableWebPage))
        val shouldShowBodyLayout = shouldShowMessageLayout || buttons.isNotEmpty()
        binding.chLayoutFullScreenPopupContentMessage.isVisible = shouldShowMessageLayout
        binding.chLayoutFullScreenPopupContentBody.isVisible = shouldShowBodyLayout
    }

    /**
     * The file row is shown only when there are no blocks, at least one file and no previewable
     * file; otherwise it is hidden and return@with leaves the block.
     */
    private fun setFileRow(files: List<File>?, blocks: List<Block>?) {
        with(binding.chTextFullScreenPopupContentFileName) {
            val filteredFiles = files?.takeIf {
                blocks.isNullOrEmpty() && it.isNotEmpty() && it.none { file -> file.isPreviewable() }
            }
            if (filteredFiles == null) {
                isVisible = false
                return@with
            }

            isVisible = true
            text = if (filteredFiles.size == 1) {
                "ch.popup.alt_text.file".translate(context)
            } else {
                // The plural template receives the file count through String.format.
                String.format("ch.popup.alt_text.files".translate(context), filteredFiles.size)
            }
        }
    }

    /**
     * Each button is added as a new child view, so the container must be emptied first; setItem
     * does this through reset. Every button gets weight 1 at full width.
     */
    private fun setLinkButtons(buttons: List<Button>?) {
        binding.chLayoutFullScreenPopupContentLinkButtons.isVisible = !buttons.isNullOrEmpty()
        buttons?.forEach { button ->
            val linkButtonView = PopupLinkButtonView(context).apply {
                setText(button.title)
                setPopupButtonColor(LinkButtonColor.fromString(button.colorVariant))
                setOnClickListener {
                    // Only the action is reported; the listener decides what to run.
                    onContentItemClickListener?.invoke(ContentItem.ActionButton(button.action))
                }
            }
            binding.chLayoutFullScreenPopupContentLinkButtons.addView(
                linkButtonView,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f
                )
            )
        }
    }

    /**
     * Fills the media pager. A web page with a non-empty previewUrl is the only item; otherwise
     * the sorted previewable files are the items. With no items, the adapter is cleared, the pager
     * is hidden and no page callback is registered.
     */
    private fun setPreviewables(
        messageId: String?,
        files: List<File>?,
        webPage: WebPage?
    ) {
        val previewableFiles = files?.filter { it.isPreviewable() }?.sortedWith(fileComparator) ?: emptyList()
        this.previewableFiles = previewableFiles

        val items: List<Previewable> = if (!webPage?.previewUrl.isNullOrEmpty() && webPage != null) {
            listOf(webPage)
        } else {
            previewableFiles
        }.let { if (it.isEmpty()) emptyList() else it }
        if (items.isEmpty()) {
            viewPagerAdapter.clear()
            binding.chViewFullScreenPopupContentMedia.isGone = true
            return
        }

        with(binding.chViewFullScreenPopupContentMedia) {
            isVisible = true
            adapter = viewPagerAdapter
            // The ratio, taken from the first item's size, applies only when the pager sits in a
            // ConstraintLayout.
            layoutParams.let { lastLayoutParams ->
                (lastLayoutParams as? ConstraintLayout.LayoutParams)?.let { configLayoutParams ->
                    configLayoutParams.dimensionRatio = getPreviewableRatio(
                        items.firstOrNull()?.width,
                        items.firstOrNull()?.height
                    )
                }
            }
            // reset unregisters this callback, so a reset before each setItem keeps it from being
            // registered twice.
            registerOnPageChangeCallback(onPageChangeCallback)
        }
        viewPagerAdapter.setPreviewables(messageId, items)

        // The "1/N" counter appears only for two or more items.
        with(binding.chLayoutFullScreenPopupContentImageMultiple) {
            if (items.size <= 1) {
                isGone = true
            } else {
                isVisible = true
                binding.chTextFullScreenPopupContentImageMultiple.text = "1/${items.size}"
            }
        }

        // The state for page 0 is applied directly instead of waiting for a page change.
        onPageChanged(0)
    }

    private fun setProfile(
        name: String?,
        timestamp: Long,
        buttons: List<Button>?,
        blocks: List<Block>?,
        files: List<File>?,
        webPage: WebPage?
    ) {
        val language: Language = SettingsStore.get().language.get()
        // Media-only means buttons exist, there are no blocks, and there is either a previewable
        // file or a web page url; the profile row is then hidden. Otherwise it shows the name, or
        // the unknown fallback, and a time relative to now in the stored language.
        val isMediaOnly = !buttons.isNullOrEmpty() && blocks.isNullOrEmpty() &&
            (files?.any { it.isPreviewable() } == true || webPage?.url != null)

        with(binding.chLayoutFullScreenPopupContentProfile) {
            if (isMediaOnly) {
                isGone = true
            } else {
                isVisible = true
                binding.chTextFullScreenPopupContentName.text = name ?: ResUtils.getUnknown(context)
                binding.chTextFullScreenPopupContentTime.text = TimeUtils.formatRelativeDatetime(context, timestamp, language)
            }
        }
    }

    /**
     * Three cases: blocks show the rich message and hide the link; a web page without blocks hides
     * the message and shows a clickable link; neither hides both and clears their text.
     */
    private fun setScreenMessage(
        blocks: List<Block>?,
        webPage: WebPage?
    ) {
        if (blocks.isNullOrEmpty()) {
            if (webPage != null) {
                binding.chViewFullScreenPopupContentMessage.isGone = true

                binding.chTextFullScreenPopupContentWebPageLink.apply {
                    isVisible = true
                    // The title is used, falling back to the url and then to an empty string.
                    text = webPage.title.orElse(webPage.url) ?: ""
                    setOnClickListener {
                        // Clicking does nothing when the url is null; otherwise the link is opened
                        // and then reported as ContentItem.Link.
                        webPage.url?.let {
                            Executor.executeLinkAction(context, it, LinkType.URL)
                            onContentItemClickListener?.invoke(ContentItem.Link(it))
                        }
                    }
                }
            } else {
                binding.chViewFullScreenPopupContentMessage.isGone = true
                // Texts are cleared so content from an earlier item does not linger.
                binding.chViewFullScreenPopupContentMessage.setText("")

                binding.chTextFullScreenPopupContentWebPageLink.isGone = true
                binding.chTextFullScreenPopupContentWebPageLink.text = ""
            }
        } else {
            binding.chViewFullScreenPopupContentMessage.isVisible = true
            binding.chTextFullScreenPopupContentWebPageLink.isGone = true
            binding.chViewFullScreenPopupContentMessage.setBlocks(blocks)
        }
    }

    /**
     * Returns the view to an empty state: clears the fields, hides the volume button, pager and
     * counter, detaches the adapter and callback, resets the icon, removes the link buttons and
     * empties the adapter. The pager goes back to page 0 before its adapter is removed.
     */
    fun reset() {
        previewableFiles = null
        webPage = null
        volumeOn = false
        binding.chButtonFullScreenPopupContentVolume.isGone = true
        binding.chViewFullScreenPopupContentMedia.isGone = true
        binding.chLayoutFullScreenPopupContentImageMultiple.isGone = true
        with(binding.chViewFullScreenPopupContentMedia) {
            setCurrentItem(0)
            this@with.adapter = null
            unregisterOnPageChangeCallback(onPageChangeCallback)
        }
        binding.chImageFullScreenPopupContentVolume.setImageResource(R.drawable.ch_icon_volume_off_filled)
        binding.chLayoutFullScreenPopupContentLinkButtons.removeAllViews()
        viewPagerAdapter.clear()
    }

    fun setItem(item: BaseMessageContentItem) {
        // reset must run first, since setLinkButtons only appends views and setPreviewables
        // registers the page callback again.
        reset()

        webPage = item.webPage
        setContentLayout(
            item.blocks ?: emptyList(),
            item.webPage,
            item.files ?: emptyList(),
            item.buttons ?: emptyList()
        )
        setProfile(item.name, item.timestamp, item.buttons, item.blocks, item.files, item.webPage)
        setPreviewables(item.messageId, item.files, item.webPage)
        setScreenMessage(item.blocks, item.webPage)
        setLinkButtons(item.buttons)
        setFileRow(item.files, item.blocks)
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnContentItemClickListener(listener: (ContentItem) -> Unit) {
        onContentItemClickListener = listener
    }

    /**
     * Values passed to the click listener: Media comes from the adapter, Volume follows a toggle,
     * ActionButton carries a button's action, and Link carries a url that has already been opened.
     */
    sealed interface ContentItem {

        object Media : ContentItem
        object Volume : ContentItem
        data class ActionButton(val action: Action) : ContentItem
        data class Link(val link: String) : ContentItem
    }
}
