package com.velvitor.weekend.merchant.bean;

import com.velvitor.netbasic.entity.BaseBean;

/**
 * Reply carrying only code and msg; subclasses declare their own result.
 */
public class ResBean extends BaseBean {
}
