/*
 * Shows IdName items as radio-button rows, each labelled with the item name and checked when
 * isCheck is true. Rows are inflated once, tagged with a SingleRadioHolder, and rebound through
 * bindRadio on every getView call.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.IdName;

import java.util.List;

public class IdNameSingleAdapter extends BaseListAdapter<IdName> {
    private Activity activity;

    /**
     * Assigns the inherited dataList directly, so the adapter works on the caller's list object
     * and this line makes no copy of it.
     */
    public IdNameSingleAdapter(Activity activity, List<IdName> data) {
        this.activity = activity;
        this.dataList = data;
    }

    public IdNameSingleAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SingleRadioHolder holder;
        if(convertView != null){
            holder = (SingleRadioHolder) convertView.getTag();
        }else {
            convertView = LayoutInflater.from(activity).inflate(R.layout.radio_button_senti,null);
            holder = new SingleRadioHolder(convertView);
            convertView.setTag(holder);
        }
        holder.bindRadio(position);

        return convertView;
    }

    private final class SingleRadioHolder {
        private RadioButton radio;

        public SingleRadioHolder(View view) {
            radio = (RadioButton) view.findViewById(androidx.appcompat.R.id.radio);
        }

        private void bindRadio(int position) {
            // Binding is skipped when CommonManager.isListNotEmpty rejects the list, leaving the
            // recycled row unchanged.
            if(CommonManager.isListNotEmpty(getList())){
                IdName senti = getList().get(position);
                radio.setText(senti.getName());
                // Both branches assign the checked state, so a reused row never keeps a previous
                // item's check.
                if(senti.isCheck()){
                    radio.setChecked(true);
                }else {
                    radio.setChecked(false);
                }
            }
        }
    }
}
