/*
 * Checks for and installs app updates. A check-type task posts the token and platform to the
 * version endpoint. When the reported VERCODE exceeds the stored versionCode, it saves the URL in
 * the static downloadUrl and hands the returnValue JSON to the handler. A download-type task reads
 * that static URL and streams the APK to the external download folder, updating notification 0 and
 * sending progress codes as it goes. It installs the file only when its package name and signing
 * certificates match the running app. The two kinds share state only through the static
 * downloadUrl and isCancel, so a check must succeed in this process before a download has a URL to
 * fetch.
 */
package com.eltelix.twolearnonedo.task;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.socks.library.KLog;
import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.manager.EduVolleyManager;
import com.eltelix.twolearnonedo.util.JsonUtil;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable that either asks the server whether a newer build exists or downloads it, chosen by the
 * type given at construction. Results go back through the handler as message codes: 1 for an
 * available update, 3 for progress, 4 for download done and 7 for a failed download.
 */
public class UpgradeTask implements Runnable {
	/**
	 * Used for the notification service in download and as the source of the install Intent and
	 * FileProvider URI.
	 */
	public Context context;

	/**
	 * Receives every result message: the check path puts the returnValue JSON in obj, while the
	 * download codes carry their number in arg1.
	 */
	private Handler mHandler;

	/**
	 * Created at the start of download, together with builder below, and used to drive
	 * notification id 0 for the whole transfer.
	 */
	private NotificationManager manager;

	private NotificationCompat.Builder builder;

	private String resourceId;

	private String localPath;

	/**
	 * Fixed at construction; run dispatches on it.
	 */
	private UPGRADETYPE mType;

	/**
	 * Shared by all instances. Setting it stops a running download before its next read and
	 * removes notification 0. Making a new download task clears it.
	 */
	public static volatile boolean isCancel = false;

	/**
	 * Static so a later download task can use the URL found by an earlier check. Until a check
	 * reports a higher version code it stays empty, and a download then fails while parsing the
	 * URL and reports code 7.
	 */
	public static String downloadUrl = "";// 下载地址

	public enum UPGRADETYPE {
		check, download
	}

	/**
	 * Only a download task resets isCancel, so constructing a check never undoes a pending cancel.
	 * Both kinds refresh the application's stored versionCode, which the check response is
	 * compared against; if the lookup fails, the previous value is kept.
	 */
	public UpgradeTask(Context paramContext, Handler paramHandler,
			UPGRADETYPE type) {
		context = paramContext;
		mHandler = paramHandler;
		mType = type;
		if (type == UPGRADETYPE.download) {
			isCancel = false;
		}
		try {
			PackageManager packageManager = TwoLearnApplication.getApp().getPackageManager();
			PackageInfo info = packageManager.getPackageInfo(TwoLearnApplication.getApp().getPackageName(), 0);
			TwoLearnApplication.VERSIONCODE = info.versionCode;
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * 查询是否需要升级
	 */
	private void checkUpdate() {
		// The body carries the token and platform; a failed put is only logged, and the request is
		// still sent with whatever was added.
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("token", TwoLearnConstant.TOKEN);
			jsonObject.put("apptype", "android");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					// The code is compared as a string, so a missing code field, read as -1, falls
					// through and sends nothing.
					String responseCode = JsonUtil.getIntValue(response, "code",
							"-1") + "";
					if ("200".equals(responseCode)) {
						if (!response.isNull("returnValue")) {
							JSONObject jsres = response
									.getJSONObject("returnValue");
							int verCode = jsres.getInt("VERCODE");
							KLog.e("---verCode", verCode + "");
							// Only a strictly newer build sends message 1. An equal or older
							// build, a null returnValue or any other code sends nothing, so the
							// handler gets no reply when there is no update.
							if (verCode > TwoLearnApplication.VERSIONCODE) {
								downloadUrl = jsres.getString("URL");
								Message message = new Message();
								message.obj = jsres;
								message.what = 1;
								mHandler.sendMessage(message);
							}
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		};

		// Network failures are ignored, so a failed check also produces no message.
		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError arg0) {

			}
		};

		JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, TwoLearnConstant.VERSON_CHECK, jsonObject,
				listener, errorListener);

		// Caching is off so each check reaches the server instead of reusing an earlier version
		// answer.
		jsonObjReq.setShouldCache(false);
		// The request is only queued and this method returns at once; the listener runs later,
		// when Volley delivers the response.
		EduVolleyManager.getInstance().addToRequestQueue(jsonObjReq);
	}

