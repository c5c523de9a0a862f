/*
 * Uploads the image named by an ATTBean in two stages and reports the result through an
 * onCallBack. run() hands the local path to ImgFileLubanUtil, and the Luban output file then goes
 * to startUploadImg. That method compresses again with Compressor when the name has an image
 * suffix, reads the bytes, and queues a Volley stream request to the UPLOAD endpoint. On a 200
 * reply the bean's fileid is set from the response and the bean is passed to submitResponse; every
 * failure passes the same bean to fail. run() returns before the upload completes.
 */
package com.eltelix.twolearnonedo.task;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.MyStreamRequest;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.bean.ATTBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.ImgFileLubanUtil;
import com.eltelix.twolearnonedo.util.JsonUtil;

import id.zelory.compressor.Compressor;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import top.zibin.luban.OnCompressListener;

public class UploadImgRunnable implements Runnable {
    /**
     * Receives the outcome; both methods get the same ATTBean instance that was passed in.
     */
    private onCallBack mLisentner;
    /**
     * Supplies the local path and is changed in place when the server returns a fileid.
     */
    private ATTBean imageInfo;
    private Context activity;

    /**
     * submitResponse is called only after fileid has been set on the bean; fail is called for
     * compression, read, network and parse failures alike.
     */
    public interface onCallBack {
        void submitResponse(ATTBean attBean);

        void fail(final ATTBean attBean);
    }

    @Inject
    public UploadImgRunnable(Context activity, ATTBean imageInfo, onCallBack listener) {
        this.activity = activity;
        this.imageInfo = imageInfo;
        this.mLisentner = listener;
    }

    @Override
    public void run() {
        File f = new File(imageInfo.getLocalPath());
        // The upload starts only from onSuccess. onError logs and reports through fail.
        ImgFileLubanUtil.compressImgFile(activity, imageInfo.getLocalPath(), new OnCompressListener() {

            @Override
            public void onStart() {
                KLog.a("ImgFileLubanUtil--------------" + "onStart");
            }

            @Override
            public void onSuccess(File file) {
                // Uploads the file that Luban produced rather than the original; the 2 is only a
                // tag printed in the size log.
                startUploadImg(file, 2);
            }

            @Override
            public void onError(Throwable e) {
                KLog.a("ImgFileLubanUtil--------------" + "onError" + e.getMessage());
                mLisentner.fail(imageInfo);
            }
        });
    }

    /**
     * Shares the response handling of the file uploader, but reports through the callback instead
     * of EventBus.
     */
    private void startUploadImg(File f, int i) {
        try {
            String fname = f.getName();
            byte[] file;
            if (fname.endsWith("jpg") || fname.endsWith("gif") || fname.endsWith("png")
                    || fname.endsWith("jpeg") || fname.endsWith("bmp")) {
                file = toByteArray(new Compressor(activity).compressToFile(f));
                if (file == null) {
                    file = toByteArray(f);
                }
            } else {
                file = toByteArray(f);
            }
            // Logs the tag and the byte count actually sent after both compressions.
            KLog.a("imgsize--------------" + i + "---------" + file.length);

            MyStreamRequest streamRequest = new MyStreamRequest(TwoLearnConstant.UPLOAD,
                    file, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        KLog.i("response==", response);
                        JSONObject jsonObject = new JSONObject(response);
                        int code = JsonUtil.getIntValue(jsonObject, "code", "-1");
                        if (code == 200 && !jsonObject.isNull("returnValue")) {
                            JSONObject jsonFile = jsonObject.getJSONObject("returnValue");
                            // The fileid comes from returnValue, with "" passed as the fallback
                            // value.
                            imageInfo.setFileid(JsonUtil.getStringValue(jsonFile, "fileid", ""));
                            mLisentner.submitResponse(imageInfo);
                        } else {
                            mLisentner.fail(imageInfo);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        mLisentner.fail(imageInfo);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    mLisentner.fail(imageInfo);
                }
            });
            Map<String, String> headers = new HashMap<>();
            headers.put("Accept-Charset", "utf-8");  //设置接收的参数编码
            headers.put("Content-Type", "multipart/form-data"); //设置参数的格式
            headers.put("Content-Length", String.valueOf(file.length));
            // This is the name of the compressed file passed in, not the name at the bean's local
            // path, URL-encoded as UTF-8.
            headers.put("filename", URLEncoder.encode(f.getName(), "utf-8"));
            streamRequest.setHeaders(headers);
            // Ten-minute timeout and one retry; Volley grows the timeout by itself times 1.0 for
            // the retry, giving twenty minutes.
            streamRequest.setRetryPolicy(new DefaultRetryPolicy(600000, 1, 1.0F));
            streamRequest.setShouldCache(false);
            EduVolleyManager.getInstance().getRequestQueue().add(streamRequest);
        } catch (IOException e) {
            e.printStackTrace();
            mLisentner.fail(imageInfo);
        }
    }

    /**
     * Function:File转成byteArray
     * <p>
     */
    private byte[] toByteArray(File f) throws IOException {
        // A missing file fails early with a FileNotFoundException that holds the file name.
        if (!f.exists()) {
            throw new FileNotFoundException(f.getName());
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream((int) f
                .length()); // 查看这个文件到底有多大，起一个缓存空间
        BufferedInputStream in = null;
        try {
            try {
                in = new BufferedInputStream(new FileInputStream(f));
            } catch (IOException e1) {
                e1.printStackTrace();
                throw e1;
            }
            int buf_size = 1024; // 设置缓冲点
            byte[] buffer = new byte[buf_size]; // 用作缓冲的byte存储空间
            int len = 0; // 设置读取的大小
            // Copies in 1024-byte chunks until end of stream; a 3000-byte image takes three reads:
            // 1024, 1024 and 952.
            while (-1 != (len = in.read(buffer, 0, buf_size))) { // 如果读取的结果不为空，则继续
                bos.write(buffer, 0, len); // 将不为空的缓存字节添加到输出流中
            }
            return bos.toByteArray(); // 返回读取到的字节
        } finally { // 一定要关闭输入流的
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            bos.close();
        }
    }

}
