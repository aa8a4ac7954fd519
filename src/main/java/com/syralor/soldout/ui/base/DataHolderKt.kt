/*
 * Keeps a value in the shared DataHolder under prefix plus an id, and puts only that key and the
 * id into the Intent or Bundle. An id already present is reused, so several values share it.
 */
@file:JvmName("DataHolderKt")

package com.syralor.soldout.ui.base

import android.content.Intent
import android.os.Bundle

fun putDataToIntent(intent: Intent, prefix: String, value: Any?) {
    val uniqueId = intent.getStringExtra("KEY_UNIQUE_ID") ?: System.currentTimeMillis().toString()
    val key = "$prefix$uniqueId"
    DataHolder.put(key, value)
    intent.putExtra(key, prefix)
    if (uniqueId.isNotEmpty()) {
        intent.putExtra("KEY_UNIQUE_ID", uniqueId)
    }
}

fun putDataToBundle(bundle: Bundle, prefix: String, value: Any?) {
    val uniqueId = bundle.getString("KEY_UNIQUE_ID") ?: System.currentTimeMillis().toString()
    val key = "$prefix$uniqueId"
    DataHolder.put(key, value)
    bundle.putString(key, prefix)
    if (uniqueId.isNotEmpty()) {
        bundle.putString("KEY_UNIQUE_ID", uniqueId)
    }
}

fun Intent.removeDataFromIntent(prefix: String) {
    val uniqueId = this.getStringExtra("KEY_UNIQUE_ID") ?: ""
    // Without a stored id, the key is the bare prefix.
    val key = "$prefix$uniqueId"
    DataHolder.remove(key)
}
