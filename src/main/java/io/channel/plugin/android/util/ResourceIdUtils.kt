/*
 * Turns attributes read from an AttributeSet into ResourceIds. Each attribute that points to a
 * resource maps to a ColorResourceId or a DrawableResourceId, depending on the type the resource
 * resolves to. Callers can use the single-attribute form, the list form or the vararg form; all of
 * them run through the vararg overload.
 */
package io.channel.plugin.android.util

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.AnyRes
import androidx.annotation.AttrRes
import io.channel.plugin.android.model.resource.ColorResourceId
import io.channel.plugin.android.model.resource.DrawableResourceId
import io.channel.plugin.android.model.resource.ResourceId
import io.channel.plugin.android.model.resource.ResourceIds

object ResourceIdUtils {

    /**
     * Fallback passed to TypedArray.getResourceId; getting it back means the attribute has no
     * resource.
     */
    private const val DEFAULT_RESOURCE_ID = -1

    @JvmStatic
    fun getResourceId(
        context: Context,
        attributeSet: AttributeSet,
        @AttrRes attributeId: Int
    ): ResourceId? {
        // Reads just this attribute and looks it up in the result, so it is null when the
        // attribute is unset.
        return getResourceIds(context, attributeSet, listOf(attributeId))[attributeId]
    }

    @JvmStatic
    fun getResourceIds(
        context: Context,
        attributeSet: AttributeSet,
        attributeIds: List<Int>
    ): ResourceIds {
        return getResourceIds(context, attributeSet, *attributeIds.toIntArray())
    }

    @JvmStatic
    fun getResourceIds(
        context: Context,
        attributeSet: AttributeSet,
        vararg attributeIds: Int
    ): ResourceIds {
        val typedArray = context.obtainStyledAttributes(attributeSet, attributeIds)
        val resources = context.resources
        // Ids are sorted, and each one is paired with the typed-array index at its position in
        // that order. Attributes with no resource are dropped from the map.
        val map = attributeIds.asSequence()
            .sorted()
            .mapIndexedNotNull { index, attributeId ->
                getResourceId(typedArray, resources, index)?.let {
                    Pair(attributeId, it)
                }
            }.toMap()
        // Recycled only after every index has been read, since a recycled TypedArray must not be
        // used again.
        typedArray.recycle()
        return ResourceIds(map)
    }

    private fun getResourceId(
        typedArray: TypedArray,
        resources: Resources,
        index: Int
    ): ResourceId? {
        val resId = typedArray.getResourceId(index, DEFAULT_RESOURCE_ID)
        if (resId == DEFAULT_RESOURCE_ID) return null
        // Color values become ColorResourceId. Every other resolved type becomes
        // DrawableResourceId.
        return if (resources.isColorResId(resId)) {
            ColorResourceId(resId)
        } else {
            DrawableResourceId(resId)
        }
    }

    private fun Resources.isColorResId(@AnyRes resId: Int): Boolean {
        val typedValue = TypedValue()
        // resolveRefs is true, so chains of references are followed to the final value before its
        // type is tested.
        getValue(resId, typedValue, true)
        // The color type constants form one contiguous range covering the ARGB and RGB variants.
        return typedValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT
    }
}
