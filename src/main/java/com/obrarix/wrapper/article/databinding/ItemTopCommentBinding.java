/*
 * Declares the four text views of a top-comment row and the CommentItem bound to them. Static
 * factories either inflate item_top_comment or bind a view already inflated from it. A concrete
 * subclass supplies the views and implements setItem, and getItem returns whatever was stored. The
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * overloads that take one.
 */
package com.obrarix.wrapper.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obrarix.wrapper.article.R;

/**
 * One top comment: the first letter of the author, name, date and text.
 */
public abstract class ItemTopCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView userFirstLetter;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userDate;

  @NonNull
  public final TextView text;

  @Bindable
  protected com.obrarix.wrapper.article.state.model.CommentItem mItem;

  /**
   * Stores each view exactly as passed, so the argument order must match the subclass's slot
   * order.
   */
  protected ItemTopCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView userFirstLetter, TextView userName, TextView userDate, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userFirstLetter = userFirstLetter;
    this.userName = userName;
    this.userDate = userDate;
    this.text = text;
  }

  /**
   * null is accepted. Implementations store the item and request a binding pass.
   */
  public abstract void setItem(@Nullable com.obrarix.wrapper.article.state.model.CommentItem item);

  @Nullable
  public com.obrarix.wrapper.article.state.model.CommentItem getItem() {
    // Returns null until setItem has been called with a non-null item.
    return mItem;
  }

  @NonNull
  public static ItemTopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopCommentBinding>inflateInternal(inflater, R.layout.item_top_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned view is detached.
    return ViewDataBinding.<ItemTopCommentBinding>inflateInternal(inflater, R.layout.item_top_comment, null, false, component);
  }

  @NonNull
  public static ItemTopCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_top_comment, because that layout id
    // is what ViewDataBinding.bind is asked to bind.
    return (ItemTopCommentBinding)bind(component, view, R.layout.item_top_comment);
  }
}
