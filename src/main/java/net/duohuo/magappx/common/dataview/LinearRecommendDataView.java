/*
 * Shows a recommendation block whose items are rendered as a mixed list of content types. The
 * constructor inflates the layout and wraps title_more_box in a TitleMoreDataView. bindView passes
 * the title and more link to it and tags each raw JSON item with a _type chosen from its style
 * fields. It then parses the tagged items into InfoItem beans for a fresh BeanAdapter on the
 * content_box list. A nested touch listener lets a TextView fire ClickableSpan clicks.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.dataview.model.LineRecommonderBean;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;
import net.duohuo.magappx.common.util.ReadRecordUtil;
import net.duohuo.magappx.common.view.LinearListView;
import net.duohuo.magappx.info.model.InfoItem;

public class LinearRecommendDataView extends DataView<LineRecommonderBean> {

	private final int width;
	private TitleMoreDataView titleMoreDataView;
	
	@BindView(R.id.more)
	View moreV;
	@BindView(butterknife.R.id.title)
	TextView titleV;
	
	public LinearRecommendDataView(Context context) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.dataview_recommend_linear, null);
		setView(view);
		titleMoreDataView = new TitleMoreDataView(context, view.findViewById(R.id.title_more_box));
		width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)-Ioc.get(SiteConfig.class).getGlobalCardStylePadding())/3;
	}
	
	@Override
	public void bindView(LineRecommonderBean lineRecommonderBean) {
		titleMoreDataView.setData(new TitleMoreItem(lineRecommonderBean.getTitle(), lineRecommonderBean.getMore_link(), lineRecommonderBean.getGuide_jump_des(), lineRecommonderBean.isMore_show(), lineRecommonderBean.isTitle_show(), false));
		//内容
		LinearListView content = (LinearListView) getRootView().findViewById(R.id.content_box);
		// The loop starts at index 2, so the first two children of the content box are never
		// removed here.
		for(int i = 2;i<content.getChildCount();i++){
			content.removeView(content.getChildAt(i));
		}
		
		JSONArray array = new JSONArray();
		// Items must be fastjson JSONObject instances, and they are modified in place, so the
		// bean's own item list also gains the _type and isReadContent keys.
		for(int i=0;i<lineRecommonderBean.getItems().size();i++){
			JSONObject item = (JSONObject)lineRecommonderBean.getItems().get(i);
			// style_type is tested before style, so style_type "normal" with style "weibo" gives
			// show_item; anything matching no branch, including a null style_type, becomes
			// info_item.
			if("pintu".equals(item.getString("style_type"))) {
				//套图
				item.put("_type", "pintu");
			}else if("normal".equals(item.getString("style_type"))) {
				//一般
				item.put("_type", "show_item");
			}else if("weibo".equals(item.getString("style_type"))||"weibo_des".equals(item.getString("style_type"))
					||"weibo".equals(item.getString("style"))||"weibo_des".equals(item.getString("style"))) {
				//微博
				item.put("_type", "weibo_from_circle_forum");
			}else {
				//新闻
				item.put("isReadContent", ReadRecordUtil.isReadRecord(item.getString("id"), "info_item"));
				// Only news items get isReadContent, looked up by the item's id under the
				// info_item record type.
				item.put("_type", "info_item");
			}
			array.add(item);
		}
		// The context must be an Activity for this cast, and a new adapter replaces the previous
		// one on every bind.
		BeanAdapter contentAdapter = new BeanAdapter((Activity) context);
		// The tagged items are serialized and parsed again so that TypeBean.parseList can build
		// typed InfoItem beans from them.
		contentAdapter.addAll(TypeBean.parseList(array.toJSONString(), InfoItem.class));
		content.setAdapter(contentAdapter);
		
	}

	
	// 让TextView支持点击事件
	public static class LinkMovementMethodOverride implements View.OnTouchListener {
		/**
		 * Touches on non-Spanned text, and moves or cancels, return false so the TextView handles
		 * them normally.
		 */
		@Override
		public boolean onTouch(View view, MotionEvent event) {
			TextView widget = (TextView) view;
			CharSequence text = widget.getText();
			if (text instanceof Spanned) {
				Spanned buffer = (Spanned) text;
				int action = event.getAction();
				if (action == MotionEvent.ACTION_UP
						|| action == MotionEvent.ACTION_DOWN) {
					// Turns the touch point into layout coordinates: a tap at x=50 on a view with
					// 20px of total left padding and scrollX 0 lands at x=30 in the text.
					int x = (int) event.getX();
					int y = (int) event.getY();
					x -= widget.getTotalPaddingLeft();
					y -= widget.getTotalPaddingTop();
					x += widget.getScrollX();
					y += widget.getScrollY();
					// getLayout is non-null only once the TextView has been laid out.
					Layout layout = widget.getLayout();
					int line = layout.getLineForVertical(y);
					int off = layout.getOffsetForHorizontal(line, x);
					ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
					// A span under the finger consumes DOWN as well as UP so that the UP event
					// comes back here, but the click fires only on UP and only for the first span
					// at that offset.
					if (link.length != 0) {
						if (action == MotionEvent.ACTION_UP) {
							link[0].onClick(widget);
						}
						return true;
					}
				}
			}
			return false;
		}
	}

}
