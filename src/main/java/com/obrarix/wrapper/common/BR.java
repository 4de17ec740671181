/*
 * Integer ids for the bindable variable names of the common module, with _all at 0 and the rest in
 * alphabetical order; convertBrIdToString maps only 0, 2 and 9 back to names.
 */
package com.obrarix.wrapper.common;

public class BR {
  public static final int _all = 0;

  public static final int audioPlayerViewModel = 1;

  public static final int connectionCheckable = 2;

  public static final int forMePodcastViewModel = 3;

  public static final int forMeViewModel = 4;

  public static final int item = 5;

  public static final int mediaGalleryHolderInterface = 6;

  public static final int mediaGalleryHolderViewModel = 7;

  public static final int settingsContactViewModel = 8;

  public static final int viewModel = 9;
}
