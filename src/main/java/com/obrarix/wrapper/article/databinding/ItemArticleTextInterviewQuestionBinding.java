/*
 * Gives typed access to the question text view of item_article_text_interview_question and a
 * ContentItemTextInterviewQuestion variable. Static factories either inflate that layout or bind a
 * view tree already built from it. Every factory passes that single layout resource to the base
 * ViewDataBinding helpers, and the subclass implements setItem.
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
 * Holds the question text view of item_article_text_interview_question.
 */
public abstract class ItemArticleTextInterviewQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ResizeableTextView articleInterviewQuestionText;

  /**
   * Holds the last value given to setItem, possibly null; getItem returns it without change.
   */
  @Bindable
  protected com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.ContentItemTextInterviewQuestion mItem;

  /**
   * The question view arrives already found and cast by the subclass.
   */
  protected ItemArticleTextInterviewQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, ResizeableTextView articleInterviewQuestionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleInterviewQuestionText = articleInterviewQuestionText;
  }

  public abstract void setItem(@Nullable com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.ContentItemTextInterviewQuestion item);

  @Nullable
  public com.obrarix.wrapper.article.state.model.ArticleDetailViewItem.ContentItemTextInterviewQuestion getItem() {
    return mItem;
  }

  /**
   * root is used for the root view's layout params. With attachToRoot true, the view is also added
   * to root.
   */
  @NonNull
  public static ItemArticleTextInterviewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleTextInterviewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleTextInterviewQuestionBinding>inflateInternal(inflater, R.layout.item_article_text_interview_question, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_* attributes are ignored, so the caller must supply layout
   * params.
   */
  @NonNull
  public static ItemArticleTextInterviewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleTextInterviewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleTextInterviewQuestionBinding>inflateInternal(inflater, R.layout.item_article_text_interview_question, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_article_text_interview_question.
   */
  @NonNull
  public static ItemArticleTextInterviewQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is forwarded unchanged; the single-argument overload uses DataBindingUtil's default
   * component.
   */
  @Deprecated
  @NonNull
  public static ItemArticleTextInterviewQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArticleTextInterviewQuestionBinding)bind(component, view, R.layout.item_article_text_interview_question);
  }
}
