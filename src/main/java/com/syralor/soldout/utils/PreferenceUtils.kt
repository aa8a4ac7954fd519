/*
 * Static helpers over one private SharedPreferences file named "Soldout". Getters return a fixed
 * default for a missing key: "" for strings, false, 0, 0L, and -1 from getInt. Writers use
 * apply(), so a value can be read at once while the disk write finishes in the background. String
 * lists are stored under their key as one Gson JSON string.
 */
package com.syralor.soldout.utils

import android.content.Context
import android.provider.Settings
import com.google.gson.Gson
import java.util.ArrayList
import java.util.UUID

class PreferenceUtils {
    companion object {

        private const val PREFERENCE_KEY = "Soldout"

        fun getStringPreference(context: Context, keyString: String?): String {
            return context.getSharedPreferences(
                PREFERENCE_KEY,
                Context.MODE_PRIVATE
            ).getString(keyString, "") ?: ""
        }

        /**
         * This is the single write path for strings, and the list and ANDROID_ID writers use it
         * too.
         */
        fun putStringPreference(context: Context, keyString: String?, valueString: String) {
            context.getSharedPreferences(
                PREFERENCE_KEY,
                Context.MODE_PRIVATE
            ).edit().putString(keyString, valueString)
                .apply()
        }

        fun putStringListPreference(
            context: Context,
            keyString: String?,
            valueList: ArrayList<*>?
        ) {
            val gson = Gson()
            val json = gson.toJson(valueList)
            putStringPreference(context, keyString, json)
        }

        /**
         * A missing key reads as "", and a stored null list reads as the JSON text null. Gson
         * returns null for both, so the result is null rather than an empty list.
         */
        fun getStringListPreference(context: Context, keyString: String?): List<String>? {
            val json = getStringPreference(context, keyString)
            val gson = Gson()
            val value = gson.fromJson(json, Array<String>::class.java)
            return value?.toList()
        }

        fun putBooleanPreference(context: Context, keyString: String?, valueBool: Boolean) {
            context.getSharedPreferences(
                PREFERENCE_KEY,
                Context.MODE_PRIVATE
            ).edit().putBoolean(keyString, valueBool)
                .apply()
        }

        fun getBooleanPreference(context: Context, keyString: String?): Boolean {
            return context.getSharedPreferences(
                PREFERENCE_KEY,
                Context.MODE_PRIVATE
            ).getBoolean(keyString, false)
        }

        /**
         * Reads the system ANDROID_ID once and caches it under the key "ANDROID_ID". A null system
         * value is replaced with a random UUID, which then stays fixed because later calls return
         * the stored value.
         */
        fun getAndroidId(context: Context): String {
            val key = "ANDROID_ID"
            var androidId: String? = getStringPreference(context, key)

            if (androidId.isNullOrEmpty()) {
                androidId = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )

                if (androidId == null) {
                    androidId = UUID.randomUUID().toString()
                }

                putStringPreference(context, key, androidId)
            }

            return androidId
        }

        fun putIntPreference(context: Context, keyString: String?, valueInt: Int) {
            context.getSharedPreferences(
                PREFERENCE_KEY,
                Context.MODE_PRIVATE
            ).edit().putInt(keyString, valueInt)
                .apply()
        }

        /**
         * Returns 0 for a missing key, so it can't tell an unsaved value from a saved 0; getInt
         * uses -1 to make that distinction.
         */
        fun getIntPreference(context: Context, keyString: String?): Int {
            return context.getSharedPreferences(
                PREFERENCE_KEY,
                Context.MODE_PRIVATE
            ).getInt(keyString, 0)
        }

        /** The stored int, or -1 when none was saved (the partner join's push choices). */
        fun getInt(context: Context, keyString: String?): Int =
            context.getSharedPreferences(PREFERENCE_KEY, Context.MODE_PRIVATE).getInt(keyString, -1)

        fun putLongPreference(context: Context, keyString: String?, valueLong: Long) {
            context.getSharedPreferences(
                PREFERENCE_KEY,
                Context.MODE_PRIVATE
            ).edit().putLong(keyString, valueLong)
                .apply()
        }

        fun getLongPreference(context: Context, keyString: String?): Long {
            return context.getSharedPreferences(
                PREFERENCE_KEY,
                Context.MODE_PRIVATE
            ).getLong(keyString, 0)
        }

        /**
         * @return TradeViewType 값 (최근 보기 타입이 2가 아니면 3)
         */
        fun getDefaultViewType(context: Context?) = context?.let {
            // A null context gives 3 without reading any preferences.
            if (getRecentViewType(it) == 2) 2 else 3
        } ?: 3

        /**
         * @return 저장된 TradeViewType 값 (기본값 3)
         */
        fun getRecentViewType(context: Context) =
            context.getSharedPreferences(PREFERENCE_KEY, Context.MODE_PRIVATE)
                .getInt("RECENT_VIEW_TYPE", 3)

        /**
         * After removal, every getter for the key returns its default again.
         */
        fun removePreference(context: Context, keyString: String?) {
            context.getSharedPreferences(
                PREFERENCE_KEY,
                Context.MODE_PRIVATE
            ).edit().remove(keyString)
                .apply()
        }
    }
}
