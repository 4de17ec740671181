/*
 * Maps this module's Android layout resources to their data binding classes, and back again. A
 * layout resource id is first turned into a local constant from 1 to 34 through
 * INTERNAL_LAYOUT_ID_LOOKUP. That constant picks a switch branch, which checks the root view's tag
 * string and builds the matching binding. getLayoutId goes the other way, from a tag string to a
 * resource id, and convertBrIdToString turns binding variable ids 0 to 4 into names. Every table
 * is static, filled once in a static initializer and only read afterwards.
 */
package com.obrarix.wrapper.article;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrarix.wrapper.article.databinding.FragmentArticleDetailBindingImpl;
import com.obrarix.wrapper.article.databinding.FragmentArticleImageGalleryItemBindingImpl;
import com.obrarix.wrapper.article.databinding.FragmentArticleMediaGalleryBindingImpl;
import com.obrarix.wrapper.article.databinding.FragmentArticleVideoGlomexGalleryItemBindingImpl;
import com.obrarix.wrapper.article.databinding.FragmentArticleVideoYoutubeGalleryItemBindingImpl;
import com.obrarix.wrapper.article.databinding.FragmentWebviewCommentBindingImpl;
import com.obrarix.wrapper.article.databinding.FragmentWebviewLiveblogBindingImpl;
import com.obrarix.wrapper.article.databinding.ItemArticleAdBindingImpl;
import com.obrarix.wrapper.article.databinding.ItemArticleAuthorBindingImpl;
import com.obrarix.wrapper.article.databinding.ItemArticleBulletPointBindingImpl;
import com.obrarix.wrapper.article.databinding.ItemArticleBulletPointsBindingImpl;
import com.obrarix.wrapper.article.databinding.ItemArticleComposeBindingImpl;
import com.obrarix.wrapper.article.databinding.ItemArticleDisclaimerBindingImpl;
import com.obrarix.wrapper.article.databinding.ItemArticleEmbeddedWebViewBindingImpl;
import com.obrarix.wrapper.article.databinding.ItemArticleFullScreenWebviewBindingImpl;
import com.obrarix.wrapper.article.databinding.ItemArticleHeaderBindingImpl;
import com.obrarix.wrapper.article.databinding.ItemArticleInfoBoxBindingImpl;
import com.obrarix.wrapper.article.databinding.ItemArticleInfoItemNormalBindingImpl;
import com.obrarix.wrapper.article.databinding.ItemArticleInfoItemStartBindingImpl;
import com.obrarix.wrapper.article.databinding.ItemArticleInfoListBindingImpl;
import com.obrarix.wrapper.article.databinding.ItemArticleMediaOrGalleryBindingImpl;
import com.obrarix.wrapper.article.databinding.ItemArticleNumberedEntryBindingImpl;
import com.obrarix.wrapper.article.databinding.ItemArticleNumberedListBindingImpl;
import com.obrarix.wrapper.article.databinding.ItemArticlePartConsentBindingImpl;
import com.obrarix.wrapper.article.databinding.ItemArticlePodcastBindingImpl;
import com.obrarix.wrapper.article.databinding.ItemArticleTextBindingImpl;
import com.obrarix.wrapper.article.databinding.ItemArticleTextInterviewAnswerBindingImpl;
import com.obrarix.wrapper.article.databinding.ItemArticleTextInterviewQuestionBindingImpl;
import com.obrarix.wrapper.article.databinding.ItemCommentSectionBindingImpl;
import com.obrarix.wrapper.article.databinding.ItemNativeBreakerAdBindingImpl;
import com.obrarix.wrapper.article.databinding.ItemProductBindingImpl;
import com.obrarix.wrapper.article.databinding.ItemRelatedArticleBindingImpl;
import com.obrarix.wrapper.article.databinding.ItemRelatedArticlesBindingImpl;
import com.obrarix.wrapper.article.databinding.ItemTopCommentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper. Every override here answers from static
 * tables, so instances hold no state of their own and any two instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 34 in the order the layouts are registered below, and 0 is never used.
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of
   * this module". Adding a layout takes a new unique positive constant, a put in both static
   * tables and a new switch case.
   */
  private static final int LAYOUT_FRAGMENTARTICLEDETAIL = 1;

  private static final int LAYOUT_FRAGMENTARTICLEIMAGEGALLERYITEM = 2;

  private static final int LAYOUT_FRAGMENTARTICLEMEDIAGALLERY = 3;

  private static final int LAYOUT_FRAGMENTARTICLEVIDEOGLOMEXGALLERYITEM = 4;

  private static final int LAYOUT_FRAGMENTARTICLEVIDEOYOUTUBEGALLERYITEM = 5;

  private static final int LAYOUT_FRAGMENTWEBVIEWCOMMENT = 6;

  private static final int LAYOUT_FRAGMENTWEBVIEWLIVEBLOG = 7;

  private static final int LAYOUT_ITEMARTICLEAD = 8;

  private static final int LAYOUT_ITEMARTICLEAUTHOR = 9;

  private static final int LAYOUT_ITEMARTICLEBULLETPOINT = 10;

  private static final int LAYOUT_ITEMARTICLEBULLETPOINTS = 11;

  private static final int LAYOUT_ITEMARTICLECOMPOSE = 12;

  private static final int LAYOUT_ITEMARTICLEDISCLAIMER = 13;

  private static final int LAYOUT_ITEMARTICLEEMBEDDEDWEBVIEW = 14;

  private static final int LAYOUT_ITEMARTICLEFULLSCREENWEBVIEW = 15;

  private static final int LAYOUT_ITEMARTICLEHEADER = 16;

  private static final int LAYOUT_ITEMARTICLEINFOBOX = 17;

  private static final int LAYOUT_ITEMARTICLEINFOITEMNORMAL = 18;

  private static final int LAYOUT_ITEMARTICLEINFOITEMSTART = 19;

  private static final int LAYOUT_ITEMARTICLEINFOLIST = 20;

  private static final int LAYOUT_ITEMARTICLEMEDIAORGALLERY = 21;

  private static final int LAYOUT_ITEMARTICLENUMBEREDENTRY = 22;

  private static final int LAYOUT_ITEMARTICLENUMBEREDLIST = 23;

  private static final int LAYOUT_ITEMARTICLEPARTCONSENT = 24;

  private static final int LAYOUT_ITEMARTICLEPODCAST = 25;

  private static final int LAYOUT_ITEMARTICLETEXT = 26;

  private static final int LAYOUT_ITEMARTICLETEXTINTERVIEWANSWER = 27;

  private static final int LAYOUT_ITEMARTICLETEXTINTERVIEWQUESTION = 28;

  private static final int LAYOUT_ITEMCOMMENTSECTION = 29;

  private static final int LAYOUT_ITEMNATIVEBREAKERAD = 30;

  private static final int LAYOUT_ITEMPRODUCT = 31;

  private static final int LAYOUT_ITEMRELATEDARTICLE = 32;

  private static final int LAYOUT_ITEMRELATEDARTICLES = 33;

  /**
   * The highest local id equals the number of registered layouts, which is the 34 used to size
   * both lookup tables.
   */
  private static final int LAYOUT_ITEMTOPCOMMENT = 34;

  /**
   * Keyed by Android layout resource id (R.layout values) and valued by the local constants above.
   * The capacity of 34 matches the 34 puts, so filling the table needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Runs once when the class is initialized, before any override can read the table. Each put
    // pairs one layout's resource id with one constant, so every value from 1 to 34 is reached
    // from exactly one id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_detail, LAYOUT_FRAGMENTARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_image_gallery_item, LAYOUT_FRAGMENTARTICLEIMAGEGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_media_gallery, LAYOUT_FRAGMENTARTICLEMEDIAGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_video_glomex_gallery_item, LAYOUT_FRAGMENTARTICLEVIDEOGLOMEXGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_video_youtube_gallery_item, LAYOUT_FRAGMENTARTICLEVIDEOYOUTUBEGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_comment, LAYOUT_FRAGMENTWEBVIEWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_liveblog, LAYOUT_FRAGMENTWEBVIEWLIVEBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_ad, LAYOUT_ITEMARTICLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_author, LAYOUT_ITEMARTICLEAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_bullet_point, LAYOUT_ITEMARTICLEBULLETPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_bullet_points, LAYOUT_ITEMARTICLEBULLETPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_compose, LAYOUT_ITEMARTICLECOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_disclaimer, LAYOUT_ITEMARTICLEDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_embedded_web_view, LAYOUT_ITEMARTICLEEMBEDDEDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_full_screen_webview, LAYOUT_ITEMARTICLEFULLSCREENWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_header, LAYOUT_ITEMARTICLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_info_box, LAYOUT_ITEMARTICLEINFOBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_info_item_normal, LAYOUT_ITEMARTICLEINFOITEMNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_info_item_start, LAYOUT_ITEMARTICLEINFOITEMSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_info_list, LAYOUT_ITEMARTICLEINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_media_or_gallery, LAYOUT_ITEMARTICLEMEDIAORGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_numbered_entry, LAYOUT_ITEMARTICLENUMBEREDENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_numbered_list, LAYOUT_ITEMARTICLENUMBEREDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_part_consent, LAYOUT_ITEMARTICLEPARTCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_podcast, LAYOUT_ITEMARTICLEPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_text, LAYOUT_ITEMARTICLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_text_interview_answer, LAYOUT_ITEMARTICLETEXTINTERVIEWANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_text_interview_question, LAYOUT_ITEMARTICLETEXTINTERVIEWQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_section, LAYOUT_ITEMCOMMENTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_breaker_ad, LAYOUT_ITEMNATIVEBREAKERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_related_article, LAYOUT_ITEMRELATEDARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_related_articles, LAYOUT_ITEMRELATEDARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_comment, LAYOUT_ITEMTOPCOMMENT);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not one of the 34
   * registered here, and throws RuntimeException when the view has no tag. It throws
   * IllegalArgumentException when the tag names a different layout. Only a matching tag yields a
   * binding, and each call creates a new one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids, including 0 or a layout from another module, read back as 0 and go straight to
    // the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known. An untagged view passed with a foreign layout
      // id therefore returns null instead of throwing.
      final Object tag = view.getTag();
      // For a registered layout, a missing tag counts as a usage error and fails loudly rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked case: R.layout.item_article_text maps to 26, and the LAYOUT_ITEMARTICLETEXT branch
      // compares the tag to "layout/item_article_text_0". A match returns a new
      // ItemArticleTextBindingImpl. A tag of "layout/item_article_header_0" makes that branch
      // throw, with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTARTICLEDETAIL: {
          // The literal is the receiver of equals, so a tag of any non-String type fails the match
          // and reaches the throw below instead of raising a cast error.
          if ("layout/fragment_article_detail_0".equals(tag)) {
            return new FragmentArticleDetailBindingImpl(component, view);
          }
          // Each branch either returns or throws, so no case falls through into the next one. A
          // new case must keep that shape.
          throw new IllegalArgumentException("The tag for fragment_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLEIMAGEGALLERYITEM: {
          if ("layout/fragment_article_image_gallery_item_0".equals(tag)) {
            return new FragmentArticleImageGalleryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_image_gallery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLEMEDIAGALLERY: {
          if ("layout/fragment_article_media_gallery_0".equals(tag)) {
            return new FragmentArticleMediaGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_media_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLEVIDEOGLOMEXGALLERYITEM: {
          if ("layout/fragment_article_video_glomex_gallery_item_0".equals(tag)) {
            return new FragmentArticleVideoGlomexGalleryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_video_glomex_gallery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLEVIDEOYOUTUBEGALLERYITEM: {
          if ("layout/fragment_article_video_youtube_gallery_item_0".equals(tag)) {
            return new FragmentArticleVideoYoutubeGalleryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_video_youtube_gallery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEWCOMMENT: {
          if ("layout/fragment_webview_comment_0".equals(tag)) {
            return new FragmentWebviewCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEWLIVEBLOG: {
          if ("layout/fragment_webview_liveblog_0".equals(tag)) {
            return new FragmentWebviewLiveblogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview_liveblog is invalid. Received: " + tag);
        }
        // Item layouts follow the same pattern as the fragment layouts above. Only the local id,
        // the tag literal and the binding class change from case to case.
        case  LAYOUT_ITEMARTICLEAD: {
          if ("layout/item_article_ad_0".equals(tag)) {
            return new ItemArticleAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEAUTHOR: {
          if ("layout/item_article_author_0".equals(tag)) {
            return new ItemArticleAuthorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_author is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEBULLETPOINT: {
          if ("layout/item_article_bullet_point_0".equals(tag)) {
            return new ItemArticleBulletPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_bullet_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEBULLETPOINTS: {
          if ("layout/item_article_bullet_points_0".equals(tag)) {
            return new ItemArticleBulletPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_bullet_points is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLECOMPOSE: {
          if ("layout/item_article_compose_0".equals(tag)) {
            return new ItemArticleComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_compose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEDISCLAIMER: {
          if ("layout/item_article_disclaimer_0".equals(tag)) {
            return new ItemArticleDisclaimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_disclaimer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEEMBEDDEDWEBVIEW: {
          if ("layout/item_article_embedded_web_view_0".equals(tag)) {
            return new ItemArticleEmbeddedWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_embedded_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEFULLSCREENWEBVIEW: {
          if ("layout/item_article_full_screen_webview_0".equals(tag)) {
            return new ItemArticleFullScreenWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_full_screen_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEHEADER: {
          if ("layout/item_article_header_0".equals(tag)) {
            return new ItemArticleHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEINFOBOX: {
          if ("layout/item_article_info_box_0".equals(tag)) {
            return new ItemArticleInfoBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_info_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEINFOITEMNORMAL: {
          if ("layout/item_article_info_item_normal_0".equals(tag)) {
            return new ItemArticleInfoItemNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_info_item_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEINFOITEMSTART: {
          if ("layout/item_article_info_item_start_0".equals(tag)) {
            return new ItemArticleInfoItemStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_info_item_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEINFOLIST: {
          if ("layout/item_article_info_list_0".equals(tag)) {
            return new ItemArticleInfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_info_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEMEDIAORGALLERY: {
          if ("layout/item_article_media_or_gallery_0".equals(tag)) {
            return new ItemArticleMediaOrGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_media_or_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLENUMBEREDENTRY: {
          if ("layout/item_article_numbered_entry_0".equals(tag)) {
            return new ItemArticleNumberedEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_numbered_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLENUMBEREDLIST: {
          if ("layout/item_article_numbered_list_0".equals(tag)) {
            return new ItemArticleNumberedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_numbered_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEPARTCONSENT: {
          if ("layout/item_article_part_consent_0".equals(tag)) {
            return new ItemArticlePartConsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_part_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEPODCAST: {
          if ("layout/item_article_podcast_0".equals(tag)) {
            return new ItemArticlePodcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_podcast is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLETEXT: {
          if ("layout/item_article_text_0".equals(tag)) {
            return new ItemArticleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLETEXTINTERVIEWANSWER: {
          if ("layout/item_article_text_interview_answer_0".equals(tag)) {
            return new ItemArticleTextInterviewAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_text_interview_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLETEXTINTERVIEWQUESTION: {
          if ("layout/item_article_text_interview_question_0".equals(tag)) {
            return new ItemArticleTextInterviewQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_text_interview_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTSECTION: {
          if ("layout/item_comment_section_0".equals(tag)) {
            return new ItemCommentSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNATIVEBREAKERAD: {
          if ("layout/item_native_breaker_ad_0".equals(tag)) {
            return new ItemNativeBreakerAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_native_breaker_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return new ItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELATEDARTICLE: {
          if ("layout/item_related_article_0".equals(tag)) {
            return new ItemRelatedArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_related_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELATEDARTICLES: {
          if ("layout/item_related_articles_0".equals(tag)) {
            return new ItemRelatedArticlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_related_articles is invalid. Received: " + tag);
        }
        // The last case covers constant 34, the top of the range stored in
        // INTERNAL_LAYOUT_ID_LOOKUP, so every stored value has a branch.
        case  LAYOUT_ITEMTOPCOMMENT: {
          if ("layout/item_top_comment_0".equals(tag)) {
            return new ItemTopCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_comment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id was not found in the lookup, because every case for a found id
    // returns or throws. A null result means this mapper has no binding for the layout.
    return null;
  }

  /**
   * Variant for a layout given as several root views. For null or empty input it returns null
   * before any lookup. For a registered layout it requires the first view to carry a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id translation as the single-view method, where 0 means the id
    // belongs to no layout of this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and later elements are never read. A null views[0]
      // would throw NullPointerException at this call.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unregistered ids and for registered ids whose first view is tagged. No binding
    // object is built on this path.
    return null;
  }

  /**
   * Maps a root tag string to a layout resource id, using the same strings that getDataBinder
   * checks in each case. Example: "layout/item_product_0" gives R.layout.item_product. A null tag,
   * or one missing from the table such as "layout/item_product_1", gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so the holder class stays
    // uninitialized for that call.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys loads InnerLayoutIdLookup and runs its static block, so the
    // HashMap is built on the first non-null call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap returns null for a missing key. Turning that into 0 keeps the Integer from being
    // unboxed while null, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name by table lookup: 3 gives "item" and 4 gives
   * "viewModel". Any id outside 0 to 4, including a negative one, returns null, because
   * SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the three mappers this one depends on, created anew on each call. The list is a fresh
   * ArrayList, so a caller may modify it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the data binding library's own base adapters mapper. The other two come
    // from the audioPlayer and common packages of this program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obrarix.wrapper.audioPlayer.DataBinderMapperImpl());
    result.add(new com.obrarix.wrapper.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. Java initializes a nested class only on first use,
   * so the SparseArray is filled when convertBrIdToString first reads it, not when
   * DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 5 equals the five ids, 0 through 4, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 holds the name "_all", and ids 1 to 4 follow in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "audioPlayerViewModel");
      sKeys.put(2, "connectionCheckable");
      sKeys.put(3, "item");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource table used by getLayoutId, initialized on first access like
   * InnerBrLookup. Its keys are the same 34 tag literals that the getDataBinder cases compare
   * against, so the two must be edited together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 34 is rounded up to 64
     * buckets. That gives a resize threshold of 48, so the 34 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key is "layout/" plus the layout name plus "_0", mapped to that layout's R.layout id.
      // A key repeated here would replace the earlier value, as HashMap.put overwrites.
      sKeys.put("layout/fragment_article_detail_0", R.layout.fragment_article_detail);
      sKeys.put("layout/fragment_article_image_gallery_item_0", R.layout.fragment_article_image_gallery_item);
      sKeys.put("layout/fragment_article_media_gallery_0", R.layout.fragment_article_media_gallery);
      sKeys.put("layout/fragment_article_video_glomex_gallery_item_0", R.layout.fragment_article_video_glomex_gallery_item);
      sKeys.put("layout/fragment_article_video_youtube_gallery_item_0", R.layout.fragment_article_video_youtube_gallery_item);
      sKeys.put("layout/fragment_webview_comment_0", R.layout.fragment_webview_comment);
      sKeys.put("layout/fragment_webview_liveblog_0", R.layout.fragment_webview_liveblog);
      sKeys.put("layout/item_article_ad_0", R.layout.item_article_ad);
      sKeys.put("layout/item_article_author_0", R.layout.item_article_author);
      sKeys.put("layout/item_article_bullet_point_0", R.layout.item_article_bullet_point);
      sKeys.put("layout/item_article_bullet_points_0", R.layout.item_article_bullet_points);
      sKeys.put("layout/item_article_compose_0", R.layout.item_article_compose);
      sKeys.put("layout/item_article_disclaimer_0", R.layout.item_article_disclaimer);
      sKeys.put("layout/item_article_embedded_web_view_0", R.layout.item_article_embedded_web_view);
      sKeys.put("layout/item_article_full_screen_webview_0", R.layout.item_article_full_screen_webview);
      sKeys.put("layout/item_article_header_0", R.layout.item_article_header);
      sKeys.put("layout/item_article_info_box_0", R.layout.item_article_info_box);
      sKeys.put("layout/item_article_info_item_normal_0", R.layout.item_article_info_item_normal);
      sKeys.put("layout/item_article_info_item_start_0", R.layout.item_article_info_item_start);
      sKeys.put("layout/item_article_info_list_0", R.layout.item_article_info_list);
      sKeys.put("layout/item_article_media_or_gallery_0", R.layout.item_article_media_or_gallery);
      sKeys.put("layout/item_article_numbered_entry_0", R.layout.item_article_numbered_entry);
      sKeys.put("layout/item_article_numbered_list_0", R.layout.item_article_numbered_list);
      sKeys.put("layout/item_article_part_consent_0", R.layout.item_article_part_consent);
      sKeys.put("layout/item_article_podcast_0", R.layout.item_article_podcast);
      sKeys.put("layout/item_article_text_0", R.layout.item_article_text);
      sKeys.put("layout/item_article_text_interview_answer_0", R.layout.item_article_text_interview_answer);
      sKeys.put("layout/item_article_text_interview_question_0", R.layout.item_article_text_interview_question);
      sKeys.put("layout/item_comment_section_0", R.layout.item_comment_section);
      sKeys.put("layout/item_native_breaker_ad_0", R.layout.item_native_breaker_ad);
      sKeys.put("layout/item_product_0", R.layout.item_product);
      sKeys.put("layout/item_related_article_0", R.layout.item_related_article);
      sKeys.put("layout/item_related_articles_0", R.layout.item_related_articles);
      sKeys.put("layout/item_top_comment_0", R.layout.item_top_comment);
    }
  }
}
