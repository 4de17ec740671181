/*
 * Gives typed access to the answer text view of item_article_text_interview_answer and a
 * ContentItemTextInterviewAnswer variable. Static factories inflate that layout or bind an
 * existing view of it. Every factory routes to the base ViewDataBinding helpers with that one
 * layout resource, and the subclass implements setItem.
 */
package com.obrarix.wrapper.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obrarix.wrapper.article.R;
import com.obrarix.wrapper.common.views.ResizeableTextView;

/**
 * Holds the answer text view of item_article_text_interview_answer, laid out in a ConstraintLayout.
 */
public abstract class ItemArticleTextInterviewAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ResizeableTextView articleInterviewAnswerText;

  /**
   * Holds the last value from setItem, which may be null; getItem returns it unchanged.
   */
  @Bindable
  protected com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.ContentItemTextInterviewAnswer mItem;

  /**
   * The answer view comes in already cast; _localFieldCount is the number of observables the base
   * class may track.
   */
  protected ItemArticleTextInterviewAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, ResizeableTextView articleInterviewAnswerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleInterviewAnswerText = articleInterviewAnswerText;
  }

  public abstract void setItem(@Nullable com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.ContentItemTextInterviewAnswer item);

  @Nullable
  public com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.ContentItemTextInterviewAnswer getItem() {
    return mItem;
  }

  /**
   * root supplies layout params for the new root view. With attachToRoot true, the view is also
   * added to root.
   */
  @NonNull
  public static ItemArticleTextInterviewAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleTextInterviewAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleTextInterviewAnswerBinding>inflateInternal(inflater, R.layout.item_article_text_interview_answer, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root's layout_* attributes are not applied, so the caller must set
   * layout params.
   */
  @NonNull
  public static ItemArticleTextInterviewAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleTextInterviewAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleTextInterviewAnswerBinding>inflateInternal(inflater, R.layout.item_article_text_interview_answer, null, false, component);
  }

  /**
   * Expects the root of a view tree inflated from item_article_text_interview_answer.
   */
  @NonNull
  public static ItemArticleTextInterviewAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The given component is passed through; the other overloads pass DataBindingUtil's default
   * component.
   */
  @Deprecated
  @NonNull
  public static ItemArticleTextInterviewAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArticleTextInterviewAnswerBinding)bind(component, view, R.layout.item_article_text_interview_answer);
  }
}
