/*
 * Adapts a list of icon navigator items into grid cells, each with a title, an icon and a corner
 * badge chosen by the item's corner type. Badge types 2 to 5 appear only while the DhDB has no
 * IconNavigatorDbBean for the item's id and UrlScheme.appcode. Clicking a cell opens the item's
 * link, and for type 2 it hides the dot and saves that record, so the dot stays hidden on later
 * binds. Each cell's icon_item carries its item as a tag, and the adapter itself is the click
 * listener that reads it.
 */
package net.duohuo.magappx.common.dataview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconNavigatorDbBean;
import net.duohuo.magappx.common.dataview.model.IconNavigatorItem;

public class GridAdapter extends BaseAdapter implements View.OnClickListener {

    private LayoutInflater inflater;
    Context context;
    private List<IconNavigatorItem.ItemsBean> mDatas;
    /**
     * A value of -1 keeps the icon size from the layout; any other value makes the icon a width ×
     * width square.
     */
    private int width = -1;
    DhDB db;

    public GridAdapter(Context context, List<IconNavigatorItem.ItemsBean> mDatas) {
        super();
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.mDatas = mDatas;
        db = Ioc.get(DhDB.class);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gridview, parent, false);
            holder = new ViewHolder();
            holder.tv = (TextView) convertView.findViewById(R.id.textView);
            holder.iv = (FrescoImageView) convertView.findViewById(R.id.icon_scroll);
            holder.iv.setAnim(true);
            holder.tagV = (FrescoImageView) convertView.findViewById(R.id.tag);
            holder.tagV.setAnim(true);
            holder.dotV = (ImageView) convertView.findViewById(R.id.dot);
            holder.labelV = (ImageView) convertView.findViewById(R.id.label);
            // The size is applied only when a cell is first inflated, so setImageWidth must be
            // called before the grid creates its cells. For example, setImageWidth(120) gives each
            // new cell a 120×120 px icon, while recycled cells keep whatever size they already
            // had.
            if (width != -1) {
                ViewGroup.LayoutParams params = holder.iv.getLayoutParams();
                params.width = width;
                params.height = width;
                holder.iv.setLayoutParams(params);
            }
            holder.iconItem = (ViewGroup) convertView.findViewById(R.id.icon_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (position < mDatas.size()) {
            IconNavigatorItem.ItemsBean item = mDatas.get(position);
            // The event upload with true runs every time a cell is bound, so scrolling back to a
            // cell repeats it.
            item.uploadUmengEvent(true);
            holder.tv.setText(item.getTitle());
            holder.iv.loadView(item.getPic(), R.color.image_def);
            holder.iconItem.setOnClickListener(this);
            holder.iconItem.setTag(item);
            IUtil.touchAlpha(holder.iconItem);

            //数据角标类型
            holder.tagV.setVisibility(View.INVISIBLE);
            // The id on the dot and the corner type on the icon let onClick work from the clicked
            // view alone, without the list.
            holder.dotV.setTag(item.getId());
            holder.iv.setTag(item.getCornerType());
            // Any exception from the query or from the badge setup is swallowed, and the cell
            // keeps whatever badge state was set before it.
            try {
                IconNavigatorDbBean bean = db.queryFrist(IconNavigatorDbBean.class, "iconId = ? and code = ?", item.getId(), UrlScheme.appcode);
                // All three badges are reset first because a recycled cell may still show the
                // previous item's badge.
                holder.tagV.setVisibility(View.GONE);
                holder.labelV.setVisibility(View.GONE);
                holder.dotV.setVisibility(View.GONE);
                // Type 1 keeps the tag INVISIBLE no matter what the database holds; types 2 to 5
                // show their badge only when no record was found.
                if ("1".equals(item.getCornerType())) {
                    holder.tagV.setVisibility(View.INVISIBLE);
                } else if ("2".equals(item.getCornerType()) && bean == null) {
                    holder.dotV.setVisibility(View.VISIBLE);
                } else if ("3".equals(item.getCornerType()) && bean == null) {
                    holder.labelV.setVisibility(View.VISIBLE);
                    holder.labelV.setImageResource(R.drawable.icon_newest);
                } else if ("4".equals(item.getCornerType()) && bean == null) {
                    holder.labelV.setVisibility(View.VISIBLE);
                    holder.labelV.setImageResource(R.drawable.icon_hottest);
                } else if ("5".equals(item.getCornerType()) && bean == null) {
                    holder.tagV.setVisibility(View.VISIBLE);
                    holder.tagV.loadView(item.getCornerPic(), R.color.image_def);
                }

            } catch (Exception e) {
            }
        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
        //点击之后隐藏红点
        try {
            // v is the icon_item view, whose tag was set to its item in getView.
            IconNavigatorItem.ItemsBean itemsBean = (IconNavigatorItem.ItemsBean) v.getTag();
            itemsBean.uploadUmengEvent(false);
            UrlScheme.toUrl(context, ((IconNavigatorItem.ItemsBean) v.getTag()).getLink());
            // Only cells with corner type 2 record the click; the icon and dot are found as
            // descendants of the clicked icon_item.
            if (v.findViewById(R.id.icon_scroll).getTag() != null && "2".equals(v.findViewById(R.id.icon_scroll).getTag().toString())) {
                v.findViewById(R.id.dot).setVisibility(View.INVISIBLE);
                if (v.findViewById(R.id.dot).getTag() != null) {
                    String iconId = v.findViewById(R.id.dot).getTag().toString();
                    IconNavigatorDbBean bean = db.queryFrist(IconNavigatorDbBean.class, "iconId = ? and code = ?", iconId, UrlScheme.appcode);
                    // A record is saved only when none exists for this icon id and app code, so
                    // repeated clicks add no duplicates.
                    if (bean == null) {
                        bean = new IconNavigatorDbBean();
                        bean.code = UrlScheme.appcode;
                        bean.iconId = iconId;
                        db.save(bean);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 设置图片宽度
     */
    public void setImageWidth(int width) {
        this.width = width;
    }

    /**
     * Holds a cell's subviews so a recycled convertView skips the findViewById lookups.
     */
    class ViewHolder {
        public FrescoImageView iv;
        public TextView tv;
        public ViewGroup iconItem;
        public FrescoImageView tagV;
        public ImageView labelV;
        public ImageView dotV;
    }
}
