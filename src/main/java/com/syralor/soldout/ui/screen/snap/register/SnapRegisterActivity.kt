/*
 * Drives a screen that writes a new snap post or edits an existing one. The post is built from
 * photos, tagged products, body text and unit selections, all held in SnapRegisterViewModel and
 * shown through a single RecyclerView adapter. Launchers for image selection, image editing and
 * product search return results that change viewModel.photoItems or productItems and then post
 * photoEvent, which pushes the changed list into the matching holder. The complete button copies
 * hashtags, selected unit ids, image URIs and product payloads into the view model, then starts a
 * chain of LiveData events: validation, an optional terms agreement, image upload in register
 * mode, and finally register or edit. Each network step checks connectivity first and passes
 * itself to the network dialog as the retry action.
 */
package com.syralor.soldout.ui.screen.snap.register

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.databinding.ActivitySnapRegisterBinding
import com.syralor.soldout.domain.model.snap.SnapListItem
import com.syralor.soldout.domain.model.snap.SnapProductSearchItem
import com.syralor.soldout.domain.model.snap.SnapRegisterProduct
import com.syralor.soldout.domain.model.snap.SnapRegisterProductInfo
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.CommonDialog
import com.syralor.soldout.ui.base.MarketImageUploadViewModel
import com.syralor.soldout.ui.screen.snap.image.base.data.SnapImageData
import com.syralor.soldout.ui.screen.snap.image.edit.SnapImageEditActivity
import com.syralor.soldout.ui.screen.snap.image.selection.SnapImageSelectionActivity
import com.syralor.soldout.ui.screen.snap.list.base.enums.SnapListSourceType
import com.syralor.soldout.ui.screen.snap.list.single.SnapSingleActivity
import com.syralor.soldout.ui.screen.snap.productsearch.SnapProductSearchActivity
import com.syralor.soldout.ui.screen.snap.register.adapter.SnapRegisterAdapter
import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterPhotoItemData
import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterProductItemData
import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterUnitData
import com.syralor.soldout.ui.screen.snap.register.enum_.SnapRegisterMode
import com.syralor.soldout.ui.screen.snap.register.holder.SnapRegisterPhotoHolder
import com.syralor.soldout.ui.screen.snap.register.holder.SnapRegisterProductHolder
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.PhotoManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.UserInfoManager
import com.syralor.soldout.utils.addBackKeyCallback
import com.syralor.soldout.utils.alnumRegax
import com.syralor.soldout.utils.fadeIn
import com.syralor.soldout.utils.getParcelableArrayListExtraCompat
import com.syralor.soldout.utils.getParcelableExtraCompat
import com.syralor.soldout.utils.hideKeyboardFromActivity
import com.syralor.soldout.utils.isAtTop
import com.syralor.soldout.utils.scrollToTop
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.setVisibilityWithFade
import com.syralor.soldout.utils.setVisibleWithAnimation

/**
 * 스냅 글 등록/수정 화면
 */
