/*
 * Turns a layout id of this module into its binding. getDataBinder maps the layout id to a local
 * constant, checks the root view's tag and constructs the binding for fragment_webview,
 * part_default_toolbar or part_error_page. getLayoutId and convertBrIdToString answer the reverse
 * questions from two nested tables that load on first use, and collectDependencies adds the base
 * adapters mapper.
 */
package com.obrarix.wrapper.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.common.databinding.FragmentWebviewBindingImpl;
import com.obrarix.wrapper.common.databinding.PartDefaultToolbarBindingImpl;
import com.obrarix.wrapper.common.databinding.PartErrorPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because a lookup miss returns 0.
   */
  private static final int LAYOUT_FRAGMENTWEBVIEW = 1;

  private static final int LAYOUT_PARTDEFAULTTOOLBAR = 2;

  private static final int LAYOUT_PARTERRORPAGE = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_default_toolbar, LAYOUT_PARTDEFAULTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_error_page, LAYOUT_PARTERRORPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a layout id not registered here, so layouts from other
    // modules fall through to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own _0 tag string; a view of a known layout with any other tag
      // throws IllegalArgumentException rather than returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTDEFAULTTOOLBAR: {
          if ("layout/part_default_toolbar_0".equals(tag)) {
            return new PartDefaultToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_default_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTERRORPAGE: {
          if ("layout/part_error_page_0".equals(tag)) {
            return new PartErrorPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_error_page is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout here is bound through several root views, so this path only checks that the first
    // view has a tag and then returns null.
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
    // A null tag, or one not in the table, maps to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The table lists only 0, 2 and 9, so other ids from BR, such as 5 (item), give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list has one entry: the base adapters mapper from the data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "connectionCheckable");
      sKeys.put(9, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_webview_0", com.obrarix.wrapper.common.R.layout.fragment_webview);
      sKeys.put("layout/part_default_toolbar_0", com.obrarix.wrapper.common.R.layout.part_default_toolbar);
      sKeys.put("layout/part_error_page_0", com.obrarix.wrapper.common.R.layout.part_error_page);
    }
  }
}
