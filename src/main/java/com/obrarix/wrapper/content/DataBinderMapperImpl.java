/*
 * Builds the binding object for a tagged layout root of this module. A platform layout id is first
 * turned into a local code from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP. The root's tag must then
 * match that layout's tag string, or the call fails, while unknown ids give null. getLayoutId and
 * convertBrIdToString run the reverse lookups through inner holder classes.
 */
package com.obrarix.wrapper.content;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the content module's layout resource ids to binding classes and hands everything else to
 * the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as a layout that is not this module's.
   */
  private static final int LAYOUT_FRAGMENTCONTENT = 1;

  private static final int LAYOUT_FRAGMENTCONTENTFEED = 2;

  private static final int LAYOUT_FRAGMENTCONTENTSEARCH = 3;

  private static final int LAYOUT_ITEMTOPICMAIN = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrarix.wrapper.content.R.layout.fragment_content, LAYOUT_FRAGMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrarix.wrapper.content.R.layout.fragment_content_feed, LAYOUT_FRAGMENTCONTENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrarix.wrapper.content.R.layout.fragment_content_search, LAYOUT_FRAGMENTCONTENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrarix.wrapper.content.R.layout.item_topic_main, LAYOUT_ITEMTOPICMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root without a tag cannot be matched to a binding class, so the call fails instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCONTENT: {
          // Each case accepts only the exact tag string for its layout. A known layout id that
          // arrives with a different tag throws, and the tag appears in the message.
          if ("layout/fragment_content_0".equals(tag)) {
            return new com.obrarix.wrapper.content.databinding.FragmentContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTFEED: {
          if ("layout/fragment_content_feed_0".equals(tag)) {
            return new com.obrarix.wrapper.content.databinding.FragmentContentFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTSEARCH: {
          if ("layout/fragment_content_search_0".equals(tag)) {
            return new com.obrarix.wrapper.content.databinding.FragmentContentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICMAIN: {
          if ("layout/item_topic_main_0".equals(tag)) {
            return new com.obrarix.wrapper.content.databinding.ItemTopicMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_main is invalid. Received: " + tag);
        }
      }
    }
    // null also covers a layout id that is not in the lookup, for example one of the dependency
    // mappers' layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, since the tag is read from the first
    // view.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one not in the table, gives 0, the value for no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id not in the table, and that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its two mappers; each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obrarix.wrapper.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a holder class, its table is built on first use by convertBrIdToString, not when the mapper
   * itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * The keys are the same tag strings that getDataBinder checks, so getLayoutId inverts that
   * check.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_content_0", com.obrarix.wrapper.content.R.layout.fragment_content);
      sKeys.put("layout/fragment_content_feed_0", com.obrarix.wrapper.content.R.layout.fragment_content_feed);
      sKeys.put("layout/fragment_content_search_0", com.obrarix.wrapper.content.R.layout.fragment_content_search);
      sKeys.put("layout/item_topic_main_0", com.obrarix.wrapper.content.R.layout.item_topic_main);
    }
  }
}
