/*
 * Turns a layout resource id and its inflated root view into the generated binding object for that
 * layout in this module. getDataBinder first maps the R.layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 11, then checks the root view's tag
 * string before building the matching binding class. getLayoutId does the reverse, from a tag
 * string back to an R.layout id, through InnerLayoutIdLookup, and convertBrIdToString reads names
 * from InnerBrLookup. collectDependencies returns the mappers of the other modules this one
 * depends on. All lookup tables are filled in static initializers and are only read afterwards.
 */
package com.obrarix.wrapper.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.account.databinding.FragmentAccountBindingImpl;
import com.obrarix.wrapper.account.databinding.FragmentBookmarksBindingImpl;
import com.obrarix.wrapper.account.databinding.FragmentForMePodcastSettingBindingImpl;
import com.obrarix.wrapper.account.databinding.FragmentForMeSearchSettingBindingImpl;
import com.obrarix.wrapper.account.databinding.FragmentLastReadBindingImpl;
import com.obrarix.wrapper.account.databinding.FragmentPersonalizationBindingImpl;
import com.obrarix.wrapper.account.databinding.FragmentRegisterBindingImpl;
import com.obrarix.wrapper.account.databinding.FragmentSettingsAppearanceBindingImpl;
import com.obrarix.wrapper.account.databinding.FragmentSettingsBindingImpl;
import com.obrarix.wrapper.account.databinding.FragmentSettingsPushesBindingImpl;
import com.obrarix.wrapper.account.databinding.FragmentWebviewRegisterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key, so 0 can only mean "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 1;

  private static final int LAYOUT_FRAGMENTBOOKMARKS = 2;

  private static final int LAYOUT_FRAGMENTFORMEPODCASTSETTING = 3;

  private static final int LAYOUT_FRAGMENTFORMESEARCHSETTING = 4;

  private static final int LAYOUT_FRAGMENTLASTREAD = 5;

  private static final int LAYOUT_FRAGMENTPERSONALIZATION = 6;

  private static final int LAYOUT_FRAGMENTREGISTER = 7;

  private static final int LAYOUT_FRAGMENTSETTINGS = 8;

  private static final int LAYOUT_FRAGMENTSETTINGSAPPEARANCE = 9;

  private static final int LAYOUT_FRAGMENTSETTINGSPUSHES = 10;

  private static final int LAYOUT_FRAGMENTWEBVIEWREGISTER = 11;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants; the initial capacity of 11 matches
   * the eleven put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmarks, LAYOUT_FRAGMENTBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_for_me_podcast_setting, LAYOUT_FRAGMENTFORMEPODCASTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_for_me_search_setting, LAYOUT_FRAGMENTFORMESEARCHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_last_read, LAYOUT_FRAGMENTLASTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personalization, LAYOUT_FRAGMENTPERSONALIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_appearance, LAYOUT_FRAGMENTSETTINGSAPPEARANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_pushes, LAYOUT_FRAGMENTSETTINGSPUSHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_register, LAYOUT_FRAGMENTWEBVIEWREGISTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from outside this table gives 0 here, which skips the tag check and the switch
    // and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be non-null; a known layout whose view has no tag throws here instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, of the form "layout/<layout name>_0". Any other
      // tag, for example "layout/fragment_account_1" on the fragment_account case, throws an
      // IllegalArgumentException that includes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKMARKS: {
          if ("layout/fragment_bookmarks_0".equals(tag)) {
            return new FragmentBookmarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmarks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMEPODCASTSETTING: {
          if ("layout/fragment_for_me_podcast_setting_0".equals(tag)) {
            return new FragmentForMePodcastSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_for_me_podcast_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMESEARCHSETTING: {
          if ("layout/fragment_for_me_search_setting_0".equals(tag)) {
            return new FragmentForMeSearchSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_for_me_search_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLASTREAD: {
          if ("layout/fragment_last_read_0".equals(tag)) {
            return new FragmentLastReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_last_read is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALIZATION: {
          if ("layout/fragment_personalization_0".equals(tag)) {
            return new FragmentPersonalizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personalization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSAPPEARANCE: {
          if ("layout/fragment_settings_appearance_0".equals(tag)) {
            return new FragmentSettingsAppearanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_appearance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSPUSHES: {
          if ("layout/fragment_settings_pushes_0".equals(tag)) {
            return new FragmentSettingsPushesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_pushes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEWREGISTER: {
          if ("layout/fragment_webview_register_0".equals(tag)) {
            return new FragmentWebviewRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview_register is invalid. Received: " + tag);
        }
      }
    }
    // Every local constant from 1 to 11 has a case that either returns or throws, so only layout
    // ids missing from the lookup reach this line.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the layout lookup, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same lookup as the single-view overload, and a null tag on the first view
    // still throws. No case builds a binding from several views, so every other path returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The null check before unboxing turns an unknown tag into 0 instead of a
    // NullPointerException. For example, "layout/fragment_settings_0" gives
    // R.layout.fragment_settings.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no entry, so ids outside 0 to 8 in
    // InnerBrLookup, such as 9, give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added: the library's base adapters mapper, then
    // the common module's mapper, then the feed module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obrarix.wrapper.common.DataBinderMapperImpl());
    result.add(new com.obrarix.wrapper.feed.DataBinderMapperImpl());
    return result;
  }

  /**
   * This nested holder is initialized by the JVM only when sKeys is first accessed, so the table
   * is built on the first call to convertBrIdToString and not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds nine entries, with keys 0 through 8, each mapped to the name stored in the put calls
     * below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "connectionCheckable");
      sKeys.put(2, "forMePodcastViewModel");
      sKeys.put(3, "forMeViewModel");
      sKeys.put(4, "item");
      sKeys.put(5, "mediaGalleryHolderInterface");
      sKeys.put(6, "mediaGalleryHolderViewModel");
      sKeys.put(7, "settingsContactViewModel");
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder, keyed by the same eleven tag strings. A tag
   * that getDataBinder accepts therefore maps here to the R.layout id whose case checks that tag.
   * Like InnerBrLookup, it is built on first access, which is the first getLayoutId call with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used here because the keys are strings, unlike the int-keyed sparse arrays
     * above; the capacity of 11 matches the eleven entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/fragment_account_0", com.obrarix.wrapper.account.R.layout.fragment_account);
      sKeys.put("layout/fragment_bookmarks_0", com.obrarix.wrapper.account.R.layout.fragment_bookmarks);
      sKeys.put("layout/fragment_for_me_podcast_setting_0", com.obrarix.wrapper.account.R.layout.fragment_for_me_podcast_setting);
      sKeys.put("layout/fragment_for_me_search_setting_0", com.obrarix.wrapper.account.R.layout.fragment_for_me_search_setting);
      sKeys.put("layout/fragment_last_read_0", com.obrarix.wrapper.account.R.layout.fragment_last_read);
      sKeys.put("layout/fragment_personalization_0", com.obrarix.wrapper.account.R.layout.fragment_personalization);
      sKeys.put("layout/fragment_register_0", com.obrarix.wrapper.account.R.layout.fragment_register);
      sKeys.put("layout/fragment_settings_0", com.obrarix.wrapper.account.R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_appearance_0", com.obrarix.wrapper.account.R.layout.fragment_settings_appearance);
      sKeys.put("layout/fragment_settings_pushes_0", com.obrarix.wrapper.account.R.layout.fragment_settings_pushes);
      sKeys.put("layout/fragment_webview_register_0", com.obrarix.wrapper.account.R.layout.fragment_webview_register);
    }
  }
}
