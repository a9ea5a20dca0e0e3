/*
 * Closes the confirmation dialog of a bottom-menu delete and leaves the list and the server
 * untouched.
 */
package com.jaltero.yq.adapter;

import android.content.DialogInterface;

public class SentiNewsAdapter$MenuItemClickListener$CancelClickListener implements DialogInterface.OnClickListener {
  public final SentiNewsAdapter$MenuItemClickListener listener;

  public SentiNewsAdapter$MenuItemClickListener$CancelClickListener(SentiNewsAdapter$MenuItemClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // A null dialog is skipped rather than dismissed.
    if (dialog != null) {
      dialog.dismiss();
    }
  }
}
