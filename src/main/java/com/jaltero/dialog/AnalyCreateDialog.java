/*
 * Builds a themed dialog that lists RvItem entries as a vertical timeline in a RecyclerView, with
 * a close icon and an optional negative button. The nested Builder collects settings through
 * chained setters, each returning the builder. build() then reads them to inflate the layout, wire
 * the controls and return a new dialog. Each row shows an item's name in bold and its object value
 * as text. Each row's vertical line is sized by its position, so the line starts partway into the
 * first row and is short on the last.
 */
package com.jaltero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.RvItem;
import com.jaltero.utils.Utils;
import com.jaltero.yq.adapter.CommonAdapter;
import com.jaltero.yq.adapter.ViewHolder;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class AnalyCreateDialog extends Dialog {

    public AnalyCreateDialog(Context context) {
        super(context);
    }

    /**
     * build() uses this constructor with the Dialog style; the context-only constructor keeps the
     * default theme.
     */
    public AnalyCreateDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        public Context context;
        public String title;
        /**
         * Starts as an empty list so build() works without setItems; the row-position checks in
         * the adapter read this field directly.
         */
        public ArrayList<RvItem> items = new ArrayList<>();
        public String message;
        public String positiveButtonText;
        public String negativeButtonText;
        /**
         * Assigned by build() to the adapter it creates, so it is null until build() has run.
         */
        public CommonAdapter<RvItem> adapter;
        public View customView;
        public DialogInterface.OnClickListener
                positiveButtonListener, negativeButtonListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog title from String
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Set a custom content view for the Dialog.
         */
        public Builder setContentView(View customView) {
            this.customView = customView;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            // The resource is resolved at once through the builder's context and kept as text, so
            // the int and String overloads leave the builder in the same state.
            this.positiveButtonText = (String) context
                    .getText(positiveButtonText);
            this.positiveButtonListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonListener = listener;
            return this;
        }

        /**
         * Set the negative button resource and it's listener
         */
        public Builder setNegativeButton(int negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context
                    .getText(negativeButtonText);
            this.negativeButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonListener = listener;
            return this;
        }

        /**
         * Replaces the list reference rather than copying it; row binding reads items.size(), so
         * the list must not be null.
         */
        public Builder setItems(ArrayList<RvItem> items) {
            this.items = items;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public AnalyCreateDialog build() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final AnalyCreateDialog dialog = new AnalyCreateDialog(context,
                    R.style.Dialog);
            // Inflated with no parent, so the root's own size attributes are dropped; the
            // LayoutParams passed to addContentView give it full width and wrapped height instead.
            View layout = inflater.inflate(R.layout.dialog_analy_create, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView icon_close = layout.findViewById(R.id.tv_cancel_icon);
            // Tapping the close icon always dismisses, whatever button listener is set.
            icon_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // The close control is styled through Utils with an icon glyph string, a color
            // resource and size 25 rather than plain text.
            Utils.setTypefaceTwo(context,icon_close,"\ue6e5",R.color.color_ffffff,25);
            RecyclerView rvAnalyCreate = layout.findViewById(R.id.rv_analy_create);
            rvAnalyCreate.setLayoutManager(new LinearLayoutManager(context));
            // The adapter is both kept in the builder's adapter field and attached to the list;
            // each bind works out the line geometry again for that row's position.
            rvAnalyCreate.setAdapter(adapter = new CommonAdapter<RvItem>(R.layout.item_analy_create,items) {
                @Override
                public void convert(@NotNull ViewHolder holder, RvItem item, int position) {
                    TextView tv_title = holder.getConvertView().findViewById(com.xd.publicopinion.yqt.R.id.tv_title);
                    tv_title.setText(item.getName());
                    Utils.setTextBold(tv_title);
                    ((TextView) holder.getConvertView().findViewById(com.xd.publicopinion.yqt.R.id.tv_content)).setText(String.valueOf(item.getObject_o()));
                    View v_line_vertical = holder.getConvertView().findViewById(R.id.v_line_vertical);
                    // Layout params are rebuilt on every bind because RecyclerView reuses row
                    // views: without a reset, a view that was once the short last row would keep
                    // its 12dp line when reused for a middle row. Last is tested first, so with a
                    // single item (position 0 == size - 1) the row gets the short line. With three
                    // items, positions 0, 1 and 2 take the first, middle and last branches.
                    if (position == items.size() - 1){
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(CommonManager.dipToPx(2), CommonManager.dipToPx(12));
                        layoutParams.setMargins(CommonManager.dipToPx(25),0,0,0);
                        v_line_vertical.setLayoutParams(layoutParams);
                    }else if(position == 0){
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(CommonManager.dipToPx(2), FrameLayout.LayoutParams.MATCH_PARENT);
                        layoutParams.setMargins(CommonManager.dipToPx(25),CommonManager.dipToPx(12),10,0);
                        v_line_vertical.setLayoutParams(layoutParams);
                    }else {
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(CommonManager.dipToPx(2), FrameLayout.LayoutParams.MATCH_PARENT);
                        layoutParams.setMargins(CommonManager.dipToPx(25),0,0,0);
                        v_line_vertical.setLayoutParams(layoutParams);
                    }
                }
            });

            // A null text hides the button entirely. Text with no listener still shows the button,
            // but not bolded and with no click handler.
            if (negativeButtonText != null){
                ((TextView) layout.findViewById(R.id.negativeButton)).setText(negativeButtonText);
                if (negativeButtonListener != null){
                    TextView negativeButton = layout.findViewById(R.id.negativeButton);
                    Utils.setTextBold(negativeButton);
                    negativeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialog is not
                            // dismissed here; the listener must do that if it is needed.
                            negativeButtonListener.onClick(dialog,DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            }else {
                layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
            }

            dialog.setContentView(layout);
            return dialog;
        }
    }
}
