package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;
import net.duohuo.magappx.chat.dataview.ChatApplicationDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Lists pending chat applications; it builds each page's item list from the server result itself,
 * and the click handler maps rows back to beans through the adapter.
 */
public class ChatApplyActivity extends MagBaseActivity implements DataPage.DataBuilder{
	@BindView(R.id.listview) MagListView listSlideView;
	DataPageAdapter adapter ;
	EventBus eventBus = Ioc.get(EventBus.class);
	private List<ChatApplicationBean> lists;
	
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chat_apply_activity);
		initView();
	}

	
	private void initView() {
		listSlideView.setBackgroundResource(R.color.white);
		getNavigator().setTitle("聊天申请");
		// Each row is rendered by ChatApplicationDataView from ChatApplicationBean items parsed
		// out of this endpoint's paged result.
		adapter = new DataPageAdapter(this, "https://app.service.example/mag/user/v1/UserRelation/listFriendApply", ChatApplicationBean.class, ChatApplicationDataView.class);
		adapter.setDataBuilder(this);
		// The first page is requested before the adapter is attached to the list view.
		adapter.next();
		listSlideView.setAdapter(adapter);
		View empty_box = ((ViewStub) findViewById(R.id.empty_box)).inflate();
		ImageView emptyImage = empty_box.findViewById(R.id.list_empty_image);
		TextView emptyText = empty_box.findViewById(R.id.list_empty_text);
		emptyImage.setImageResource(R.drawable.exception_no_notification_message);
		emptyText.setText("暂无聊天申请");
		listSlideView.setEmptyView(empty_box);
		// The listener reloads the list whenever an "agreeOrdelApply" event is posted.
		eventBus.registerListener("agreeOrdelApply", getClass().getSimpleName(), new OnEventListener() {
			
			@Override
			public boolean doInUI(Event event) {
				adapter.hideProgress();
				adapter.refresh();
				return super.doInUI(event);
			}
		});
		
		listSlideView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
				// Taps on header rows have no bean behind them and are ignored.
				if(position<listSlideView.getHeaderViewsCount()){
					return ;
				}
				// Row positions include headers, so the header count is subtracted to index into
				// the adapter, which holds the items of every loaded page.
				UrlSchemeProxy.userHome(ChatApplyActivity.this).userId(((ChatApplicationBean) adapter.getItem(position-listSlideView.getHeaderViewsCount())).getFriend_id()).go();
				
				
			}
		});
		
		
	}

	/**
	 * Replaces lists with each page's parse result, so lists always reflects the latest page only.
	 */
	public List buildList(Result result, int rskType) {
		lists = JSON.parseArray(result.getList().toString(), ChatApplicationBean.class);
		return lists;
		
	}
}
