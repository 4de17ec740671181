/*
 * Declares the binding for item_feed_comment: nine final view handles and one bindable variable
 * holding a FeedViewItem.CommentFeedItem. The handles cover author and feed images, the title,
 * author and kicker texts, an icon and a ConstraintLayout barrier. The subclass implements setItem
 * to store the item and schedule a rebind that fills these views, and getItem returns whatever was
 * last set. The static inflate overloads build a fresh view tree from R.layout.item_feed_comment,
 * optionally under a parent. bind wraps a tree already inflated from it, and each overload
 * defaults the binding component when none is given.
 */
package com.obrarix.wrapper.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.feed.FeedViewItem;
import com.obrarix.wrapper.feed.R;

public abstract class ItemFeedCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final CardView authorImageCard;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView feedImage;

  @NonNull
  public final TextView kickerText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView rpPlusIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Written by setItem, which also flags the change and notifies listeners; writing it directly
   * skips both.
   */
  @Bindable
  protected FeedViewItem.CommentFeedItem mItem;

  /**
   * Each handle is final and set once here, in this parameter order, which the subclass follows
   * when passing views.
   */
  protected ItemFeedCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authorImage, CardView authorImageCard, TextView authorText, Barrier barrier,
      ImageView feedImage, TextView kickerText, ConstraintLayout rootLayout, ImageView rpPlusIcon,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorImage = authorImage;
    this.authorImageCard = authorImageCard;
    this.authorText = authorText;
    this.barrier = barrier;
    this.feedImage = feedImage;
    this.kickerText = kickerText;
    this.rootLayout = rootLayout;
    this.rpPlusIcon = rpPlusIcon;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable FeedViewItem.CommentFeedItem item);

  @Nullable
  public FeedViewItem.CommentFeedItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent, if given, provides layout params, and attachToParent decides whether the new root is
    // also added to it.
    return ViewDataBinding.<ItemFeedCommentBinding>inflateInternal(inflater, R.layout.item_feed_comment, parent, attachToParent, component);
  }

  @NonNull
  public static ItemFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedCommentBinding>inflateInternal(inflater, R.layout.item_feed_comment, null, false, component);
  }

  @NonNull
  public static ItemFeedCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding that is cast to this type.
    return (ItemFeedCommentBinding)bind(component, view, R.layout.item_feed_comment);
  }
}
