/*
 * Holds typed references to the views of the fragment_account layout, plus two bindable view
 * models that the layout can read. Callers get an instance from one of the static inflate or bind
 * methods. Each of these passes R.layout.fragment_account to ViewDataBinding, which creates the
 * concrete subclass and hands every view to the constructor. Both view model setters are abstract,
 * so a subclass implements them. The getters here only return whatever that subclass has stored in
 * the protected fields.
 */
package com.obrarix.wrapper.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.obrarix.wrapper.account.R;
import com.obrarix.wrapper.account.state.AccountViewModel;
import com.obrarix.wrapper.account.state.SettingsContactViewModel;

/**
 * Abstract because the two setters are left to a subclass. This class fixes only the set of view
 * fields and the factory methods that choose the layout.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a reference read from it
   * stays the same view for the binding's whole life.
   */
  @NonNull
  public final EditText articleIdInput;

  @NonNull
  public final SwitchCompat changeApiSwitch;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final EditText indexPageIdInput;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final MaterialButton loginButton;

  /**
   * The dividers are typed as plain View, so only View methods such as setVisibility are available
   * on them without a cast.
   */
  @NonNull
  public final View loginButtonDivider;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final MaterialButton logoutButton;

  @NonNull
  public final View optionAgbDivider;

  @NonNull
  public final ImageView optionAgbIcon;

  @NonNull
  public final TextView optionAgbText;

  @NonNull
  public final View optionAppSettingsDivider;

  @NonNull
  public final ImageView optionAppSettingsIcon;

  @NonNull
  public final TextView optionAppSettingsText;

  @NonNull
  public final View optionBookmarksDivider;

  @NonNull
  public final ImageView optionBookmarksIcon;

  @NonNull
  public final TextView optionBookmarksText;

  @NonNull
  public final View optionContactDivider;

  @NonNull
  public final ImageView optionContactIcon;

  @NonNull
  public final TextView optionContactText;

  @NonNull
  public final View optionFaqDivider;

  @NonNull
  public final ImageView optionFaqIcon;

  @NonNull
  public final TextView optionFaqText;

  @NonNull
  public final View optionImprintDivider;

  @NonNull
  public final ImageView optionImprintIcon;

  @NonNull
  public final TextView optionImprintText;

  @NonNull
  public final View optionPersonalizationDivider;

  @NonNull
  public final ImageView optionPersonalizationIcon;

  @NonNull
  public final TextView optionPersonalizationText;

  @NonNull
  public final View optionPrivacyDivider;

  @NonNull
  public final ImageView optionPrivacyIcon;

  @NonNull
  public final TextView optionPrivacyText;

  @NonNull
  public final View optionPushesDivider;

  @NonNull
  public final ImageView optionPushesIcon;

  @NonNull
  public final TextView optionPushesText;

  @NonNull
  public final View optionReadDivider;

  @NonNull
  public final ImageView optionReadIcon;

  @NonNull
  public final TextView optionReadText;

  @NonNull
  public final View optionRecommendDivider;

  @NonNull
  public final ImageView optionRecommendIcon;

  @NonNull
  public final TextView optionRecommendText;

  @NonNull
  public final View optionSynchronisationDivider;

  @NonNull
  public final ImageView optionSynchronisationIcon;

  @NonNull
  public final TextView optionSynchronisationText;

  @NonNull
  public final ImageView searchArticleButton;

  @NonNull
  public final ImageView searchIndexPageButton;

  @NonNull
  public final TextView titleSettingsText;

  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Separate from mViewModel, so the layout can read both view models at the same time; it is also
   * null until a subclass assigns it.
   */
  @Bindable
  protected SettingsContactViewModel mSettingsContactViewModel;

  /**
   * The view arguments come in the same order as the field declarations. A caller that swaps two
   * arguments of the same type, such as two TextViews, still compiles but attaches the wrong view
   * to each field.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText articleIdInput, SwitchCompat changeApiSwitch, TextView deleteAccount,
      EditText indexPageIdInput, ProgressBar loadingProgressBar, MaterialButton loginButton,
      View loginButtonDivider, TextView loginText, MaterialButton logoutButton,
      View optionAgbDivider, ImageView optionAgbIcon, TextView optionAgbText,
      View optionAppSettingsDivider, ImageView optionAppSettingsIcon, TextView optionAppSettingsText,
      View optionBookmarksDivider, ImageView optionBookmarksIcon, TextView optionBookmarksText,
      View optionContactDivider, ImageView optionContactIcon, TextView optionContactText,
      View optionFaqDivider, ImageView optionFaqIcon, TextView optionFaqText,
      View optionImprintDivider, ImageView optionImprintIcon, TextView optionImprintText,
      View optionPersonalizationDivider, ImageView optionPersonalizationIcon,
      TextView optionPersonalizationText, View optionPrivacyDivider, ImageView optionPrivacyIcon,
      TextView optionPrivacyText, View optionPushesDivider, ImageView optionPushesIcon,
      TextView optionPushesText, View optionReadDivider, ImageView optionReadIcon,
      TextView optionReadText, View optionRecommendDivider, ImageView optionRecommendIcon,
      TextView optionRecommendText, View optionSynchronisationDivider,
      ImageView optionSynchronisationIcon, TextView optionSynchronisationText,
      ImageView searchArticleButton, ImageView searchIndexPageButton, TextView titleSettingsText) {
    // _localFieldCount goes unchanged to ViewDataBinding, which uses it to track observed
    // variables. The assignments that follow do no null checks, so the NonNull annotations depend
    // on the caller passing real views.
    super(_bindingComponent, _root, _localFieldCount);
    this.articleIdInput = articleIdInput;
    this.changeApiSwitch = changeApiSwitch;
    this.deleteAccount = deleteAccount;
    this.indexPageIdInput = indexPageIdInput;
    this.loadingProgressBar = loadingProgressBar;
    this.loginButton = loginButton;
    this.loginButtonDivider = loginButtonDivider;
    this.loginText = loginText;
    this.logoutButton = logoutButton;
    this.optionAgbDivider = optionAgbDivider;
    this.optionAgbIcon = optionAgbIcon;
    this.optionAgbText = optionAgbText;
    this.optionAppSettingsDivider = optionAppSettingsDivider;
    this.optionAppSettingsIcon = optionAppSettingsIcon;
    this.optionAppSettingsText = optionAppSettingsText;
    this.optionBookmarksDivider = optionBookmarksDivider;
    this.optionBookmarksIcon = optionBookmarksIcon;
    this.optionBookmarksText = optionBookmarksText;
    this.optionContactDivider = optionContactDivider;
    this.optionContactIcon = optionContactIcon;
    this.optionContactText = optionContactText;
    this.optionFaqDivider = optionFaqDivider;
    this.optionFaqIcon = optionFaqIcon;
    this.optionFaqText = optionFaqText;
    this.optionImprintDivider = optionImprintDivider;
    this.optionImprintIcon = optionImprintIcon;
    this.optionImprintText = optionImprintText;
    this.optionPersonalizationDivider = optionPersonalizationDivider;
    this.optionPersonalizationIcon = optionPersonalizationIcon;
    this.optionPersonalizationText = optionPersonalizationText;
    this.optionPrivacyDivider = optionPrivacyDivider;
    this.optionPrivacyIcon = optionPrivacyIcon;
    this.optionPrivacyText = optionPrivacyText;
    this.optionPushesDivider = optionPushesDivider;
    this.optionPushesIcon = optionPushesIcon;
    this.optionPushesText = optionPushesText;
    this.optionReadDivider = optionReadDivider;
    this.optionReadIcon = optionReadIcon;
    this.optionReadText = optionReadText;
    this.optionRecommendDivider = optionRecommendDivider;
    this.optionRecommendIcon = optionRecommendIcon;
    this.optionRecommendText = optionRecommendText;
    this.optionSynchronisationDivider = optionSynchronisationDivider;
    this.optionSynchronisationIcon = optionSynchronisationIcon;
    this.optionSynchronisationText = optionSynchronisationText;
    this.searchArticleButton = searchArticleButton;
    this.searchIndexPageButton = searchIndexPageButton;
    this.titleSettingsText = titleSettingsText;
  }

  /**
   * The parameter is Nullable, so null is an accepted argument; how the value is stored and
   * applied is decided by the subclass implementation.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  /**
   * Returns the field directly with no default or copy, so the result is null before a subclass
   * has assigned a view model.
   */
  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; it is the only path by which the layout receives the settings
   * contact view model.
   */
  public abstract void setSettingsContactViewModel(@Nullable SettingsContactViewModel settingsContactViewModel);

  /**
   * Returns the protected field as-is, which means null until it has been set.
   */
  @Nullable
  public SettingsContactViewModel getSettingsContactViewModel() {
    return mSettingsContactViewModel;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, so this gives the same result as
   * calling the four-argument overload with that component.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters, as with LayoutInflater.inflate. The result comes back already
    // typed as this class.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component; that path inflates with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the layout parameters on the XML root element
    // are not resolved against any parent. The caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_account by other means, using the default
   * component in the same way as the inflate overloads.
   */
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this class. It names the
    // same layout id as the inflate methods, and changing that id in one place but not the others
    // would make the factories disagree.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
