/*
 * Holds the views of a purchase item row and the PurchaseItem shown in it. Static factories either
 * inflate item_product or bind a view that already exists. The item is kept in the bindable field
 * mItem. The concrete subclass implements setItem to store the item and schedule a pass, and
 * getItem returns whatever was set last. The non-deprecated factories pass DataBindingUtil's
 * default component through to the deprecated ones.
 */
package com.obrarix.wrapper.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obrarix.wrapper.article.R;

/**
 * One purchase option of the paywall: title, price button text, description and the best-value badge.
 */
public abstract class ItemProductBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout purchaseItemRoot;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView bestValueTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView hintTextView;

  @Bindable
  protected com.obrarix.wrapper.common.purchase.model.PurchaseItem mItem;

  /**
   * Stores each view as given. The subclass decides which mapped slot fills which parameter.
   */
  protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout purchaseItemRoot, ConstraintLayout mainLayout, TextView bestValueTextView, TextView titleTextView, TextView priceTextView, TextView hintTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purchaseItemRoot = purchaseItemRoot;
    this.mainLayout = mainLayout;
    this.bestValueTextView = bestValueTextView;
    this.titleTextView = titleTextView;
    this.priceTextView = priceTextView;
    this.hintTextView = hintTextView;
  }

  /**
   * Implementations must store the item and request a rebind. null is accepted.
   */
  public abstract void setItem(@Nullable com.obrarix.wrapper.common.purchase.model.PurchaseItem item);

  @Nullable
  public com.obrarix.wrapper.common.purchase.model.PurchaseItem getItem() {
    // Returns null until setItem has been called with a non-null item.
    return mItem;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, null, false, component);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from item_product, because that layout id is what
    // ViewDataBinding.bind is asked to bind.
    return (ItemProductBinding)bind(component, view, R.layout.item_product);
  }
}
