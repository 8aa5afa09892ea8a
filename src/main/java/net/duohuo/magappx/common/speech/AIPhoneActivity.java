/*
 * Screen for a spoken call with the AI, filled from four intent extras set by
 * jumpToAIPhoneActivity. On create it registers its voice with the shared SpeechHelper under its
 * own hashCode and reads the welcome aloud. Each tap on talk stops that reading and starts
 * recognition; SpeechHelper forwards what it hears as a query to its web callback. onDestroy
 * undoes this under the same hashCode and tells the web callback the call closed.
 */
package net.duohuo.magappx.common.speech;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A spoken talk with the site's AI: its name and picture, the welcome read aloud; "talk" hears a
 * question (sent to the page that opened it), "hang up" ends the talk.
 */
public class AIPhoneActivity extends MagBaseActivity {

    public static void jumpToAIPhoneActivity(Activity activity, String name, String head, String voice, String welcome) {
        Intent intent = new Intent(activity, AIPhoneActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("head", head);
        intent.putExtra("voice", voice);
        intent.putExtra("welcome", welcome);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        hasNavigatorBar(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_phone);
        ((TextView) findViewById(R.id.ai_name)).setText(getIntent().getStringExtra("name"));
        ((FrescoImageView) findViewById(R.id.ai_head)).loadView(getIntent().getStringExtra("head"), R.color.ai_head_bg);
        SpeechHelper speech = SpeechHelper.getInstance();
        // hashCode() is the key for the voice entry; onDestroy must pass the same value to
        // removeConfig, or the entry stays in the map.
        speech.setConfig(hashCode(), getIntent().getStringExtra("voice"));
        String welcome = getIntent().getStringExtra("welcome");
        if (!TextUtils.isEmpty(welcome)) {
            speech.startSpeaking(this, welcome);
        }
        findViewById(R.id.ai_talk).setOnClickListener(v -> {
            // Inside the lambda hashCode() is still the activity's, because lambdas do not rebind
            // this.
            speech.closeTts(hashCode());
            // Partial results are off. Each tap builds a fresh recognizer, since initializeAsr
            // closes any earlier one first.
            speech.initializeAsr(this, false, false, new SpeechHelper.OnAsrCallback() {
                @Override
                public void onAsrResult(String reqId, String result) {
                }

                @Override
                public void onAsrVoiceLevel(float level) {
                }
            });
        });
        findViewById(R.id.ai_hang_up).setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        SpeechHelper speech = SpeechHelper.getInstance();
        // Recognizer, reading and voice entry are released before the web callback hears onClose.
        speech.closeAsr(hashCode());
        speech.closeTts(hashCode());
        speech.removeConfig(hashCode());
        if (speech.getCallback() != null) {
            speech.getCallback().onClose();
        }
        super.onDestroy();
    }
}
