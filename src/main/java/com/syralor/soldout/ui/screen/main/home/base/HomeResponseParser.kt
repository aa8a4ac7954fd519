/*
 * Turns a home-screen API response into the flat, ordered list of view models the home screen
 * renders. The conversion is a default method on an interface, so any implementing class can reuse
 * it. Each section in the response is matched on its HomeCode and becomes zero or more UI items.
 * These are appended to one shared list in the order the sections arrive. Several branches write
 * back into the response objects (card types, rank labels, a header inserted into display-group
 * item lists, curation fields), so those objects keep the changes after the call. The company-plan
 * branches build the most structure: a rolling banner, standalone images, an optional anchor tab
 * bar, and curation cards that remember which tab they fall under.
 */
package com.syralor.soldout.ui.screen.main.home.base

import com.syralor.soldout.domain.model.home.HomeBaseResponse
import com.syralor.soldout.domain.model.home.HomeCategoryItem
import com.syralor.soldout.domain.model.home.HomeDisplayGroupItemListItem
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBasicPlanData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBlackboxData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeBrandData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeCode
import com.syralor.soldout.ui.screen.main.home.base.data.HomeCompanyPlanData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeCompanyPlanRollingImageData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeCompanyPlanTypeTabData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeCompanyRankingPlanData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeContentsData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeFooterData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeImagePlanData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeMainBannerData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePaddingTopData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePersonalData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanGroupData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanImageData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeAData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeBData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeCData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeTabData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeTabUnitData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeTabUnitType
import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeYoutubeData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePreownedData
import com.syralor.soldout.ui.screen.main.home.base.data.HomePreownedPlanGroupData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeProductsData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeQuickBannerData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeRaffleData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeRankingData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeRankingPlanData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeRankingPlanGroupData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeRankingPlanTabTitleData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeReleaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeRollingPlanData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeSnapData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeUpcomingData
import com.syralor.soldout.utils.customviews.GridMultiPagerUtils
import com.syralor.soldout.utils.customviews.InvertRowColumnDataTransform

/**
 * HomeBaseResponse(API) -> HomeBaseData(UI model list) 변환.
 *
 * - HomeCode 별 when-dispatch
 * - 빈 list 일 때 emit 생략
 */
