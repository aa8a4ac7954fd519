/*
 * Implements a dozen single-method callback interfaces in one class and routes each incoming
 * callback by the integer a, passing along the two captured values b and c_2 after casting them to
 * what that branch expects. Each interface method reads a on its own, so an instance only works
 * for the interface and branch it was built for; mismatched b or c_2 fail their casts with an
 * exception. The three fields are set once in the constructor and only read afterwards. Most
 * branches forward to static helpers, while the expansion and tab-configuration branches build or
 * restyle views inline.
 */
package androidx.lifecycle.viewmodel.compose

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.c
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ActivityReleaseBinding
import com.syralor.soldout.databinding.ActivityTrendReportBinding
import com.syralor.soldout.databinding.FragmentSearchResultBinding
import com.syralor.soldout.databinding.FragmentSnapProductSearchResultListBinding
import com.syralor.soldout.databinding.ItemReleaseCustomTabBinding
import com.syralor.soldout.databinding.ItemSearchResultTabBinding
import com.syralor.soldout.databinding.ItemSnapMainListCollapseRecommendationTagListBinding
import com.syralor.soldout.databinding.ItemTrendReportTabBinding
import com.syralor.soldout.databinding.LayoutSnapProductResultListTabCustomBinding
import com.syralor.soldout.domain.model.common.SearchMetaInfoItem
import com.syralor.soldout.domain.model.trendreport.TrendReportMeta
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import com.syralor.soldout.ui.screen.history.items.HistoryActivity
import com.syralor.soldout.ui.screen.history.items.HistoryViewModel
import com.syralor.soldout.ui.screen.point.holder.PointContentHolder
import com.syralor.soldout.ui.screen.release.ReleaseActivity
import com.syralor.soldout.ui.screen.release.ReleaseViewModel
import com.syralor.soldout.ui.screen.release.daily.data.ReleaseTabDateData
import com.syralor.soldout.ui.screen.search.searchresult.SearchResultFragment
import com.syralor.soldout.ui.screen.snap.list.main.collapse.adapter.SnapMainListCollapseAdapter
import com.syralor.soldout.ui.screen.snap.productsearch.resultlist.SnapProductSearchResultListFragment
import com.syralor.soldout.ui.screen.trendreport.TrendReportActivity
import com.dordavel.channel.plugin.android.activity.chat.binder.ChatInteractionBinder
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.AbsMessageTextView
import com.dordavel.channel.plugin.android.activity.chat.viewholder.HostMessageHolder
import com.dordavel.channel.plugin.android.activity.chat.viewholder.UserMessageHolder
import com.dordavel.channel.plugin.android.manager.VideoSignal
import com.dordavel.channel.plugin.android.model.etc.TranslationInfo
import com.dordavel.channel.plugin.android.model.rest.User
import com.dordavel.channel.plugin.android.model.rest.WebPage
import com.dordavel.channel.plugin.android.network.ApiCaller
import com.dordavel.channel.plugin.android.selector.TranslationSelector
import com.dordavel.channel.plugin.android.store.state.ExpirableEntityMapState
import com.dordavel.channel.plugin.android.view.video_player.AbsVideoPlayerView
import com.dordavel.com.annimon.stream.function.Consumer
import com.dordavel.rx.functions.Action1
import com.dordavel.rx.functions.Action2
import com.dordavel.rx.functions.Action3

import io.channel.plugin.android.feature.lounge.screens.chats.ChatsScreenPresenter
import io.channel.plugin.android.model.api.Button
import io.channel.plugin.android.model.api.Channel
import io.channel.plugin.android.model.api.SupportBotEntry
import io.channel.plugin.android.model.entity.Entity
import io.channel.plugin.android.open.model.Appearance
import io.channel.plugin.android.selector.ColorSelector
import io.channel.plugin.android.selector.SettingsScreenSelector

import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.properties.PropertyDelegateProvider

import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Shared callback implementation: [a] selects which call is forwarded,
 * [b] and [c_2] are the values captured for that call.
 */
