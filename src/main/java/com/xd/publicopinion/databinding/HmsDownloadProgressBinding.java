/*
 * Holds typed references into the hms_download_progress layout, whose root is a RelativeLayout.
 * inflate creates the tree and passes it to bind. bind finds a ProgressBar, two TextViews and a
 * nested RelativeLayout by id, then builds the holder. A missing child stops bind with an
 * exception naming its id, so a returned binding always has all four views set.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class HmsDownloadProgressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar downloadInfoProgress;

    @NonNull
    public final TextView hmsMessageText;

    /**
     * Found by its own id below the root, separately from rootView, which is what getRoot returns.
     */
    @NonNull
    public final RelativeLayout hmsProgressBar;

    @NonNull
    public final TextView hmsProgressText;

    private HmsDownloadProgressBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar downloadInfoProgress, @NonNull TextView hmsMessageText,
            @NonNull RelativeLayout hmsProgressBar, @NonNull TextView hmsProgressText) {
        this.rootView = rootView;
        this.downloadInfoProgress = downloadInfoProgress;
        this.hmsMessageText = hmsMessageText;
        this.hmsProgressBar = hmsProgressBar;
        this.hmsProgressText = hmsProgressText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HmsDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater uses parent only to create layout params and does not attach the view. addView
     * then attaches it when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static HmsDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hms_download_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HmsDownloadProgressBinding bind(@NonNull View rootView) {
        // The first child that is not found breaks out and its id is reported below.
        int id;
        missingId: {
            id = R.id.download_info_progress;
            ProgressBar downloadInfoProgress = ViewBindings.findChildViewById(rootView, id);
            if (downloadInfoProgress == null) {
                break missingId;
            }

            id = R.id.hms_message_text;
            TextView hmsMessageText = ViewBindings.findChildViewById(rootView, id);
            if (hmsMessageText == null) {
                break missingId;
            }

            id = R.id.hms_progress_bar;
            RelativeLayout hmsProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (hmsProgressBar == null) {
                break missingId;
            }

            id = R.id.hms_progress_text;
            TextView hmsProgressText = ViewBindings.findChildViewById(rootView, id);
            if (hmsProgressText == null) {
                break missingId;
            }

            // The cast requires rootView to be a RelativeLayout. Otherwise a ClassCastException is
            // thrown, even though all four lookups have already succeeded.
            return new HmsDownloadProgressBinding((RelativeLayout) rootView, downloadInfoProgress,
                    hmsMessageText, hmsProgressBar, hmsProgressText);
        }
        // id still holds the last value assigned. For example, it is hms_progress_bar when the
        // progress bar and message text were found but that layout was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
