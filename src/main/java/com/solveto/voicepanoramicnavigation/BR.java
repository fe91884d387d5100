/*
 * Fixed int ids for binding variables: each setVariable compares its incoming id against these
 * constants to pick a setter, and setters pass the same id to notifyPropertyChanged so observers
 * know which property changed.
 */
package com.solveto.voicepanoramicnavigation;

/**
 * Binding variable ids (AGP generates this from the layouts' variables): names in alphabetical order,
 * the same table as DataBinderMapperImpl.BrIdStrings.
 */
public class BR {
  /**
   * Id 0 is reserved to mean every property at once, so no variable can take it.
   */
  public static final int _all = 0;
  public static final int appViewModel = 1;
  public static final int desc = 2;
  public static final int imgRes = 3;
  public static final int imgRs = 4;
  public static final int item = 5;
  public static final int loadMoreState = 6;
  public static final int onClickAll = 7;
  public static final int onClickBack = 8;
  public static final int onClickCancel = 9;
  public static final int onClickClose = 10;
  public static final int onClickConfirm = 11;
  public static final int onClickJump = 12;
  public static final int onClickListener = 13;
  public static final int onItemDelClickListener = 14;
  public static final int page = 15;
  public static final int position = 16;
  public static final int selectIndex = 17;
  public static final int title = 18;
  public static final int url = 19;
  public static final int viewModel = 20;
}
