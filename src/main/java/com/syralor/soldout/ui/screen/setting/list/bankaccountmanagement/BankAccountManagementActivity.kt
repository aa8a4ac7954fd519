/*
 * Loads, shows and edits a saved bank account: onCreated wires the inputs and starts the first
 * fetch, and onDataReady observes the view model's LiveData to fill the fields and react to
 * results. Edits flow from the two text fields and the bank picker into the view model, and each
 * change calls updateSubmitEnabled. The loading overlay is shown before a save request and
 * dismissed by whichever of the success, save-error, error or dialog observers fires. A shimmer
 * placeholder covers the scroll view from the fetch until the account list arrives or an error
 * clears it.
 */
package com.syralor.soldout.ui.screen.setting.list.bankaccountmanagement

import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivityBankAccountManagementBinding
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.domain.model.common.BankListItem
import com.syralor.soldout.utils.getParcelableExtraCompat
import com.syralor.soldout.ui.screen.setting.list.bankaccountmanagement.banklist.BankListActivity
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.fadeOut
import com.syralor.soldout.utils.hideKeyboardFromActivity
import com.syralor.soldout.utils.setSafeOnClickListener
import java.io.Serializable

class BankAccountManagementActivity: BaseActivity<ActivityBankAccountManagementBinding, BankAccountManagementViewModel>(
  R.layout.activity_bank_account_management,
  BankAccountManagementViewModel::class,
  false,
  false,
  true
) {

  override fun onPreCreateView() {
  }

  override fun onCreated() {
    // 상단 버튼
    viewDataBinding.layoutToolbar.backButton.setSafeOnClickListener {
      hideKeyboardFromActivity()
      forceLogout()
    }

    // 은행
    viewDataBinding.layoutBankSelect.setSafeOnClickListener {
      hideKeyboardFromActivity()

      // Focus is dropped from both fields before leaving, so their clear buttons can hide.
      viewDataBinding.layoutAccountNumber.editText.clearFocus()
      viewDataBinding.layoutBankName.editText.clearFocus()

      // 은행 선택
      viewModel.accountList.value?.let { list ->
        // 리스트 체크
        if (list.isNotEmpty()) {
          // Opens the picker only when the account list is loaded and non-empty, so the non-null
          // assertion two lines down cannot fail here.
          val intent = Intent(this, BankListActivity::class.java).apply {
            // 현재 은행 코드
            putExtra("KEY_CURRENT_SELECT_BANK_ID", viewModel.getBankId())
            putParcelableArrayListExtra("KEY_BANK_LIST", viewModel.accountList.value!!)
          }
          bankListLauncher.launch(intent)
        }
      }
    }

    // 저장
    viewDataBinding.btnSave.setSafeOnClickListener {
      hideKeyboardFromActivity()

      viewDataBinding.layoutAccountNumber.editText.clearFocus()
      viewDataBinding.layoutBankName.editText.clearFocus()

      // 은행 정보가 없거나 -1 일 경우 No-Action
      if (viewModel.getBankId() == null || viewModel.getBankId() == -1) return@setSafeOnClickListener

      // 은행 이름 공백 체크
      viewModel.getBankName().let {
        if (it.isNullOrEmpty()) return@setSafeOnClickListener
      }

      // 계좌 번호 공백 체크
      viewModel.getAccountNumber().let {
        if (it.isNullOrEmpty()) return@setSafeOnClickListener
      }

      // 은헹명, 계좌번호 다 있을 경우 저장
      requestSaveBankAccount()
    }

    // 리스너
    viewDataBinding.layoutAccountNumber.editText.apply {
      // A phone-class input gives a numeric keypad for the account number.
      inputType = InputType.TYPE_CLASS_PHONE
      // 수정
      addTextChangedListener(object: TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
        // 텍스트 변경 중
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
        // 텍스트 변경 완료
        override fun afterTextChanged(s: Editable?) {
          // The clear button shows only while the field has text and focus; an empty or unfocused
          // field hides it.
          viewDataBinding.layoutAccountNumber.clearButton.visibility = if ((s.isNullOrEmpty()) || (!hasFocus())) View.GONE else View.VISIBLE
          // A null Editable is stored as an empty string so the view model never sees null here.
          viewModel.editedAccountNumber.value = if (s.isNullOrEmpty()) "" else s.toString()
          viewModel.updateSubmitEnabled()
        }
      })
    }
    viewDataBinding.layoutBankName.editText.apply {
      // 수정
      addTextChangedListener(object: TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
        // 텍스트 변경 중
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
        // 텍스트 변경 완료
        override fun afterTextChanged(s: Editable?) {
          // Same rule as the account number field: visible only for non-empty, focused text.
          viewDataBinding.layoutBankName.clearButton.visibility = if ((s.isNullOrEmpty()) || (!hasFocus())) View.GONE else View.VISIBLE
          viewModel.editedBankName.value = if (s.isNullOrEmpty()) "" else s.toString()
          viewModel.updateSubmitEnabled()
        }
      })
    }

    // 포커스 변경 이벤트
    viewDataBinding.layoutAccountNumber.editText.onFocusChangeListener = BankAccountFocusListener(this, 0)
    // Each field gets its own focus listener, told apart by the index 0 or 1.
    viewDataBinding.layoutBankName.editText.onFocusChangeListener = BankAccountFocusListener(this, 1)

    // 초기 정보 요청
    requestBankAccount()
  }

  override fun onResume() {
    super.onResume()

    TrackingManager(this).trackScreenView(
      "my/setting/balance_accounts",
      "BankAccountManagementActivity"
    )
  }

  override fun onDataReady() {
    // 에러
    viewModel.errorEvent.observe(this) { pair ->
      viewDataBinding.sflBankAccountManagement.stopShimmer()
      viewDataBinding.sflBankAccountManagement.visibility = View.GONE
      // The loading overlay is dismissed here too, because a failed save also ends in this
      // observer.
      dismissLoading()

      pair.first?.let {
        // A null result code skips ResultCodeManager; only the shimmer and loading overlay are
        // cleared.
        ResultCodeManager.handleResultCode(it, pair.second, this)
      }
    }
    // 다이얼로그
    viewModel.dialogEvent.observe(this) {
      viewDataBinding.sflBankAccountManagement.stopShimmer()
      viewDataBinding.sflBankAccountManagement.visibility = View.GONE
      dismissLoading()

      NetworkManager.showErrorDialog(NetworkManager(this)) {}
    }
    // 저장 에러
    viewModel.saveErrorMessage.observe(this) { msg ->
      dismissLoading()
    }
    // 저장 완료
    viewModel.saveCompletedEvent.observe(this) {
      // setResult
      setResult(RESULT_OK)
      // 이벤트 처리 완료
      dismissLoading()
      // The dialog has no cancel action; its OK button runs forceLogout.
      val dlg = CommonDialog.newInstance(
        getString(R.string.common_bank_account_success),
        null,
        null,
        null,
        getString(R.string.common_ok),
        null,
        { forceLogout() },
        false
      )
      if (!dlg.isAdded) {
        dlg.show(supportFragmentManager, dlg.tag)
      }
    }
    // 계좌 정보
    viewModel.accountList.observe(this) { list ->
      // 시머링 컨테이너 숨기기
      viewDataBinding.sflBankAccountManagement.fadeOut()
      // 스크롤 뷰 표시
      viewDataBinding.nslBankAccountManagement.fadeIn {
        // 시머링 컨테이너 종료
        viewDataBinding.sflBankAccountManagement.stopShimmer()
      }
    }

    // 예금주
    viewModel.accountHolder.observe(this) { holder ->
      viewDataBinding.tvAccountHolder.text = if (holder.isNullOrEmpty()) getString(R.string.common_holder_error) else holder
    }

    // 계좌 번호
    viewModel.originalAccountNumber.observe(this) { number ->
      viewDataBinding.layoutAccountNumber.editText.setText(number)
    }
    // Setting null text fires afterTextChanged, which stores "" in the view model and recomputes
    // the submit state.
    viewDataBinding.layoutAccountNumber.clearButton.setSafeOnClickListener {
      // 초기화
      viewDataBinding.layoutAccountNumber.editText.setText(null)
      // 버튼 닫기
      viewDataBinding.layoutAccountNumber.clearButton.visibility = View.GONE
    }

    // 은행 이름
    viewModel.originalBankName.observe(this) { bank ->
      viewDataBinding.layoutBankName.editText.setText(bank)
    }
    // As with the account number, clearing goes through the text watcher, so the edited bank name
    // becomes "".
    viewDataBinding.layoutBankName.clearButton.setSafeOnClickListener {
      // 초기화
      viewDataBinding.layoutBankName.editText.setText(null)
      // 버튼 닫기
      viewDataBinding.layoutBankName.clearButton.visibility = View.GONE
    }
  }

  // 은행 목록 액티비티 결과 처리
  val bankListLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult(),
  ) { result ->
    // The bank list's pick (KEY_SELECTED_BANK_ITEM): a bank other than the current one becomes the selection and
    // its name shows; picking the current bank changes nothing.
    if (result.resultCode == RESULT_OK) {
      // The selected BankListItem is read from the result extras; a missing extra or a cancelled
      // result leaves the state unchanged.
      result.data?.getParcelableExtraCompat("KEY_SELECTED_BANK_ITEM", BankListItem::class.java)?.let { item ->
        if (item.id != viewModel.currentBankId.value) {
          // currentBankId is updated together with selectedBankId, so picking the same bank again
          // is caught by the check above.
          viewModel.selectedBankId.value = item.id
          viewModel.currentBankId.value = item.id
          viewDataBinding.tvAccountHolder.text = item.name
          viewModel.updateSubmitEnabled()
        }
      }
    }
  }

  companion object

  // 은행 계좌번호, 예금주 수정 요청
  fun requestSaveBankAccount() {
    // 네트워크 사용 체크
    if (!NetworkManager(this).checkNetworkOrShowDialog {
        // The retry lambda calls this method again, so the save goes ahead once the network check
        // passes.
        requestSaveBankAccount()
      }) return

    // 로딩 켜기
    showLoading()

    // 저장 요청 (값이 없으면 -1, 빈 문자열로 전송)
    viewModel.requestSaveBankAccount()
  }

  // 초기 요청
  fun requestBankAccount() {
    // 네트워크 연결 체크
    if (!NetworkManager(this).checkNetworkOrShowDialog {
      // 네트워크 재연결 시
      requestBankAccount()
    }) return

    // 스크롤 뷰 가리기(나중에 나오게 하기 위해서)
    viewDataBinding.nslBankAccountManagement.visibility = View.INVISIBLE

    // 시머링 컨테이너 (애니메이션)
    viewDataBinding.sflBankAccountManagement.fadeIn {
      // 시머링 컨테이너 시작
      viewDataBinding.sflBankAccountManagement.startShimmer()
    }

    // 계좌 정보 요청
    viewModel.getBankAccount()
  }
}
