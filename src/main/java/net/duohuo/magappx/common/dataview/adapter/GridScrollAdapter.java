/*
 * Adapts one page of a paged icon list into grid cells, using the same cell layout and the same
 * corner-type badges as the plain grid adapter. The whole list is shared between pages, and a
 * cell's position is offset by the page index to find its item. Badges follow the corner type
 * directly with no database check, so they show on every bind. Clicking a cell opens the item's
 * link without recording anything.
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
import net.duohuo.magappx.common.dataview.model.IconNavigatorScrollItem;

public class GridScrollAdapter extends BaseAdapter implements View.OnClickListener {
    private LayoutInflater inflater;
     Context context;
    /**
     * The full item list for every page, not just this page.
     */
    private List<IconNavigatorScrollItem.ItemsBean> mDatas;
    /**
     * The icon side length: 46 dp converted to pixels in the constructor, and applied to every
     * bound cell.
     */
    private int width;
    /**
     * Zero-based index of the page this adapter shows.
     */
    private int curIndex;
    /**
     * Number of cells on this page, returned by getCount even when the list has fewer items left.
     */
    private int itemSize;
    /**
     * Stride used by getView to turn a page and position into a list index.
     */
    private int pageSize;
    DhDB db;

    public GridScrollAdapter(Context context, List<IconNavigatorScrollItem.ItemsBean> datas, int curIndex, int itemSize, int pageSize) {
        super();
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.mDatas = datas;
        this.curIndex = curIndex;
        this.itemSize = itemSize;
        this.pageSize = pageSize;
        width = IUtil.dip2px(context, 46);
        db = Ioc.get(DhDB.class);
    }

    @Override
    public int getCount() {
        return itemSize;
    }

    @Override
    public Object getItem(int position) {
        // The offset here uses itemSize; for example, page 1 with itemSize 8 maps position 0 to
        // list index 8.
        return mDatas.get(position + curIndex * itemSize);
    }

    @Override
    public long getItemId(int position) {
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
            holder.iconItem = (ViewGroup) convertView.findViewById(R.id.icon_item);
            holder.tagV = (FrescoImageView) convertView.findViewById(R.id.tag);
            holder.tagV.setAnim(true);
            holder.dotV = (ImageView) convertView.findViewById(R.id.dot);
            holder.labelV = (ImageView) convertView.findViewById(R.id.label);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // For example, pageSize 8, page 2 and position 3 give index 19. A list of 19 or fewer
        // items leaves that cell unbound, showing either the layout defaults or a recycled cell's
        // content.
        int index = position+curIndex * pageSize;
        if (index < mDatas.size()) {

            IconNavigatorScrollItem.ItemsBean item = mDatas.get(index);
            item.uploadUmengEvent(true);
            holder.tv.setText(item.getTitle());
            holder.iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The icon is forced to the 46 dp square whatever size the layout declares.
            holder.iv.setWidthAndHeight(width, width);
            holder.iv.loadView(item.getPic(), R.color.image_def);
            holder.iconItem.setOnClickListener(this);
            holder.iconItem.setTag(item);

            //数据角标类型
            holder.dotV.setTag(item.getId());
            holder.iv.setTag(item.getCornerType());
            try {
                // The badges are reset first so a recycled cell drops the previous item's badge
                // before this item's type is applied.
                holder.tagV.setVisibility(View.GONE);
                holder.labelV.setVisibility(View.GONE);
                holder.dotV.setVisibility(View.GONE);
                // Type 1 keeps the tag INVISIBLE; types 2 to 5 show their badge unconditionally;
                // any other value leaves all three badges GONE.
                if ("1".equals(item.getCornerType())) {
                    holder.tagV.setVisibility(View.INVISIBLE);
                } else if ("2".equals(item.getCornerType())) {
                    holder.dotV.setVisibility(View.VISIBLE);
                } else if ("3".equals(item.getCornerType())) {
                    holder.labelV.setVisibility(View.VISIBLE);
                    holder.labelV.setImageResource(R.drawable.icon_newest);
                } else if ("4".equals(item.getCornerType())) {
                    holder.labelV.setVisibility(View.VISIBLE);
                    holder.labelV.setImageResource(R.drawable.icon_hottest);
                } else if ("5".equals(item.getCornerType())) {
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
        try {
            IconNavigatorScrollItem.ItemsBean itemsBean = (IconNavigatorScrollItem.ItemsBean)v.getTag();
            // Uploads the event with true and opens the link; any failure, such as a view without
            // an item tag, is swallowed.
            itemsBean.uploadUmengEvent(true);
            UrlScheme.toUrl(context, ((IconNavigatorScrollItem.ItemsBean) v.getTag()).getLink());
        } catch (Exception e) {
        }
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
