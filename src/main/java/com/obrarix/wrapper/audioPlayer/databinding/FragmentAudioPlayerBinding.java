/*
 * Declares the three views of fragment_audio_player and the bindable view model field, and leaves
 * the setter to the implementation class. The static inflate and bind methods all lead to
 * inflateInternal or bind with R.layout.fragment_audio_player, using the default binding component
 * when none is passed.
 */
package com.obrarix.wrapper.audioPlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obrarix.wrapper.audioPlayer.R;

/**
 * The audio bar at the bottom of the main screen: title, play/pause and close.
 */
public abstract class FragmentAudioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioPlayerTitleText;

  @NonNull
  public final ImageView audioPlayerPlayPauseButton;

  @NonNull
  public final ImageView audioPlayerCloseButton;

  /**
   * Holds the last value passed to setAudioPlayerViewModel; it is null until one is set, and
   * getAudioPlayerViewModel returns it unchanged.
   */
  @Bindable
  protected com.obrarix.wrapper.audioPlayer.state.AudioPlayerViewModel mAudioPlayerViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks;
   * FragmentAudioPlayerBindingImpl passes 2.
   */
  protected FragmentAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView audioPlayerTitleText, ImageView audioPlayerPlayPauseButton, ImageView audioPlayerCloseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayerTitleText = audioPlayerTitleText;
    this.audioPlayerPlayPauseButton = audioPlayerPlayPauseButton;
    this.audioPlayerCloseButton = audioPlayerCloseButton;
  }

  public abstract void setAudioPlayerViewModel(@Nullable com.obrarix.wrapper.audioPlayer.state.AudioPlayerViewModel audioPlayerViewModel);

  @Nullable
  public com.obrarix.wrapper.audioPlayer.state.AudioPlayerViewModel getAudioPlayerViewModel() {
    return mAudioPlayerViewModel;
  }

  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the view gets layout params from the parent but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioPlayerBinding>inflateInternal(inflater, R.layout.fragment_audio_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentAudioPlayerBinding>inflateInternal(inflater, R.layout.fragment_audio_player, null, false, component);
  }

  @NonNull
  public static FragmentAudioPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from fragment_audio_player and carry its layout tag; the
    // mapper throws for a missing or different tag.
    return (FragmentAudioPlayerBinding)bind(component, view, R.layout.fragment_audio_player);
  }
}
