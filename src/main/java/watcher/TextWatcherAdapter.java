/*
 * Gives each of the three TextWatcher callbacks an empty body. Because the class is abstract, an
 * anonymous or named subclass is needed, and it may override none of them.
 */
package watcher;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入框文字变化监听: 只需重写用到的回调
 */
public abstract class TextWatcherAdapter implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
