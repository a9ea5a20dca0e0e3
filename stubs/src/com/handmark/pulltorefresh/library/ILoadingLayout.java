// Stand-in for handmark PullToRefresh ILoadingLayout (this app's variant, which also hands out the header's JumpingBeans).
package com.handmark.pulltorefresh.library;

import net.frakbot.jumpingbeans.JumpingBeans;

/**
 * The texts of the pull header.
 */
public interface ILoadingLayout {
    void setLastUpdatedLabel(CharSequence label);

    void setPullLabel(CharSequence pullLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);

    void setReleaseLabel(CharSequence releaseLabel);

    JumpingBeans getJumpingBeans();
}
