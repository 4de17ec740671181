/*
 * Maps Android layout resource ids and layout tag strings to data binding classes for the feed
 * module's 42 layouts. getDataBinder first turns a resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that code and checks the root view's tag string
 * to pick and construct the matching binding, so the tag is what chooses between variants such as
 * the wide-landscape item_feed_large. getLayoutId goes the other way, from tag string to resource
 * id, through InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id into its
 * name through InnerBrLookup. All tables are static and filled once by static initializers, so
 * every instance shares them read-only. collectDependencies hands back two further mappers, one
 * from the library's base adapters and one from the common module.
 */
package com.obrarix.wrapper.feed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.feed.R;
import com.obrarix.wrapper.feed.databinding.FragmentGalleryOverviewBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemBreakingNewsBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemComposeBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemFeedAdBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemFeedAdNativeBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemFeedClubImageBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemFeedCommentBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemFeedDisclaimerBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemFeedForMeComposeBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemFeedForMeEmptyBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemFeedForMeEmptyDistrictBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemFeedForMeEmptyTitleBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemFeedForMePodcastBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemFeedForMePodcastInsideBigBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemFeedForMePodcastInsideSmallBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemFeedForMeSearchBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemFeedForMeSliderBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemFeedForMeSliderInsideBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemFeedForMeTrafficBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemFeedForMeYesNoBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemFeedImageBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemFeedLargeBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemFeedLargeBindingSw600dpLandImpl;
import com.obrarix.wrapper.feed.databinding.ItemFeedMediaStripSliderBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemFeedMostReadBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemFeedSectionBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemFeedSliderItemBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemFeedSmallBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemFeedWebViewBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemImageGalleryItemLargeBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemImageGalleryItemSmallBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemLoadingBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemMediaGalleryBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemMediaStripBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemSearchResultBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemTeaserMostReadBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemVideoGalleryItemLargeBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemVideoGalleryItemSmallBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemVideoModuleLandscapeItemBindingImpl;
import com.obrarix.wrapper.feed.databinding.ItemVideoModulePortraitItemBindingImpl;
import com.obrarix.wrapper.feed.databinding.PartPodcastLoadingSkeletonBindingImpl;
import com.obrarix.wrapper.feed.databinding.PartPodcastLoadingSkeletonItemBindingImpl;
import com.obrarix.wrapper.feed.databinding.PartTeaserLoadingSkeletonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no per-instance state: every method reads only the static tables below, so any number of
 * instances behave the same and calls may come in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run from 1 to 42 in declaration order. The value 0 is deliberately left
   * out, because SparseIntArray.get returns 0 for a missing key, and getDataBinder relies on 0
   * meaning "not one of this module's layouts". A new code must therefore be positive and distinct
   * from every other one.
   */
  private static final int LAYOUT_FRAGMENTGALLERYOVERVIEW = 1;

  private static final int LAYOUT_ITEMBREAKINGNEWS = 2;

  private static final int LAYOUT_ITEMCOMPOSE = 3;

  private static final int LAYOUT_ITEMFEEDAD = 4;

  private static final int LAYOUT_ITEMFEEDADNATIVE = 5;

  private static final int LAYOUT_ITEMFEEDCLUBIMAGE = 6;

  private static final int LAYOUT_ITEMFEEDCOMMENT = 7;

  private static final int LAYOUT_ITEMFEEDDISCLAIMER = 8;

  private static final int LAYOUT_ITEMFEEDFORMECOMPOSE = 9;

  private static final int LAYOUT_ITEMFEEDFORMEEMPTY = 10;

  private static final int LAYOUT_ITEMFEEDFORMEEMPTYDISTRICT = 11;

  private static final int LAYOUT_ITEMFEEDFORMEEMPTYTITLE = 12;

  private static final int LAYOUT_ITEMFEEDFORMEPODCAST = 13;

  private static final int LAYOUT_ITEMFEEDFORMEPODCASTINSIDEBIG = 14;

  private static final int LAYOUT_ITEMFEEDFORMEPODCASTINSIDESMALL = 15;

  private static final int LAYOUT_ITEMFEEDFORMESEARCH = 16;

  private static final int LAYOUT_ITEMFEEDFORMESLIDER = 17;

  private static final int LAYOUT_ITEMFEEDFORMESLIDERINSIDE = 18;

  private static final int LAYOUT_ITEMFEEDFORMETRAFFIC = 19;

  private static final int LAYOUT_ITEMFEEDFORMEYESNO = 20;

  private static final int LAYOUT_ITEMFEEDIMAGE = 21;

  /**
   * item_feed_large is the only layout with two configurations behind one code: the default and a
   * sw600dp-land variant. They are told apart by tag inside the switch, not by a second code.
   */
  private static final int LAYOUT_ITEMFEEDLARGE = 22;

  private static final int LAYOUT_ITEMFEEDMEDIASTRIPSLIDER = 23;

  private static final int LAYOUT_ITEMFEEDMOSTREAD = 24;

  private static final int LAYOUT_ITEMFEEDSECTION = 25;

  private static final int LAYOUT_ITEMFEEDSLIDERITEM = 26;

  private static final int LAYOUT_ITEMFEEDSMALL = 27;

  private static final int LAYOUT_ITEMFEEDWEBVIEW = 28;

  private static final int LAYOUT_ITEMIMAGEGALLERYITEMLARGE = 29;

  private static final int LAYOUT_ITEMIMAGEGALLERYITEMSMALL = 30;

  private static final int LAYOUT_ITEMLOADING = 31;

  private static final int LAYOUT_ITEMMEDIAGALLERY = 32;

  private static final int LAYOUT_ITEMMEDIASTRIP = 33;

  private static final int LAYOUT_ITEMSEARCHRESULT = 34;

  private static final int LAYOUT_ITEMTEASERMOSTREAD = 35;

  private static final int LAYOUT_ITEMVIDEOGALLERYITEMLARGE = 36;

  private static final int LAYOUT_ITEMVIDEOGALLERYITEMSMALL = 37;

  private static final int LAYOUT_ITEMVIDEOMODULELANDSCAPEITEM = 38;

  private static final int LAYOUT_ITEMVIDEOMODULEPORTRAITITEM = 39;

  private static final int LAYOUT_PARTPODCASTLOADINGSKELETON = 40;

  private static final int LAYOUT_PARTPODCASTLOADINGSKELETONITEM = 41;

  /**
   * The highest code, 42, equals the number of layouts and the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP, one slot per layout.
   */
  private static final int LAYOUT_PARTTEASERLOADINGSKELETON = 42;

  /**
   * Keys are R.layout resource ids from this module and values are the local codes above. Lookups
   * for ids that were never put here return 0, not an exception, which is how ids from other
   * modules are recognised and passed over.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Each layout is registered exactly once. Adding a layout takes four matching pieces: a code
    // constant, a put here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    // Leaving out the put here makes getDataBinder return null for that layout without any error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_overview, LAYOUT_FRAGMENTGALLERYOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_breaking_news, LAYOUT_ITEMBREAKINGNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compose, LAYOUT_ITEMCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_ad, LAYOUT_ITEMFEEDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_ad_native, LAYOUT_ITEMFEEDADNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_club_image, LAYOUT_ITEMFEEDCLUBIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_comment, LAYOUT_ITEMFEEDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_disclaimer, LAYOUT_ITEMFEEDDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_for_me_compose, LAYOUT_ITEMFEEDFORMECOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_for_me_empty, LAYOUT_ITEMFEEDFORMEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_for_me_empty_district, LAYOUT_ITEMFEEDFORMEEMPTYDISTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_for_me_empty_title, LAYOUT_ITEMFEEDFORMEEMPTYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_for_me_podcast, LAYOUT_ITEMFEEDFORMEPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_for_me_podcast_inside_big, LAYOUT_ITEMFEEDFORMEPODCASTINSIDEBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_for_me_podcast_inside_small, LAYOUT_ITEMFEEDFORMEPODCASTINSIDESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_for_me_search, LAYOUT_ITEMFEEDFORMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_for_me_slider, LAYOUT_ITEMFEEDFORMESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_for_me_slider_inside, LAYOUT_ITEMFEEDFORMESLIDERINSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_for_me_traffic, LAYOUT_ITEMFEEDFORMETRAFFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_for_me_yes_no, LAYOUT_ITEMFEEDFORMEYESNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_image, LAYOUT_ITEMFEEDIMAGE);
    // Only one id is registered for item_feed_large even though two tag strings lead to it. Both
    // variants share R.layout.item_feed_large, and the binding class is chosen later from the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_large, LAYOUT_ITEMFEEDLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_media_strip_slider, LAYOUT_ITEMFEEDMEDIASTRIPSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_most_read, LAYOUT_ITEMFEEDMOSTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_section, LAYOUT_ITEMFEEDSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_slider_item, LAYOUT_ITEMFEEDSLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_small, LAYOUT_ITEMFEEDSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_web_view, LAYOUT_ITEMFEEDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_gallery_item_large, LAYOUT_ITEMIMAGEGALLERYITEMLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_gallery_item_small, LAYOUT_ITEMIMAGEGALLERYITEMSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_gallery, LAYOUT_ITEMMEDIAGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_strip, LAYOUT_ITEMMEDIASTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_most_read, LAYOUT_ITEMTEASERMOSTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_gallery_item_large, LAYOUT_ITEMVIDEOGALLERYITEMLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_gallery_item_small, LAYOUT_ITEMVIDEOGALLERYITEMSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_module_landscape_item, LAYOUT_ITEMVIDEOMODULELANDSCAPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_module_portrait_item, LAYOUT_ITEMVIDEOMODULEPORTRAITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_podcast_loading_skeleton, LAYOUT_PARTPODCASTLOADINGSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_podcast_loading_skeleton_item, LAYOUT_PARTPODCASTLOADINGSKELETONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_teaser_loading_skeleton, LAYOUT_PARTTEASERLOADINGSKELETON);
  }

  /**
   * Builds the binding for a single-root layout. Ids missing from INTERNAL_LAYOUT_ID_LOOKUP yield
   * null without the view being touched. Known ids require the view's tag to be exactly one of the
   * tag strings listed for that layout; otherwise the method throws rather than returning null, so
   * callers see a mismatch instead of a silent miss.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_compose gives 3, while an id registered only in another module
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored code is at least 1, so this test separates hits from the 0 that SparseIntArray
    // returns on a miss.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. An untagged view for a
      // foreign layout therefore still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with a fixed string of the form "layout/<name>_0" using equals
      // on the literal, so a tag that is not a String never matches and falls through to the
      // throw. For example, R.layout.item_feed_ad with tag "layout/item_feed_ad_native_0" throws
      // IllegalArgumentException naming item_feed_ad and the received tag.
      switch(localizedLayoutId) {
        // Each case ends in a return or a throw, so no case falls through into the next one.
        case  LAYOUT_FRAGMENTGALLERYOVERVIEW: {
          if ("layout/fragment_gallery_overview_0".equals(tag)) {
            return new FragmentGalleryOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBREAKINGNEWS: {
          if ("layout/item_breaking_news_0".equals(tag)) {
            return new ItemBreakingNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_breaking_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPOSE: {
          if ("layout/item_compose_0".equals(tag)) {
            return new ItemComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDAD: {
          if ("layout/item_feed_ad_0".equals(tag)) {
            return new ItemFeedAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDADNATIVE: {
          if ("layout/item_feed_ad_native_0".equals(tag)) {
            return new ItemFeedAdNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_ad_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDCLUBIMAGE: {
          if ("layout/item_feed_club_image_0".equals(tag)) {
            return new ItemFeedClubImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_club_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDCOMMENT: {
          if ("layout/item_feed_comment_0".equals(tag)) {
            return new ItemFeedCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDDISCLAIMER: {
          if ("layout/item_feed_disclaimer_0".equals(tag)) {
            return new ItemFeedDisclaimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_disclaimer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDFORMECOMPOSE: {
          if ("layout/item_feed_for_me_compose_0".equals(tag)) {
            return new ItemFeedForMeComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_for_me_compose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDFORMEEMPTY: {
          if ("layout/item_feed_for_me_empty_0".equals(tag)) {
            return new ItemFeedForMeEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_for_me_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDFORMEEMPTYDISTRICT: {
          if ("layout/item_feed_for_me_empty_district_0".equals(tag)) {
            return new ItemFeedForMeEmptyDistrictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_for_me_empty_district is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDFORMEEMPTYTITLE: {
          if ("layout/item_feed_for_me_empty_title_0".equals(tag)) {
            return new ItemFeedForMeEmptyTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_for_me_empty_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDFORMEPODCAST: {
          if ("layout/item_feed_for_me_podcast_0".equals(tag)) {
            return new ItemFeedForMePodcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_for_me_podcast is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDFORMEPODCASTINSIDEBIG: {
          if ("layout/item_feed_for_me_podcast_inside_big_0".equals(tag)) {
            return new ItemFeedForMePodcastInsideBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_for_me_podcast_inside_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDFORMEPODCASTINSIDESMALL: {
          if ("layout/item_feed_for_me_podcast_inside_small_0".equals(tag)) {
            return new ItemFeedForMePodcastInsideSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_for_me_podcast_inside_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDFORMESEARCH: {
          if ("layout/item_feed_for_me_search_0".equals(tag)) {
            return new ItemFeedForMeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_for_me_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDFORMESLIDER: {
          if ("layout/item_feed_for_me_slider_0".equals(tag)) {
            return new ItemFeedForMeSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_for_me_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDFORMESLIDERINSIDE: {
          if ("layout/item_feed_for_me_slider_inside_0".equals(tag)) {
            return new ItemFeedForMeSliderInsideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_for_me_slider_inside is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDFORMETRAFFIC: {
          if ("layout/item_feed_for_me_traffic_0".equals(tag)) {
            return new ItemFeedForMeTrafficBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_for_me_traffic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDFORMEYESNO: {
          if ("layout/item_feed_for_me_yes_no_0".equals(tag)) {
            return new ItemFeedForMeYesNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_for_me_yes_no is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDIMAGE: {
          if ("layout/item_feed_image_0".equals(tag)) {
            return new ItemFeedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDLARGE: {
          // The wide-landscape tag is tested first. With R.layout.item_feed_large and tag
          // "layout-sw600dp-land/item_feed_large_0", the code is 22 and the result is
          // ItemFeedLargeBindingSw600dpLandImpl. Because equals needs the whole string to match,
          // the default tag below cannot be mistaken for this one.
          if ("layout-sw600dp-land/item_feed_large_0".equals(tag)) {
            return new ItemFeedLargeBindingSw600dpLandImpl(component, view);
          }
          // With tag "layout/item_feed_large_0" the same layout code gives the default
          // ItemFeedLargeBindingImpl, so the two variants get different binding classes from one
          // resource id.
          if ("layout/item_feed_large_0".equals(tag)) {
            return new ItemFeedLargeBindingImpl(component, view);
          }
          // Reached when the tag matches neither item_feed_large variant, for example a tag copied
          // from another layout.
          throw new IllegalArgumentException("The tag for item_feed_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDMEDIASTRIPSLIDER: {
          if ("layout/item_feed_media_strip_slider_0".equals(tag)) {
            return new ItemFeedMediaStripSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_media_strip_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDMOSTREAD: {
          if ("layout/item_feed_most_read_0".equals(tag)) {
            return new ItemFeedMostReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_most_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDSECTION: {
          if ("layout/item_feed_section_0".equals(tag)) {
            return new ItemFeedSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDSLIDERITEM: {
          if ("layout/item_feed_slider_item_0".equals(tag)) {
            return new ItemFeedSliderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_slider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDSMALL: {
          if ("layout/item_feed_small_0".equals(tag)) {
            return new ItemFeedSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDWEBVIEW: {
          if ("layout/item_feed_web_view_0".equals(tag)) {
            return new ItemFeedWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEGALLERYITEMLARGE: {
          if ("layout/item_image_gallery_item_large_0".equals(tag)) {
            return new ItemImageGalleryItemLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_gallery_item_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEGALLERYITEMSMALL: {
          if ("layout/item_image_gallery_item_small_0".equals(tag)) {
            return new ItemImageGalleryItemSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_gallery_item_small is invalid. Received: " + tag);
        }
        // The loading, gallery, media and skeleton cases below follow the same one-tag pattern.
        // Each accepts only its own "layout/<name>_0" string and throws for anything else.
        case  LAYOUT_ITEMLOADING: {
          if ("layout/item_loading_0".equals(tag)) {
            return new ItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIAGALLERY: {
          if ("layout/item_media_gallery_0".equals(tag)) {
            return new ItemMediaGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIASTRIP: {
          if ("layout/item_media_strip_0".equals(tag)) {
            return new ItemMediaStripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_strip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULT: {
          if ("layout/item_search_result_0".equals(tag)) {
            return new ItemSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEASERMOSTREAD: {
          if ("layout/item_teaser_most_read_0".equals(tag)) {
            return new ItemTeaserMostReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teaser_most_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOGALLERYITEMLARGE: {
          if ("layout/item_video_gallery_item_large_0".equals(tag)) {
            return new ItemVideoGalleryItemLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_gallery_item_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOGALLERYITEMSMALL: {
          if ("layout/item_video_gallery_item_small_0".equals(tag)) {
            return new ItemVideoGalleryItemSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_gallery_item_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOMODULELANDSCAPEITEM: {
          if ("layout/item_video_module_landscape_item_0".equals(tag)) {
            return new ItemVideoModuleLandscapeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_module_landscape_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOMODULEPORTRAITITEM: {
          if ("layout/item_video_module_portrait_item_0".equals(tag)) {
            return new ItemVideoModulePortraitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_module_portrait_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTPODCASTLOADINGSKELETON: {
          if ("layout/part_podcast_loading_skeleton_0".equals(tag)) {
            return new PartPodcastLoadingSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_podcast_loading_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTPODCASTLOADINGSKELETONITEM: {
          if ("layout/part_podcast_loading_skeleton_item_0".equals(tag)) {
            return new PartPodcastLoadingSkeletonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_podcast_loading_skeleton_item is invalid. Received: " + tag);
        }
        // Last case. Together with the cases above, it covers all 42 codes stored in
        // INTERNAL_LAYOUT_ID_LOOKUP, one case per code.
        case  LAYOUT_PARTTEASERLOADINGSKELETON: {
          if ("layout/part_teaser_loading_skeleton_0".equals(tag)) {
            return new PartTeaserLoadingSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_teaser_loading_skeleton is invalid. Received: " + tag);
        }
      }
    }
    // Because every stored code has a case that returns or throws, this null is reached only when
    // layoutId was not found in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. Only the first view's tag is
   * looked at.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before any table lookup, so view[0] below is never read
    // out of bounds.
    if(view == null || view.length == 0) {
      return null;
    }
    // Uses the same id-to-code table as the single-view overload, with the same meaning for 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. If it is null for a layout of this module, a
      // RuntimeException is thrown, just as in the single-view overload.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. A null tag and an unknown tag both give
   * 0, and callers must treat 0 as not found. For example, "layout/item_loading_0" gives
   * R.layout.item_loading, and both item_feed_large tags give the same R.layout.item_feed_large.
   */
  @Override
  public int getLayoutId(String tag) {
    // The explicit null check returns 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // The Integer result must be checked before it is unboxed. HashMap.get returns null for a
    // missing key, and unboxing that null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id, or null for any id outside 0 to 5, since
   * SparseArray.get gives null for missing keys. For example, 2 gives "item" and 5 gives
   * "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding new mapper instances on each call, base adapters first and the
   * common module second. Callers may therefore change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obrarix.wrapper.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in its own nested class means it is filled only when sKeys is first read,
   * which happens on the first convertBrIdToString call, under the usual Java rules for class
   * initialisation.
   */
  private static class InnerBrLookup {
    /**
     * Holds six entries with ids 0 to 5, with the initial capacity matching that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all", the entry listed before the five named variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "connectionCheckable");
      sKeys.put(2, "item");
      sKeys.put(3, "mediaGalleryHolderInterface");
      sKeys.put(4, "mediaGalleryHolderViewModel");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Filled lazily on the first getLayoutId call with a non-null tag, because a null tag returns
   * before this class is touched.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 43 tags for 42 layouts, because item_feed_large contributes two tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Every key here must match, character for character, the literal tested for the same layout
      // in getDataBinder. A tag listed here but spelled differently there would resolve to an id
      // through getLayoutId and then make getDataBinder throw IllegalArgumentException.
      sKeys.put("layout/fragment_gallery_overview_0", R.layout.fragment_gallery_overview);
      sKeys.put("layout/item_breaking_news_0", R.layout.item_breaking_news);
      sKeys.put("layout/item_compose_0", R.layout.item_compose);
      sKeys.put("layout/item_feed_ad_0", R.layout.item_feed_ad);
      sKeys.put("layout/item_feed_ad_native_0", R.layout.item_feed_ad_native);
      sKeys.put("layout/item_feed_club_image_0", R.layout.item_feed_club_image);
      sKeys.put("layout/item_feed_comment_0", R.layout.item_feed_comment);
      sKeys.put("layout/item_feed_disclaimer_0", R.layout.item_feed_disclaimer);
      sKeys.put("layout/item_feed_for_me_compose_0", R.layout.item_feed_for_me_compose);
      sKeys.put("layout/item_feed_for_me_empty_0", R.layout.item_feed_for_me_empty);
      sKeys.put("layout/item_feed_for_me_empty_district_0", R.layout.item_feed_for_me_empty_district);
      sKeys.put("layout/item_feed_for_me_empty_title_0", R.layout.item_feed_for_me_empty_title);
      sKeys.put("layout/item_feed_for_me_podcast_0", R.layout.item_feed_for_me_podcast);
      sKeys.put("layout/item_feed_for_me_podcast_inside_big_0", R.layout.item_feed_for_me_podcast_inside_big);
      sKeys.put("layout/item_feed_for_me_podcast_inside_small_0", R.layout.item_feed_for_me_podcast_inside_small);
      sKeys.put("layout/item_feed_for_me_search_0", R.layout.item_feed_for_me_search);
      sKeys.put("layout/item_feed_for_me_slider_0", R.layout.item_feed_for_me_slider);
      sKeys.put("layout/item_feed_for_me_slider_inside_0", R.layout.item_feed_for_me_slider_inside);
      sKeys.put("layout/item_feed_for_me_traffic_0", R.layout.item_feed_for_me_traffic);
      sKeys.put("layout/item_feed_for_me_yes_no_0", R.layout.item_feed_for_me_yes_no);
      sKeys.put("layout/item_feed_image_0", R.layout.item_feed_image);
      // Both item_feed_large tags resolve to the same resource id, so getLayoutId cannot tell the
      // variants apart. Only getDataBinder, by reading the tag again, picks between
      // ItemFeedLargeBindingSw600dpLandImpl and ItemFeedLargeBindingImpl.
      sKeys.put("layout-sw600dp-land/item_feed_large_0", R.layout.item_feed_large);
      sKeys.put("layout/item_feed_large_0", R.layout.item_feed_large);
      sKeys.put("layout/item_feed_media_strip_slider_0", R.layout.item_feed_media_strip_slider);
      sKeys.put("layout/item_feed_most_read_0", R.layout.item_feed_most_read);
      sKeys.put("layout/item_feed_section_0", R.layout.item_feed_section);
      sKeys.put("layout/item_feed_slider_item_0", R.layout.item_feed_slider_item);
      sKeys.put("layout/item_feed_small_0", R.layout.item_feed_small);
      sKeys.put("layout/item_feed_web_view_0", R.layout.item_feed_web_view);
      sKeys.put("layout/item_image_gallery_item_large_0", R.layout.item_image_gallery_item_large);
      sKeys.put("layout/item_image_gallery_item_small_0", R.layout.item_image_gallery_item_small);
      sKeys.put("layout/item_loading_0", R.layout.item_loading);
      sKeys.put("layout/item_media_gallery_0", R.layout.item_media_gallery);
      sKeys.put("layout/item_media_strip_0", R.layout.item_media_strip);
      sKeys.put("layout/item_search_result_0", R.layout.item_search_result);
      sKeys.put("layout/item_teaser_most_read_0", R.layout.item_teaser_most_read);
      sKeys.put("layout/item_video_gallery_item_large_0", R.layout.item_video_gallery_item_large);
      sKeys.put("layout/item_video_gallery_item_small_0", R.layout.item_video_gallery_item_small);
      sKeys.put("layout/item_video_module_landscape_item_0", R.layout.item_video_module_landscape_item);
      sKeys.put("layout/item_video_module_portrait_item_0", R.layout.item_video_module_portrait_item);
      sKeys.put("layout/part_podcast_loading_skeleton_0", R.layout.part_podcast_loading_skeleton);
      sKeys.put("layout/part_podcast_loading_skeleton_item_0", R.layout.part_podcast_loading_skeleton_item);
      // Last entry. Keys are unique, so no put here overwrites an earlier one, and each of the 43
      // tags ends up with its own entry.
      sKeys.put("layout/part_teaser_loading_skeleton_0", R.layout.part_teaser_loading_skeleton);
    }
  }
}
