/*
 * Reads a local file into memory, sends it as a Volley stream request to the UPLOAD endpoint, and
 * reports the result as a JSONObject posted on the default EventBus. Files with image extensions
 * are first run through Compressor, and the compressed bytes are sent. run() only queues the
 * request, and the outcome is posted later from the listeners. On success the server's returnValue
 * object is posted with "fileState" set to "success". Every failure posts the same prebuilt object
 * with "fileState" set to "error", and both carry filepath, fileType and fileTP so subscribers can
 * tell which upload finished.
 */
package com.eltelix.twolearnonedo.task;

import android.app.Activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.MyStreamRequest;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.JsonUtil;

import de.greenrobot.event.EventBus;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description：上传本地资源文件
 * ================================================
 */


public class UploadFileRunnable implements Runnable {
    /**
     * Local path of the file to send, copied into both the success and the error event.
     */
    private String filepath;
    private Activity activity;
    /**
     * Caller-defined type code, echoed back unchanged in every posted event.
     */
    private int fileType;

    /**
     * This constructor leaves fileTP at its default 0, so its events carry "fileTP": 0.
     */
    public UploadFileRunnable(Activity activity, String filepath, int fileType) {
        this.activity = activity;
        this.filepath = filepath;
        this.fileType = fileType;
    }

    /** The requestCode of the screen's file picker, handed back as "fileTP" so a screen with several upload areas can tell them apart. */
    private int fileTP;

    public UploadFileRunnable(Activity activity, String filepath, int fileType, int fileTP) {
        this(activity, filepath, fileType);
        this.fileTP = fileTP;
    }

    @Override
    public void run() {
        // Built before any work starts and captured by the listeners below, so a failure at any
        // stage, synchronous or asynchronous, posts this same object.
        final JSONObject errorJson = new JSONObject();
        try {
            errorJson.put("fileState", "error");
            errorJson.put("filepath", filepath);
            errorJson.put("fileType", fileType);
            errorJson.put("fileTP", fileTP);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            File f = new File(filepath);
            String fname = f.getName();
            byte[] file;
            // Suffix match on the name is case-sensitive: "photo.jpeg" matches through "jpeg", but
            // "photo.JPG" matches nothing and is sent uncompressed.
            if (fname.endsWith("jpg") || fname.endsWith("gif") || fname.endsWith("png")
                    || fname.endsWith("jpeg") || fname.endsWith("bmp")) {
                // Compressor writes a compressed copy, and the bytes of that copy are what gets
                // uploaded.
                file = toByteArray(new Compressor(activity).compressToFile(f));
                if (file == null) {
                    file = toByteArray(f);
                }
            } else {
                file = toByteArray(f);
            }
            // The whole file is held in memory as the request body, and the two listeners below
            // decide which event is posted.
            MyStreamRequest streamRequest = new MyStreamRequest(TwoLearnConstant.UPLOAD,
                    file, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        KLog.i("response==", response);
                        JSONObject jsonObject = new JSONObject(response);
                        int code = JsonUtil.getIntValue(jsonObject, "code", "-1");
                        // Only a code of 200 with a non-null returnValue counts as success; any
                        // other reply posts errorJson.
                        if (code == 200 && !jsonObject.isNull("returnValue")) {
                            JSONObject jsonFile = jsonObject.getJSONObject("returnValue");
                            // The server's returnValue object itself becomes the event payload, so
                            // subscribers see the server's fields plus these four keys.
                            jsonFile.put("fileState", "success");
                            jsonFile.put("filepath", filepath);
                            jsonFile.put("fileType", fileType);
                            jsonFile.put("fileTP", fileTP);
                            EventBus.getDefault().post(jsonFile);
                        } else {
                            EventBus.getDefault().post(errorJson);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.getDefault().post(errorJson);
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    EventBus.getDefault().post(errorJson);
                }
            });
            Map<String, String> headers = new HashMap<>();
            headers.put("Accept-Charset", "utf-8");  //设置接收的参数编码
            headers.put("Content-Type", "multipart/form-data"); //设置参数的格式
            // The length of the bytes actually sent, which for images is the compressed size, not
            // the size of the file on disk.
            headers.put("Content-Length", String.valueOf(file.length));
            // The name is URL-encoded as UTF-8, so "a b.png" is sent as "a+b.png".
            headers.put("filename", URLEncoder.encode(f.getName(), "utf-8"));
            streamRequest.setHeaders(headers);
            // 600000 ms gives a ten-minute timeout with one retry; in Volley's DefaultRetryPolicy
            // the timeout grows by itself times the multiplier on each retry, so the retry gets
            // 1200000 ms.
            streamRequest.setRetryPolicy(new DefaultRetryPolicy(600000, 1, 1.0F));
            streamRequest.setShouldCache(false);
            EduVolleyManager.getInstance().getRequestQueue().add(streamRequest);
        } catch (IOException e) {
            e.printStackTrace();
            EventBus.getDefault().post(errorJson);
        }
    }

    /**
     * Function:File转成byteArray
     * <p>
     */
    private byte[] toByteArray(File f) throws IOException {
        // Checking first makes a missing file fail with a FileNotFoundException that carries only
        // the file name.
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
            // Reads at most 1024 bytes per pass until read returns -1; a 2500-byte file is copied
            // in three passes: 1024, 1024 and 452.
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
