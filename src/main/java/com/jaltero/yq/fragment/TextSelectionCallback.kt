/*
 * Replaces the text-selection action menu of a row's tv_content in SentiContentFragment with
 * menu_select_text. The selected text can then be copied to the clipboard or added as a filter
 * word through the fragment.
 */
package com.jaltero.yq.fragment

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import com.xd.publicopinion.R
import com.jaltero.manager.CommonManager
import com.jaltero.utils.ToastUtils
import com.jaltero.yq.adapter.ViewHolder

class TextSelectionCallback(val fragment: SentiContentFragment, val holder: ViewHolder) : ActionMode.Callback {
    // 在 OnCreateActionMode 中使用 MenuInflater 填充上下文菜单
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Clears the default selection items so only this menu's entries appear.
        menu.clear()
        val inflater = mode.menuInflater
        inflater.inflate(R.menu.menu_select_text, menu)
        return true
    }

    // 当操作模式显示或被刷新时调用
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Returns false to report that the menu was not changed on refresh.
        return false
    }

    // 在 OnActionItemClick 中触发上下文菜单项
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        val tv = holder.convertView.findViewById<TextView>(R.id.tv_content)
        // The selection is read when an item is clicked, so it reflects whatever the user has
        // selected at that moment.
        val selectedText = fragment.getTextViewSelectedText(tv)
        when (item.itemId) {
            R.id.it_copy -> {
                CommonManager.copyToClipboard(selectedText)
                ToastUtils.showText("已复制到剪贴板")
                // Finishing the mode closes the menu once the action is done.
                mode.finish()
            }
            R.id.it_add_filter -> {
                fragment.addToFilterWord(selectedText)
                mode.finish()
            }
        }
        return false
    }

    // 当上下文操作模式处于销毁状态时调用
    override fun onDestroyActionMode(mode: ActionMode) {
    }
}
