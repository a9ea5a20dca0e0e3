/*
 * Shows each IdName as a radio button whose label is the name and whose checked state mirrors
 * isCheck. getView either takes the RadioHolder from a recycled view's tag or inflates and tags a
 * new row, then bindRadio copies the item at that position.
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

public class IdNameRadioAdapter extends BaseListAdapter<IdName> {
    private Activity activity;

    public IdNameRadioAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RadioHolder holder;
        if(convertView != null){
            holder = (RadioHolder) convertView.getTag();
        }else {
            convertView = LayoutInflater.from(activity).inflate(R.layout.radio_button_senti,null);
            holder = new RadioHolder(convertView);
            convertView.setTag(holder);
        }
        holder.bindRadio(position);

        return convertView;
    }

    private final class RadioHolder {
        private RadioButton radio;

        public RadioHolder(View view) {
            radio = (RadioButton) view.findViewById(androidx.appcompat.R.id.radio);
        }

        private void bindRadio(int position) {
            // Binding is skipped when CommonManager.isListNotEmpty rejects the list.
            if(CommonManager.isListNotEmpty(getList())){
                IdName senti = getList().get(position);
                radio.setText(senti.getName());
                // Setting the state in both branches clears any check left by the item this
                // recycled row showed before.
                if(senti.isCheck()){
                    radio.setChecked(true);
                }else {
                    radio.setChecked(false);
                }
            }
        }
    }
}
