/*
 * Shows a comment input screen set up from intent extras: a reply target, a hint and prefilled
 * text. On send, it saves the text to CacheUtils under commentKey. It then hands the text to
 * whichever static callbacks are set and finishes. Both callbacks can fire for the same send.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.model.InputBean;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.view.RichContent;

/**
 * 评论输入页:写好的内容交给打开它的页面去发送。回调放在静态字段里,
 * 只有最后一个打开输入页的调用方会收到结果
 */
public class CommonCommentActivity extends MagBaseActivity {
    /**
     * Receives the text wrapped in an InputBean with only its content set.
     */
    public static CommonCommentCallBack commonCommentCallBack;
    /**
     * Receives the raw text; images and users are empty strings, userFlag is 0 and pic is null.
     */
    public static CommentCallBack commentCallBack;

    EditText inputV;

    public interface CommonCommentCallBack {
        void onCommentSuccess(InputBean bean);
    }

    public interface CommentCallBack {
        void onCommentSuccess(String content, String images, String users, int userFlag, RichContent.Pic pic);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_common_comment_input);
        setTitle("评论");
        inputV = findViewById(R.id.comment_input);
        // The reply line keeps its layout state unless toUserName is non-empty.
        String toUserName = getIntent().getStringExtra("toUserName");
        if (!TextUtils.isEmpty(toUserName)) {
            TextView toV = findViewById(R.id.comment_input_to);
            toV.setText("回复 " + toUserName);
            toV.setVisibility(View.VISIBLE);
        }
        // magCommentHint wins over hint, and when both are empty the default prompt is used.
        String hint = getIntent().getStringExtra("magCommentHint");
        if (TextUtils.isEmpty(hint)) {
            hint = getIntent().getStringExtra("hint");
        }
        inputV.setHint(TextUtils.isEmpty(hint) ? "说点什么吧" : hint);
        String content = getIntent().getStringExtra("commentContent");
        if (!TextUtils.isEmpty(content)) {
            inputV.setText(content);
            // Puts the cursor after the prefilled text so typing continues it.
            inputV.setSelection(content.length());
        }
        findViewById(R.id.comment_input_send).setOnClickListener(v -> send());
    }

    /**
     * 空内容不发送,只提示
     */
    void send() {
        String content = inputV.getText().toString();
        // Whitespace-only input counts as empty, but accepted input is passed on untrimmed; for
        // example, "  hi " keeps its spaces.
        if (TextUtils.isEmpty(content.trim())) {
            showToast("请输入评论内容");
            return;
        }
        // The text is cached before any callback runs, so it is stored even if no callback is set.
        CacheUtils.putString(this, CacheUtils.commentKey, content);
        InputBean bean = new InputBean();
        bean.setContent(content);
        if (commonCommentCallBack != null) {
            commonCommentCallBack.onCommentSuccess(bean);
        }
        if (commentCallBack != null) {
            commentCallBack.onCommentSuccess(content, "", "", 0, null);
        }
        finish();
    }
}
