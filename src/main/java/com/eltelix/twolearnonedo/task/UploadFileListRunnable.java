/*
 * Uploads one picked file for an ImageInfo and reports the result through onCallBack, keyed by the
 * photo's id. run compresses files whose names end in an image extension, reads the bytes into
 * memory, and queues a stream request to the upload endpoint. The server's fileid goes to
 * submitResponse. A non-200 code, a missing returnValue, unparsable JSON, a network error or a
 * local IOException go to fail instead.
 */
package com.eltelix.twolearnonedo.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.MyStreamRequest;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.newframe.widget.imagepick.ImageInfo;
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

public class UploadFileListRunnable implements Runnable {
    /**
     * Receives the result for this file; every call passes imageInfo's photo id, so the receiver
     * can tell concurrent uploads apart.
     */
    private onCallBack mLisentner;
    private Context activity;
    private ImageInfo imageInfo;

    /**
     * Both methods take the photo id; submitResponse's string is the server's fileid, or empty
     * when returnValue lacks it.
     */
    public interface onCallBack {
        void fail(int id);

        void submitResponse(String resultString, int id);
    }

    /**
     * Marked for injection so Dagger can build it through the generated factory; all three
     * arguments are kept for the request callbacks.
     */
    @Inject
    public UploadFileListRunnable(Context paramContext, ImageInfo paramImageInfo, onCallBack paramCallBack) {
        activity = paramContext;
        imageInfo = paramImageInfo;
        mLisentner = paramCallBack;
    }

    @Override
    public void run() {
        try {
            File file = new File(imageInfo.getPhotoPath());
            byte[] needFileData;

            String fname = file.getName();

            // The suffix match is case-sensitive, so a name ending in .JPG is uploaded
            // uncompressed.
            if (fname.endsWith("jpg") || fname.endsWith("gif") || fname.endsWith("png") || fname.endsWith("jpeg") || fname.endsWith("bmp")) {
                // The upload sends the compressed copy's bytes instead of the original's.
                Compressor compressor = new Compressor(activity);
                File pfile = compressor.compressToFile(file);
                needFileData = toByteArray(pfile);

                // Falls back to the original file when the compressed copy yields no data.
                if (needFileData == null)
                    needFileData = toByteArray(file);
            } else {
                needFileData = toByteArray(file);
            }

            MyStreamRequest multipartRequest = new MyStreamRequest(TwoLearnConstant.UPLOAD, needFileData, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        KLog.i("response==", response);
                        JSONObject jsonObject;
                        jsonObject = new JSONObject(response);

                        // A missing code reads as -1 and is treated like any other non-200 reply.
                        String responseCode = JsonUtil.getIntValue(jsonObject, "code", "-1") + "";
                        if ("200".equals(responseCode)) {
                            if (!jsonObject.isNull("returnValue")) {
                                JSONObject jsonFile = jsonObject.getJSONObject("returnValue");
                                // An absent fileid is passed on as an empty string rather than
                                // treated as a failure.
                                mLisentner.submitResponse(JsonUtil.getStringValue(jsonFile, "fileid", ""), imageInfo.getPhotoId());
                            } else {
                                mLisentner.fail(imageInfo.getPhotoId());
                            }
                        } else {
                            mLisentner.fail(imageInfo.getPhotoId());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mLisentner.fail(imageInfo.getPhotoId());
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    mLisentner.fail(imageInfo.getPhotoId());
                }
            });

            Map<String, String> headers = new HashMap<>();

            headers.put("Accept-Charset", "utf-8");
            headers.put("Content-Type", "multipart/form-data");
            headers.put("Content-Length", String.valueOf(needFileData.length));
            // The name is URL-encoded so non-ASCII names fit in a header value; the crash uploader
            // sends its name unencoded.
            headers.put("filename", URLEncoder.encode(file.getName(), "utf-8"));

            multipartRequest.setHeaders(headers);

            // Ten-minute timeout with one retry and no backoff growth.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy(10 * 60 * 1000, 1, 1.0f));
            multipartRequest.setShouldCache(false);
            EduVolleyManager.getInstance().getRequestQueue().add(multipartRequest);

        } catch (IOException e) {
            e.printStackTrace();
            // This runs on the pool thread. The callback updates the photo's row, so it is told on
            // the main thread, as the response listeners are.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    mLisentner.fail(imageInfo.getPhotoId());
                }
            });
        }
    }

    /**
     * Same reading as the crash uploader: throws for a missing file, otherwise returns the full
     * contents read in 1 KB chunks into a buffer presized to the file length.
     */
    private byte[] toByteArray(File file) throws IOException {
        BufferedInputStream bufin = null;
        if (!file.exists()) {
            throw new FileNotFoundException(file.getName());
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream((int) file.length());
        byte[] buffer = null;

        try {
            bufin = new BufferedInputStream(new FileInputStream(file));
            int buf_size = 1024;
            buffer = new byte[buf_size];
            int len = 0;
            while (-1 != (len = bufin.read(buffer, 0, buf_size))) {
                bos.write(buffer, 0, len);
            }
            buffer = bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            try {
                if (bufin != null) {
                    bufin.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            bos.close();
        }
        return buffer;
    }
}
