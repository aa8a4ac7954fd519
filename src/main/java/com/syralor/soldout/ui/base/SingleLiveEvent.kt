package com.syralor.soldout.ui.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 단일 소비 이벤트를 위한 LiveData 래퍼 클래스
 * 
 * MutableLiveData와 동일한 시그니처를 가지며 [pending] 플래그를 사용하여 
 * 이벤트를 단 한번만 소비하도록 보장하여 중복 이벤트 처리를 방지
 * 
 */
public class SingleLiveEvent<T : Any> : MutableLiveData<T> {
    /**
     * 이벤트 처리 대기 상태를 관리하는 플래그
     * AtomicBoolean을 사용하여 스레드 안전성 보장
     */
    private val pending = AtomicBoolean(false)
    
    /**
     * 기본 생성자
     */
    public constructor() : super()
    
    /**
     * 초기값을 가지는 생성자
     * @param value 초기값
     */
    public constructor(value: T) : super() {
        // This goes through the overridden setValue, so the initial value is marked pending and
        // delivered to the first observer once.
        this.value = value
    }


    /**
     * 현재 값을 다시 전달하고, 값이 없으면 Unit을 전달합니다.
     * 
     */
    public fun refresh() {
        // Setting the same value again marks it pending, so it is delivered once more. With no
        // current value, Unit is emitted through an unchecked cast.
        value?.let {
            this.value = it
        } ?: run {
            if (value == null || value is Unit) {
                this.value = Unit as T
            }
        }
    }

    /**
     * postValue를 사용하여 refresh와 같은 처리를 합니다.
     * 
     */
    public fun refreshAsync() {
        value?.let {
            postValue(it)
        } ?: run {
            if (value == null || value is Unit) {
                postValue(Unit as T)
            }
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer<T> { 
            // One pending flag is shared by all observers. Only the first observer notified after
            // a set receives it, and the rest skip it.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    override fun postValue(value: T?) {
        // Several posts before the main thread runs collapse into one delivery of the latest
        // value.
        pending.set(true)
        super.postValue(value)
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
