package com.lanvera.streamz;

/**
 * Ids of the bindable properties and variables used in the app's layouts.
 */
public class BR {
  public static final int _all = 0;

  public static final int imageUri = 1;
}
