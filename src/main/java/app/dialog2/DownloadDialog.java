/*
 * Builds a progress dialog for downloads that the user cannot cancel. The nested Builder collects
 * an optional title and either a message or a custom view. It then inflates the download layout
 * and hands the layout's progress bar and percentage label to the new dialog. Callers push values
 * through setProgress, which updates the stored number and both views together. Because the dialog
 * cannot be cancelled, the caller has to dismiss it.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.xd.publicopinion.R;
import com.jaltero.utils.Utils;

/**
 * 自定义Dialog，显示下载进度的Dialog
 */
public class DownloadDialog extends Dialog {

    public ProgressBar progressBar;
    public TextView tvProgress;

    /**
     * Last value passed to setProgress. It is stored even when no views are attached yet, and it
     * is not clamped.
     */
    public int progress;

    public DownloadDialog(Context context) {
        super(context);
    }

    public DownloadDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /**
     * Mirrors one value into the bar and the label, and skips either view if it is absent.
     * ProgressBar keeps the value within its own min and max, but the label shows the raw number,
     * so 120 still reads as 120%.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        // 当进度条不为 null 时
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }

        // 当显示进度值的 TextView 对象不为 null 时
        if (tvProgress != null) {
            tvProgress.setText(progress + "%");
        }
    }

    public void setTvProgress(TextView tvProgress) {
        this.tvProgress = tvProgress;
    }

    /**
     * Holds the options that create reads; each setter returns the builder for chaining, and the
     * int overloads read resource text through the context, where the cast to String requires the
     * resource to be plain, unstyled text.
     */
    public static class Builder {
        public Context context;
        public String title;
        public String message;
        public int priority;
        public View customView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int stringId) {
            this.title = (String) context.getText(stringId);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(int stringId) {
            this.message = (String) context.getText(stringId);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        public DownloadDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DownloadDialog dialog = new DownloadDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.layout_dialog_download, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // 设置进度显示
            dialog.setTvProgress((TextView) layout.findViewById(R.id.tv_progress));
            // 设置 ProgressBar 的布局
            dialog.setProgressBar((ProgressBar) layout.findViewById(R.id.progressBar));

            // The title row is shown and bolded only for a non-empty title; null or empty
            // collapses it with GONE so it takes no space.
            TextView textView = (TextView) layout.findViewById(butterknife.R.id.title);
            // set the title
            if (!TextUtils.isEmpty(title)) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(title);
                Utils.setTextBold(textView);
            } else {
                textView.setVisibility(View.GONE);
            }

            // A message takes precedence; the custom view is used only when message is null, and
            // it replaces every child of the content container and fills it.
            if (message != null) {
                ((TextView) layout.findViewById(R.id.message)).setText(message);
            } else if (customView != null) {
                ((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(customView,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                                ViewGroup.LayoutParams.FILL_PARENT));
            }

            dialog.setContentView(layout);
            // Back presses and outside taps do not close the dialog, so the download flow must
            // dismiss it itself.
            dialog.setCancelable(false);
            return dialog;
        }
    }
}
