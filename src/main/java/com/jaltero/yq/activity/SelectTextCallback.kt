/*
 * Drives the text-selection action mode for a DetailWeiboActivity list item. onCreateActionMode
 * swaps the system menu for menu_select_text. onActionItemClicked gets the selection from the
 * holder's tv_content through the activity, then either copies it with a toast or adds it as a
 * filter word, closing the mode in both cases.
 */
package com.jaltero.yq.activity

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

import com.xd.publicopinion.R
import com.jaltero.manager.CommonManager
import com.jaltero.utils.ToastUtils
import com.jaltero.yq.adapter.ViewHolder

class SelectTextCallback(
        val activity: com.jaltero.yq.activity.DetailWeiboActivity,
        val holder: ViewHolder
) : ActionMode.Callback {

    override fun onPrepareActionMode(
            mode: ActionMode,
            menu: Menu
    ): Boolean = false

    override fun onActionItemClicked(
            mode: ActionMode,
            item: MenuItem
    ): Boolean {
        val tvContent = holder.convertView.findViewById(R.id.tv_content) as TextView
        val selectedText = activity.getTextViewSelectedText(tvContent)
        when (item.itemId) {
            R.id.it_copy -> {
                CommonManager.copyToClipboard(selectedText)
                ToastUtils.showText("已复制到剪贴板")
                mode.finish()
            }
            R.id.it_add_filter -> {
                activity.addToFilterWord(selectedText)
                mode.finish()
            }
        }


        // Returns false even for handled items. Ids other than it_copy and it_add_filter do
        // nothing and leave the mode open.
        return false
    }

    override fun onCreateActionMode(
            mode: ActionMode,
            menu: Menu
    ): Boolean {
        // Clearing first drops the system's default entries so only the custom items appear.
        // Returning true lets the mode start.
        menu.clear();
        val inflater = mode.menuInflater
        inflater.inflate(R.menu.menu_select_text, menu)
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) = Unit


}
