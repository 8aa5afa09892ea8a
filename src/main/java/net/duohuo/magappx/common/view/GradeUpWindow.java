/*
 * A dialog that shows the name and description of the level reached, with one button that closes
 * it.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import net.duohuo.magapp.R;

/**
 * Tells the user they reached a new level: its name and what it brings.
 */
public class GradeUpWindow extends Dialog {

    private final String groupName;
    private final String des;

    /**
     * The texts are kept here and set in onCreate, once the popup_grade_up layout exists.
     */
    public GradeUpWindow(Activity activity, String groupName, String des) {
        super(activity);
        this.groupName = groupName;
        this.des = des;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_grade_up);
        ((TextView) findViewById(R.id.grade_name)).setText(groupName);
        ((TextView) findViewById(R.id.grade_des)).setText(des);
        // A plain dismiss; nothing else hears the tap.
        findViewById(R.id.grade_ok).setOnClickListener(v -> dismiss());
    }
}
