package com.obrarix.wrapper.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.obrarix.wrapper.article.R;

/**
 * Binding for the consent card holding a title, a consent button and a data privacy link; it
 * declares no variables, so the caller must fill and wire these views.
 */
public abstract class ItemArticlePartConsentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton consentButton;

  @NonNull
  public final CardView consentCardView;

  @NonNull
  public final TextView consentTitle;

  @NonNull
  public final TextView dataPrivacyLink;

  protected ItemArticlePartConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton consentButton, CardView consentCardView, TextView consentTitle,
      TextView dataPrivacyLink) {
    // No local fields are observed; _localFieldCount comes from the generated implementation.
    super(_bindingComponent, _root, _localFieldCount);
    this.consentButton = consentButton;
    this.consentCardView = consentCardView;
    this.consentTitle = consentTitle;
    this.dataPrivacyLink = dataPrivacyLink;
  }

  /**
   * This method will invoke {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)} with
   * the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param root The parent view to inflate this with.
   * @param attachToRoot Whether or not to attach the inflated hierarchy to
   * root.
   */
  @NonNull
  public static ItemArticlePartConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view hierarchy using the default data binding component.
   *
   * @param inflater The LayoutInflater used to inflate the binding.
   */
  @NonNull
  public static ItemArticlePartConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view hierarchy using the provided binding component.
   *
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param root The parent view to inflate this with.
   * @param attachToRoot Whether or not to attach the inflated hierarchy to
   * root.
   * @param component The binding component to use.
   */
  @NonNull
  @Deprecated
  public static ItemArticlePartConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_article_part_consent; attachToRoot decides whether the result is added to
    // root.
    return ViewDataBinding.<ItemArticlePartConsentBinding>inflateInternal(inflater, R.layout.item_article_part_consent, root, attachToRoot, component);
  }

  /**
   * Inflate a new view and hierarchy without a parent. The view produced by this method
   * is compiled using the provided bindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param component The binding component to use.
   */
  @NonNull
  @Deprecated
  public static ItemArticlePartConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout params from the root are not applied.
    return ViewDataBinding.<ItemArticlePartConsentBinding>inflateInternal(inflater, R.layout.item_article_part_consent, null, false, component);
  }

  /**
   * This method will invoke {@link #bind(View, Object)} with the default
   * binding component.
   *
   * @param view The view to bind.
   */
  @NonNull
  public static ItemArticlePartConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind to an existing view. The returned binding object may be a newly
   * generated instance.
   *
   * @param view The view to bind. Must not be null.
   * @param component The binding component to use.
   */
  @NonNull
  @Deprecated
  public static ItemArticlePartConsentBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view was not inflated from item_article_part_consent.
    return (ItemArticlePartConsentBinding)bind(component, view, R.layout.item_article_part_consent);
  }
}
