/*
 * Uploads a crash log file by reading it fully into memory and queueing it as a stream request to
 * the crash-upload endpoint, with a file-name header and a long single-retry timeout. run only
 * builds and queues the request; the upload itself happens later through the shared Volley queue.
 * A missing or unreadable file is logged and nothing is sent.
 */
package com.eltelix.twolearnonedo.task;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.MyStreamRequest;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.JsonUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UploadCrashRunnable implements Runnable {
	/**
	 * 上传文件路径
	 */
	private String filepath;

	/**
	 * The path is only stored here; the file is read when run executes, so it must still exist
	 * then.
	 */
	public UploadCrashRunnable(String paramString) {
		KLog.i("start==","start");
		filepath = paramString;
	}

	@Override
	public void run() {
		try {
			File file = new File(filepath);
			byte[] needFileData = toByteArray(file);

			MyStreamRequest multipartRequest = new MyStreamRequest(
					TwoLearnConstant.UPLOAD_CRASH, needFileData,
					new Response.Listener<String>() {
						@Override
						public void onResponse(String response) {
							try {
								KLog.i("response==", response);
								JSONObject jsonObject;
								jsonObject = new JSONObject(response);

								String responseCode = JsonUtil.getIntValue(
										jsonObject, "code", "-1") + "";
								if ("200".equals(responseCode)) {
									// A successful reply leads to no further action; the response
									// is logged and parse errors are printed.
									jsonObject.isNull("returnValue");
								}
							} catch (Exception e) {
								e.printStackTrace();
							}

						}
					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							error.printStackTrace();
						}
					});

			Map<String, String> headers = new HashMap<String, String>();

			headers.put("Accept-Charset", "utf-8");
			headers.put("Content-Type", "multipart/form-data");
			headers.put("Content-Length", String.valueOf(needFileData.length));
			headers.put("filename", file.getName());

			multipartRequest.setHeaders(headers);

			// Ten-minute timeout with one retry and a backoff multiplier of 1.0, so the retry gets
			// the same ten minutes.
			multipartRequest.setRetryPolicy(new DefaultRetryPolicy(
					10 * 60 * 1000, 1, 1.0f));
			multipartRequest.setShouldCache(false);
			EduVolleyManager.getInstance().getRequestQueue()
					.add(multipartRequest);

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Throws FileNotFoundException up front for a missing path, which run catches. Otherwise it
	 * copies the file in 1 KB chunks into a buffer presized to the file length and returns the
	 * whole contents.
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
