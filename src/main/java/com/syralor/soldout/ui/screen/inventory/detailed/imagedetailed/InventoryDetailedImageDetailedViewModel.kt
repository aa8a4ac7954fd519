package com.syralor.soldout.ui.screen.inventory.detailed.imagedetailed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.ui.base.BaseViewModel

/**
 * Holds the image URLs, the starting position and the indicator text for the image pager.
 */
class InventoryDetailedImageDetailedViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * 사진 페이지 인디케이터 텍스트
     */
    val pageIndicator = MutableLiveData<String>()

    /**
     * 이미지 url 리스트
     */
    val imageList = MutableLiveData<ArrayList<String>>()

    /**
     * 처음 클릭한 이미지 position
     */
    val selectedPosition = MutableLiveData<Int>().apply { value = 0 }

    /**
     * 이미지 url 리스트를 설정하는 함수
     */
    fun setImageList(list: ArrayList<String>) {
        // Stores the caller's list instance as it is.
        imageList.value = list
    }

}
