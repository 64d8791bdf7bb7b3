/*
 * Annotation type declaring two int constants: BIG_SORT 0, SMALL_SORT 1.
 */
package com.velvitor.weekend.merchant.contants;

public @interface ItemType {
    int BIG_SORT = 0;
    int SMALL_SORT = 1;
}
