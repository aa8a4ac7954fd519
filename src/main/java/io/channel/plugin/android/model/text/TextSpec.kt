/*
 * Describes display text that is resolved only when a Context is available. It is either a fixed
 * value returned as is, or a key translated into the current settings language and then passed
 * through a mapper.
 */
package io.channel.plugin.android.model.text

import android.content.Context

import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.channel.plugin.android.store.SettingsStore

import io.channel.plugin.android.extension.translate

sealed interface TextSpec {
    fun getText(context: Context): CharSequence?

    data class Plain(private val text: CharSequence?) : TextSpec {
        override fun getText(context: Context): CharSequence? = text
    }

    data class Translate @JvmOverloads constructor(
        private val translationKey: String?,
        private val mapper : (String) -> CharSequence = { it }
    ) : TextSpec {
        // A null key yields null without calling the mapper. The default mapper returns the
        // translated text unchanged.
        override fun getText(context: Context): CharSequence? {
            // A failing settings lookup leaves the language unset instead of throwing
            val language: Language? = runCatching { SettingsStore.get().language.get() }.getOrNull()
            return translationKey
                ?.translate(context, language)
                ?.let(mapper)
        }
    }
}
