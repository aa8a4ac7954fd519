/*
 * Runs the snap registration and editing screen: it checks the blacklist, loads registration
 * metadata, and turns the response into the photo, comment, product and attribute sections held in
 * items. It also sends terms agreement, validation, image upload, create and update requests.
 * Every network call subscribes and observes on Schedulers.io(), so results arrive on a background
 * thread and reach the screen through refreshAsync or postValue. The shared lists (imageList,
 * pendingItems, draftProducts, draftItems) and snapKey feed both the validation body and
 * registerBody. They must therefore be filled, including by a finished upload, before
 * requestSnapRegister or requestSnapEdit is called.
 */
package com.syralor.soldout.ui.screen.snap.register

import android.annotation.SuppressLint
import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.snap.SnapRegisterApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.body.snap.SnapRegisterBody
import com.syralor.soldout.domain.body.snap.SnapRegisterTermsBody
import com.syralor.soldout.domain.body.snap.SnapRegisterValidationBody
import com.syralor.soldout.domain.model.snap.SnapRegisterProduct
import com.syralor.soldout.ui.screen.snap.list.base.enums.SnapListSourceType
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.market.MarketImageUploadResponse
import com.syralor.soldout.domain.model.market.UploadedImageListItem
import com.syralor.soldout.domain.model.snap.SnapListItem
import com.syralor.soldout.domain.model.snap.SnapListItemImage
import com.syralor.soldout.domain.model.snap.SnapMessageResponse
import com.syralor.soldout.domain.model.snap.SnapProductSearchItem
import com.syralor.soldout.domain.model.snap.SnapRegisterProductInfo
import com.syralor.soldout.domain.model.snap.SnapRegisterResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.MarketImageUploadViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils
import com.syralor.soldout.ui.screen.snap.image.base.data.SnapImageData
import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterBaseData
import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterCommentData
import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterPhotoData
import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterPhotoItemData
import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterProductData
import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterProductItemData
import com.syralor.soldout.ui.screen.snap.register.data.SnapRegisterUnitData
import com.syralor.soldout.utils.getPicturesSubFolder
import io.reactivex.schedulers.Schedulers

