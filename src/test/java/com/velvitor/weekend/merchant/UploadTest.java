package com.velvitor.weekend.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.velvitor.weekend.merchant.bean.UploadFileEntity;
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao;
import com.velvitor.weekend.ktinterface.OssClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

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

    @Test
    public void uploadBeforeTheStoreClientExistsReachesOnError() throws Exception {
        java.lang.reflect.Field oss = MerchantFunctionDao.class.getDeclaredField("oss");
        oss.setAccessible(true);
        Object client = oss.get(MerchantFunctionDao.getInstance());
        oss.set(MerchantFunctionDao.getInstance(), null);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "logo.txt");
        Files.writeString(file.toPath(), "shop logo bytes");
        Object[] out = {null, null};
        try {
            MerchantFunctionDao.getInstance().fileUpload(file, new com.velvitor.netbasic.callback.RCallBack<UploadFileEntity.Response>() {
                @Override
                public void onSuccess(UploadFileEntity.Response r) {
                    out[0] = r;
                }

                @Override
                public void onError(Throwable e) {
                    out[0] = e;
                }
            });
            MerchantFunctionDao.getInstance().fileUpload(List.of(file), new com.velvitor.netbasic.callback.RCallBack<UploadFileEntity.Responses>() {
                @Override
                public void onSuccess(UploadFileEntity.Responses r) {
                    out[1] = r;
                }

                @Override
                public void onError(Throwable e) {
                    out[1] = e;
                }
            });
            waitFor(() -> out[0] != null && out[1] != null);
        } finally {
            oss.set(MerchantFunctionDao.getInstance(), client);
        }
        assertTrue(out[0] instanceof NullPointerException);
        assertTrue(out[1] instanceof NullPointerException);
    }
}
