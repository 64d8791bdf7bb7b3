package com.velvitor.weekend.merchant.comPictureSelector;

import com.velvitor.weekend.merchant.adpter.GridImageAdapter;
import com.velvitor.weekend.merchant.adpter.GridImageMoreAdapter;
import com.velvitor.weekend.merchant.adpter.GridImageSixAdapter;
import com.velvitor.weekend.merchant.adpter.GridImagefiveAdapter;
import com.velvitor.weekend.merchant.adpter.GridImagefourAdapter;
import com.velvitor.weekend.merchant.adpter.GridImagetwoAdapter;

/**
 * Callbacks from the picture selector. Each OncreatXxxSuccess passes the matching grid adapter
 * along with the caller's column count (OncreatSuccess: its maximum count).
 */
public interface CheckInView {

    /**
     * Asks the view to refresh the photo selection dialog.
     */
    void PhotoItemSelectedDialogUpdata();

    void takePhonesice(int type);

    void OncreatSuccess(GridImageAdapter adapter, int maxSelectNum);

    void OncreatfourSuccess(GridImagefourAdapter adapter, int column);

    void OncreatfiveSuccess(GridImagefiveAdapter adapter, int column);

    void OncreatSixSuccess(GridImageSixAdapter adapter, int column);

    void OncreattwoSuccess(GridImagetwoAdapter adapter, int column);

    void OncreattMoreSuccess(GridImageMoreAdapter adapter, int column);
}
