package top.zibin.luban;

import java.io.File;

/**
 * Stand-in for Luban's listener: told on the main thread when compressing starts, the compressed file, or
 * the error.
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