interface HomeResponseParser {
    /**
     * Builds the result in one pass over response.list, appending to a single local
     * ArrayList<Any>. The output order is therefore section order, then item order within each
     * section. emptyAreaVisible is not interpreted here; it is only copied onto the footer item.
     * When the response or its list is null, the method returns an empty list rather than null.
     */
    fun buildHomeItems(response: HomeBaseResponse?, emptyAreaVisible: Int): ArrayList<Any> {
        val items = ArrayList<Any>()
        // Sections are handled strictly in the order the server sent them. The growing items list
        // is read again by the company-plan branch when it decides whether to add top padding.
        response?.list?.forEach { item ->
            val code = HomeCode.fromValue(item.homeCode)
            // The resolved code is kept in a local because the company-plan branch checks it again
            // when it chooses between plan and ranking-plan curation cards.
            when (code) {
                HomeCode.HOME_MAIN_BANNER -> {
                    // isNullOrEmpty on the safe-call chain treats a missing sectionData, a missing
                    // list and an empty list the same way, so none of them produces an item; most
                    // list-based branches below use this same gate.
                    if (!item.sectionData?.list.isNullOrEmpty()) {
                        items.add(HomeMainBannerData().apply {
                            data = item.sectionData?.list
                        })
                    }
                }
                HomeCode.HOME_COMPANY_PLAN_QUICK_BANNER -> {
                    if (!item.sectionData?.list.isNullOrEmpty()) {
                        items.add(HomeQuickBannerData().apply {
                            data = item.sectionData?.list
                        })
                    }
                }
                HomeCode.HOME_NEW_RELEASE -> {
                    if (!item.sectionData?.list.isNullOrEmpty()) {
                        // Marks every product in the response's own list as a release card before
                        // handing the list over, so the change is also visible on the response
                        // objects.
                        item.sectionData?.list?.forEach {
                            it.productCardType = HomeProductCardType.RELEASE
                        }
                        items.add(HomeReleaseData().apply {
                            title = item.sectionData?.title
                            sort = item.sectionData?.sort
                            moreLink = item.sectionData?.deepLink
                            data = item.sectionData?.list
                        })
                    }
                }
                HomeCode.HOME_RELEASE_SOON -> {
                    if (!item.sectionData?.list.isNullOrEmpty()) {
                        items.add(HomeUpcomingData().apply {
                            title = item.sectionData?.title
                            moreLink = item.sectionData?.deepLink
                            data = item.sectionData?.list
                        })
                    }
                }
                HomeCode.HOME_RANKING_PRODUCT -> {
                    // Ranking sections are gated on categories rather than list, because their
                    // products live inside each category.
                    if (!item.sectionData?.categories.isNullOrEmpty()) {
                        items.add(HomeRankingData().apply {
                            title = item.sectionData?.title
                            sort = item.sectionData?.sort
                            // Collects only the categories that pass the checks below; a category
                            // with no products, or with neither a Korean nor an English name, is
                            // left out.
                            val categories = ArrayList<HomeCategoryItem>()
                            item.sectionData?.categories?.forEach { category ->
                                category.list?.forEachIndexed { index, homeSectionDataItem ->
                                    homeSectionDataItem.productCardRanking = "${index + 1}"
                                    homeSectionDataItem.productCardType = HomeProductCardType.RANKING
                                }
                                // Comparing against false means a null list and an empty list both
                                // skip the category.
                                if (category.list?.isNullOrEmpty() == false) {
                                    if (!category.nameKor.isNullOrEmpty() || !category.nameEng.isNullOrEmpty()) {
                                        val divider = InvertRowColumnDataTransform<HomeSectionDataItem>()
                                        // The !! relies on the non-empty check above, and
                                        // category.list is not reassigned between the two.
                                        val ranking = category.list!!
                                        // The pager utility receives the row/column inversion
                                        // transform and the ranked products; its result can hold
                                        // null slots, which the loop below fills.
                                        val result = GridMultiPagerUtils.paginate(divider, ranking)
                                        // 페이지를 채우기 위한 빈 칸은 빈 랭킹 아이템으로 대체
                                        result.forEachIndexed { index, h ->
                                            if (h == null) {
                                                // Each blank slot becomes a ranking-type item
                                                // constructed with its slot index, so the slot stays
                                                // in the page instead of being removed.
                                                result[index] = HomeSectionDataItem(index).apply {
                                                    productCardType = HomeProductCardType.RANKING
                                                }
                                            }
                                        }
                                        val nonNull = result.filterNotNull()
                                        if (nonNull.isNotEmpty()) {
                                            // The response category's list is replaced with the
                                            // paginated sequence, so after this call category.list
                                            // holds the filled pages rather than the server list.
                                            category.list = ArrayList(nonNull)
                                            categories.add(category)
                                        }
                                    }
                                }
                            }
                            // If no category survives, the ranking item is still added, but its
                            // categories keep whatever value HomeRankingData starts with.
                            if (categories.isNotEmpty()) {
                                this.categories = ArrayList(categories)
                            }
                        })
                    }
                }
                HomeCode.HOME_COLLABORATION -> {
                    if (!item.sectionData?.list.isNullOrEmpty()) {
                        items.add(HomeBasicPlanData().apply {
                            headerTitle = item.sectionData?.headerTitle
                            title = item.sectionData?.title
                            deepLink = item.sectionData?.deepLink
                            imgPath = item.sectionData?.imgPath
                            // A missing section id falls back to 0.
                            id = item.sectionData?.id ?: 0
                            data = item.sectionData?.list
                        })
                    }
                }
                HomeCode.HOME_PRODUCT_STORY -> {
                    if (!item.sectionData?.list.isNullOrEmpty()) {
                        items.add(HomeImagePlanData().apply {
                            headerTitle = item.sectionData?.headerTitle
                            id = item.sectionData?.id ?: 0
                            deepLink = item.sectionData?.deepLink
                            imgPath = item.sectionData?.imgPath
                            data = item.sectionData?.list
                        })
                    }
                }
                HomeCode.HOME_YOUTUBE -> {
                    if (!item.sectionData?.list.isNullOrEmpty()) {
                        items.add(HomeContentsData().apply {
                            title = item.sectionData?.title
                            moreLink = item.sectionData?.deepLink
                            data = item.sectionData?.list
                        })
                    }
                }
                HomeCode.HOME_FOOTER -> {
                    // The footer is added whenever a footer object exists, whatever the state of
                    // the section's list.
                    item.sectionData?.footer?.let { footer ->
                        items.add(HomeFooterData().apply {
                            data = footer
                            // The caller's emptyAreaVisible is passed through unchanged.
                            isEmptyAreaVisible = emptyAreaVisible
                        })
                    }
                }
                HomeCode.HOME_COMPANY_PLAN_ROLLING_PLAN -> {
                    if (!item.sectionData?.list.isNullOrEmpty()) {
                        items.add(HomeRollingPlanData().apply {
                            data = item.sectionData?.list
                        })
                    }
                }
                HomeCode.HOME_COMPANY_PLAN_RAFFLE -> {
                    if (!item.sectionData?.list.isNullOrEmpty()) {
                        items.add(HomeRaffleData().apply {
                            title = item.sectionData?.title
                            moreLink = item.sectionData?.deepLink
                            brandColor = item.sectionData?.brandColor
                            data = item.sectionData?.list
                        })
                    }
                }
                HomeCode.HOME_COMPANY_PLAN_COLLECTION_BRAND -> {
                    if (!item.sectionData?.list.isNullOrEmpty()) {
                        items.add(HomeBrandData().apply {
                            data = item.sectionData?.list
                        })
                    }
                }
                HomeCode.HOME_COMPANY_PLAN_BLACK_BOX -> {
                    if (!item.sectionData?.list.isNullOrEmpty()) {
                        items.add(HomeBlackboxData().apply {
                            title = item.sectionData?.title
                            description = item.sectionData?.description
                            moreLink = item.sectionData?.deepLink
                            data = item.sectionData?.list
                        })
                    }
                }
                HomeCode.HOME_COMPANY_PLAN_PRODUCT -> {
                    if (!item.sectionData?.list.isNullOrEmpty()) {
                        items.add(HomeProductsData().apply {
                            data = item.sectionData?.list
                        })
                    }
                }
                HomeCode.HOME_COMPANY_PLAN_PREOWNED -> {
                    if (!item.sectionData?.list.isNullOrEmpty()) {
                        items.add(HomePreownedData().apply {
                            title = item.sectionData?.title
                            moreLink = item.sectionData?.deepLink
                            data = item.sectionData?.list
                        })
                    }
                }
                HomeCode.HOME_COMPANY_PLAN_IMAGE -> {
                    // displayGroups (A/B/C/...) + images 둘 다 지원
                    // 1) 본문 이미지 - sectionData.images
                    item.sectionData?.let { sectionData ->
                        sectionData.images?.forEach { data ->
                            if (data.fullPath.isNullOrEmpty().not()) {
                                // This local shadows the section element named item, so inside
                                // this block item means the new image card; images with an empty
                                // or missing fullPath are skipped.
                                val item = HomePlanImageData(data)
                                item.planId = sectionData.planId
                                item.planTitle = sectionData.title
                                items.add(item)
                            }
                        }
                    }
                    // 2) displayGroups - groupType 별 분기하여 적절한 카드 데이터 생성
                    item.sectionData?.displayGroups?.let { displayGroups ->
                        val displayCardItems = displayGroups.mapNotNull { group ->
                            when (group.groupType) {
                                "display_B", "display_E" -> HomePlanTypeBData(item = group, exhibitionGATitle = item.sectionData?.title)
                                "display_A", "display_D" -> HomePlanTypeAData(item = group, exhibitionGATitle = item.sectionData?.title)
                                "display_C" -> {
                                    // 그룹 이미지 경로를 담은 헤더 아이템을 itemList 맨 앞에 추가
                                    val itemHeader = HomeDisplayGroupItemListItem().apply {
                                        // The header carries only the group's image path.
                                        imagePath = group.image?.fullPath
                                    }
                                    // The header goes into the response group's own mutable
                                    // itemList, so that list starts with the header afterwards.
                                    // When itemList is null, no header is added and the C card
                                    // receives a null list.
                                    group.itemList?.add(0, itemHeader)
                                    HomePlanTypeCData(item = group, exhibitionGATitle = item.sectionData?.title, itemList = group.itemList)
                                }
                                "display_YT" -> HomePlanTypeYoutubeData(item = group, exhibitionGATitle = item.sectionData?.title)
                                else -> null
                            }
                        }
                        // Groups with an unrecognised groupType were mapped to null and dropped,
                        // so a section made only of unknown groups adds no display cards.
                        if (displayCardItems.isNotEmpty()) {
                            items.addAll(displayCardItems)
                        }
                    }
                    // The section's type string decides which group list feeds the tab bar:
                    // preownedGroups when it equals the PREOWNED key, productGroups otherwise.
                    if (item.sectionData?.type == HomePlanTypeTabUnitType.PREOWNED.key) {
                        // 중고 상품 탭: preownedGroups 사용
                        item.sectionData?.preownedGroups?.let { preownedGroups ->
                            if (preownedGroups.isNotEmpty()) {
                                // The tab bar takes the first group's title, and each group
                                // becomes one tab unit with its title and planGroupId.
                                items.add(
                                    HomePlanTypeTabData(
                                        title = preownedGroups[0].title,
                                        tabType = HomePlanTypeTabUnitType.PREOWNED,
                                        exhibitionGAId = item.sectionData?.planId,
                                        exhibitionGATitle = item.sectionData?.title,
                                        list = ArrayList(
                                            preownedGroups.map { preownedGroupItem ->
                                                HomePlanTypeTabUnitData(
                                                    itemType = HomePlanTypeTabUnitType.PREOWNED
                                                ).apply {
                                                    title = preownedGroupItem.title
                                                    id = preownedGroupItem.planGroupId
                                                    // Only preowned tabs keep a reference to the group
                                                    // they were built from.
                                                    preownedItem = preownedGroupItem
                                                }
                                            }
                                        )
                                    )
                                )
                            }
                        }
                    } else {
                        item.sectionData?.productGroups?.let { tabList ->
                            if (tabList.isNotEmpty()) {
                                // Normal tabs carry just a title and planGroupId; an empty or null
                                // productGroups adds no tab bar.
                                items.add(
                                    HomePlanTypeTabData(
                                        title = tabList[0].title,
                                        tabType = HomePlanTypeTabUnitType.NORMAL,
                                        exhibitionGAId = item.sectionData?.planId,
                                        exhibitionGATitle = item.sectionData?.title,
                                        list = ArrayList(
                                            tabList.map {
                                                HomePlanTypeTabUnitData(
                                                    itemType = HomePlanTypeTabUnitType.NORMAL
                                                ).apply {
                                                    title = it.title
                                                    id = it.planGroupId
                                                }
                                            }
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
                // Each itemList entry becomes its own HomePlanGroupData, with no emptiness gate;
                // an empty list simply adds nothing.
                HomeCode.HOME_COMPANY_PLAN_ITEMLIST -> {
                    item.sectionData?.let { sectionData ->
                        sectionData.itemList?.let { itemList ->
                            val planGroupItems = itemList.map { planGroupItem ->
                                HomePlanGroupData(planGroupItem)
                            }
                            items.addAll(planGroupItems)
                        }
                    }
                }
                // Each productList entry becomes its own HomePreownedPlanGroupData, in list order.
                HomeCode.HOME_COMPANY_PLAN_PRODUCT_LIST -> {
                    item.sectionData?.let { sectionData ->
                        sectionData.productList?.let { productList ->
                            items.addAll(productList.map { data ->
                                HomePreownedPlanGroupData(data)
                            })
                        }
                    }
                }
                HomeCode.HOME_PERSONALISED -> {
                    if (!item.sectionData?.list.isNullOrEmpty()) {
                        items.add(HomePersonalData().apply {
                            title = item.sectionData?.title
                            subTitle = item.sectionData?.subTitle
                            tabs = item.sectionData?.tabList
                            // Only one entry is stored: the section's list, keyed by the first
                            // tab's itemId as text. A fallback key is used when there are no tabs
                            // or the first tab has no itemId.
                            list.put(
                                tabs?.firstOrNull()?.itemId?.toString() ?: "",
                                item.sectionData?.list?.onEach {
                                    // onEach returns the same list after copying displayItemName
                                    // into itemName on each product, so the stored items already
                                    // show the display name.
                                    it.itemName = it.displayItemName
                                }
                            )
                        })
                    }
                }
                HomeCode.HOME_SNAP -> {
                    // A snap section is only emitted when its list has entries, and the card takes
                    // the section's title and deep link as its more-link.
                    if (!item.sectionData?.list.isNullOrEmpty()) {
                        items.add(
                            HomeSnapData(
                                title = item.sectionData?.title,
                                moreLink = item.sectionData?.deepLink,
                                list = item.sectionData?.list ?: arrayListOf<HomeSectionDataItem>()
                            )
                        )
                    }
                }
                HomeCode.HOME_COMPANY_PLAN_RANKING_PLAN -> {
                    // Only display groups whose groupType is ranking_display and whose itemList
                    // has at least one entry become ranking cards. Any other display group is
                    // ignored in this branch.
                    item.sectionData?.let { sectionData ->
                        sectionData.displayGroups?.let { displays ->
                            items.addAll(
                                displays
                                    .filter { it.groupType == "ranking_display" && (it.itemList?.size ?: 0) > 0 }
                                    .map { HomeRankingPlanData(item = it, exhibitionGATitle = item.sectionData?.title, itemList = it.itemList) }
                            )
                        }
                        sectionData.productGroups?.let { productTabList ->
                            if (productTabList.isNotEmpty()) {
                                // The tab title item is added directly before the tab bar, and
                                // only when there is at least one product group, so the two appear
                                // together.
                                items.add(HomeRankingPlanTabTitleData(sectionData.subTitle))
                                items.add(
                                    HomePlanTypeTabData(
                                        tabType = HomePlanTypeTabUnitType.RANKING,
                                        exhibitionGAId = item.sectionData?.planId,
                                        exhibitionGATitle = item.sectionData?.title,
                                        list = ArrayList(
                                            productTabList.map {
                                                // Ranking tabs are built through the constructor,
                                                // taking each product group's title and planGroupId.
                                                HomePlanTypeTabUnitData(
                                                    title = it.title,
                                                    id = it.planGroupId,
                                                    itemType = HomePlanTypeTabUnitType.RANKING
                                                )
                                            }
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
                HomeCode.HOME_COMPANY_PLAN_RANKING_PLAN_ITEMLIST -> {
                    // Every group card receives the total size of itemList along with its own
                    // entry. For example, three entries give three cards, each built with 3.
                    item.sectionData?.let { sectionData ->
                        sectionData.itemList?.let { items.addAll(it.map { item -> HomeRankingPlanGroupData(sectionData.itemList?.size ?: 0, item) }) }
                    }
                }
                // Both plan codes share this branch; the code resolved at the top selects the
                // curation card type further down.
                HomeCode.COMPANY_PLAN, HomeCode.COMPANY_RANKING_PLAN -> {
                    item.sectionData?.let { sectionData ->
                        sectionData.images?.takeIf { it.isNotEmpty() }?.let { images ->
                            val refRollingCount = sectionData.rollingCount?.takeIf { it > 0 } ?: 0
                            // For example, rollingCount 2 with 5 images gives 2 rolling images,
                            // while rollingCount 8 with 3 images is capped at 3.
                            val rollingCount = minOf(refRollingCount, images.size)
                            // sortNumber is shared by the rolling images and the standalone images
                            // after them, so bannerIndex runs on across both. For example, the
                            // rolling pair gets 1–2 and the rest start at 3.
                            var sortNumber = 1
                            if (refRollingCount > 0 && rollingCount > 0) {
                                // Rolling images are taken in order without a fullPath check,
                                // unlike the standalone images below.
                                val rollingImageList = images.take(rollingCount).map { sectionImageData ->
                                    sectionImageData.bannerIndex = sortNumber++
                                    HomePlanImageData(sectionImageData).also { planImageData ->
                                        planImageData.planId = sectionData.planId
                                        planImageData.planTitle = sectionData.title
                                        // sectionType marks these as plan image cards, so they are told
                                        // apart from the footer images below.
                                        planImageData.sectionType = HomeCode.HOME_COMPANY_PLAN_IMAGE
                                    }
                                }.toMutableList()
                                // 크기 정보가 있는 첫 이미지의 크기로 롤링 이미지 크기를 통일
                                rollingImageList.firstOrNull { it.imageData.width > 0 && it.imageData.height > 0 }?.imageData?.let { it ->
                                    rollingImageList.forEach { it2 ->
                                        it2.imageData.width = it.width
                                        // For example, if the sizes are 0x0, 750x400 and 600x300,
                                        // all three become 750x400, including the reference image
                                        // itself. If no image has a positive width and height, no
                                        // size changes.
                                        it2.imageData.height = it.height
                                    }
                                }
                                // The rolling images are added as a single carousel item, ahead of
                                // the standalone images.
                                items.add(
                                    HomeCompanyPlanRollingImageData(
                                        data = ArrayList(rollingImageList)
                                    )
                                )
                            }
                            // Images past the rolling count become standalone cards. When
                            // rollingCount is 0, that means every image, numbered from 1. An image
                            // with an empty fullPath is skipped and does not use up a bannerIndex.
                            images.drop(rollingCount).forEach { data ->
                                if (data.fullPath.isNullOrEmpty().not()) {
                                    data.bannerIndex = sortNumber++
                                    val item = HomePlanImageData(data)
                                    item.planId = sectionData.planId
                                    item.planTitle = sectionData.title
                                    // Standalone images get the same section type as the rolling
                                    // images, which keeps them apart from the footer images at the
                                    // end.
                                    item.sectionType = HomeCode.HOME_COMPANY_PLAN_IMAGE
                                    items.add(item)
                                }
                            }
                        }
                    }

                    // This checks the whole accumulated list, not only this section. The padding
                    // item is therefore added only when neither an earlier section nor this
                    // section's images produced anything.
                    if (items.isEmpty()) {
                        items.add(HomePaddingTopData())
                    }

                    item.sectionData?.let { sectionData ->
                        val tabList = sectionData.anchors?.let { anchors ->
                            val tabData = anchors.mapNotNull { anchor ->
                                anchor.curationId?.let { id ->
                                    if (id >= 0 && sectionData.curations?.any { curation -> curation.id == id } == true) {
                                        // An anchor becomes a tab only when its curationId is
                                        // non-negative and equals some curation's id. Anchors with
                                        // no curationId are dropped by mapNotNull.
                                        HomePlanTypeTabUnitData(
                                            title = anchor.title,
                                            id = anchor.id,
                                            itemType = HomePlanTypeTabUnitType.COMPANY_PLAN,
                                            curationId = anchor.curationId
                                        )
                                    } else {
                                        null
                                    }
                                }
                            }

                            // A tab bar is only added for two or more valid tabs. With zero or
                            // one, tabList becomes null and the curation cards below get no tab
                            // linkage.
                            if (tabData.size > 1) {
                                // The mutable copy reuses the name, which the suppression permits,
                                // and the same copy is passed to the tab item and returned as
                                // tabList.
                                @Suppress("NAME_SHADOWING")
                                val tabData = ArrayList(tabData)
                                // 탭에 연결된 첫 큐레이션의 탭 위치를 초기 위치로 사용
                                val initialPosition = sectionData.curations?.firstNotNullOfOrNull { curation ->
                                    tabData.indexOfFirst { it.curationId == curation.id }.takeIf { it >= 0 }
                                } ?: 0
                                // The initial position is the tab index of the first curation, in
                                // curation order, that has a tab. For example, curations [7, 3, 9]
                                // with tab curationIds [3, 9] give 0, because 7 has no tab and 3
                                // is tab 0. With no match it is 0, and the same value is passed
                                // for both position arguments.
                                items.add(HomeCompanyPlanTypeTabData(tabData, initialPosition, initialPosition))
                                tabData
                            } else {
                                null
                            }
                        }

                        // 탭에 연결된 첫 큐레이션 id 로 시작해, 탭에 매칭되는 큐레이션을 만날 때마다 갱신
                        var selectedCurationId = sectionData.curations?.firstOrNull { curation ->
                            tabList?.any { it.curationId == curation.id } == true
                        }?.id ?: -1

                        // selectedCurationId starts as the id of the first curation that has a
                        // tab, or -1 when there is none or tabList is null.
                        sectionData.curations?.let { curations ->
                            curations.forEachIndexed { position, curation ->
                                curation.optionalCount = sectionData.planId
                                // Each curation is stamped with the plan id, the section title and
                                // its index among all curations, including those without a tab.
                                curation.label = sectionData.title
                                curation.position = position
                                tabList?.firstOrNull { it.curationId == curation.id }?.curationId?.let {
                                    // Curations with a tab move the selection to themselves, and
                                    // the ones after them inherit it. For example, curations [7,
                                    // 3, 5, 9] with tabs for 3 and 9 give cards carrying 3, 3, 3
                                    // and 9; curation 7 already carries 3 from the starting value.
                                    selectedCurationId = it
                                }
                                // This local also shadows the section element, while code is still
                                // the value resolved for this section.
                                val item = when (code) {
                                    HomeCode.COMPANY_PLAN -> {
                                        HomeCompanyPlanData(curation, selectedCurationId)
                                    }
                                    else -> {
                                        // Reached only for COMPANY_RANKING_PLAN, since this branch
                                        // handles just the two plan codes.
                                        HomeCompanyRankingPlanData(curation, selectedCurationId)
                                    }
                                }
                                items.add(item)
                            }
                        }

                        // Footer images come last in the section, after all curation cards. They
                        // carry the footer section type and get no bannerIndex; entries with an
                        // empty fullPath are skipped.
                        sectionData.footerImages?.forEach { data ->
                            if (data.fullPath.isNullOrEmpty().not()) {
                                val item = HomePlanImageData(data)
                                item.planId = sectionData.planId
                                item.planTitle = sectionData.title
                                item.sectionType = HomeCode.HOME_COMPANY_PLAN_FOOTER
                                items.add(item)
                            }
                        }
                    }
                }

                else -> {}
            }
        }

        // The list may be empty, for example when every section was empty or had an unhandled
        // code.
        return items
    }
}
