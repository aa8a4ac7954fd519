/*
 * Declares the profile comment-change screen's binding: a button, an edit text, the included
 * toolbar, a text view and the CommentChangeViewModel variable, each stored as a subclass passes
 * it in.
 */
package com.syralor.soldout.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syralor.soldout.ui.screen.profile.comment.CommentChangeViewModel;

public abstract class ActivityProfileCommentChangeBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final AppCompatEditText editText;
    public final LayoutCommonToolbarBinding toolbar;
    public final AppCompatTextView textView;
    public CommentChangeViewModel mViewModel;
    public ActivityProfileCommentChangeBinding(Object _bindingComponent, View _root
        , AppCompatButton button, AppCompatEditText editText, LayoutCommonToolbarBinding toolbar
        , AppCompatTextView textView
    ) {
        // The 3 reserves three observed local field slots for the subclass's change tracking.
        super(_bindingComponent, _root, 3);
        this.button = button;
        this.editText = editText;
        this.toolbar = toolbar;
        this.textView = textView;
    }
}
