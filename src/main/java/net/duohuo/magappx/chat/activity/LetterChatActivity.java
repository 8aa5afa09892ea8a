/*
 * Shows a one-to-one message thread with the user whose id comes in the "id" extra, and lets the
 * viewer send them text. initView loads the thread as a single cached page and scrolls to the
 * bottom after the first qualifying load. setRefresh then reloads the thread every five seconds
 * until onDestroy cancels the timer. A send posts the text and, if it succeeds, reloads and
 * scrolls to the end 500 ms later. The send button is visible only while the input holds text.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Timer;
import java.util.TimerTask;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LetterChatBean;
import net.duohuo.magappx.chat.dataview.LetterChatDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

public class LetterChatActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
    @BindView(R.id.mail_chat_lv)
    MagListView mailChatLv;
    @BindView(R.id.mail_chat_et)
    EditText mailChatEt;
    @BindView(R.id.chat_bottom_send)
    TextView chatBottomSend;


    @Extra(name = "name")
    String name;

    @Extra(name = "id")
    String uid;
    /**
     * Used by initView, the timer task and sendMessage. onCreate calls initView before setRefresh,
     * so the adapter exists before the first timer tick.
     */
    private DataPageAdapter adapter;
    /**
     * Set after the first scroll to the bottom, so later timed refreshes leave the scroll position
     * alone.
     */
    private boolean hasFresh;
    private Timer timer;
    private TimerTask task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_letter);
        initView();
        setRefresh();
    }

    private void setRefresh() {
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                adapter.refresh();
            }
        };
        // The first run comes after 5000 ms and then every 5000 ms, on the Timer's own background
        // thread.
        timer.scheduleAtFixedRate(task, 5 * 1000, 5 * 1000);
    }

    private void initView() {
        getNavigator().setTitle(name);

        adapter = new DataPageAdapter(LetterChatActivity.this, "https://service.example/mag/user/v1/UserNotify/userMessageList", LetterChatBean.class, LetterChatDataView.class);
        // The "id" extra is parsed to an integer here and again in onClick for sending.
        adapter.param("uid",Integer.valueOf(uid));
        // The request always asks for page 1, and the more-view is hidden below, so the list shows
        // one page.
        adapter.param("page",1);
        adapter.addOnLoadSuccessCallBack(LetterChatActivity.this);
        adapter.cache();
        adapter.singlePage();
        adapter.next();
        mailChatLv.setAdapter(adapter);
        mailChatLv.hideMoreView();
        mailChatEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field after a send with setText("") fires this with a length of 0,
                // which hides the button again.
                if (s.length() > 0) {
                    chatBottomSend.setVisibility(View.VISIBLE);
                } else {
                    chatBottomSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.chat_bottom_send)
    void onClick() {
        String content = mailChatEt.getText().toString();
        // Empty input sends nothing. The field is cleared at once, before the server replies, so a
        // failed send leaves no text to resend.
        if (!TextUtils.isEmpty(content)) {
            sendMessage(content, Integer.valueOf(uid));
            mailChatEt.setText("");
        }
    }

    @Override
    public void onLoadSuccess(Task task, int fromNative) {
        if (task.getResult() != null) {
            // Only a successful result with fromNative 1 can trigger the one-time scroll.
            if (task.getResult().success() && fromNative == 1) {
                if (!hasFresh) {
                    moveToLast();
                    hasFresh = true;
                }
            }
        }
    }

    private void moveToLast() {
        // With 12 rows, this selects index 11, the newest row at the bottom.
        mailChatLv.setSelection(adapter.getCount() - 1);
    }

    private void sendMessage(String content, int uid) {
        Net msg = Net.url("https://service.example/mag/user/v1/UserNotify/userMessageSendMsg");
        msg.param("uid", uid);
        msg.param("content", content);
        msg.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The refresh runs 500 ms after the successful reply, then the list scrolls to
                    // the last row. A failed send does nothing.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adapter.refresh();
                            moveToLast();
                        }
                    },500);
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both the task and the timer are cancelled, so no further refresh ticks run after the
        // activity is gone.
        task.cancel();
        timer.cancel();
    }
}
