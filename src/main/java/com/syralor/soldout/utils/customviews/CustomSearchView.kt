/*
 * Builds a search bar from an inflated layout binding. Taps, long presses, focus changes and the
 * Enter key become calls on optional lambdas that callers register later through the setters, so a
 * listener that was never set does nothing. The constructor reads the card height, hint and
 * clickable flag from styled attributes once and applies them to the input. The other methods
 * manage focus and the soft keyboard, bind the query text to LiveData, and fade the back icon in
 * or out while storing its click handler.
 */
package com.syralor.soldout.utils.customviews

import android.animation.ValueAnimator
import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.R
import com.syralor.soldout.databinding.LayoutCustomSearchBinding
import com.syralor.soldout.utils.dpToPx
import com.syralor.soldout.utils.hideKeyboard
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.showSoftKeyboard

class CustomSearchView(context : Context, attrs : AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding : LayoutCustomSearchBinding = LayoutCustomSearchBinding.inflate(LayoutInflater.from(context), this, true)

    private var hint : String = ""
    private var clickable : Boolean = true
    /**
     * Moves the cursor to the end of the current text (0 when the text is null) and turns
     * touch-mode focus back on, which setEditable(false) may have turned off, before taking focus.
     */
    private val refocusTask = Runnable {
        binding.searchInput.setSelection(binding.searchInput.text?.length ?: 0)
        binding.searchInput.isFocusableInTouchMode = true
        binding.searchInput.requestFocus()
    }

    private var contentClickListener: (() -> Unit)? = null
    private var backClickListener : (() -> Unit)? = null
    private var clearClickListener : (() -> Unit)? = null
    private var focusChangedListener : ((Boolean) -> Unit)? = null
    private var searchClickListener : (() -> Unit)? = null

    init {

        binding.searchBar.setSafeOnClickListener {
            contentClickListener?.invoke()
        }

        binding.searchIcon.setSafeOnClickListener {
            backClickListener?.invoke()
        }

        // Order matters to listeners: the text is already empty when the clear listener runs, and
        // the content listener fires after it, just as a tap on the bar would.
        binding.clearButton.setSafeOnClickListener {
            binding.searchInput.text?.clear()
            clearClickListener?.invoke()
            contentClickListener?.invoke()
        }

        binding.searchInput.apply {
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                focusChangedListener?.invoke(hasFocus)
            }

            // Only the release of Enter is consumed and starts a search; the press of Enter and
            // every other key return false, so the field still handles them.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                    searchClickListener?.invoke()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }

            setSafeOnClickListener {
                contentClickListener?.invoke()
            }

            // A long press goes to the same content action and is consumed by returning true, so
            // the field's own long-press handling does not follow.
            setOnLongClickListener {
                contentClickListener?.invoke()
                true
            }
        }

        // Indices 0, 1 and 2 are positions in the attrIdsSecond styleable array: clickable flag,
        // hint and card height.
        context.obtainStyledAttributes(attrs, R.styleable.attrIdsSecond).apply {

            try {
                // A missing height reads as DEFAULT_VALUE, 0, and is skipped, so the card keeps
                // its layout height; only a positive dimension overrides it.
                val height = getDimensionPixelSize(2, DEFAULT_VALUE)
                if (height > 0) {
                    binding.searchCard.updateLayoutParams<ViewGroup.LayoutParams> { this.height = height }
                }

                hint = getString(1) ?: context.getString(R.string.please_write_model_or_made_company_eng)
                clickable = getBoolean(0, clickable)
            } catch (th: Throwable) {
                // Attributes that cannot be read keep their defaults.
            } finally {
                recycle()
            }

            // These run after recycle and use the fields, so if reading failed part way, the
            // initial values (empty hint, clickable true) or whatever was read before the failure
            // still get applied. The clickable flag also sets focusability.
            binding.searchInput.hint = hint
            binding.searchInput.isClickable = clickable
            binding.searchInput.isFocusable = clickable
        }
    }

    fun addTextChangedListener(function : (Editable?) -> Unit) {
        binding.searchInput.addTextChangedListener(afterTextChanged = function)
    }

    /**
     * Gives the binding a lifecycle owner so that layout expressions bound to the query text
     * observe the LiveData, then passes the LiveData in as the queryText variable.
     */
    fun bindSearchText(
        lifecycleOwner : LifecycleOwner,
        stringLiveData : MutableLiveData<String>,
    ){
        binding.apply {
            this.lifecycleOwner = lifecycleOwner
            setQueryText(stringLiveData)
        }
    }

    fun clearSearchFocus(){
        binding.searchInput.clearFocus()
        hideKeyboard()
    }

    /**
     * Focus is cleared at once; 100 ms later a task posted on the edit field puts the cursor at the
     * end and takes focus again.
     */
    fun clearFocusDelayed() {
        if (binding.searchInput.hasFocus()) {
            binding.searchInput.clearFocus()
        }
        val view = binding.searchInput

        view.postDelayed(refocusTask, 100L)
    }

    fun showKeyboard() {
        context.showSoftKeyboard(binding.searchInput)
    }

    /**
     * Sets both focus flags together; clickability stays as the attributes left it.
     */
    fun setEditable(enabled : Boolean){
        binding.searchInput.apply {
           isFocusable = enabled
           isFocusableInTouchMode = enabled
        }
    }

    fun setImeOption(
        option : Int
    ) {
        binding.searchInput.imeOptions = option
    }

    fun setClearClickListener(onClick: () -> Unit) {
        clearClickListener = onClick
    }

    fun setContentClickListener(onClick: () -> Unit) {
        contentClickListener = onClick
    }

    fun setFocusChangedListener(onChanged: (Boolean) -> Unit) {
        focusChangedListener = onChanged
    }

    fun setSearchClickListener(onClick: () -> Unit) {
        searchClickListener = onClick
    }

    /**
     * A non-null listener fades the icon from alpha 0 to 1, and null fades it from 1 to 0, over
     * 200 ms. The icon stays VISIBLE either way and only its opacity changes. In both cases the
     * container's left padding becomes 30.dpToPx() plus 17.dpToPx().
     */
    fun updateBackButton(onClickListener: (()->Unit)? , isAnimate : Boolean){

        val animateFrom = if(onClickListener != null) 0f else 1f
        val animeTo = if(onClickListener != null) 1f else 0f

        val defaultPadding = 30.dpToPx()
        val paddingAdjustment = 17.dpToPx()
        val updatePadding = defaultPadding + paddingAdjustment

        if (isAnimate) {
            binding.searchIcon.visibility = View.VISIBLE
            binding.searchIcon.alpha = animateFrom

            ValueAnimator.ofFloat(animateFrom, animeTo).apply {
                addUpdateListener { animation ->
                    val value = animation.animatedValue as Float
                    binding.searchIcon.alpha = value
                    binding.searchContainer.updatePadding(left = updatePadding)
                }
                duration = 200L
            }.start()

        } else {
            binding.searchIcon.visibility = View.VISIBLE
            // Without animation the button jumps straight to its final opacity.
            binding.searchIcon.alpha = animeTo
            binding.searchContainer.apply {
                val startPadding = updatePadding
                // Only the start side changes; top, end and bottom keep their current values.
                if (paddingStart != startPadding) {
                    setPadding(startPadding, paddingTop, paddingEnd, paddingBottom)
                }
            }
        }
        // The listener is stored right away rather than when the fade ends, so the icon's click
        // handler calls the new one at once; null makes taps on the icon do nothing.
        backClickListener = onClickListener
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
