/*
 * Holds a shipment's tracking steps as parsed from a server reply: Response wraps a ResponsePage
 * whose list carries the steps. Each step has a time string and a remark. There are only getters,
 * so values come solely from deserialization.
 */
package com.velvitor.weekend.merchant.entity;

import com.velvitor.netbasic.entity.BaseBean;

import java.util.List;

/**
 * One step of a shipment's tracking.
 */
public class OrderScheduleEntity {
    private String dateTime;
    private String remark;

    public String getDateTime() {
        return dateTime;
    }

    public String getRemark() {
        return remark;
    }

    public static class ResponsePage {
        private List<OrderScheduleEntity> list;

        public List<OrderScheduleEntity> getList() {
            return list;
        }
    }

    public static class Response extends BaseBean {
        private ResponsePage result;

        public ResponsePage getResult() {
            return result;
        }
    }
}
