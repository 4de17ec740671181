/*
 * Base type for the error page binding. It holds final references to the five views, the bindable
 * ConnectionCheckable variable, and the static inflate and bind entry points for part_error_page.
 * The subclass stores the variable through setConnectionCheckable and reads it when computing
 * texts and handling retry clicks. getConnectionCheckable returns whatever was last set, or null
 * before that. The inflate overloads without a component use DataBindingUtil's default component
 * and delegate to the overloads that call inflateInternal with the layout id.
 */
package com.obrarix.wrapper.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.obrarix.wrapper.common.ConnectionCheckable;
import com.obrarix.wrapper.common.R;

/**
 * Error page included by the feed, search and article screens: title and hint for a missing
 * connection or missing content, and a retry button that refreshes the {@link ConnectionCheckable}.
 */
public abstract class PartErrorPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cuteDogImage;

  @NonNull
  public final LinearLayout errorPageRoot;

  @NonNull
  public final TextView label;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final TextView title;

  /**
   * Only the subclass setter writes this field, and that setter also marks the binding dirty;
   * assigning the field directly would leave the texts unchanged.
   */
  @Bindable
  protected ConnectionCheckable mConnectionCheckable;

  protected PartErrorPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cuteDogImage, LinearLayout errorPageRoot, TextView label,
      MaterialButton retryButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cuteDogImage = cuteDogImage;
    this.errorPageRoot = errorPageRoot;
    this.label = label;
    this.retryButton = retryButton;
    this.title = title;
  }

  /**
   * Implementations store the value and schedule a rebind so the title and label follow it.
   */
  public abstract void setConnectionCheckable(@Nullable ConnectionCheckable connectionCheckable);

  @Nullable
  public ConnectionCheckable getConnectionCheckable() {
    return mConnectionCheckable;
  }

  @NonNull
  public static PartErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartErrorPageBinding>inflateInternal(inflater, R.layout.part_error_page, root, attachToRoot, component);
  }

  @NonNull
  public static PartErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root view is returned detached.
    return ViewDataBinding.<PartErrorPageBinding>inflateInternal(inflater, R.layout.part_error_page, null, false, component);
  }

  public static PartErrorPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartErrorPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a part_error_page layout.
    return (PartErrorPageBinding)bind(component, view, R.layout.part_error_page);
  }
}
