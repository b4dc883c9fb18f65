/*
 * Integer ids for the variables that data-binding layouts declare, such as viewModel or adapter;
 * binding classes look a variable up by its number, and _all at 0 stands for every variable at
 * once.
 */
package com.brirolio;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int cardViewModel = 2;

  public static final int clickListener = 3;

  public static final int ebViewModel = 4;

  public static final int item = 5;

  public static final int parkingProviderDetails = 6;

  public static final int viewModel = 8;

  public static final int viewModelAlert = 9;

  public static final int viewModelClaim = 10;

  public static final int viewModelHelp = 11;

  public static final int viewModelProfile = 12;

  public static final int viewModelReportFeedback = 13;
}
