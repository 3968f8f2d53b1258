package com.quasanor.lib_im;

/**
 * Data-binding variable ids of this module; the same numbers as in every other module's BR, so
 * bindings of all modules agree. _all (0) means every variable.
 */
public class BR {
  public static final int _all = 0;

  public static final int extra = 1;

  public static final int item = 2;

  public static final int onBackClick = 3;

  public static final int onClickListener = 4;

  public static final int onConfirmClick = 5;

  public static final int onItemClick = 6;

  public static final int rightStr = 7;

  public static final int rightStrClick = 8;

  public static final int titleStr = 9;

  public static final int viewMode = 10;

  public static final int viewModel = 11;
}
