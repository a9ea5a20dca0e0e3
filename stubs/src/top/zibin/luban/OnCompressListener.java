// Stand-in for Luban 1.1 OnCompressListener: told when compression starts, of each compressed file, and of errors.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
