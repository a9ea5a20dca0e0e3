/*
 * A clickable text span that draws its text blue and underlined. On a click it opens http and
 * https URLs with ACTION_VIEW and shows a short toast for any other scheme.
 */
package app.speech;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

/**
 * 链接跳转Span
 */
public class LinkSpan extends ClickableSpan {
    public String url;

    public LinkSpan(String url) {
        this.url = url;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // 跳转到链接
        if (url.startsWith("http://") || url.startsWith("https://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            widget.getContext().startActivity(intent);
        } else {
            // 其他类型链接处理
            Toast.makeText(widget.getContext(), "不支持的链接类型", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // Set after super, which applies the link color and underline, so blue replaces the
        // theme's link color.
        ds.setColor(Color.BLUE); // 设置链接颜色
        ds.setUnderlineText(true); // 显示下划线
    }
}
