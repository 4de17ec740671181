/*
 * Resolves the module's three onboarding layouts to their binding classes. getDataBinder turns a
 * layout resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag against the expected "layout/<name>_0" string, and constructs the matching Impl.
 * Ids this module does not know yield null. getLayoutId does the reverse lookup from tag to
 * resource id, convertBrIdToString names variable ids, and collectDependencies returns the mappers
 * of the two modules this one builds on.
 */
package com.obrarix.wrapper.onboarding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.onboarding.databinding.FragmentOnboardingAdPageBindingImpl;
import com.obrarix.wrapper.onboarding.databinding.FragmentOnboardingAdPartInformationBindingImpl;
import com.obrarix.wrapper.onboarding.databinding.FragmentOnboardingStartPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTONBOARDINGADPAGE = 1;

  private static final int LAYOUT_FRAGMENTONBOARDINGADPARTINFORMATION = 2;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTARTPAGE = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and callers
   * test for a value greater than 0 to tell known layouts from unknown ones.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_ad_page, LAYOUT_FRAGMENTONBOARDINGADPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_ad_part_information, LAYOUT_FRAGMENTONBOARDINGADPARTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_start_page, LAYOUT_FRAGMENTONBOARDINGSTARTPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent, get returns 0, the if is skipped and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A bound root must carry its layout tag; an untagged view of a known layout is an error,
      // not a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTONBOARDINGADPAGE: {
          // A tag that does not match the expected name throws instead of returning null, so a
          // view inflated from a different layout variant fails loudly.
          if ("layout/fragment_onboarding_ad_page_0".equals(tag)) {
            return new FragmentOnboardingAdPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_ad_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGADPARTINFORMATION: {
          if ("layout/fragment_onboarding_ad_part_information_0".equals(tag)) {
            return new FragmentOnboardingAdPartInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_ad_part_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGSTARTPAGE: {
          if ("layout/fragment_onboarding_start_page_0".equals(tag)) {
            return new FragmentOnboardingStartPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_start_page is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the presence of the first view's tag is checked; no layout here is
    // built from several roots, so every path ends in null.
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
    // A null tag and an unknown tag both give 0, the value callers read as "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids absent from InnerBrLookup give null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added: the library's base adapters first, then the common
    // module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obrarix.wrapper.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder: Java initialises it, and fills sKeys, only on the first call to
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "connectionCheckable");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are root view tags, values are R.layout ids; read only by getLayoutId, which also
     * triggers this holder's initialisation.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_onboarding_ad_page_0", com.obrarix.wrapper.onboarding.R.layout.fragment_onboarding_ad_page);
      sKeys.put("layout/fragment_onboarding_ad_part_information_0", com.obrarix.wrapper.onboarding.R.layout.fragment_onboarding_ad_part_information);
      sKeys.put("layout/fragment_onboarding_start_page_0", com.obrarix.wrapper.onboarding.R.layout.fragment_onboarding_start_page);
    }
  }
}