	/**
	 * 下载新版本
	 */
	private void download() {
		InputStream in = null;
		OutputStream out = null;
		HttpURLConnection urlConn = null;
		KLog.i("downstart:", downloadUrl + "");
		manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		builder = new NotificationCompat.Builder(context).setSmallIcon(R.mipmap.ic_launcher)
				.setContentTitle("文件下载")
				.setContentText("下载进度");

		builder.setAutoCancel(true);
		String name = TwoLearnConstant.APK_NAME;
		File file = null;
		try {
			// The APK goes to one fixed name under the external download folder, so each download
			// overwrites the previous one.
			String path = Environment.getExternalStorageDirectory().getPath() + "/download";
			file = new File(path, name);
			File parent = file.getParentFile();

			if (!parent.exists()) {
				parent.mkdirs();
			}
			KLog.d("pauseDownloadpause", "file_path:" + file.getAbsolutePath());
			if (!file.exists()) {
				file.createNewFile();
			}

			String file_path = file.getAbsolutePath();

			// Opening with append false truncates the file, so the file.length read below is 0 and
			// a partial download is never resumed.
			out = new FileOutputStream(file, false);
			URL url = new URL(downloadUrl);
			urlConn = (HttpURLConnection) url.openConnection();
			urlConn.setConnectTimeout(5000);
			urlConn.setRequestMethod("GET");
			urlConn.connect();

			in = new DataInputStream(urlConn.getInputStream());
			long file_length = file.length();
			// With the file truncated, total_length is just the content length. Example: 204800
			// bytes gives progress 2048, and pro is 1 when current_length reaches 2048. An unknown
			// length of -1 makes the total -1 and progress 0, so the loop reads to end of stream
			// with no progress updates.
			long total_length = urlConn.getContentLength() + file_length;
			long current_length = file_length;
			long progress = total_length / 100;
			byte[] inBuff = new byte[1024];

			int numread = 0;
			// A negative total keeps reading until read returns 0 or -1; otherwise the loop stops
			// once the declared length has been written.
			while (total_length < 0 || current_length < total_length) {
				// Cancel is checked before each 1 KB read. Returning here still runs the finally
				// block to close the streams, leaves the partial file on disk, and skips the final
				// message and the install.
				if (isCancel) {
					manager.cancel(0);
					return;
				}
				numread = in.read(inBuff);
				if (numread <= 0) {
					break;
				}
				current_length += numread;
				out.write(inBuff, 0, numread);
				// Each read adds at most 1024 bytes, so a remainder below 1024 fires about once
				// per progress step (1%), limiting handler messages and notification updates. A
				// step whose reads never land in that window is skipped.
				if (progress > 0 && current_length % progress < 1024) {
					int pro = (int) (current_length * 100 / total_length);
					sendMessage(3, pro);
					KLog.d("onReceive", "progress:" + pro);
					this.builder.setProgress(100, pro, false).setContentText("下载进度" + pro + "%");
					manager.notify(0, this.builder.build());
				}
			}
			if (current_length >= total_length) {
				KLog.d("DownloadBean", "下载完成:categoryId:");
			}

			// Code 4 carries the number of bytes written in arg1, cast from long.
			sendMessage(4, (int) ((current_length)));
			this.builder.setContentText("下载完成").setProgress(0, 0, false);
			manager.notify(0, this.builder.build());
			manager.cancel(0);
		} catch (Exception e) {
			KLog.d("Databases", "发送下载错误广播！" + e);
			KLog.e("Databases", "catch:" + e.getMessage());
			sendMessage(7, 0);
			return;
		} finally {
			try {
				in.close();
				out.close();
				if (urlConn != null) {
					urlConn.disconnect();
				}
			} catch (Throwable t) {
			}
		}
		// Installation goes ahead only when the archive is the same package signed with the same
		// certificates as the running app. Otherwise the file is left in place and the handler
		// gets no further message.
		if (!matchesInstalledSignature(file)) {
			KLog.e("Databases", "apk signature mismatch");
			return;
		}
		installApk(file);
	}

	/**
	 * Signatures are compared as sets, so order does not matter and duplicates collapse. An
	 * unparsable archive, missing signatures, a different package name or any exception all give
	 * false.
	 */
	private boolean matchesInstalledSignature(File file) {
		try {
			PackageManager pm = TwoLearnApplication.getApp().getPackageManager();
			String packageName = TwoLearnApplication.getApp().getPackageName();
			PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
			PackageInfo installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
			if (archive == null || archive.signatures == null || archive.signatures.length == 0
					|| installed == null || installed.signatures == null) {
				return false;
			}
			if (!packageName.equals(archive.packageName)) {
				return false;
			}
			return new HashSet<Signature>(Arrays.asList(archive.signatures))
					.equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Progress, completion and error codes all go through here, with their value in arg1 and no
	 * obj.
	 */
	private void sendMessage(int what, int pro) {
		Message msg = new Message();
		msg.what = what;
		msg.arg1 = pro;
		mHandler.sendMessage(msg);
	}

	@Override
	public void run() {
		// Both branches run on the calling thread, and the download branch does blocking network
		// and file I/O, which Android forbids on the main thread.
		switch (mType) {
			case check:
				checkUpdate();
				break;
			case download:
				download();
				break;
		}
	}

	private void installApk(File file) {
		try {
			// 通过Intent安装APK文件
			Intent intent = new Intent(Intent.ACTION_VIEW);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				//安装开启临时权限,返回一个content://类型的Uri
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
				Uri uriForFile = FileProvider.getUriForFile(context, "com.eltelix.twolearnonedo.fileProvider", file);
				intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
			} else {
				intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			context.startActivity(intent);
		} catch (Exception e) {

		}
	}
}
