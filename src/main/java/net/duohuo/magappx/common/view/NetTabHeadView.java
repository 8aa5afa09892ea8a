/*
 * Drives a strip of at most four text tabs inflated from show_list_head_tabs. The fields are
 * filled by ButterKnife in the constructor. setTabs and chanelSetTabs fill the visible slots from
 * two list types and highlight the first tab. A click restyles the tabs and reports the index and
 * category id, both packed into each TextView's tag. tabsAddTo and resetTabs move the tab row
 * between the inflated root and another parent, and isOutParent tells from the root's position
 * when it has scrolled off.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.CircleListItem;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.info.model.ChanelItem;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class NetTabHeadView  implements View.OnClickListener {

	public ViewGroup tabsBox;
	@BindView(R.id.tabs)ViewGroup tabsLayout;
	@BindColor(R.color.grey_shallow)int grey_shallow;
	@BindColor(R.color.grey_dark_deep)int grey;
	@BindColor(R.color.grey_bg)int grey_bg;
	/**
	 * Number of slots in use; onClick loops only over these.
	 */
	int size;
	View[] filterLines;
	TextView[] filterVs;
	 Context context;

	public NetTabHeadView(Context context) {
		this.context = context;
		tabsBox = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.show_list_head_tabs,null);
		ButterKnife.bind(this, tabsBox);
	}

	/**
	 * Each slot child of tabsLayout must be a ViewGroup whose child 0 is the TextView and child 1
	 * the underline. Extra list items past four are ignored, and slots past size are hidden with
	 * GONE.
	 */
	public void setTabs(List<CircleListItem> tabs){
		size = tabs.size() > 4 ? 4: tabs.size();
		for (int i = 0; i < tabsLayout.getChildCount(); i++) {
			tabsLayout.getChildAt(i).setVisibility(i<size?View.VISIBLE:View.GONE);
		}
		for(int i = 0 ; i < size ; i ++){
			ViewGroup group = (ViewGroup)tabsLayout.getChildAt(i);
			TextView tv = (TextView)group.getChildAt(0);
			tv.setText(tabs.get(i).getName());
			// Tag format is "index,catId", for example "2,15" for the third tab with category 15;
			// onClick splits it back apart.
			tv.setTag(i+","+tabs.get(i).getCatId());
			tv.setOnClickListener(this);
			View line = group.getChildAt(1);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			tv.setTextColor(grey_shallow);
			line.setVisibility(View.INVISIBLE);
		}
		// Slot 0 is always restyled as selected, even when the list is empty and that slot is
		// hidden.
		ViewGroup group = (ViewGroup)tabsLayout.getChildAt(0);
		TextView tv = (TextView)group.getChildAt(0);
		View line = group.getChildAt(1);
		tv.setTextColor(grey);
		line.setVisibility(View.VISIBLE);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		// Paints the underline in the link colour through ShapeUtil, using 1dp converted to
		// pixels.
		ShapeUtil.shapeRect(line, UIUtil.dip2px(context,1), ContextCompat.getColor(context,R.color.link));
	}
	/**
	 * Same as setTabs but takes ChanelItem, reading getCatName for the label.
	 */
	public void chanelSetTabs(List<ChanelItem> tabs){
		size = tabs.size() > 4 ? 4: tabs.size();
		for (int i = 0; i < tabsLayout.getChildCount(); i++) {
			tabsLayout.getChildAt(i).setVisibility(i<size?View.VISIBLE:View.GONE);
		}
		for(int i = 0 ; i < size ; i ++){
			ViewGroup group = (ViewGroup)tabsLayout.getChildAt(i);
			TextView tv = (TextView)group.getChildAt(0);
			tv.setText(tabs.get(i).getCatName());
			tv.setTag(i+","+tabs.get(i).getCatId());
			tv.setOnClickListener(this);
			View line = group.getChildAt(1);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			tv.setTextColor(grey_shallow);
			line.setVisibility(View.INVISIBLE);
		}
		ViewGroup group = (ViewGroup)tabsLayout.getChildAt(0);
		TextView tv = (TextView)group.getChildAt(0);
		View line = group.getChildAt(1);
		tv.setTextColor(grey);
		line.setVisibility(View.VISIBLE);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		ShapeUtil.shapeRect(line, UIUtil.dip2px(context,1), ContextCompat.getColor(context,R.color.link));
	}
	public void setVisible(int visibility){
		tabsBox.setVisibility(visibility);
	}
	public void setTopLineBackgroundResource(int resID){
		// cirlce_line may be absent from the inflated layout, so a missing view is skipped.
		View topLine =	tabsBox.findViewById(R.id.cirlce_line);
		if(topLine != null){
			topLine.setBackgroundResource(resID);
		}
	}
	public interface OnStringTabChangeListener{
		public void onTabStringChange(int index,String str);

	}
	OnStringTabChangeListener onStringTabChangeListener;
	public void setOnStringTabChangeListener(OnStringTabChangeListener onStringTabChangeListener) {
		this.onStringTabChangeListener = onStringTabChangeListener;
	}
	@Override
	public void onClick(View v) {
		// Only the TextViews carry this listener, so the tag is always the String set in setTabs
		// or chanelSetTabs.
		String[] str = ((String)v.getTag()).split(",");
		// The listener fires only when the tag splits into exactly two parts; a category id
		// holding a comma gives more parts and is not reported, but the styling below still runs.
		if(onStringTabChangeListener != null && str.length == 2){
			onStringTabChangeListener.onTabStringChange(Integer.valueOf(str[0]), str[1]);
		}
		for(int i = 0 ; i < size ; i ++){
			ViewGroup group = (ViewGroup)tabsLayout.getChildAt(i);
			TextView tv = (TextView)group.getChildAt(0);
			View line = group.getChildAt(1);
			// The tapped TextView becomes dark, 16sp and underlined; every other visible tab goes
			// back to light grey, 14sp and an invisible line.
			if(v == tv){
				tv.setTextColor(grey);
				tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				line.setVisibility(View.VISIBLE);
				ShapeUtil.shapeRect(line, UIUtil.dip2px(context,1), ContextCompat.getColor(context,R.color.link));
			}else{
				tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				tv.setTextColor(grey_shallow);
				line.setVisibility(View.INVISIBLE);
			}
		}
	}

	public View getTabs() {
		return tabsLayout;
	}
	/**
	 * Moves the tab row back into the inflated root tabsBox.
	 */
	public void resetTabs(){
		tabsAddTo(tabsBox);
	}
	/**
	 * Does nothing if the row already sits in group. Otherwise it detaches the row from its
	 * current parent and adds it to group.
	 */
	public void tabsAddTo(ViewGroup group){
		ViewGroup tabsParent = (ViewGroup) tabsLayout.getParent();
		if(group == tabsParent)return;
		// Before the row leaves, its old parent is fixed at the row's height plus one pixel, so
		// the gap keeps its size and content below it does not jump. This is skipped when the row
		// has not been laid out yet.
		if(tabsLayout.getHeight()>0){
			ViewGroup.LayoutParams lp =	tabsParent.getLayoutParams();
			lp.height = tabsLayout.getHeight()+1;
			tabsParent.setLayoutParams(lp);
		}
		tabsParent.removeView(tabsLayout);
		group.addView(tabsLayout);

	}
	/**
	 * True once the root is laid out and its bottom is at or above height - 1 + offset. With
	 * height 100 and offset 0, a bottom of 99 (scrolled up by one pixel) counts as out, while 100
	 * does not.
	 */
	public boolean isOutParent(int offset){
		return tabsBox.getHeight()>0 && getRootView().getBottom() <= tabsBox.getHeight()-1 + offset;
	}
	public View getRootView(){
		return tabsBox;
	}
}
