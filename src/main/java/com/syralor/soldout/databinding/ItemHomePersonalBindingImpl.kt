/*
 * Binds a home section row. A title, a subtitle, highlight words and three colour values drive a
 * header text, a subtitle text and four included shimmer placeholders. Each typed setter stores
 * its value, ORs its own bit into _dirtyFlags and requests a rebind. executeBindings then reads
 * and clears the flags under the object lock and updates only the views whose bits are set. The
 * four shimmer bindings are registered as contained bindings, so invalidation, the lifecycle
 * owner, pending checks and execution are all forwarded to them, and the view array is indexed by
 * the slots declared in the companion object.
 */
package com.syralor.soldout.databinding

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.syralor.soldout.R
import com.syralor.soldout.ui.base.setTextOrHide

/**
 * Casts each slot of the mapped view array to the view type the base binding expects, so slot
 * numbers must match those assigned in sViewsWithIds and sIncludes, for example seeAllButton at 9
 * and secondLayout at 17.
 */
class ItemHomePersonalBindingImpl private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : ItemHomePersonalBinding(bindingComponent, view, bindings[17] as androidx.appcompat.widget.LinearLayoutCompat, bindings[11] as androidx.appcompat.widget.LinearLayoutCompat, bindings[15] as com.syralor.soldout.utils.customviews.NestedScrollableLayout, bindings[16] as androidx.recyclerview.widget.RecyclerView, bindings[13] as androidx.recyclerview.widget.RecyclerView, bindings[14] as com.facebook.shimmer.ShimmerFrameLayout, bindings[9] as androidx.appcompat.widget.AppCompatTextView, bindings[1] as android.widget.TextView, bindings[2] as android.widget.TextView, bindings[10] as androidx.appcompat.widget.AppCompatTextView) {
    /**
     * Bits of pending change: 0x1 thirdColor, 0x2 title, 0x4 items, 0x8 subtitle, 0x10 firstColor,
     * 0x20 secondColor and 0x40 full invalidation; it holds -1, every bit, until init calls
     * invalidateAll, which sets it to exactly 0x40.
     */
    var _dirtyFlags = -1L
    val shimmerContainer1Binding: ShimmerHomeProductCardContainerBinding
    val shimmerContainer2Binding: ShimmerHomeProductCardContainerBinding
    val shimmerContainer3Binding: ShimmerHomeProductCardContainerBinding
    val shimmerContainer4Binding: ShimmerHomeProductCardContainerBinding

