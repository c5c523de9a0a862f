/*
 * Reads a local file into memory, shrinking it first with Compressor when its name ends in an
 * image extension, and sends the bytes as a raw octet-stream body to the upload endpoint through
 * the shared Volley request queue. Callers learn the outcome only through EventBus. A bean with
 * the returned file id is posted on success. An empty bean is posted on a non-200 code, a null
 * returnValue or a network error. A JSON object with fileState "error" is posted when reading or
 * compressing throws an IOException.
 */
package com.eltelix.twolearnonedo.util;

import android.app.Activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.MyStreamRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.bean.EventUpdateBean;
import com.eltelix.twolearnonedo.bean.UpdateFileBean;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;

import id.zelory.compressor.Compressor;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadFileRunnableUtil implements Runnable {
    private Activity activity;
    private String filepath;
    private int fileType;

    public UploadFileRunnableUtil(Activity activity, String filepath, int fileType) {
        this.activity = activity;
        this.filepath = filepath;
        this.fileType = fileType;
    }

    @Override
    public void run() {
        // The error message is built before any work, so the IOException handler at the end can
        // post it with the path and type of the file that failed.
        JSONObject uploadMessage = new JSONObject();
        try {
            uploadMessage.put("fileState", "error");
            uploadMessage.put("filepath", filepath);
            uploadMessage.put("fileType", fileType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            File file = new File(filepath);
            //压缩文件上传
            String filename = file.getName();
            byte[] bytes;
            // Only the end of the name is checked, and case matters: "photo.JPG" is sent
            // uncompressed, while "notes.xjpg" would still be compressed.
            if (filename.endsWith("jpg") || filename.endsWith("gif") || filename.endsWith("png") || filename.endsWith("jpeg") || filename.endsWith("bmp")) {
                File newFile = new Compressor(activity).compressToFile(file);
                bytes = toByteArray(newFile);
                if (bytes == null)
                    bytes = toByteArray(file);
            } else {
                bytes = toByteArray(file);
            }

            MyStreamRequest putRequest = new MyStreamRequest(TwoLearnConstant.UPLOAD,
                    bytes, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        KLog.i("response==", response);
                        KLog.e("response==", response);
                        JSONObject jsonObject = new JSONObject(response);
                        // Success needs both code 200 and a non-null returnValue. Every other
                        // response posts an empty EventUpdateBean, so listeners still hear back.
                        int code = JsonUtil.getIntValue(jsonObject, "code", "-1");
                        if (code == 200 && !jsonObject.isNull("returnValue")) {
                            Type objectType = new TypeToken<UpdateFileBean>() {
                            }.getType();
                            UpdateFileBean updateFileBean = new Gson().fromJson(response, objectType);
                            KLog.e("====", updateFileBean.getReturnValue().getFileid());
                            EventBus.getDefault().post(new EventUpdateBean(updateFileBean.getReturnValue().getFileid(), ""));
                        } else {
                            EventBus.getDefault().post(new EventUpdateBean());
                        }

                    } catch (Exception e) {
                        // A response that fails to parse is only printed here, so no event is
                        // posted for it.
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network failures are logged and reported as an empty EventUpdateBean.
                    error.printStackTrace();
                    EventBus.getDefault().post(new EventUpdateBean());

                }
            });
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("Accept-Charset", "utf-8");
            headerMap.put("Content-Type", "application/octet-stream");
            // The length is that of the bytes actually sent, which for images is the compressed
            // size rather than the size on disk.
            headerMap.put("Content-Length", String.valueOf(bytes.length));
            // The name is URL-encoded so that non-ASCII names fit in a header. It is the original
            // file's name even when compressed bytes are sent.
            headerMap.put("filename", URLEncoder.encode(file.getName(), "utf-8"));
            putRequest.setHeaders(headerMap);
            // Each attempt may take 600000 ms (ten minutes), with one retry. The multiplier of 1
            // gives the retry the same timeout.
            putRequest.setRetryPolicy(new DefaultRetryPolicy(600000, 1, 1f));
            putRequest.setShouldCache(false);
            EduVolleyManager.getInstance().getRequestQueue().add(putRequest);
        } catch (IOException e) {
            // Only IOException is handled, covering a missing file, a read failure or a failure in
            // compressToFile.
            e.printStackTrace();
            EventBus.getDefault().post(uploadMessage);
        }
    }

    private byte[] toByteArray(File file) throws IOException {
        if (!file.exists()) {
            throw new FileNotFoundException(file.getName());
        }

        // The buffer is presized to the file length, so a full read normally needs no growth.
        ByteArrayOutputStream bos = new ByteArrayOutputStream((int) file
                .length());
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(file));
            int buf_size = 1024;
            byte[] buffer = new byte[buf_size];
            int len = 0;
            // read returns -1 at end of stream. For example, a 2500-byte file is copied in three
            // reads of 1024, 1024 and 452 bytes.
            while (-1 != (len = in.read(buffer, 0, buf_size))) {
                bos.write(buffer, 0, len);
            }
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            // The exception is rethrown so that run's handler posts the error message.
            throw e;
        } finally {
            // A failing close is only printed, so it does not replace the returned bytes or the
            // exception already in flight.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            bos.close();
        }
    }

}
