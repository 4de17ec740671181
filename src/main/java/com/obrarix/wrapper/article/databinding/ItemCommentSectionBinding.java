/*
 * Gives typed handles to the four views of item_comment_section and holds an
 * ArticleDetailViewModel variable for them. The static factories either inflate that layout or
 * attach to a view tree already inflated from it. Each factory hands the same layout id to the
 * base ViewDataBinding helpers. The concrete subclass decides how a new view model reaches the
 * views.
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
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.obrarix.wrapper.article.R;

/**
 * The comments block of an article: title, description, the top comments and the comment button.
 */
public abstract class ItemCommentSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentsTitle;

  @NonNull
  public final TextView commentsDescription;

  @NonNull
  public final RecyclerView topCommentsRecyclerview;

  @NonNull
  public final MaterialButton commentButton;

  /**
   * Set through setViewModel; getViewModel returns it as is, and it is null until set.
   */
  @Bindable
  protected com.obrarix.wrapper.article.state.ArticleDetailViewModel mViewModel;

  /**
   * The views are passed in already found and cast, in the order of the parameters.
   */
  protected ItemCommentSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView commentsTitle, TextView commentsDescription, RecyclerView topCommentsRecyclerview, MaterialButton commentButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsTitle = commentsTitle;
    this.commentsDescription = commentsDescription;
    this.topCommentsRecyclerview = topCommentsRecyclerview;
    this.commentButton = commentButton;
  }

  /**
   * Abstract here; the concrete binding decides how the new view model is stored and applied.
   */
  public abstract void setViewModel(@Nullable com.obrarix.wrapper.article.state.ArticleDetailViewModel viewModel);

  @Nullable
  public com.obrarix.wrapper.article.state.ArticleDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout params for the new root view. With attachToRoot true, the view is also
   * added to root.
   */
  @NonNull
  public static ItemCommentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentSectionBinding>inflateInternal(inflater, R.layout.item_comment_section, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root's layout_* attributes are not resolved, so the caller must set
   * layout params.
   */
  @NonNull
  public static ItemCommentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentSectionBinding>inflateInternal(inflater, R.layout.item_comment_section, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_comment_section.
   */
  @NonNull
  public static ItemCommentSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is forwarded unchanged; the other overloads pass DataBindingUtil's default
   * component.
   */
  @Deprecated
  @NonNull
  public static ItemCommentSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentSectionBinding)bind(component, view, R.layout.item_comment_section);
  }
}
