package com.renlerio.yunmai.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlerio.yunmai.R;
import com.renlerio.yunmai.bean.Components;
import com.renlerio.yunmai.presenter.ActionTablePresenter;
import com.renlerio.yunmai.presenter.contract.ActivityPresenter;
import com.renlerio.yunmai.util.AppUtils;

import java.util.ArrayList;

/**
 * The sign-up form: one row per field of AppUtils.defaultFields, where the user chooses which
 * fields the form shows (AppUtils.fieldNames, in order) and which are required
 * (AppUtils.selectedFields). Adding a field and saving are ActionTablePresenter's.
 */
public class ActionTableActivity extends BaseActivity {
    private LinearLayout fieldList;

    @Override
    protected ActivityPresenter createPresenter() {
        return new ActionTablePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_table);
        addBackButton();
        setTitleText(getString(R.string.action_table));
        fieldList = (LinearLayout) findViewById(R.id.ll_table_fields);
        // The quick-create screen passes the form that the activity already has.
        ArrayList<Components> components = getIntent().getParcelableArrayListExtra("componentsList");
        if (components != null) {
            AppUtils.fieldNames.clear();
            AppUtils.selectedFields.clear();
            for (Components component : components) {
                // Sorts 1 and 2 are username and mobile, which buildProfileParams always sends.
                if ("1".equals(component.getIsSort()) || "2".equals(component.getIsSort()))
                    continue;
                if (!AppUtils.defaultFields.contains(component.getCont()))
                    AppUtils.defaultFields.add(component.getCont());
                if (component.getIsShow() == 1)
                    AppUtils.fieldNames.add(component.getCont());
                if (component.getIsRequired() == 1)
                    AppUtils.selectedFields.add(component.getCont());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt each time, so a field added on AddTableActivity shows on return.
        fieldList.removeAllViews();
        for (String field : AppUtils.defaultFields) {
            LinearLayout row = (LinearLayout) getLayoutInflater().inflate(R.layout.item_table_field, fieldList, false);
            ((TextView) row.findViewById(R.id.text_field_name)).setText(field);
            CheckBox show = (CheckBox) row.findViewById(R.id.check_field_show);
            CheckBox required = (CheckBox) row.findViewById(R.id.check_field_required);
            show.setChecked(AppUtils.fieldNames.contains(field));
            required.setChecked(AppUtils.selectedFields.contains(field));
            show.setOnCheckedChangeListener(choiceListener);
            required.setOnCheckedChangeListener(choiceListener);
            fieldList.addView(row);
        }
    }

    /**
     * Reads the choices of every row again, so fieldNames keeps the order of defaultFields.
     */
    private final CompoundButton.OnCheckedChangeListener choiceListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            AppUtils.fieldNames.clear();
            AppUtils.selectedFields.clear();
            for (int i = 0; i < fieldList.getChildCount(); i++) {
                String field = ((TextView) fieldList.getChildAt(i).findViewById(R.id.text_field_name)).getText().toString();
                if (((CheckBox) fieldList.getChildAt(i).findViewById(R.id.check_field_show)).isChecked())
                    AppUtils.fieldNames.add(field);
                if (((CheckBox) fieldList.getChildAt(i).findViewById(R.id.check_field_required)).isChecked())
                    AppUtils.selectedFields.add(field);
            }
        }
    };
}
