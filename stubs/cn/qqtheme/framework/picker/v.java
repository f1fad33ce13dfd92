// Stand-in for AndroidPicker's option picker (cn.qqtheme.framework.picker), which no registry
// here serves: a single-choice list dialog that hands the picked index and item to its listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class v {

    public interface a_2 {
        void a(int position, String item);
    }

    private final Activity activity;
    private final String[] items;
    private int selected;
    private int textSize;
    private a_2 listener;

    public v(Activity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * How many neighbours a wheel shows around the picked item. The list here shows all items.
     */
    public void f(int offset) {
    }

    /**
     * The item picked when the dialog opens.
     */
    public void b(int index) {
        selected = index;
    }

    /**
     * Item text size in sp.
     */
    public void c(int textSize) {
        this.textSize = textSize;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    /**
     * Shows the picker; OK reports the checked item.
     */
    public void n() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
                android.R.layout.simple_list_item_single_choice, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                if (textSize > 0) {
                    view.setTextSize(textSize);
                }
                return view;
            }
        };
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(adapter, selected, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selected = which;
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null && selected >= 0 && selected < items.length) {
                            listener.a(selected, items[selected]);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
