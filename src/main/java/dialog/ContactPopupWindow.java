/*
 * Shows a popup sized to a fixed white hint on a translucent black background, which closes when
 * it or anything outside it is tapped.
 */
package dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.xd.publicopinion.databinding.LayoutPopContactBinding;

/**
 * 接收人列表为空时，在右上角添加按钮下方弹出的提示
 */
public class ContactPopupWindow extends PopupWindow {

    public ContactPopupWindow(Activity activity) {
        // Both sizes wrap, so the popup is as large as the hint text.
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutPopContactBinding binding = LayoutPopContactBinding.inflate(activity.getLayoutInflater());
        binding.tvPopContent.setText("点击右上角添加接收人");
        binding.tvPopContent.setTextColor(Color.WHITE);
        // ARGB black with partial alpha, so what lies behind shows through a little.
        binding.getRoot().setBackgroundColor(0xcc000000);
        setContentView(binding.getRoot());
        // 点击提示或提示外部时关闭
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Works with the transparent background drawable set above; the drawable adds no color
        // over the root's own dark background.
        setOutsideTouchable(true);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the hint itself also closes it.
                dismiss();
            }
        });
    }
}
