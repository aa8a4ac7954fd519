package com.syralor.soldout.ui.components.bottomsheets

import android.content.Context
import android.content.Intent
import android.os.Parcel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

import java.time.temporal.TemporalField
import io.reactivex.internal.util.AtomicThrowable

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Flow

import org.reactivestreams.Subscriber

/**
 * Stateless helpers; each function forwards its arguments to one or a few library calls and keeps
 * no state between calls.
 */
object BottomSheetUtils {

    /** createIntentWithFlags(context, cls, flags) → Intent */
    fun createIntentWithFlags(context: Context, cls: Class<*>, flags: Int): Intent =
        Intent(context, cls).apply {
            // setFlags replaces every flag on the Intent rather than OR-ing them in, so flags must
            // already hold the full combination.
            setFlags(flags)
        }

    /** fragment.requireActivity().getDefaultViewModelProviderFactory() → ViewModelProvider.Factory; dummy is the null-check message */
    fun getActivityViewModelFactory(fragment: Fragment, dummy: String?): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory

    /** → ViewModelStore */
    fun getActivityViewModelStore(fragment: Fragment, dummy: String?): ViewModelStore =
        fragment.requireActivity().viewModelStore

    /** → CreationExtras */
    fun getActivityViewModelCreationExtras(fragment: Fragment, dummy: String?): CreationExtras =
        fragment.requireActivity().defaultViewModelCreationExtras

    /** StringBuilder(prefix).append(field) → String */
    fun concatWithField(prefix: String, field: TemporalField?): String =
        StringBuilder(prefix).append(field).toString()

    /** StringBuilder(prefix).append(list).append(suffix) → String */
    fun concatWithList(prefix: String, suffix: String?, list: ArrayList<*>?): String =
        StringBuilder(prefix).append(list).append(suffix).toString()

    /** StringBuilder(str1).append(int).append(str2).append(str3).append(str4) → StringBuilder */
    fun buildStringWithInt(
        str1: String,
        str2: String?,
        str3: String?,
        intVal: Int,
        str4: String?
    ): StringBuilder =
        StringBuilder(str1).append(intVal).append(str2).append(str3).append(str4)

    /** hashMap.put(key, listValue); then create new ArrayList(capacity) with initial add → returns new list */
    fun putAndCreateList(
        key: Int,
        hashMap: HashMap<Int, ArrayList<String?>?>,
        oldList: ArrayList<String?>?,
        capacity: Int,
        initialValue: String?
    ): ArrayList<String?> {
        // oldList is stored under key first; the new list is not put in the map, so the caller
        // must store it later. A negative capacity makes ArrayList throw.
        hashMap.put(key, oldList)
        val newList = ArrayList<String?>(capacity)
        // initialValue is added even when null, so the returned list always has size 1.
        newList.add(initialValue)
        return newList
    }

    /** HashMap with two key-value pairs → HashMap<String, String> */
    fun createMapOfPairs(
        key1: String?, val1: String?,
        key2: String?, val2: String?
    ): HashMap<String?, String?> {
        // HashMap accepts null keys; if key1 equals key2, including both null, val2 overwrites
        // val1 and the map has one entry.
        val tempMap = HashMap<String?, String?>()
        tempMap[key1] = val1
        tempMap[key2] = val2
        return tempMap
    }

    /** parcel.writeInt(flags) + parcel.writeInt(value ? 1 : 0) → void */
    fun writeNullableBoolean(parcel: Parcel, flags: Int, value: Boolean) {
        // Two ints per call, flags first and then 1 or 0; a reader must consume them in this same
        // order.
        parcel.writeInt(flags)
        parcel.writeInt(if (value) 1 else 0)
    }

    /** parcel.writeInt(int) + parcel.writeInt(value) → void */
    fun writeNullableInt(parcel: Parcel, flags: Int, value: Int) {
        // Same layout as writeNullableBoolean: flags, then the raw value.
        parcel.writeInt(flags)
        parcel.writeInt(value)
    }

    /** liveData.setValue(new ArrayList<>()) → void */
    fun clearLiveDataList(liveData: MutableLiveData<ArrayList<Any?>>) {
        // Sets a new list instead of clearing the current one, so anyone holding the old instance
        // keeps its contents. LiveData.setValue must run on the main thread.
        liveData.setValue(ArrayList<Any?>())
    }

    /** Extract subscriber.onError(terminal.terminate()) → void */
    fun propagateError(
        sentinel: AtomicThrowable,
        terminal: AtomicThrowable,
        subscriber: Subscriber<*>
    ) {
        subscriber.onError(terminal.terminate())
    }

    /** Append four values sequentially to a StringBuilder → void */
    fun appendAll(sb: StringBuilder, val1: Int?, val2: String?, val3: String?, val4: String?) {
        // A null argument is appended as the text "null".
        sb.append(val1)
        sb.append(val2)
        sb.append(val3)
        sb.append(val4)
    }

    /** Add four strings to a HashSet → void */
    fun addAllToSet(
        set: HashSet<String?>,
        str1: String?,
        str2: String?,
        str3: String?,
        str4: String?
    ) {
        // Duplicates and repeated nulls collapse, so the set grows by zero to four entries.
        set.add(str1)
        set.add(str2)
        set.add(str3)
        set.add(str4)
    }

    /** Always throws NullPointerException → no return value */
    fun throwNullPointer(subscriber: Flow.Subscriber<*>): Nothing {
        // Always throws, whatever subscriber is passed; the Nothing return type lets callers use
        // this in expression position.
        throw NullPointerException()
    }
}
