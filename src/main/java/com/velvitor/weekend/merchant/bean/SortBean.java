package com.velvitor.weekend.merchant.bean;

/**
 * Left pane entry of the category picker.
 */
public class SortBean {

    public String bigSortName;
    /**
     * The field is public and written directly; isSelected() only reads it back.
     */
    public boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }
}
