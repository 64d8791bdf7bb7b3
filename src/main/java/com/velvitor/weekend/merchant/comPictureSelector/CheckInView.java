package com.velvitor.weekend.merchant.comPictureSelector;

import com.velvitor.weekend.merchant.adpter.GridImageAdapter;
import com.velvitor.weekend.merchant.adpter.GridImageMoreAdapter;
import com.velvitor.weekend.merchant.adpter.GridImageSixAdapter;
import com.velvitor.weekend.merchant.adpter.GridImagefiveAdapter;
import com.velvitor.weekend.merchant.adpter.GridImagefourAdapter;
import com.velvitor.weekend.merchant.adpter.GridImagetwoAdapter;

/**
 * Callbacks from the picture selector. Each OncreatXxxSuccess passes the matching grid adapter
 * along with the caller's type.
 */
public interface CheckInView {

    /**
     * Asks the view to refresh the photo selection dialog.
     */
    void PhotoItemSelectedDialogUpdata();

    void takePhonesice(int type);

    void OncreatSuccess(GridImageAdapter adapter, int type);

    void OncreatfourSuccess(GridImagefourAdapter adapter, int type);

    void OncreatfiveSuccess(GridImagefiveAdapter adapter, int type);

    void OncreatSixSuccess(GridImageSixAdapter adapter, int type);

    void OncreattwoSuccess(GridImagetwoAdapter adapter, int type);

    void OncreattMoreSuccess(GridImageMoreAdapter adapter, int type);
}