class SnapRegisterActivity : BaseActivity<ActivitySnapRegisterBinding, SnapRegisterViewModel>(
    R.layout.activity_snap_register,
    SnapRegisterViewModel::class,
    isAdjustResize = true
) {

    /**
     * Glide manager bound to this activity. It is created at the start of onCreated and handed to
     * the adapter, so it must be set before the adapter is built.
     */
    private lateinit var requestManager: RequestManager
    /**
     * Post id taken from the intent. It stays 0 when the extra is absent and is passed to the
     * block check in requestSnapRegisterInit.
     */
    private var snapItemId: Int = 0
    /**
     * Last toast shown by onItemTextChanged, kept so the next call can cancel it before showing a
     * new one.
     */
    private var currentToast: Toast? = null

    // 이미지 선택 결과 처리를 위한 런처
    private val imageSelectionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            resultCallback(result, REQUEST_IMAGE_SELECTION)
        }

    // 이미지 편집 결과 처리를 위한 런처
    private val imageEditLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            resultCallback(result, REQUEST_IMAGE_EDIT)
        }

    // 상품 검색 결과 처리를 위한 런처
    private val productSearchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SnapRegisterResultCallback(this, 2))

    // 이미지 권한 허용 결과 처리를 위한 런처
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        PhotoManager.handlePermissionResult(
            this,
            permissions,
            onPermissionGranted = { openImageSelection() },
            onPermissionGrantedLimited = { openImageSelection() },
            onPermissionDeniedPermanently = {
                showPlainToast(
                    getString(
                        R.string.dialog_default_permission_on_off
                    )
                )
            }
        )
    }

    /**
     * 인텐트에서 값 가져오기
     */
    override fun onPreCreateView() {
        // 스냅 약관 동의 여부
        viewModel.hasMore = UserInfoManager.snapTermsAgreement

        // Each extra is read only when present, so a bare intent leaves snapItemId at 0, mode at
        // its default and snapItem unset.
        intent?.let {
            if (it.hasExtra("KEY_SNAP_REGISTER_ITEM_ID")) {
                snapItemId = it.getIntExtra("KEY_SNAP_REGISTER_ITEM_ID", 0)
            }
            if (it.hasExtra("KEY_SNAP_REGISTER_MODE")) {
                // Mode is carried as the enum ordinal. Without the extra it stays at REGISTER.
                viewModel.mode = it.getIntExtra("KEY_SNAP_REGISTER_MODE", SnapRegisterMode.REGISTER.ordinal)
            }
            // In edit mode the existing post arrives as a parcelable SnapListItem and is placed on
            // the snapItem LiveData.
            if (it.hasExtra("KEY_SNAP_REGISTER_EDIT_DATA")) {
                viewModel.snapItem.value = it.getParcelableExtraCompat(
                    "KEY_SNAP_REGISTER_EDIT_DATA",
                    SnapListItem::class.java
                )
            }
        }
    }

    /**
     * `View` 가 생성된 이후의 초기 설정
     */
    override fun onCreated() {
        requestManager = Glide.with(this)

        // Any mode value other than EDIT's ordinal gets the register title.
        val title = if (viewModel.mode == SnapRegisterMode.EDIT.ordinal) {
            getString(R.string.snap_register_title_edit)
        } else {
            getString(R.string.snap_register_title_regist)
        }
        viewDataBinding.toolbar.setTitle(title)

        viewDataBinding.toolbar.backButton.setSafeOnClickListener { confirmExit() }

        // Tapping the up button hides it at once; the scroll listener shows it again only after
        // scrolling stops away from the top.
        viewDataBinding.sflpFabUp.root.setSafeOnClickListener {
            // 버튼 강제 숨김 & 스크롤 이동
            viewDataBinding.sflpFabUp.root.setVisibleWithAnimation(this@SnapRegisterActivity, false, null)
            viewDataBinding.rvSnapRegisterList.scrollToTop(15)
        }

        viewDataBinding.rvSnapRegisterList.apply {
            setHasFixedSize(true)
            // With no item animator, holder updates from photoEvent and submitList redraw without
            // change animations.
            itemAnimator = null
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    // When scrolling settles, the up button is shown only if the list is away from
                    // the top. This restores what onScrolled hid while the list was moving.
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val scrollable = !recyclerView.isAtTop()
                            viewDataBinding.sflpFabUp.root.setVisibleWithAnimation(this@SnapRegisterActivity, scrollable, null)
                        }
                    }

                    // The toolbar divider shows whenever the list is away from the top. A callback
                    // with dy of 0 (no vertical movement) sets the up button from the current
                    // position; any vertical movement hides it until the idle state.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        viewDataBinding.toolbar.divider.visibility =
                            if (recyclerView.isAtTop().not()) View.VISIBLE else View.GONE

                        // Floating Action Up visibility
                        if (dy == 0) {
                            val scrollable = !recyclerView.isAtTop()
                            viewDataBinding.sflpFabUp.root.setVisibleWithAnimation(this@SnapRegisterActivity, scrollable, null)
                        } else viewDataBinding.sflpFabUp.root.setVisibleWithAnimation(this@SnapRegisterActivity, false, null)
                    }
                }
            )
        }

        // The listener's callbacks only change view-model lists or start other screens; redraws go
        // through photoEvent, observed in onDataReady.
        val adapter = SnapRegisterAdapter(
            requestManager,
            object : SnapRegisterAdapter.SnapRegisterListener {
                // Raw body text is stored in snapKey. Hashtags are parsed from it only when
                // complete is pressed, and confirmExit counts non-empty text as a change.
                override fun onTextChanged(inputComment: String) {
                    viewModel.snapKey = inputComment
                }

                // Removes a product by index. An out-of-range index removes nothing and posts no
                // event. Example: with 3 products, index 1 removes the second and posts Pair(2,
                // 1), so the holder at adapter position 2 receives the shorter list.
                override fun onItemSelected(position: Int) {
                    with(viewModel) {
                        val removed = position.let {
                            if (it in productItems.indices) {
                                productItems.removeAt(it)
                                true
                            } else {
                                false
                            }
                        }

                        if (removed) {
                            // 상품 영역(2) 갱신
                            photoEvent.postValue(Pair(2, position))
                        }
                    }
                }

                // Deletion happens only after the user confirms in the dialog, and only if the
                // index is still valid at that moment.
                override fun onPhotoClick(position: Int) {
                    CommonDialog.newInstance(
                        title = getString(R.string.snap_register_image_delete_alert),
                        negative = getString(R.string.general_no),
                        positive = getString(
                            R.string.general_yes
                        ),
                        onPositiveClick = {
                            with(viewModel) {
                                if (position in photoItems.indices) {
                                    // Example: photos [A(rep), B, C] and index 0. B is marked
                                    // representative before A is removed, leaving [B(rep), C].
                                    // When the representative is the last photo, no photo receives
                                    // the flag because size > position + 1 is false.
                                    val size = photoItems.size
                                    val item = photoItems[position]
                                    // 대표 이미지 삭제 시 다음 이미지를 대표로 지정
                                    if (item.isRepresentative && size > position + 1) {
                                        photoItems[position + 1].isRepresentative = true
                                    }
                                    photoItems.removeAt(position)
                                    // 사진 영역(0) 갱신
                                    photoEvent.postValue(Pair(0, position))
                                }
                            }
                        }
                    ).apply {
                        if (this.isAdded.not()) {
                            show(supportFragmentManager, this.tag)
                        }
                    }
                }

                // Cancelling the previous toast first keeps rapid calls from queuing a row of
                // toasts; only the newest text stays on screen.
                override fun onItemTextChanged(position: Int, inputComment: String) {
                    val text = getString(
                        R.string.snap_register_hint_text_item,
                        inputComment,
                        position
                    )
                    currentToast?.cancel()
                    currentToast = Toast.makeText(this@SnapRegisterActivity, text, Toast.LENGTH_SHORT)
                    currentToast?.show()
                }

                override fun onProductSearchClick() {
                    // The search screen opens only when the product count is at most
                    // maxProductCount; above that a toast states the limit. Example: with a limit
                    // of 5, five products still open search, while six show the toast.
                    if (viewModel.productItems.size > viewModel.maxProductCount) {
                        showPlainToast(
                            getString(
                                R.string.snap_register_hint_product_count, viewModel.maxProductCount
                            )
                        )
                    } else {
                        val intent = Intent(this@SnapRegisterActivity, SnapProductSearchActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        }
                        viewModel.run {
                            // Only products with data are copied, and only the listed fields
                            // travel to the search screen as its current selection.
                            val alreadySelectedList = ArrayList<SnapProductSearchItem>()
                            productItems
                                .map { it.data }
                                .forEach {
                                    if (it != null) {
                                        alreadySelectedList.add(
                                            SnapProductSearchItem().apply {
                                                id = it.id
                                                nameKor = it.nameKor
                                                nameEng = it.nameEng
                                                imagePath = it.imagePath
                                                deepLink = it.deepLink
                                                bgColor = it.bgColor
                                            }
                                        )
                                    }
                                }
                            intent.putExtra("KEY_SNAP_PRODUCT_SEARCH_ALREADY_SELECTED_ITEMS", alreadySelectedList)
                            // If no product is representative, an empty SnapProductSearchItem is
                            // still sent under the representation key.
                            val item = SnapProductSearchItem().apply {
                                productItems.find { it.isRepresentative }?.run {
                                    data?.let {
                                        this@apply.id = it.id
                                        this@apply.nameKor = it.nameKor
                                        this@apply.nameEng = it.nameEng
                                        this@apply.imagePath = it.imagePath
                                        this@apply.deepLink = it.deepLink
                                        this@apply.bgColor = it.bgColor
                                    }
                                }
                            }
                            intent.putExtra("KEY_SNAP_PRODUCT_SEARCH_REPRESENTATION_ITEM", item)
                        }
                        // The result comes back through productSearchLauncher, which is registered
                        // with request value 2, the same value as REQUEST_PRODUCT_SEARCH.
                        productSearchLauncher.launch(intent)
                    }
                }

                // Opens the image editor on the given image id, along with every photo that has
                // image data. Removals and updates are applied in the REQUEST_IMAGE_EDIT branch of
                // resultCallback.
                override fun onDeleteImage(imageIdIndex: Long) {
                    val intent = Intent(this@SnapRegisterActivity, SnapImageEditActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                    // Photos without snapImageData are left out. openImageSelection filters the
                    // list the same way.
                    val snapImageDataList = ArrayList(
                        viewModel.photoItems
                            .filter { it.snapImageData != null }
                            .map { it.snapImageData }
                    )
                    intent.putExtra("KEY_SELECTED_IMAGE_ID", imageIdIndex)
                    intent.putExtra("KEY_IMAGE_LIST", snapImageDataList)
                    imageEditLauncher.launch(intent)
                }

                // If permission is already granted, onGranted opens selection directly. Otherwise
                // the result reaches requestPermissionLauncher, which also opens selection on full
                // or limited access.
                override fun onAddPhotoClick() {
                    // 선택 이미지 권한 요청
                    PhotoManager.requestMediaPermission(
                        this@SnapRegisterActivity,
                        requestPermissionLauncher,
                        onGranted = {
                            openImageSelection()
                        }
                    )
                }
            }
        )
        viewDataBinding.rvSnapRegisterList.adapter = adapter

        // Gathers all payload fields into the view model before validation, so every later step in
        // the event chain reads these prepared values rather than the live UI.
        viewDataBinding.clBottomActionCompleteSnipRegister.setSafeOnClickListener {
            with(viewModel) {
                // 문구 내 해쉬태그 추출 및 전처리
                val tags = ArrayList<String>()
                val regex = alnumRegax(true)
                // Each regex match has '#' trimmed from both ends and is cut to 60 characters.
                // Duplicates are then dropped, keeping first-seen order. Example: matches "#shoe"
                // and "#shoe#" both become "shoe", so tags holds it once. A null snapKey leaves
                // tags empty.
                snapKey?.let {
                    regex.findAll(it)
                        .map { result ->
                            result.value
                                .trim('#')
                                .take(60)
                        }
                        .forEach { hashTag ->
                            if (tags.contains(hashTag).not()) {
                                tags.add(hashTag)
                            }
                        }
                }
                draftItems.clear()
                draftItems = tags

                // Ids of selected elements from every unit go into draftProducts in list order.
                // The list is cleared first, so pressing complete again does not pile up ids.
                val units = items.value?.filterIsInstance<SnapRegisterUnitData>() as ArrayList<SnapRegisterUnitData>
                draftProducts.clear()
                units.forEach { element ->
                    element.elements
                        ?.filter { item -> item.isSelected }
                        ?.forEach { item -> draftProducts.add(item.id) }
                }

                // Result URIs of photos that have image data, in photo order; requestUploadImages
                // uploads exactly this list.
                tempList = photoItems
                    .mapNotNullTo(ArrayList()) { it.snapImageData?.resultUri }

                // pendingItems 생성
                pendingItems.clear()
                // Products without data are skipped. mainYn is "Y" for the representative product
                // and "N" for the rest.
                productItems.forEach { productItem ->
                    productItem.data?.let { item ->
                        pendingItems.add(
                            SnapRegisterProduct(
                                id = item.id,
                                brandId = item.brandId,
                                type = item.sourceType,
                                name = item.nameKor,
                                brandName = item.brandNameKor,
                                deepLink = item.deepLink,
                                mainYn = if (productItem.isRepresentative) "Y" else "N"
                            )
                        )
                    }
                }
            }

            // 스냅 등록 전 유효성 체크 요청
            requestSnapRegisterValidation()
        }

        // Runs last, after the adapter and listeners are in place, so the initEvent that follows
        // can submit items to an attached adapter.
        requestSnapRegisterInit()
    }

    /**
     * Back presses go through the same confirmExit check as the toolbar back button.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 뒤로가기 시 나가기 확인
        this.addBackKeyCallback {
            confirmExit()
        }
    }

    /**
     * LiveData 구독 관리
     */
    override fun onDataReady() {
        // 네트워크 에러 처리
        viewModel.networkErrorEvent.observe(this) {
            // Both error paths close the loading dialog and hide sflSnapRegister, so the screen
            // does not stay stuck in its loading state.
            dismissLoading()
            viewDataBinding.sflSnapRegister.setVisibilityWithFade(false)
            NetworkManager(this).showErrorDialog {}
        }

        // 일반 에러 처리
        viewModel.errorEvent.observe(this) { pair ->
            dismissLoading()
            viewDataBinding.sflSnapRegister.setVisibilityWithFade(false)
            pair.first?.let { code ->
                ResultCodeManager.handleResultCode(code, pair.second, this)
            }
        }

        // 초기 데이터 처리
        viewModel.initEvent.observe(this) {
            // The fade from sflSnapRegister to the content runs only while sflSnapRegister is
            // still visible, so a repeated initEvent skips it. The adapter receives a new mutable
            // copy of items each time.
            if (viewDataBinding.sflSnapRegister.visibility == View.VISIBLE) {
                viewDataBinding.clSnapRegisterContainer.fadeIn {
                    viewDataBinding.sflSnapRegister.setVisibilityWithFade(false)
                }
            }

            TrackingManager(this).trackScreenView("snap/form", "SnapRegisterActivity")
            (viewDataBinding.rvSnapRegisterList.adapter as SnapRegisterAdapter)
                .submitList(viewModel.items.value?.toMutableList())
        }

        // 사진(0)/상품(2) 영역 갱신, 타입 값이 곧 어댑터 위치
        viewModel.photoEvent.observe(this) { event ->
            when (event.first) {
                // The event's first value is both the section type and its adapter position.
                // findViewHolderForAdapterPosition returns null when that row is not bound, and
                // the safe cast then skips the update. The second value is the changed index, or
                // -1 after a whole-list change.
                0 -> {
                    val holder = viewDataBinding.rvSnapRegisterList.findViewHolderForAdapterPosition(event.first)
                    (holder as? SnapRegisterPhotoHolder)?.submitPhotos(viewModel.photoItems, event.second)
                }

                2 -> {
                    val holder = viewDataBinding.rvSnapRegisterList.findViewHolderForAdapterPosition(event.first)
                    (holder as? SnapRegisterProductHolder)?.submitProducts(viewModel.productItems, event.second)
                }
            }
        }

        // 스냅 저장 약관 동의 완료
        viewModel.termsEvent.observe(this) {
            // Stores the agreement flag that the confirm button set, then continues the chain as
            // validationEvent does for users who have already agreed.
            UserInfoManager.snapTermsAgreement = viewModel.hasMore
            if (viewModel.mode == SnapRegisterMode.REGISTER.ordinal) {
                // 글 작성 시 이미지 업로드 후 등록 요청
                requestUploadImages()
            } else {
                viewModel.addUploadedImage(null)
            }
        }

        // 스냅 등록전 유효성 검사 완료
        viewModel.validationEvent.observe(this) {
            // Flow after validation: terms sheet (only when not yet agreed) -> termsEvent -> image
            // upload (register mode only) -> uploadEvent -> register or edit request. Edit mode
            // never uploads images; it calls addUploadedImage(null) instead.
            if (viewModel.hasMore.not()) {
                // Loading is closed while the sheet waits for the user. requestSnapRegisterTerms
                // shows it again on confirm.
                dismissLoading()
                // 약관 확인
                val bottomSheet = SnapRegisterTermsOfUseBottomSheet()
                val bundle = Bundle()
                // Both callbacks are assigned on the sheet class itself, not on the instance, and
                // must be set before show so the sheet's buttons see them.
                SnapRegisterTermsOfUseBottomSheet.deepLinkButton = {
                    DeepLinkManager.handleDeepLink(
                        this@SnapRegisterActivity,
                        viewModel.contentsText,
                        null
                    )
                }
                SnapRegisterTermsOfUseBottomSheet.confirmButton = {
                    requestSnapRegisterTerms()

                    // 약관 동의 플래그 save
                    viewModel.hasMore = true
                }
                bottomSheet.arguments = bundle
                if (bottomSheet.isAdded.not()) bottomSheet.show(supportFragmentManager, bottomSheet.tag)
            } else if (viewModel.mode == SnapRegisterMode.REGISTER.ordinal) {
                // 글 작성 시 이미지 업로드 후 등록 요청
                requestUploadImages()
            } else {
                viewModel.addUploadedImage(null)
            }
        }

        // 이미지 업로드 결과
        viewModel.uploadEvent.observe(this) {
            // Register mode reaches this event after the upload; edit mode reaches it through
            // addUploadedImage(null).
            if (viewModel.mode == SnapRegisterMode.REGISTER.ordinal) {
                requestSnapRegister()
            } else {
                requestSnapEdit()
            }
        }

        // 스냅 등록 결과
        viewModel.registerResultEvent.observe(this) { pair ->
            dismissLoading()
            // The completion event is tracked before navigation, and any server message is shown
            // as a toast.
            TrackingManager(this).trackEvent("snap_upload_completed")
            val message = pair.second
            if (message.isNullOrEmpty().not()) showPlainToast(message!!)

            // 스냅 상세로 이동
            val snapId = pair.first
            // With an id, the detail screen opens with FLAG_ACTIVITY_FORWARD_RESULT, so the detail
            // screen, not this one, delivers the result to this activity's caller. Without an id,
            // RESULT_OK is set here. Either way this screen finishes.
            if (snapId.isNullOrEmpty().not()) {
                Intent(this@SnapRegisterActivity, SnapSingleActivity::class.java)
                    .apply {
                        flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
                        putExtra("KEY_SNAP_DETAILED_ID", snapId)
                        putExtra("KEY_SNAP_DETAILED_SOURCE_TYPE", SnapListSourceType.SOLDOUT.name)
                        putExtra("KEY_IS_CALLED_FROM_REGISTER", true)
                        startActivity(this)
                    }
            } else {
                setResult(RESULT_OK)
            }
            finish()
        }

        // 스냅 수정 결과
        viewModel.editResultEvent.observe(this) { pair ->
            dismissLoading()
            val message = pair.second
            if (message.isNullOrEmpty().not()) showPlainToast(message!!)

            val snapId = pair.first
            // The caller gets RESULT_OK in both cases; the detail id and source type are attached
            // only when the server returned a non-empty id.
            val resultData = if (snapId.isNullOrEmpty().not()) {
                Intent().apply {
                    putExtra("KEY_SNAP_DETAILED_ID", snapId)
                    putExtra("KEY_SNAP_DETAILED_SOURCE_TYPE", SnapListSourceType.SOLDOUT.name)
                }
            } else null
            setResult(RESULT_OK, resultData)

            finish()
        }
    }

    /** 스냅 글 작성 시작 전, 스냅 블럭 여부 체크 요청 */
    private fun requestSnapRegisterInit() {
        // checkNetworkOrShowDialog gets this same method as its retry action. The request proceeds only when
        // it returns true.
        if (NetworkManager(this).checkNetworkOrShowDialog { requestSnapRegisterInit() }) {
            // The content stays INVISIBLE behind sflSnapRegister until initEvent fades it in, or
            // an error hides sflSnapRegister.
            viewDataBinding.clSnapRegisterContainer.visibility = View.INVISIBLE
            viewDataBinding.sflSnapRegister.setVisibilityWithFade(true)
            viewModel.requestSnapRegisterIsBlock(snapItemId)
        }
    }

    /** 스냅 등록 전 이미지 업로드 요청 */
    private fun requestUploadImages() {
        if (NetworkManager(this).checkNetworkOrShowDialog { requestUploadImages() }) {
            // Loading may already be showing from validation or terms, so it is shown only when it
            // is not already visible.
            if (loadingDialog?.isShowing != true) {
                showLoading()
            }
            viewModel.requestUploadImages(
                viewModel.tempList,
                MarketImageUploadViewModel.UploadFolderType.UPLOAD_SNAP_REGISTER
            )
        }
    }

    /** EditText 바깥을 터치하면 키보드를 숨기고 포커스를 해제 */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_UP and ACTION_MOVE over a focused EditText are checked. Views whose class is
        // in the android.webkit package are skipped. The event is always passed on to super
        // afterward.
        currentFocus?.let { view ->
            if (ev != null && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) && view is EditText && !view.javaClass.name.startsWith(
                    "android.webkit."
                )
            ) {
                val scrcoords = IntArray(2)
                view.getLocationOnScreen(scrcoords)

                // Raw screen coordinates are shifted into the view's parent space by adding its
                // left/top and subtracting its screen position. Example: left 20, screen x 120,
                // rawX 110 gives x = 10, which is less than 20, so the touch is outside and the
                // keyboard closes.
                val x = (ev.rawX + view.left - scrcoords[0])
                val y = (ev.rawY + view.top - scrcoords[1])

                if (x < view.left || x > view.right || y < view.top || y > view.bottom) {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(window.decorView.applicationWindowToken, 0)
                    view.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /** 스냅 약관 동의 요청 */
    private fun requestSnapRegisterTerms() {
        // Triggered by the terms sheet's confirm button; success arrives as termsEvent.
        if (NetworkManager(this).checkNetworkOrShowDialog { requestSnapRegisterTerms() }) {
            showLoading()
            viewModel.requestSnapRegisterTerms()
        }
    }

    /** 스냅 글 작성 요청 */
    private fun requestSnapRegister() {
        if (NetworkManager(this).checkNetworkOrShowDialog { requestSnapRegister() }) {
            if (loadingDialog?.isShowing != true) {
                showLoading()
            }
            viewModel.requestSnapRegister()
        }
    }

    /** 스냅 글 등록 전 필드에 따른 유효성 검사 요청 */
    private fun requestSnapRegisterValidation() {
        // Always shows loading; the later steps only show it again if it has been dismissed.
        if (NetworkManager(this).checkNetworkOrShowDialog { requestSnapRegisterValidation() }) {
            showLoading()
            viewModel.requestSnapRegisterValidation()
        }
    }

    /**
     * 작성 중인 내용이 있으면 나가기 확인 후 종료
     */
    private fun confirmExit() {
        // Loading, keyboard and list focus are cleared before deciding, so the exit dialog is not
        // shown over them.
        dismissLoading()
        hideKeyboardFromActivity()
        viewDataBinding.rvSnapRegisterList.clearFocus()

        val units = viewModel.items.value?.filterIsInstance<SnapRegisterUnitData>() as ArrayList<SnapRegisterUnitData>
        val hasSelectedUnit = units.any { unit -> unit.elements?.any { it.isSelected } ?: false }

        // A change is any photo with image data, any non-representative product with data,
        // non-empty text or any selected unit element. A lone representative product does not
        // count. Example: one photo and nothing else counts as a change.
        val hasChanges = viewModel.photoItems.any { it.snapImageData != null } ||
            viewModel.productItems.any { !it.isRepresentative && it.data != null } ||
            !viewModel.snapKey.isNullOrEmpty() ||
            hasSelectedUnit
        if (!hasChanges) {
            finish()
            return
        }

        // Only register mode asks for confirmation; edit mode finishes without a dialog even when
        // changes exist.
        if (viewModel.mode == SnapRegisterMode.REGISTER.ordinal) {
            showDialog()
            return
        }
        finish()
    }

    /** 글 작성 중 나가기 확인 다이얼로그 */
    private fun showDialog() {
        // Cancel only closes the dialog; yes finishes the activity and discards the draft.
        CommonDialog.newInstance(
            title = getString(R.string.snap_register_exit_alert),
            negative = getString(R.string.general_cancel),
            positive = getString(R.string.general_yes),
            onNegativeClick = {},
            onPositiveClick = { finish() }
        ).apply {
            if (isAdded.not()) show(supportFragmentManager, tag)
        }
    }

    /** 요청 타입: 이미지 선택 */
    private val REQUEST_IMAGE_SELECTION: Int = 0

    /** 요청 타입: 이미지 편집 */
    private val REQUEST_IMAGE_EDIT: Int = 1

    /** 요청 타입: 상품 검색 */
    private val REQUEST_PRODUCT_SEARCH: Int = 2

    /**
     * 이미지 선택/편집, 상품 검색 화면의 결과를 처리하는 공통 콜백 메서드
     *
     * @param result `ActivityResultContracts`
     * @param requestCode 런처별 요청 타입 값
     */
    private fun resultCallback(result: ActivityResult, requestCode: Int) {
        // 정상적으로 완료된 경우에만 처리
        if (result.resultCode != RESULT_OK) return
        // Cancelled results, and results without an intent, are ignored for every request type.
        val data = result.data ?: return
        when (requestCode) {
            // New images are appended as non-representative photos. PhotoManager reports each
            // index to update through onPhotoEvent, which redraws the photo section.
            REQUEST_IMAGE_SELECTION -> {
                // 1. 이미지 선택
                PhotoManager.applySelectionImages(
                    result = data,
                    onAddItem = { addedItem ->
                        viewModel.photoItems.add(
                            SnapRegisterPhotoItemData(
                                isRepresentative = false,
                                id = addedItem.id,
                                snapImageData = addedItem
                            )
                        )
                    },
                    onPhotoEvent = { index ->
                        viewModel.photoEvent.postValue(Pair(0, index))
                    }
                )
            }
            REQUEST_IMAGE_EDIT -> {
                // 2. 이미지 편집
                with(viewModel) {
                    // A photo is removed when its image id equals the id of the SnapImageData
                    // stored under the removed-image key. The extra is read again for each photo,
                    // and photos without image data are kept.
                    photoItems.removeAll { photoItem ->
                        photoItem.snapImageData?.run {
                            data.getParcelableExtraCompat(
                                "KEY_REMOVED_IMAGE_ID_LIST",
                                SnapImageData::class.java
                            )?.id == id
                        } ?: false
                    }
                    // An updated image replaces the data of the photo with the same image id; if
                    // no photo matches, nothing changes.
                    data.getParcelableExtraCompat(
                        "KEY_UPDATE_IMAGE_DATA",
                        SnapImageData::class.java
                    )?.let { newData ->
                        photoItems.find { photoItem ->
                            photoItem.snapImageData?.id == newData.id
                        }?.apply {
                            snapImageData = newData
                        }
                    }
                    // If no photo is representative after removals, the first remaining photo
                    // takes the flag. An empty list stays empty, and Pair(0, -1) asks for a full
                    // photo redraw.
                    val photoItem = photoItems.find { photoItem -> photoItem.isRepresentative }
                    if (photoItem == null) {
                        photoItems.firstOrNull()?.apply {
                            isRepresentative = true
                        }
                    }
                    photoEvent.postValue(Pair(0, -1))
                }
            }
            // The search result replaces all products at once instead of merging with them.
            REQUEST_PRODUCT_SEARCH -> {
                // 3. 아이템 선택
                with(viewModel) {
                    // 1) 리스트 처리
                    val resultSelectedList = data.getParcelableArrayListExtraCompat(
                        "KEY_SNAP_PRODUCT_SEARCH_RESULT_SELECTED_ITEM", SnapProductSearchItem::class.java
                    ).orEmpty().map { item ->
                        SnapRegisterProductItemData(data = SnapRegisterProductInfo().apply {
                            // A missing search id becomes 0 in the product info.
                            this.id = item.id ?: 0
                            this.brandNameKor = item.brandNameKor
                            this.nameKor = item.nameKor
                            this.nameEng = item.nameEng
                            this.imagePath = item.imagePath
                            this.deepLink = item.deepLink
                            this.bgColor = item.bgColor
                            this.sourceType = item.sourceType
                            this.brandId = item.brandId
                        }, isRepresentative = false)
                    }.toMutableList()
                    productItems.clear()
                    productItems.addAll(resultSelectedList)

                    // 2) 대표 아이템 지정
                    val representationItem = data.getParcelableExtraCompat(
                        "KEY_SNAP_PRODUCT_SEARCH_RESULT_REPRESENTATION_ITEM", SnapProductSearchItem::class.java
                    )
                    var hasRepresentation = false

                    // return@forEach only ends the current iteration, so every product whose id
                    // matches the representation item is marked. Example: results [10, 20, 30]
                    // with representation 20 mark 20; with no representation item, or id 99,
                    // product 10 is marked instead.
                    productItems.forEach { item ->
                        if (item.data?.id == representationItem?.id) {
                            hasRepresentation = true
                            item.isRepresentative = true
                            return@forEach
                        }
                    }
                    if (hasRepresentation.not()) {
                        productItems.firstOrNull()?.let { item ->
                            item.isRepresentative = true
                        }
                    }
                    // -1 tells the product holder that the whole list changed.
                    photoEvent.postValue(Pair(2, -1))
                }
            }
        }
    }

    /** 스냅 이미지 사진 선택 Activity 전환 */
    private fun openImageSelection() {
        val intent = Intent(this@SnapRegisterActivity, SnapImageSelectionActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        val snapImageDataList = ArrayList(
            viewModel.photoItems
                .filter { it.snapImageData != null }
                .map { it.snapImageData }
        )
        intent.putExtra("KEY_IMAGE_LIST", snapImageDataList)
        // The current images and the maximum photo count go to the selection screen, which returns
        // its picks through imageSelectionLauncher.
        intent.putExtra("KEY_SNAP_IMAGE_MAX_COUNT", viewModel.maxPhotoCount)
        imageSelectionLauncher.launch(intent)
    }

    /**
     * 스냅 글 수정 요청
     */
    private fun requestSnapEdit() {
        // Reached from uploadEvent in edit mode; its result arrives as editResultEvent.
        if (NetworkManager(this).checkNetworkOrShowDialog { requestSnapEdit() }) {
            if (loadingDialog?.isShowing != true) {
                showLoading()
            }
            viewModel.requestSnapEdit()
        }
    }
}
