/*
 * Manual test screen for the chat core. It logs in with the typed user id and token, logs out,
 * creates a conversation with the typed target id as type 1 or type 2, deletes all conversations,
 * opens the conversation list and sends a ping. Each button forwards straight to services of the
 * MagappChatCore singleton.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magapp.chat.test.ConversationListActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class ChatTestActivity extends MagBaseActivity {
	@BindView(R.id.userid) EditText useridV;
	@BindView(R.id.token)  EditText tokenV;
	@BindView(R.id.touserid) EditText touseridV;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat_test);
	}


	@OnClick(R.id.login)
	public void onLogin() {
		MagappChatCore.getInstance().getLoginService().login(useridV.getText().toString(), tokenV.getText().toString(), new LoginStateCallback(){

			@Override
			public void onSuccess() {
				Ioc.get(IDialog.class).showToastLong(getActivity(), "dengluchengong");
			}

			@Override
			public void onError(int errorCode, String msg) {
				// The error toast is posted to the UI thread through runOnUiThread, while the
				// success toast is shown directly.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Ioc.get(IDialog.class).showToastLong(getActivity(), msg);
					}
				});
			}
		});
	}

	@OnClick(R.id.send)
	public void onSend() {
	}

	@OnClick(R.id.loginout)
	public void onLogout() {
		MagappChatCore.getInstance().logout();
	}


	@OnClick(R.id.extablish)
	public void onExtablish() {
		// Type 1 is used here and type 2 in extablishGroup. In both, the target id is passed
		// exactly as typed in the field.
		MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(touseridV.getText().toString(),
				1);
	}
	@OnClick(R.id.extablish_group)
	public void extablishGroup() {
		MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(touseridV.getText().toString(),
				2);
	}
	

	@OnClick(R.id.delete_all_conversation)
	public void OnDeleteAllConversation() {
		MagappChatCore.getInstance().getConversationService().deleteAllConversation();
	}
	

	@OnClick(R.id.conversation_list)
	public void toConversationList() {
		startActivity(new Intent(getActivity(), ConversationListActivity.class));
	}
	@OnClick(R.id.reconnect)
	public void onReconnect() {
		MagappChatCore.getInstance().sendPing();
	}
}