class SnapRegisterViewModel(application: Application) : BaseViewModel(application),
    MarketImageUploadViewModel {
    /**
     * Section list for the screen; requestSnapRegisterInit1 appends the photo section at index 0,
     * then the comment, product and attribute sections, and buildItemList relies on index 0 being
     * the photo section.
     */
    val items = MutableLiveData<ArrayList<SnapRegisterBaseData>>()
    /**
     * Branch selector: 0 sends blockId with the metadata request and makes addUploadedImage only
     * append; any other value sends null instead and seeds imageList from snapItem's images.
     */
    var mode = 0
    val snapItem = MutableLiveData<SnapListItem>()
    /**
     * Rebuilt from scratch by buildItemList; existing images from snapItem carry imagePath, which
     * the validation image count relies on.
     */
    val photoItems = ArrayList<SnapRegisterPhotoItemData>()
    /**
     * After init the last entry is an empty SnapRegisterProductItemData, and toggleProduct inserts
     * new products just before it.
     */
    val productItems = ArrayList<SnapRegisterProductItemData>()
    val photoEvent = SingleLiveEvent<Pair<Int, Int>>()
    val initEvent = SingleLiveEvent<Any>() // 최초 생성/재로딩 이벤트
    val termsEvent = SingleLiveEvent<Any>() // 약관 팝업
    val validationEvent = SingleLiveEvent<Any>() // 등록 가능 여부 확인하기
    val uploadEvent = SingleLiveEvent<Any>()
    val registerResultEvent = SingleLiveEvent<Pair<String?, String?>>() // 등록결과
    val editResultEvent = SingleLiveEvent<Pair<String?, String?>>()

    /**
     * Images sent in registerBody; each successful upload clears it and refills it through
     * addUploadedImage.
     */
    val imageList = ArrayList<SnapListItemImage>()

    var contentsText: String? = null // 이용약관 텍스트

    var snapId: String? = null

    var isChanged = false

    var tempList: ArrayList<Uri> = ArrayList()

    var maxPhotoCount = 10

    var maxProductCount = 10

    /**
     * Sent whole as items in registerBody, but only its size goes into the validation body.
     */
    internal val pendingItems = ArrayList<SnapRegisterProduct>()

    var draftItems : ArrayList<String> = ArrayList()
    val draftProducts : ArrayList<Int> = ArrayList()

    var hasMore = false // 스냅 약관 동의 여부

    var snapKey: String? = null // 입력한 문구

    init {
        BottomSheetUtils.clearLiveDataList(items)
    }

    /**
     * A getter, so each access creates a fresh service from ApiService's Retrofit instance.
     */
    private val api: SnapRegisterApi get() = ApiService.getRetrofit().create(SnapRegisterApi::class.java)

    /** 스냅 블럭 여부 확인 후 등록 메타 정보 조회 */
    fun requestSnapRegisterIsBlock(blockId: Int) {
        // On success, requestSnapRegisterIsBlock1 chains the metadata request, so the sections are
        // only built after the blacklist call succeeds.
        api.fetchSnapBlacklist().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(requestSnapRegisterIsBlock1(this, blockId))
    }

    /** 스냅 약관 동의 */
    fun requestSnapRegisterTerms() {
        val body = SnapRegisterTermsBody().apply { agree(); setCustomerType() }
        api.agreeRegisterTerms(body).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(requestSnapRegisterTerms1(this))
    }

    /** 등록 전 유효성 검사: 사진, 상품은 개수로 */
    fun requestSnapRegisterValidation() {
        val body = SnapRegisterValidationBody().apply {
            // Example: 3 newly picked URIs plus 2 kept snapItem photos with an imagePath gives 5.
            setImages(tempList.size + photoItems.count { it.imagePath != null }) // 새 사진 + 수정 시 유지되는 기존 사진
            setContents(snapKey)
            setItems(pendingItems.size)
            setAttributes(draftProducts)
            setTags(draftItems)
        }
        api.validateSnapRegistration(body).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(requestSnapRegisterValidation1(this))
    }

    /** 스냅 사진 업로드 */
    fun requestUploadImages(list: ArrayList<Uri>, folderType: MarketImageUploadViewModel.UploadFolderType) {
        // The success callback replaces imageList with the returned images; failures go to
        // handleError.
        requestUploadImageList(list, folderType, requestUploadImages1(this), requestUploadImages2(this))
    }

    fun requestSnapRegister() {
        // Passing null leaves snapId null and makes the source type
        // SnapListSourceType.SOLDOUT.name.
        api.createSnap(registerBody(null)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(requestSnapRegister1(this))
    }

    fun requestSnapEdit() {
        // If snapItem has no value, this body matches a create body: null id and the SOLDOUT
        // source type.
        api.updateSnap(registerBody(snapItem.value)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(requestSnapEdit1(this))
    }

    /**
     * Reads the shared fields at call time, so its contents reflect whatever was uploaded or
     * edited before this call.
     */
    private fun registerBody(item: SnapListItem?) = SnapRegisterBody().apply {
        setSnapId(item?.id)
        setSourceType(item?.srcType ?: SnapListSourceType.SOLDOUT.name)
        setImages(imageList)
        setContents(snapKey)
        setItems(pendingItems)
        setAttributes(draftProducts)
        setTags(draftItems)
    }



    /**
     * When mode is 0, the uploaded item is converted and appended. In any other mode, every image
     * of snapItem is first copied into an empty imageList, then the uploaded item is appended.
     * uploadEvent fires on every call, even when the item is null.
     */
    fun addUploadedImage(item: UploadedImageListItem?) {
        if (mode == 0) {
            item?.let {
                val image = SnapListItemImage()
                image.fullPath = item.previewImagePath
                image.path = item.imagePath
                image.width = item.width
                image.height = item.height
                image.sequence = item.seq

                imageList.add(image)
            }
        } else {
            // The takeIf runs the copy only while imageList is empty, and requestUploadImages1
            // clears it first, so the copy happens once per upload response. Example: snapItem
            // holds 2 images and the upload returns 3, which gives 2 copies followed by 3 new
            // images, 5 in all.
            snapItem.value?.images?.takeIf { imageList.isEmpty() }?.let {
                for (imageItem: SnapListItemImage in it) {
                    val image = SnapListItemImage()
                    image.fullPath = imageItem.fullPath
                    image.path = imageItem.path
                    image.width = imageItem.width
                    image.height = imageItem.height
                    image.sequence = imageItem.sequence

                    imageList.add(image)
                }
            }
            item?.let {
                imageList.add(SnapListItemImage().apply {
                    fullPath = it.previewImagePath
                    path = it.imagePath
                    width = it.width
                    height = it.height
                    sequence = it.seq
                })
            }
        }

        uploadEvent.refreshAsync()
    }

    /**
     * Uses snapItem's images whenever snapItem has an image list and then ignores the list
     * argument. Only without them does it take the picked images and append the anchor entry.
     */
    fun buildItemList(list: ArrayList<SnapImageData>?) {
        photoItems.clear()

        val item = snapItem.value

        if (item != null && item.images != null) {
            item.images?.forEach { image ->
                val path: String? = image.fullPath
                if (path != null) {
                    // Only the first image with a non-null fullPath becomes representative,
                    // because photoItems is empty just at that point. These entries are never
                    // editable and have id 0.
                    val photoItem = SnapRegisterPhotoItemData(
                        isRepresentative = photoItems.isEmpty(),
                        id = 0,
                        isEditable = false,
                        imagePath = path
                    )
                    photoItems.add(photoItem)
                }
            }
        } else {
            // Picked images are editable, and the one with selectedNumber 1 is marked
            // representative.
            list?.filter {
                // 결과 이미지가 없는 항목은 제외
                it.resultUri != null
            }?.forEach { image ->
                val photoItem = SnapRegisterPhotoItemData(
                    isRepresentative = image.selectedNumber == 1,
                    id = image.id,
                    isEditable = true,
                    snapImageData = image
                )
                photoItems.add(photoItem)
            }
            // Taking the size as the index puts the anchor (id -1) at the end. Called with null
            // and no snapItem images, the anchor is the only entry.
            val anchorItem = photoItems.size

            val anchor = SnapRegisterPhotoItemData(
                isRepresentative = false,
                id = -1,
                isEditable = true
            )

            photoItems.add(anchorItem, anchor)

            // Clears the photo section's tooltip only after init has filled items.
            if (items.value?.size ?: 0 > 0) {
                (items.value?.get(0) as SnapRegisterPhotoData).toolTip = null
            }
        }
    }

    /**
     * Matches by product id. An existing product is removed only when isAdding is true and is left
     * alone when it is false. A missing product is inserted whatever isAdding says.
     */
    fun toggleProduct(item: SnapProductSearchItem, isAdding: Boolean) {
        val infos = productItems.map {
            it.data
        }
        if (infos.isNotEmpty()) {
            val exists = infos.any {
                it?.id == item.id
            }
            if (exists) {
                if (isAdding) {
                    infos.forEachIndexed { index, snapRegisterProduct ->
                        if (snapRegisterProduct?.id == item.id) {
                            if (index >= 0 && index < productItems.size) {
                                productItems.removeAt(index)
                            }
                        }
                    }
                }
            } else {
                // With more than one entry the new product goes just before the trailing empty
                // item. Example: [representative, extra, empty] has size 3, so it is inserted at
                // index 2. With size 0 or 1 it goes to index 0.
                val anchor = if (productItems.size > 1) {
                    productItems.size - 1
                } else {
                    0
                }
                val product = SnapRegisterProductInfo()
                product.id = item.id
                product.nameKor = item.nameKor
                product.nameEng = item.nameEng
                product.brandNameKor = item.brandNameKor
                product.brandNameEng = item.brandNameEng
                product.imagePath = item.imagePath
                product.deepLink = item.deepLink
                product.sourceType = item.sourceType
                product.bgColor = item.bgColor
                productItems.add(
                    anchor, SnapRegisterProductItemData(
                        isRepresentative = false,
                        data = product
                    )
                )
            }
        } else {
            // Empty list: the product is inserted at index 0 and becomes the only entry.
            val anchor = if (productItems.size > 1) {
                productItems.size - 1
            } else {
                0
            }
            val product = SnapRegisterProductInfo()
            product.id = item.id
            product.nameKor = item.nameKor
            product.nameEng = item.nameEng
            product.brandNameKor = item.brandNameKor
            product.brandNameEng = item.brandNameEng
            product.imagePath = item.imagePath
            product.deepLink = item.deepLink
            product.sourceType = item.sourceType
            product.bgColor = item.bgColor
            productItems.add(
                anchor, SnapRegisterProductItemData(
                    isRepresentative = false,
                    data = product
                )
            )

        }
    }


    // 등록 최초 정보 조회
    class requestSnapRegisterInit1(val viewModel: SnapRegisterViewModel) :
        BaseDisposableObserver<SnapRegisterResponse?>(viewModel) {
        override fun onSuccess(response: SnapRegisterResponse?) {
            val data = response?.snap

            val list = ArrayList<SnapRegisterBaseData>()

            // Photo
            val photoItem = SnapRegisterPhotoData(0)
            photoItem.toolTip = null
            photoItem.imageList = null
            // With no list passed, this yields snapItem's images when present and otherwise only
            // the anchor entry.
            viewModel.buildItemList(null)
            photoItem.imageList = viewModel.photoItems

            if (data != null) {
                // tooltip
                if (data.image != null) {
                    // maxPhotoCount keeps its default of 10 unless the response carries image
                    // metadata.
                    viewModel.maxPhotoCount = data.image!!.maxCount
                    photoItem.toolTip = data.image!!.tooltip
                }
            }
            list.add(photoItem)

            // Contents
            val commentItem = SnapRegisterCommentData(1)
            commentItem.maxCount = null
            commentItem.placeHolder = null
            commentItem.comment = null
            if (data != null) {
                if (data.contents != null) {
                    commentItem.maxCount = data.contents!!.maxCount
                    commentItem.placeHolder = data.contents!!.placeholder
                }
            }

            val item = viewModel.snapItem.value
            if (item != null) {
                commentItem.comment = item.contents
            }
            list.add(commentItem)

            // Product
            val productItem = SnapRegisterProductData(2)
            productItem.placeholder = null
            productItem.minCount = 0
            productItem.list = null
            // This is the view model's own list and is not cleared here, so each product added
            // below is appended to whatever it already holds.
            val products = viewModel.productItems
            if (data != null) {
                // 대표상품
                if (data.item != null) {
                    val info = data.item!!.info
                    if (info != null) {
                        val representProduct = SnapRegisterProductItemData().apply {
                            isRepresentative = true
                            this.data = SnapRegisterProductInfo().apply {
                                id = info.id
                                brandId = info.brandId
                                brandNameKor = info.brandNameKor
                                brandNameEng = info.brandNameEng
                                nameKor = info.nameKor
                                nameEng = info.nameEng
                                imagePath = info.imagePath
                                deepLink = info.deepLink
                                bgColor = info.bgColor
                                sourceType = info.sourceType
                            }
                        }
                        // The metadata's representative product, when present, is added before
                        // snapItem's products.
                        products.add(representProduct)
                    }
                    productItem.minCount = data.item!!.minCount
                    viewModel.maxProductCount = data.item!!.maxCount
                    productItem.placeholder = data.item!!.placeholder
                }
            }

            // 추가상품
            viewModel.snapItem.value?.items?.forEach { product ->
                products.add(SnapRegisterProductItemData().apply {
                    // Case-insensitive "Y" marks a representative product; a null mainYn counts as
                    // not representative.
                    isRepresentative = product.mainYn?.equals("Y", ignoreCase = true) ?: false
                    this.data = SnapRegisterProductInfo().apply {
                        id = product.id
                        brandId = product.brandId
                        brandNameKor = product.brandName
                        nameKor = product.name
                        imagePath = product.imagePath
                        deepLink = product.deepLink
                        bgColor = product.bgColor
                        sourceType = product.type
                    }
                })
            }
            // Trailing empty entry that toggleProduct inserts before.
            products.add(SnapRegisterProductItemData())
            productItem.list = products
            list.add(productItem)

            // 카테고리 - 속성
            if (data != null && data.attribute != null) {
                // Elements whose id matches one of snapItem's attributes are marked selected
                // before each unit is built.
                for (i in 0 until data.attribute!!.size) {
                    val attr = data.attribute!![i]

                    // 기존 속성 Prop 로직
                    viewModel.snapItem.value?.attributes?.forEach { item ->
                        attr.elements?.filter { unit ->
                            unit.id == item.id
                        }?.forEach { unit ->
                            unit.isSelected = true
                        }
                    }

                    val unit = SnapRegisterUnitData(3)
                    unit.id = 0
                    unit.name = null
                    unit.minChoiceCount = 0
                    unit.maxChoiceCount = 0
                    unit.elements = null
                    unit.isDivider = true
                    unit.id = attr.id
                    unit.name = attr.name
                    unit.minChoiceCount = attr.minChoiceCount
                    unit.maxChoiceCount = attr.maxChoiceCount
                    unit.elements = attr.elements
                    // Every unit except the last gets a divider. Example: with 3 attributes, i = 0
                    // and 1 give true and i = 2 gives false.
                    unit.isDivider = data.attribute!!.size - 1 > i
                    list.add(unit)
                }
            }

            // 이용약관
            viewModel.contentsText = data?.termsUrl

            // If items has no value, the built sections are dropped but initEvent still fires.
            val currentItems = viewModel.items.value
            currentItems?.addAll(list)

            viewModel.initEvent.refreshAsync()
        }
    }

    // 등록 validation 체크
    class requestSnapRegisterValidation1(val viewModel: SnapRegisterViewModel) :
        BaseDisposableObserver<Any?>(viewModel) {
        override fun onSuccess(`object`: Any?) {
            viewModel.validationEvent.refreshAsync()
        }
    }

    // 스냅 등록
    class requestSnapRegister1(val viewModel: SnapRegisterViewModel) :
        BaseDisposableObserver<SnapMessageResponse?>(viewModel) {
        override fun onSuccess(`object`: SnapMessageResponse?) {
            // Clear image cache
            val cacheDir = viewModel.appContext.getPicturesSubFolder("snap", false)
            cacheDir?.deleteRecursively()

            // postValue is used because this observer runs on an io thread.
            viewModel.registerResultEvent.postValue(
                Pair(
                    `object`?.snapId,
                    `object`?.msg
                )
            )
        }
    }

    // 스냅 수정
    class requestSnapEdit1(val viewModel: SnapRegisterViewModel) :
        BaseDisposableObserver<SnapMessageResponse?>(viewModel) {
        override fun onSuccess(`object`: SnapMessageResponse?) {
            viewModel.editResultEvent.postValue(
                Pair(
                    `object`?.snapId,
                    `object`?.msg
                )
            )
        }
    }

    // 스냅 block정보 가져오기
    class requestSnapRegisterIsBlock1(
        val viewModel: SnapRegisterViewModel,
        val blockId: Int
    ) : BaseDisposableObserver<Any?>(viewModel) {
        @SuppressLint("CheckResult")
        override fun onSuccess(`object`: Any?) {
            val api: SnapRegisterApi = ApiService.getRetrofit().create(SnapRegisterApi::class.java)
            // mode 0 forwards blockId; any other mode sends null.
            api.fetchRegisterMetadata(
                "snap",
                if(viewModel.mode == 0)blockId else null,
            )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(requestSnapRegisterInit1(viewModel))
        }

    }

    // 약관 확인
    class requestSnapRegisterTerms1(val viewModel: SnapRegisterViewModel) :
        BaseDisposableObserver<Any?>(viewModel) {
        override fun onSuccess(`object`: Any?) {
            viewModel.termsEvent.refreshAsync()
        }
    }

    // 스냅사진 업로드
    private class requestUploadImages1(
        val viewModel: SnapRegisterViewModel,
    ) : Function1<BaseResponse<MarketImageUploadResponse>, Unit> {
        override fun invoke(response: BaseResponse<MarketImageUploadResponse>) {
            ResultCodeManager.saveLoginInfo(viewModel.appContext, response)
            // Clearing first keeps images from repeated uploads from piling up, and it lets
            // addUploadedImage re-seed snapItem's images when mode is not 0. If the response has
            // no images, imageList stays empty.
            viewModel.imageList.clear()

            response.data?.images?.forEach { image ->
                viewModel.addUploadedImage(image)
            }
        }
    }

    // 스냅사진 업로드 에러 처리
    private class requestUploadImages2(
        val viewModel: SnapRegisterViewModel
    ) : Function1<Throwable, Unit> {
        override fun invoke(e: Throwable) {
            viewModel.handleError(e)
        }
    }
}
