/*
 * Builds one cell from column_grid_item and sizes it from the screen width and column count. It
 * keeps the bound bean so a tap can log an event and open the link. bindValue must run before taps
 * do anything.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.specialcolumn.bean.ColumnListBean;

/**
 * One column of a grid of the given number of columns: cover and title; a tap opens its link.
 */
public class ColumnGridViewHolder {

    public final View itemView;
    private final FrescoImageView coverV;
    private final TextView titleV;
    private ColumnListBean bean;

    public ColumnGridViewHolder(Context context, int columns) {
        // Inflated without a parent, so the XML root's layout params are dropped; they are set
        // explicitly below.
        itemView = LayoutInflater.from(context).inflate(R.layout.column_grid_item, null);
        coverV = itemView.findViewById(R.id.column_cover);
        titleV = itemView.findViewById(R.id.column_title);
        // The margin is taken columns + 1 times, once per gap. For example, a 1080 px screen, 36
        // px for 12dp and 3 columns give (1080 - 144) / 3 = 312 px.
        int width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 12) * (columns + 1)) / columns;
        itemView.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The cover is three wide by four high; with width 312 the height is 312 * 4 / 3 = 416 px,
        // using integer division.
        coverV.setLayoutParams(new LinearLayout.LayoutParams(width, width * 4 / 3));
        itemView.setOnClickListener(v -> {
            // bean is null until bindValue runs, so taps before binding are ignored.
            if (bean != null) {
                bean.uploadUmengEvent(false);
                UrlScheme.toUrl(context, bean.getLink());
            }
        });
    }

    public void bindValue(ColumnListBean bean, int position) {
        this.bean = bean;
        coverV.loadView(bean.getCover_pic_url(), R.color.image_def);
        titleV.setText(bean.getTitle());
    }
}
