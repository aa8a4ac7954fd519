package com.syralor.soldout.search

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.syralor.soldout.testsupport.MainLooper
import com.syralor.soldout.testsupport.StandInTest
import com.syralor.soldout.ui.screen.search.SearchSharedViewModel
import com.syralor.soldout.ui.screen.search.searching.SearchingViewModel
import com.syralor.soldout.ui.screen.search.searching.data.SearchingBaseData
import com.syralor.soldout.ui.screen.search.searching.data.SearchingKeywordData
import com.syralor.soldout.ui.screen.search.searching.data.SearchingPopularKeywordsData
import com.syralor.soldout.ui.screen.search.searching.data.SearchingRecentWordsData
import com.syralor.soldout.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The searching screen's lists through its view models against the stand-in backend: the member's recent
 * words (kept on the device) with the popular keywords, a recent word removed, and auto-complete for what is
 * typed.
 */
@RunWith(RobolectricTestRunner::class)
class SearchingJobsTest : StandInTest() {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun load(vm: SearchingViewModel, request: () -> Unit): List<SearchingBaseData> {
        var done = false
        // Any emission of isLoading sets done, whatever its value. observeForever needs no
        // lifecycle owner, which a bare view model test does not have.
        vm.isLoading.observeForever { done = true }
        request()
        MainLooper.idleUntil(what = "the searching list") { done }
        // A null resultItems becomes an empty list, so a caller's first() fails with
        // NoSuchElementException rather than a null pointer.
        return vm.resultItems.value.orEmpty()
    }

    @Test
    fun recentWordsAndPopularKeywordsThenAWordRemoved() {
        // The recent words are stored, in the order they should show, in the preference the view
        // model reads, before any view model is constructed.
        PreferenceUtils.putStringListPreference(app, "RECENT_SEARCH_WORD_LIST_GSON", arrayListOf("조던", "나이키"))
        val first = SearchingViewModel(app)
        val rows = load(first) { first.requestSearchMain() }
        // The recent-words row comes first in the list, ahead of the popular keywords.
        assertEquals(listOf("조던", "나이키"), (rows.first() as SearchingRecentWordsData).wordList)
        // The stand-in counts its search log: the most searched keyword leads.
        val popular = rows.filterIsInstance<SearchingPopularKeywordsData>().single().keywordList!!.map { it.keyword }
        assertEquals("패디드 재킷", popular.first())

        // The removal goes through a separate shared view model, and a new SearchingViewModel is
        // built so the list is loaded again from what is stored.
        SearchSharedViewModel(app).deleteRecentSearchItem("조던")
        val vm = SearchingViewModel(app)
        val after = load(vm) { vm.requestSearchMain() }
        assertEquals(listOf("나이키"), (after.first() as SearchingRecentWordsData).wordList)
    }

    @Test
    fun autoCompleteListsKeywordsContainingWhatIsTyped() {
        val vm = SearchingViewModel(app)
        val rows = load(vm) { vm.requestAutoComplete("재킷") }
        val keywords = rows.filterIsInstance<SearchingKeywordData>().map { it.keywordInfo?.name }
        // isNotEmpty() keeps all() from passing on an empty list; the message lists the names if
        // the check fails.
        assertTrue("keywords: $keywords", keywords.isNotEmpty() && keywords.all { it!!.contains("재킷") })
    }
}
