package com.velvitor.weekend.merchant.common;

import com.velvitor.weekend.merchant.http.method.MethodControl;

/**
 * Shared constants: the H5 page base and the order display status.
 */
public class ConstType {

    /**
     * H5 page base on the API host; callers append the page, e.g. "terms?client=2&type=1".
     */
    public static final String URL = MethodControl.getInstance().getUrl().getBaseUrl() + "/html/#/";

    /**
     * Turns an order's product type and raw status into the display status: 11 awaiting
     * confirmation, 12 awaiting write-off, 13 awaiting shipment, 3 awaiting receipt, 5 completed.
     * Raw 1 (paid) depends on the type; other statuses are returned unchanged.
     */
    public static int typeConversion(int type, int status) {
        switch (status) {
            case 1:
                // Paid orders split by type: type 2 gives 11, type 5 gives 13, any other type
                // gives 12. For example, (2, 1) gives 11 and (3, 1) gives 12.
                if (type == 2) {
                    return 11;
                }
                if (type == 5) {
                    return 13;
                }
                return 12;
            // Status 2 maps to 12 whatever the type.
            case 2:
                return 12;
            // For example, (5, 3) gives 3.
            default:
                return status;
        }
    }
}