    /**
     * Clears the tags that mapBindings used to find the bound views, wires in the included
     * bindings, and only then forces a first full rebind.
     */
    init {
        (bindings[0] as androidx.constraintlayout.widget.ConstraintLayout).tag = null
        (bindings[3] as androidx.appcompat.widget.LinearLayoutCompat).tag = null
        // Slots 4 to 7 hold the four included shimmer layouts, and setContainedBinding makes this
        // binding manage each one as a child.
        shimmerContainer1Binding = bindings[4] as ShimmerHomeProductCardContainerBinding
        setContainedBinding(shimmerContainer1Binding)
        shimmerContainer2Binding = bindings[5] as ShimmerHomeProductCardContainerBinding
        setContainedBinding(shimmerContainer2Binding)
        shimmerContainer3Binding = bindings[6] as ShimmerHomeProductCardContainerBinding
        setContainedBinding(shimmerContainer3Binding)
        shimmerContainer4Binding = bindings[7] as ShimmerHomeProductCardContainerBinding
        setContainedBinding(shimmerContainer4Binding)
        subtitleView.tag = null
        timeView.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * mapBindings walks the view tree once and fills an 18-slot array from layout tags, the
     * include table and the id-only views in sViewsWithIds.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds))

    /**
     * Bit 0x40 appears in every mask used by executeBindings, so all views refresh; the included
     * bindings are invalidated too, so their colour is applied again.
     */
    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 64
        }
        shimmerContainer1Binding.invalidateAll()
        shimmerContainer2Binding.invalidateAll()
        shimmerContainer3Binding.invalidateAll()
        shimmerContainer4Binding.invalidateAll()
        requestRebind()
    }

    /**
     * Pending work exists if this binding has dirty bits or any of the four shimmer bindings
     * reports some; the lock only guards the read of _dirtyFlags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags != 0L) {
                return true
            }
        }

        if (shimmerContainer1Binding.hasPendingBindings()) {
            return true
        }
        if (shimmerContainer2Binding.hasPendingBindings()) {
            return true
        }
        if (shimmerContainer3Binding.hasPendingBindings()) {
            return true
        }
        return if (shimmerContainer4Binding.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Routes generic variable ids to the typed setters and returns false for any id this layout
     * does not declare.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (150 == variableId) {
            setThirdColor(variable as Int?)
        } else if (151 == variableId) {
            setTitle(variable as String?)
        } else if (152 == variableId) {
            setItems(variable as List<String>?)
        } else if (138 == variableId) {
            setSubtitle(variable as String?)
        } else if (141 == variableId) {
            setFirstColor(variable as Int?)
        } else if (149 == variableId) {
            setSecondColor(variable as Int?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Every included binding gets the same lifecycle owner as this one.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        shimmerContainer1Binding.lifecycleOwner = lifecycleOwner
        shimmerContainer2Binding.lifecycleOwner = lifecycleOwner
        shimmerContainer3Binding.lifecycleOwner = lifecycleOwner
        shimmerContainer4Binding.lifecycleOwner = lifecycleOwner
    }

    /**
     * No observable fields are bound, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Each typed setter follows the same order: store the value, set its bit under the lock,
     * notify listeners of its property id, then schedule a rebind; subtitle uses bit 0x8.
     */
    override fun setSubtitle(Subtitle: String?) {
        subtitle = Subtitle
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x8L
        }
        notifyPropertyChanged(138)
        super.requestRebind()
    }

    /**
     * Bit 0x10 is read only by the shimmer colour block.
     */
    override fun setFirstColor(FirstColor: Int?) {
        firstColor = FirstColor
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x10L
        }
        notifyPropertyChanged(141)
        super.requestRebind()
    }

    /**
     * Bit 0x20 falls inside the title highlight mask 0x67.
     */
    override fun setSecondColor(SecondColor: Int?) {
        secondColor = SecondColor
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x20L
        }
        notifyPropertyChanged(149)
        super.requestRebind()
    }

    /**
     * Bit 0x1 also falls inside the title highlight mask.
     */
    override fun setThirdColor(ThirdColor: Int?) {
        thirdColor = ThirdColor
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x1L
        }
        notifyPropertyChanged(150)
        super.requestRebind()
    }

    /**
     * Bit 0x2; a new title rebuilds the highlighted text.
     */
    override fun setTitle(Title: String?) {
        title = Title
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x2L
        }
        notifyPropertyChanged(151)
        super.requestRebind()
    }

    /**
     * Bit 0x4; the list is accepted with any element type, but executeBindings reads its elements
     * as strings.
     */
    override fun setItems(Items: List<*>?) {
        items = Items
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x4L
        }
        notifyPropertyChanged(152)
        super.requestRebind()
    }

    /**
     * Snapshots and clears the dirty bits atomically, then copies the fields into locals, so one
     * pass works on consistent values even if a setter runs meanwhile.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0
        }
        val thirdColor = this.thirdColor
        val title = this.title
        val items = this.items
        val subtitle = this.subtitle
        val firstColor = this.firstColor
        val secondColor = this.secondColor
        // 0x67 covers thirdColor, title, items, secondColor and full invalidation, which is
        // everything the highlighted title depends on; 0x48 covers subtitle plus invalidation.
        val flagSet = 0x67L and dirtyFlags
        val subtitleFlags = 0x48L and dirtyFlags
        // 0x50 means firstColor or invalidation, and the same colour goes to all four shimmer
        // cards.
        if (dirtyFlags and 0x50L != 0L) {

            this.shimmerContainer1Binding.setColor(firstColor)


            this.shimmerContainer2Binding.setColor(firstColor)


            this.shimmerContainer3Binding.setColor(firstColor)


            this.shimmerContainer4Binding.setColor(firstColor)
        }
        if (subtitleFlags != 0L) {




            // The subtitle refreshes only when its own bit or a full invalidation is pending.
            this.subtitleView.setTextOrHide(subtitle)
        }
        if (flagSet != 0L) {



            // A null or empty title hides the title view and leaves its previous text in place.
            val boxedCondition: Boolean = title != null && title.isNotEmpty()
            this.timeView.visibility = if (boxedCondition) View.VISIBLE else View.GONE
            // Highlighting runs only for a non-empty title with at least one highlight word; a
            // title without words shows as plain text.
            if (boxedCondition && !items.isNullOrEmpty()) {
                try {
                    val spannable = SpannableString(title)
                    // Each word marks only its first case-insensitive match, e.g. title "Red
                    // Shoes" with item "shoes" spans indices 4 to 9; a word that is not found adds
                    // no span.
                    for (highlightText in items as List<String>) {
                        val highlightIndex =
                            if (title != null) title.indexOf(
                                highlightText,
                                ignoreCase = true
                            ) else -1
                        if (highlightIndex != -1) {
                            val endIndex = highlightIndex + highlightText.length

                            // The colour values are resource ids resolved against the view's
                            // context, and a null colour just skips its span.
                            thirdColor?.let {
                                spannable.setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            this.timeView.context,
                                            it
                                        )
                                    ),
                                    highlightIndex,
                                    endIndex,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }

                            secondColor?.let {
                                spannable.setSpan(
                                    BackgroundColorSpan(
                                        ContextCompat.getColor(
                                            this.timeView.context,
                                            it
                                        )
                                    ),
                                    highlightIndex,
                                    endIndex,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }

                            // The matched text is always sized to 15, with the true flag meaning
                            // dip units, whether or not any colour was given.
                            spannable.setSpan(
                                AbsoluteSizeSpan(15, true),
                                highlightIndex,
                                endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }

                    // The spannable is assigned once, after every word has been processed.
                    this.timeView.text = spannable
                } catch (e: Throwable) {
                    // a failed highlight falls back to the plain title
                    this.timeView.text = title ?: ""
                }

            } else if (boxedCondition) {
                this.timeView.text = title ?: ""
            }
        }
        // The included bindings execute after this binding's own views, so the colour just set on
        // them is applied in the same pass.
        executeBindingsOn(this.shimmerContainer1Binding)
        executeBindingsOn(this.shimmerContainer2Binding)
        executeBindingsOn(this.shimmerContainer3Binding)
        executeBindingsOn(this.shimmerContainer4Binding)
    }

    /**
     * Slots 0 to 3 are tagged views, slot 3 contains the four includes at slots 4 to 7, and the
     * id-only views take slots 8 to 17.
     */
    companion object {
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts
        val sViewsWithIds: android.util.SparseIntArray

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(18)
            sIncludes.setIncludes(3, arrayOf("shimmer_home_product_card_container", "shimmer_home_product_card_container", "shimmer_home_product_card_container", "shimmer_home_product_card_container"), intArrayOf(4, 5, 6, 7), intArrayOf(R.layout.shimmer_home_product_card_container, R.layout.shimmer_home_product_card_container, R.layout.shimmer_home_product_card_container, R.layout.shimmer_home_product_card_container))
            sViewsWithIds = android.util.SparseIntArray()
            sViewsWithIds.put(R.id.divider, 8)
            sViewsWithIds.put(R.id.seeAllButton, 9)
            sViewsWithIds.put(R.id.seeAllIcon, 10)
            sViewsWithIds.put(R.id.firstLayout, 11)
            sViewsWithIds.put(R.id.personal_first, 12)
            sViewsWithIds.put(R.id.personal_recycler, 13)
            sViewsWithIds.put(R.id.shimmerLayout, 14)
            sViewsWithIds.put(R.id.personal_second, 15)
            sViewsWithIds.put(R.id.personal_second_recycler, 16)
            sViewsWithIds.put(R.id.secondLayout, 17)
        }
    }
}
