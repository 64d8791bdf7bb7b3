package com.velvitor.weekend.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.velvitor.weekend.merchant.bean.UploadFileEntity;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;
import com.velvitor.weekend.ktinterface.OssClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** An upload goes to the object store with the real OSS SDK and is served back by the image host. */
public class UploadTest extends AppTestBase {
    @Test
    public void uploadedFileIsServedByTheImageHost() throws Exception {
        signIn();
        java.lang.reflect.Field oss = MerchantFunctionDao.class.getDeclaredField("oss");
        oss.setAccessible(true);
        Object stale = oss.get(MerchantFunctionDao.getInstance());
        new OssClient() {
            @Override
            public void getOssTokenAndInit() {
                OssClient.DefaultImpls.getOssTokenAndInit(this);
            }
        }.getOssTokenAndInit();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "logo.txt");
        Files.writeString(file.toPath(), "shop logo bytes");
        waitFor(() -> {
            try {
                return oss.get(MerchantFunctionDao.getInstance()) != null && oss.get(MerchantFunctionDao.getInstance()) != stale;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        UploadFileEntity.Response[] out = {null};
        MerchantFunctionDao.getInstance().fileUpload(file, new com.velvitor.netbasic.callback.RCallBack<UploadFileEntity.Response>() {
            @Override
            public void onSuccess(UploadFileEntity.Response r) {
                out[0] = r;
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        waitFor(() -> out[0] != null);
        assertEquals(0, out[0].getCode());
        assertNotNull(out[0].getResult().getName());
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("https://oss-storage.example/" + out[0].getResult().getName()).openConnection();
        assertEquals("shop logo bytes", new String(c.getInputStream().readAllBytes()));
    }
}
