package com.syralor.soldout.ui.base

/**
 * 객체타입 데이터 처리를 위한 Object 홀더
 */
object DataHolder {
    /**
     * Entries stay for the whole process until remove is called.
     */
    private val store = HashMap<String, Any?>()

    fun get(key: String): Any? = store[key]

    fun put(key: String, value: Any?) {
        store[key] = value
    }

    fun remove(key: String) {
        store.remove(key)
    }
}
