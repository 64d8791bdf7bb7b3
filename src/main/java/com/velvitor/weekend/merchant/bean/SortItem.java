package com.velvitor.weekend.merchant.bean;

/**
 * Right pane entry of the category picker; viewType is an ItemType value.
 */
public class SortItem {

    public String name;
    /**
     * No constructor sets these fields, so viewType stays 0 until assigned.
     */
    public int viewType;
}
