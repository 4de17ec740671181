/*
 * Turns views of the discover layouts into their concrete binding objects and translates between
 * layout tags, layout resource ids and variable names. A layout resource id is first mapped to a
 * small local constant. The root view's tag is then checked against the expected layout tag before
 * the matching binding is built. Unknown layouts yield null or 0, and collectDependencies supplies
 * the other modules' mappers so their layouts resolve too.
 */
package com.obrarix.wrapper.discover;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * must mean unknown.
   */
  private static final int LAYOUT_FRAGMENTDISCOVER = 1;

  private static final int LAYOUT_FRAGMENTDISCOVERARTICLE = 2;

  private static final int LAYOUT_ITEMDISCOVERGALLERYHEADER = 3;

  private static final int LAYOUT_ITEMDISCOVERGALLERYIMAGE = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrarix.wrapper.discover.R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrarix.wrapper.discover.R.layout.fragment_discover_article, LAYOUT_FRAGMENTDISCOVERARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrarix.wrapper.discover.R.layout.item_discover_gallery_header, LAYOUT_ITEMDISCOVERGALLERYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrarix.wrapper.discover.R.layout.item_discover_gallery_image, LAYOUT_ITEMDISCOVERGALLERYIMAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_discover_article maps to 2, while a resource id from another
    // module gets the default 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names which layout variant was inflated; without it the view cannot be
      // matched, so a missing tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDISCOVER: {
          // Only the "_0" variant of each layout exists here; any other tag value is rejected with
          // an IllegalArgumentException.
          if ("layout/fragment_discover_0".equals(tag)) {
            return new com.obrarix.wrapper.discover.databinding.FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVERARTICLE: {
          if ("layout/fragment_discover_article_0".equals(tag)) {
            return new com.obrarix.wrapper.discover.databinding.FragmentDiscoverArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOVERGALLERYHEADER: {
          if ("layout/item_discover_gallery_header_0".equals(tag)) {
            return new com.obrarix.wrapper.discover.databinding.ItemDiscoverGalleryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_gallery_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOVERGALLERYIMAGE: {
          if ("layout/item_discover_gallery_image_0".equals(tag)) {
            return new com.obrarix.wrapper.discover.databinding.ItemDiscoverGalleryImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_gallery_image is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The tag is read from views[0], so null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this module is handled here, so even a known layout id ends at the null
      // return after the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag or one not in the table gives 0, the same unknown value getDataBinder uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids with no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers let lookups reach layouts and variables of the library's base adapters and of
    // the article and common modules, such as the included part_error_page.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obrarix.wrapper.article.DataBinderMapperImpl());
    result.add(new com.obrarix.wrapper.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table from variable id to variable name, read by convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "audioPlayerViewModel");
      sKeys.put(2, "connectionCheckable");
      sKeys.put(3, "item");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Tag-to-resource-id table read by getLayoutId; its keys are the same tag strings getDataBinder
   * checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_discover_0", com.obrarix.wrapper.discover.R.layout.fragment_discover);
      sKeys.put("layout/fragment_discover_article_0", com.obrarix.wrapper.discover.R.layout.fragment_discover_article);
      sKeys.put("layout/item_discover_gallery_header_0", com.obrarix.wrapper.discover.R.layout.item_discover_gallery_header);
      sKeys.put("layout/item_discover_gallery_image_0", com.obrarix.wrapper.discover.R.layout.item_discover_gallery_image);
    }
  }
}
