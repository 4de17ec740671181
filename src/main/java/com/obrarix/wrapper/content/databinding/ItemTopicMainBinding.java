/*
 * Declares the typed binding for the topic list item layout, exposing its expand image, topic name
 * text and root ConstraintLayout as final fields. It has no bindable variable. The static inflate
 * and bind overloads hand R.layout.item_topic_main to the base class, which returns the concrete
 * subclass with these views filled in.
 */
package com.obrarix.wrapper.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.content.R;

public abstract class ItemTopicMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expandImage;

  @NonNull
  public final TextView topicName;

  /**
   * The subclass fills this from slot 0 of the mapped views, which is the layout's root, so it is
   * the same view as getRoot().
   */
  @NonNull
  public final ConstraintLayout topicRoot;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected ItemTopicMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView expandImage, TextView topicName, ConstraintLayout topicRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandImage = expandImage;
    this.topicName = topicName;
    this.topicRoot = topicRoot;
  }

  @NonNull
  public static ItemTopicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicMainBinding>inflateInternal(inflater, R.layout.item_topic_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller places the root itself.
    return ViewDataBinding.<ItemTopicMainBinding>inflateInternal(inflater, R.layout.item_topic_main, null, false, component);
  }

  public static ItemTopicMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_topic_main.
    return (ItemTopicMainBinding)bind(component, view, R.layout.item_topic_main);
  }
}
