/*
 * Draws the product request form as one vertically scrolling column with three parts: a required
 * product section with a brand picker and a name field, an optional section with price, color,
 * size, memo and reference link fields, and an image section. Every value shown is read from a
 * State handed to the constructor, and every user action is routed to ProductRequestFormViewModel.
 * Text edits go through the view model's setTextWithLimit with one of the view model's own input
 * states. Display and update therefore travel separate paths, and they meet only if each
 * constructor state reflects the matching view-model state. The class is built with its states,
 * then invoked as a composable with padding.
 */
package com.syralor.soldout.ui.screen.productrequestform

import android.net.Uri
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syralor.soldout.R
import com.syralor.soldout.domain.model.common.ProductFilterBrandItem

/**
 * $ [ProductRequestFormScreenContent] 상품 요청하기
 */
class ProductRequestFormScreenContent(
    private val scrollState: ScrollState,
    private val checkedState: State<Boolean>,
    private val lazyListState: LazyListState,
    private val viewModel: ProductRequestFormViewModel,
    private val selectedBrandState: State<ProductFilterBrandItem?>,
    private val inputState: State<String>,
    private val secondInputState: State<String>,
    private val thirdInputState: State<String>,
    private val fourthInputState: State<String>,
    private val fifthInputState: State<String>,
    private val sixthInputState: State<String>,
    private val itemsState: State<List<Uri>>
) {

    /**
     * Reads each State's value during composition, so Compose recomposes this form whenever the
     * brand, any of the six texts, the image list or the checked flag changes. The pairing of
     * shown state to written state is fixed: inputState goes with nameInputState, and the second
     * to sixth states go with price, color, size, memo and url in that order. Price, color and
     * size share maxNameLength, while memo and url use maxMemoLength, and only url passes isSlice
     * = true. A null brand shows an empty string. The brand field takes clicks only while
     * checkedState is true.
     */
    @Composable
    operator fun invoke(
        innerPadding: PaddingValues
    ) {


        // innerPadding is applied on this outer Box, so the scrolling column inside is laid out
        // within the padding the caller supplies and fills the space that remains.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {

            // Because padding comes after verticalScroll, the 24 dp top gap and the 60 dp bottom
            // gap belong to the scrolled content and move with it instead of staying fixed at the
            // viewport edges. Each child except the image list starts from contentPadding(); the
            // image list gets only a top padding on a bare Modifier. Tapping an image posts the
            // value the list passes to requestDoneEvent, and tapping add refreshes photoEvent. The
            // first description line formats maxItemCount into its string, so the list and that
            // text share one limit.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(state = scrollState)
                    .padding(top = 24.dp, bottom = 60.dp)
            ) {

                /** 상품 정보 **/
                fieldTitle(
                    label = stringResource(R.string.request_product_info),
                    modifier = contentPadding(),
                    isEssential = true
                )

                /** 브랜드 선택 **/
                ProductRequestFormSelectionField(
                    label = stringResource(R.string.request_brand_select),
                    text = selectedBrandState.value?.nameEng ?: "",
                    enabled = checkedState.value,
                    modifier = contentPadding().padding(top = 12.dp),
                    onClickField = {
                        viewModel.onClickBrandSelect()
                    }
                )

                /** 상품 명 **/
                editField(
                    label = stringResource(R.string.request_product_name),
                    text = inputState.value,
                    modifier = contentPadding().padding(top = 10.dp),
                    isEssential = false,
                    onValueChange = {
                        viewModel.setTextWithLimit(
                            state = viewModel.nameInputState,
                            value = it,
                            maxLength = viewModel.maxNameLength,
                            isSlice = false
                        )
                    }
                )

                /** 기타 정보 **/
                fieldTitle(
                    label = stringResource(R.string.request_other_info),
                    modifier = contentPadding().padding(top = 44.dp),
                    isEssential = false
                )

                /** 최저가 **/
                editField(
                    label = stringResource(R.string.request_product_price),
                    text = secondInputState.value,
                    modifier = contentPadding().padding(top = 12.dp),
                    isEssential = false,
                    onValueChange = {
                        viewModel.setTextWithLimit(
                            state = viewModel.priceInputState,
                            value = it,
                            maxLength = viewModel.maxNameLength,
                            isSlice = false
                        )
                    }
                )

                /** 색상 **/
                editField(
                    label = stringResource(R.string.request_product_color),
                    text = thirdInputState.value,
                    modifier = contentPadding().padding(top = 10.dp),
                    isEssential = false,
                    onValueChange = {
                        viewModel.setTextWithLimit(
                            state = viewModel.colorInputState,
                            value = it,
                            maxLength = viewModel.maxNameLength,
                            isSlice = false
                        )
                    }
                )

                /** 사이즈 **/
                editField(
                    label = stringResource(R.string.request_product_size),
                    text = fourthInputState.value,
                    modifier = contentPadding().padding(top = 10.dp),
                    isEssential = false,
                    onValueChange = {
                        viewModel.setTextWithLimit(
                            state = viewModel.sizeInputState,
                            value = it,
                            maxLength = viewModel.maxNameLength,
                            isSlice = false
                        )
                    }
                )

                /** 한줄 메모 **/
                editField(
                    label = stringResource(R.string.request_product_memo),
                    text = fifthInputState.value,
                    modifier = contentPadding().padding(top = 10.dp),
                    isEssential = false,
                    onValueChange = {
                        viewModel.setTextWithLimit(
                            state = viewModel.memoInputState,
                            value = it,
                            maxLength = viewModel.maxMemoLength,
                            isSlice = false
                        )
                    }
                )

                /** 레퍼런스 링크 **/
                editField(
                    label = stringResource(R.string.request_product_reference_url),
                    text = sixthInputState.value,
                    modifier = contentPadding().padding(top = 10.dp),
                    isEssential = false,
                    onValueChange = {
                        viewModel.setTextWithLimit(
                            state = viewModel.urlInputState,
                            value = it,
                            maxLength = viewModel.maxMemoLength,
                            isSlice = true
                        )
                    }
                )

                /** 이미지 추가 **/
                fieldTitle(
                    label = stringResource(R.string.request_product_add_image),
                    modifier = contentPadding().padding(top = 44.dp),
                    isEssential = false
                )

                /** 이미지 선택 리스트 **/
                imageListView(
                    items = itemsState.value,
                    listState = lazyListState,
                    modifier = Modifier.padding(top = 12.dp),
                    maxItemCount = viewModel.maxItemCount,
                    onClickView = {
                        viewModel.requestDoneEvent.postValue(it)
                    },
                    onClickAdd = {
                        viewModel.photoEvent.refresh()
                    }
                )

                /** 추가 가능 이미지 개수 **/
                addImageDescriptionView(
                    label = stringResource(
                        R.string.request_product_max_image_exceeded,
                        viewModel.maxItemCount
                    ),
                    modifier = contentPadding().padding(top = 12.dp)
                )

                /** 이미지 안내 **/
                addImageDescriptionView(
                    label = stringResource(R.string.request_product_max_image_exceeded_message),
                    modifier = contentPadding().padding(top = 9.dp)
                )

            }
        }
    }
}
