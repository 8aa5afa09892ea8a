/*
 * Dialog showing a topic's icon, name and rules text, closed by its close button; the three values
 * come from the constructor and are read only in onCreate.
 */
package net.duohuo.magappx.circle.show.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * 话题活动规则：话题图标、名称和规则全文
 */
public class ShowTopicDetailDialog extends Dialog {

    String rules;
    String icon;
    String name;

    public ShowTopicDetailDialog(Context context, String rules, String icon, String name) {
        super(context);
        this.rules = rules;
        this.icon = icon;
        this.name = name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs when the dialog is first created, so changing the fields afterwards does
        // not update views already shown.
        setContentView(R.layout.show_topic_detail_dialog);
        ((FrescoImageView) findViewById(R.id.topic_detail_icon)).loadView(icon, R.color.image_def);
        ((TextView) findViewById(R.id.topic_detail_name)).setText(name);
        ((TextView) findViewById(R.id.topic_detail_rules)).setText(rules);
        // The close button is the only dismiss action set here.
        findViewById(R.id.topic_detail_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
