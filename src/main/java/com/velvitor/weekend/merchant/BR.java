/*
 * Holds the only data-binding id constant, _all, with value 0.
 */
package com.velvitor.weekend.merchant;

public class BR {
  public static final int _all = 0;
}
