/*
 * Exposes one shared preference key as LiveData that follows the key's changes while it is
 * observed. On becoming active it loads the current value, or the default if the key is absent. It
 * then subscribes to a stream of changed keys filtered to this key, and each match rereads the
 * value and posts it. On becoming inactive it disposes that subscription.
 */
package com.syralor.soldout.ui.base.preference

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class LivePreference<T>(private val updates: Observable<String>, private val preferences: SharedPreferences, private val key: String, private val defaultValue: Any) : MutableLiveData<T>() {
    private var observer: DisposableObserver<String>? = null

    override fun onActive() {
        super.onActive()
        // The stored value is cast to T without a check, so the key must hold a value of type T.
        @Suppress("UNCHECKED_CAST")
        setValue((preferences.all[key] ?: defaultValue) as T)
        // 구독 시작
        val filtered = updates.filter { t -> t == key }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val newObserver = object : DisposableObserver<String>() {
            override fun onComplete() {
                // 옵저버블 완료 시 실행
            }

            override fun onNext(key: String) {
                // 데이터 등록시 업데이트
                @Suppress("UNCHECKED_CAST")
                val newValue = (preferences.all[key] ?: defaultValue) as T
                postValue(newValue)
            }

            override fun onError(error: Throwable) {
                // do nothing
            }

        }
        filtered.subscribe(newObserver)
        observer = newObserver
    }

    override fun onInactive() {
        super.onInactive()
        observer?.dispose()
    }
}
