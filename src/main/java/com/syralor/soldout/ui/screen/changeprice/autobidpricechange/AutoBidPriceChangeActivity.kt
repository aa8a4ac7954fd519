package com.syralor.soldout.ui.screen.changeprice.autobidpricechange

import android.graphics.Color
import android.os.Bundle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.body.autobidpricechange.SaveLowestSellBidAutoPriceBody
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.formatNumberCapped

/** 자동 최저 판매 입찰 수정 액티비티 클래스 */
class AutoBidPriceChangeActivity :
    BaseActivity<ViewDataBinding, AutoBidPriceChangeViewModel>(
        viewModelClass = AutoBidPriceChangeViewModel::class,
        needSignIn = true,
        composeContent = { autoBidPriceChangeLambda(it) }
    ) {
    companion object {}

    /** 인텐트 데이터 설정 */
    override fun onPreCreateView() {
        // 선택된 상품 ID 설정
        viewModel.selectedId =
            intent.getLongExtra("KEY_AUTO_BID_PRICE_CHANGE_PRODUCT_ID", -1)
    }

    /** 초기 액션 수행 */
    override fun onCreated() {
        // 최저 판매 입찰 가격 검색 (RxJava)
        fetchLowestSellBidPrice()
    }

    /** 초기 UI LiveData 설정 수행 */
    override fun onDataReady() {
        /* 경고 디이얼로그 표시 이벤트 설정. */
        viewModel.dialogEvent.observe(this) {
            // 로딩 상태 및 저장 버튼 상태 설정
            viewModel.loading.value = false
            // Both error paths clear loading and disable the button before reporting, so the
            // spinner does not stay on after a failure.
            viewModel.setButtonEnabled(false)

            // 에러 디이얼로그 표시
            NetworkManager(this).showErrorDialog { }
        }

        /* 에러 메세지 표시 이벤트 설정. */
        viewModel.errorEvent.observe(this) {
            // 로딩 상태 및 저장 버튼 상태 설정
            viewModel.loading.value = false
            // A null code shows nothing, but loading and the button are still reset.
            viewModel.setButtonEnabled(false)

            // 응답 상태 코드 매니저를 이용한 에러 코드 처리.
            it.first?.let { code -> ResultCodeManager.handleResultCode(code, it.second, this) }
        }

        /* 로그인 화면으로 이동 이벤트 설정. */
        viewModel.finishEvent.observe(this) {
            // 로딩 상태 설정
            viewModel.loaded.value = false
            // Clears the loaded flag before leaving for login.
            forceLogout()
        }

        /* 삭제 이벤트 설정. */
        viewModel.dismissEvent.observe(this) {
            deleteLowestSellBidPrice()
        }

        /* 저장 요청 이벤트 설정. */
        viewModel.saveEvent.observe(this) {
            // 입력 가격 값이 없을 경우
            if (viewModel.priceInputState.value.annotatedString.text.isEmpty()) return@observe

            // 최소 판매 입찰 가격이 유효하고, 입력한 가격이 최소 판매 입찰 가격보다 낮은지 검증
            if (viewModel.run { minPrice > 0L && priceValue < minPrice }) {
                // Skipped when minPrice is 0 or less. For example, with minPrice 10000 an input of
                // 9000 shows the minimum-price message and nothing is saved.
                viewModel.errorMessage.value =
                    viewModel.appContext.getString(
                        R.string.bid_price_error_message_min,
                        viewModel.minPrice.toString().formatNumberCapped()
                    )
                // Below the minimum the input is cleared, unlike the step check below, which
                // corrects it.
                viewModel.clearPriceInput()
            }
            // 최소 판매 입찰 가격의 단위가 유효하고, 입력한 가격이 최소 판매 입찰 가격의 단위의 배수가 아닌지 검증
            else if (viewModel.run { savedPrice > 0L && priceValue % savedPrice != 0L }) {
                // 설정해야하는 최소 판매 입찰 가격 단위 값 계산
                val priceValue = viewModel.run { this.priceValue / savedPrice * savedPrice }
                // 에러 메세지 설정
                viewModel.errorMessage.value =
                    viewModel.appContext.getString(
                        R.string.bid_price_error_message_plus,
                        viewModel.savedPrice.toString().formatNumberCapped()
                    )
                // 계산한 최소 단위 배수의 값 입력
                viewModel.priceInput.value =
                    TextFieldValue(
                        text = priceValue.toString(),
                        selection = TextRange(priceValue.toString().length)
                    )
            }
            // 최소 판매 입찰 가격 저장 메소드 실행
            else {
                // Reached only for non-empty input that meets the minimum and is a multiple of
                // savedPrice, when those values are above 0. Otherwise nothing is saved; an input
                // of 12345 with savedPrice 1000 is rounded down to 12000 and must be confirmed
                // again.
                saveLowestSellBidPrice()
            }
        }
    }

    /** 최저 판매 가격 검색 (RxJava) */
    fun fetchLowestSellBidPrice() {
        // Passes itself as the retry action. The loading flag is set and the request sent only
        // when the check returns true.
        if (NetworkManager(this).checkNetworkOrShowDialog { fetchLowestSellBidPrice() }) {
            // 로딩 상태 설정
            viewModel.loading.value = true

            // 최저 판매 입찰 가격 검색 API 호출
            viewModel.fetchLowestSellBidAutoPrice()
        }
    }

    /** 최저 판매 입찰 가격 저장 (RxJava) */
    fun saveLowestSellBidPrice() {
        // 네트워크 상태 체크 및 네트워크 에러 처리
        if (NetworkManager(this).checkNetworkOrShowDialog { saveLowestSellBidPrice() }) {
            // 저장 버튼 활성화 설정
            viewModel.setButtonEnabled(true)

            // 입력 가격 정보로 저장 데이터 생성
            val body = SaveLowestSellBidAutoPriceBody(viewModel.selectedId, viewModel.priceValue)
            // 최저 판매 입찰 가격 저장 API 호출
            viewModel.saveLowestSellBidAutoPrice(body)
        }
    }

    /** 최저 판매 입찰 가격 삭제 (RxJava) */
    fun deleteLowestSellBidPrice() {
        // 네트워크 상태 체크 및 네트워크 에러 처리
        if (NetworkManager(this).checkNetworkOrShowDialog { deleteLowestSellBidPrice() }) {
            // 저장 버튼 활성화 설정
            viewModel.setButtonEnabled(true)

            // 최저 판매 입찰 가격 삭제 API 호출
            viewModel.deleteLowestSellBidAutoPrice()
        }
    }

    /** 액티비티 초기화 */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 상태바 색상 설정
        window.statusBarColor = Color.TRANSPARENT

        // 화면 진입 애니메이션 설정
        applyEnterTransition(0, 0)
    }

    /** 액티비티 종료 및 애니메이션 설정 */
    override fun finish() {
        super.finish()
        // Called right after super.finish() so the transition applies to this closing screen.
        applyExitTransition(0, 0)
    }
}