class CapturedCallbackDispatcher(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c_2: Any?
) :
    PropertyDelegateProvider<Any?, Any?>,
    OnApplyWindowInsetsListener,
    SynchronizationGuard.CriticalSection<Any?>,
    Continuation<Any?, Any?>,
    TabLayoutMediator.TabConfigurationStrategy,
    ExpandableLayout.OnExpansionUpdateListener,
    Consumer<Any?>,
    Action1<Any?>,
    Action3<Any?, Any?, Any?>,
    Action2<Any?, Any?>,
    ApiCaller.CompleteFunction {
    /**
     * Ignores a and always forwards to ChatsScreenPresenter.g, so any instance invoked through
     * this form must hold that presenter in b and a string in c_2.
     */
    override fun call() {
        ChatsScreenPresenter.g(b as ChatsScreenPresenter?, c_2 as String?)
    }

    /**
     * Branches 15, 18, 19 and 22 each combine the two captured values with the incoming value;
     * every other a falls to TranslationSelector.b, which needs value to be a map of translations.
     */
    override fun call(value: Any?) {
        when (a) {
            15 -> HostMessageHolder.l(b as HostMessageHolder?, c_2 as List<Nothing>?, value as TranslationInfo?)
            // value is cast to non-null Long, so a null argument fails here before the helper is
            // reached.
            18 -> ExpirableEntityMapState.b(b as ExpirableEntityMapState?, c_2 as Entity?, value as Long)
            19 -> AbsVideoPlayerView.a(b as AbsVideoPlayerView?, c_2 as String?, value as VideoSignal)
            // value is cast to non-null User and c_2 to a non-null Action1, so neither may be null
            // in this branch.
            22 -> SettingsScreenSelector.a(b as List<Nothing>?, c_2 as Action1<Any>, value as User)
            else -> TranslationSelector.b(
                b as Action1<Any>?,
                c_2 as String?,
                value as Map<String, TranslationInfo>
            )
        }
    }

    /**
     * Ignores a; first must be a non-null Channel and second a non-null Appearance, while the
     * context in b may be null.
     */
    override fun call(first: Any?, second: Any?) {
        ColorSelector.b(
            b as Context?,
            c_2 as Function1<Pair<List<Int>, Float>, Unit>,
            first as Channel,
            second as Appearance,
        )
    }

    /**
     * Also ignores a; first must be a non-null Channel, while second and third may be null.
     */
    override fun call(first: Any?, second: Any?, third: Any?) {
        ChatInteractionBinder.a(
            b as ChatInteractionBinder?,
            c_2 as Action1<Any>,
            first as Channel,
            second as SupportBotEntry?,
            third as Long?,
        )
    }

    /**
     * Receives expansion states; branch 8 acts only on states 0 and 3, whereas the other branch
     * treats state 3 as expanded and every other state as collapsed.
     */
    override fun a(state: Int) {
        when (a) {
            8 -> {
                // Listener receives the new expanded flag and the holder's current adapter
                // position.
                val listener = c_2 as Function2<Boolean, Int, Unit>
                when (state) {
                    // State 0 turns the arrow off and reports false; state 3 turns it on and
                    // reports true; any other state does nothing, so the listener is not called
                    // for it.
                    0 -> {
                        (b as PointContentHolder).updateArrowIcon(false)
                        listener.invoke(false, (b as PointContentHolder).getBindingAdapterPosition())
                    }

                    3 -> {
                        (b as PointContentHolder).updateArrowIcon(true)
                        listener.invoke(true, (b as PointContentHolder).getBindingAdapterPosition())
                    }

                    else -> {}
                }
            }

            else -> {
                val holder = b as SnapMainListCollapseAdapter.RecommendationTagListHolder
                val adapter = c_2 as SnapMainListCollapseAdapter
                // Example: state 3 gives isExpanded true and a background of 0; state 0 or any
                // other gives the soldout_gray_d7 color.
                val isExpanded = state == 3
                val backgroundColor =
                    if (isExpanded.not()) ContextCompat.getColor(
                        holder.getContext(),
                        R.color.soldout_gray_d7
                    ) else 0
                val binding: ItemSnapMainListCollapseRecommendationTagListBinding = holder.binding
                binding.tagContainer.setBackgroundColor(backgroundColor)
                // The adapter's itemClickListener receives the same flag used for the background.
                adapter.itemClickListener.e(isExpanded)
            }
        }
    }

    /**
     * Branch 14 passes a Button to AbsMessageTextView.a, branch 16 passes a WebPage to
     * HostMessageHolder.m, and every other a goes to UserMessageHolder.i.
     */
    override fun accept(value: Any?) {
        when (a) {
            14 -> AbsMessageTextView.a(b as AbsMessageTextView?, c_2 as String?, value as Button?)
            16 -> HostMessageHolder.m(b as HostMessageHolder?, c_2 as String?, value as WebPage?)
            else -> UserMessageHolder.i(b as UserMessageHolder?, c_2 as String?, value as WebPage?)
        }
    }

    /**
     * Ignores a; b must be a non-null View, the wrapper in c_2 may be null, and the helper takes
     * the view before the insets.
     */
    override fun b(insets: WindowInsetsCompat, view: View): WindowInsetsCompat {
        return DefaultInAppMessageViewWrapper.e(
            b as View,
            c_2 as DefaultInAppMessageViewWrapper?,
            view,
            insets,
        )
    }

    /**
     * Called by TabLayoutMediator with each tab and its position; every branch replaces the tab's
     * content with a custom view built for that position.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (a) {
            7 -> {
                val fragments = b as ArrayList<*>
                // getOrNull means a position past the list gives a null fragment, which leaves
                // historyType null and the title empty.
                val fragment = fragments.getOrNull(position) as Fragment?
                val historyType: HistoryType? =
                    fragment?.arguments?.let {
                        // API 33 and above read the type through c.s; older versions read the
                        // KEY_HISTORY_TAB_TYPE serializable, and a value of another type becomes
                        // null through as?.
                        if (Build.VERSION.SDK_INT >= 33) c.s(it) as HistoryType?
                        else it.getSerializable("KEY_HISTORY_TAB_TYPE") as? HistoryType
                    }
                val title = (fragments.getOrNull(position) as Fragment?)?.arguments?.getString("KEY_HISTORY_TAB_NAME").orEmpty()
                val acrivity: BaseActivity<*, *> = c_2 as HistoryActivity
                tab.setCustomView(
                    TextView(acrivity).apply {
                        text = title
                        // Medium style B1_M when the tab's type value equals the view model's
                        // current one ignoring case, otherwise B1_R; a null historyType matches
                        // only when the current value is null too.
                        setTextAppearance(
                            if (historyType?.a.equals((acrivity.viewModel as HistoryViewModel).currentType.a, true))
                                R.style.B1_M else R.style.B1_R
                        )
                    }
                )
            }

            // Branch 9 indexes tabDateList with get, so the list must hold an entry for every tab
            // position or it throws IndexOutOfBoundsException.
            9 -> {
                val acrivity: BaseActivity<*, *> = b as ReleaseActivity
                val tabDateList = c_2 as ArrayList<ReleaseTabDateData>
                tab.setCustomView(
                    DataBindingUtil.inflate<ItemReleaseCustomTabBinding>(
                        LayoutInflater.from(acrivity),
                        R.layout.item_release_custom_tab,
                        (acrivity.viewDataBinding as ActivityReleaseBinding).g,
                        false
                    ).apply {
                        // Subtitle comes from the entry's a and title from its b.
                        this.setSubtitle(tabDateList.get(position).a)
                        this.setTitle(tabDateList.get(position).b)
                        // Shows the view model's isLoading through the binding's visible-data
                        // variable.
                        this.setVisibleData((acrivity.viewModel as ReleaseViewModel).isLoading)
                        // Example: with selectedDateIndex 2, the tab at position 2 gets
                        // text_primary and every other tab text_hint_color.
                        val subtitleColor =
                            if (position == (acrivity.viewModel as ReleaseViewModel).selectedDateIndex) this.getRoot()
                                .getResources().getColor(R.color.text_primary, null) else this.getRoot()
                                .getResources().getColor(R.color.text_hint_color, null)
                        this.subtitleView.setTextColor(subtitleColor)
                        // Title color follows the same selected-index rule as the subtitle.
                        val titleColor =
                            if (position == (acrivity.viewModel as ReleaseViewModel).selectedDateIndex) this.getRoot()
                                .getResources().getColor(R.color.text_primary, null) else this.getRoot()
                                .getResources().getColor(R.color.text_hint_color, null)
                        this.titleView.setTextColor(titleColor)
                    }.getRoot()
                )
            }
            10 -> {
                // Branch 10 inflates each tab into the fragment binding's q without attaching it,
                // leaving the mediator to add the view.
                val fra = b as SearchResultFragment
                val metaInfoList = c_2 as ArrayList<SearchMetaInfoItem>
                tab.setCustomView(
                    DataBindingUtil.inflate<ItemSearchResultTabBinding>(
                        LayoutInflater.from(fra.context),
                        R.layout.item_search_result_tab,
                        (fra.viewDataBinding as FragmentSearchResultBinding).q,
                        false
                    ).apply {
                        // get requires metaInfoList to have at least as many items as there are
                        // tabs.
                        this.setMetaInfo(metaInfoList.get(position))
                    }.root
                )
            }

            12 -> {
                // Branch 12 takes drawable resource ids from the icons array.
                val fras = b as SnapProductSearchResultListFragment
                val icons = c_2 as Array<Int>
                tab.setCustomView(
                    DataBindingUtil.inflate<LayoutSnapProductResultListTabCustomBinding>(
                        LayoutInflater.from(fras.context),
                        R.layout.layout_snap_product_result_list_tab_custom,
                        (fras.viewDataBinding as FragmentSnapProductSearchResultListBinding).b,
                        false
                    ).apply {
                        // Array access throws when position is beyond the icons array, so it must
                        // cover every tab.
                        this.iconView.setImageResource(icons.get(position))
                    }.root
                )
            }
            else -> {
                val acvity: BaseActivity<*, *> = b as TrendReportActivity
                val meta = c_2 as TrendReportMeta
                // The else branch inflates into the activity binding's g without attaching, as the
                // other branches do.
                val binding = ItemTrendReportTabBinding.inflate(
                    LayoutInflater.from(acvity),
                    (acvity.viewDataBinding as ActivityTrendReportBinding).g,
                    false
                )
                // tabList may be null or shorter than the tab count; getOrNull then yields a null
                // label or icon URL instead of throwing.
                binding.setLabel(meta.tabList?.getOrNull(position)?.name)
                binding.setIconUrl(meta.tabList?.getOrNull(position)?.imagePath)
                // Medium style B3_M only when position equals currentItem of the binding's h,
                // otherwise B3_R.
                binding.labelView.setTextAppearance(
                    if (position == (acvity.viewDataBinding as ActivityTrendReportBinding).h.currentItem)
                        R.style.B3_M else R.style.B3_R
                )

                tab.setCustomView(binding.root)
            }
        }
    }

    /**
     * Runs inside a SynchronizationGuard critical section and always returns null.
     */
    override fun execute(): Any? {
        when (a) {
            2 -> {
                (b as Uploader).c.f(c_2 as Iterable<Nothing>?)
            }

            else -> {
                // The else branch expects c_2 to map keys to Int counts; an empty map makes no
                // calls.
                val uploader = b as Uploader
                for ((key, count) in c_2 as Map<*, *>) {
                    // Each count is widened to Long and passed with its key and the INVALID_PAYLOD
                    // reason to i.g of the Uploader.
                    uploader.i.g((count as Int).toLong(), LogEventDropped.Reason.INVALID_PAYLOD, key as String?)
                }
            }
        }
        return null
    }

    /**
     * Task continuation: a of 4 or 5 forwards to ConfigFetchHandler with a captured Date or
     * HashMap, any other a to ConfigRealtimeHttpClient.a with a captured task, and the helper's
     * result becomes the continuation's result.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (a) {
            4 -> ConfigFetchHandler.c(b as ConfigFetchHandler?, c_2 as Date?, task)
            5 -> ConfigFetchHandler.d(b as ConfigFetchHandler?, c_2 as HashMap<*, *>?, task)
            else -> ConfigRealtimeHttpClient.a(b as ConfigRealtimeHttpClient?, c_2 as Task<*>?, task)
        }
    }
}
