package com.solravel.www;

/**
 * Ids of the data binding variables, as DataBinderMapperImpl and the binding classes use them.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int navigationDrawerItems = 2;

  public static final int userDetails = 3;
}
