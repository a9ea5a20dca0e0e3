/*
 * Repoints the constraints of a ConstraintLayout's children from an old view id to the container,
 * after giving the container the fixed id R.id.root_id. Each child's layout params are edited in
 * place. A circle constraint on the old id is rewritten on its own; otherwise each horizontal and
 * vertical side is checked as a pair of anchors, plus the baseline. Parents of any other type are
 * left untouched, and the container's id is then not changed.
 */
package app.ui.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.xd.publicopinion.R;

public class ConstraintIdReplacer {

    public static void replaceConstraintTarget(ViewGroup parent, FrameLayout container, int oldContainerId) {
        if (parent instanceof ConstraintLayout) {
            container.setId(R.id.root_id);

            ConstraintLayout constraintLayout = (ConstraintLayout) parent;

            int childCount = constraintLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = constraintLayout.getChildAt(i);
                // The cast relies on every child carrying ConstraintLayout.LayoutParams, which
                // ConstraintLayout gives the views it holds.
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();

                // A child whose circle constraint names the old id has only that rewritten, and
                // its edge constraints are not examined.
                if (params.circleConstraint == oldContainerId) {
                    params.circleConstraint = R.id.root_id;
                } else {
                    // For each side only the first matching anchor is changed: if leftToLeft
                    // matches, leftToRight stays as it was even when it also names the old id.
                    if (params.leftToLeft == oldContainerId) {
                        params.leftToLeft = R.id.root_id;
                    } else if (params.leftToRight == oldContainerId) {
                        params.leftToRight = R.id.root_id;
                    }
                    if (params.rightToLeft == oldContainerId) {
                        params.rightToLeft = R.id.root_id;
                    } else if (params.rightToRight == oldContainerId) {
                        params.rightToRight = R.id.root_id;
                    }

                    if (params.topToTop == oldContainerId) {
                        params.topToTop = R.id.root_id;
                    } else if (params.topToBottom == oldContainerId) {
                        params.topToBottom = R.id.root_id;
                    }
                    if (params.bottomToTop == oldContainerId) {
                        params.bottomToTop = R.id.root_id;
                    } else if (params.bottomToBottom == oldContainerId) {
                        params.bottomToBottom = R.id.root_id;
                    }
                    if (params.baselineToBaseline == oldContainerId) {
                        params.baselineToBaseline = R.id.root_id;
                    }
                }
            }
        }
    }
}
