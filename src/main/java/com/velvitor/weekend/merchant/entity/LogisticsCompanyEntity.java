/*
 * A logistics company entry usable directly as a picker item, since getPickerViewText returns com
 * and the picker lists those names. MultiResponse extends BaseBean and carries a list of these
 * entries under result.
 */
package com.velvitor.weekend.merchant.entity;

import com.contrarywind.interfaces.IPickerViewData;
import com.velvitor.netbasic.entity.BaseBean;

import java.util.List;

/**
 * Logistics company: com is the name shown in the picker, no its code.
 */
public class LogisticsCompanyEntity implements IPickerViewData {
    private String com;
    private String no;

    public String getCom() {
        return com;
    }

    public String getNo() {
        return no;
    }

    @Override
    public String getPickerViewText() {
        return com;
    }

    public static class MultiResponse extends BaseBean {
        private List<LogisticsCompanyEntity> result;

        public List<LogisticsCompanyEntity> getResult() {
            return result;
        }
    }
}
