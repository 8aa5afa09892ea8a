/*
 * Extends DataPageAdapter with a default empty picture and text. A set() override rebuilds them
 * whenever either empty key changes. A getView hook passes the optional fragment to each row's
 * data view, which it finds under the dataview tag.
 */
package net.duohuo.magappx.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.magapp.R;

/**
 * A paged list that shows an empty notice (picture and hint, settable through EMPTY_KEY_PIC and
 * EMPTY_KEY_HINT) once a load brings no item. Built with a fragment, its data views belong to it.
 */
public class IncludeEmptyAdapter extends DataPageAdapter {

    public static final String EMPTY_KEY_HINT = "EMPTY_KEY_HINT";
    public static final String EMPTY_KEY_PIC = "EMPTY_KEY_PIC";

    /**
     * Only the four-argument constructor sets this; otherwise rows get no fragment.
     */
    private Fragment fragment;

    public IncludeEmptyAdapter(Context context, String url, Class beanClass, Class<? extends DataView> viewClass) {
        super(context, url, beanClass, viewClass);
        setEmptyResId(R.drawable.exception_no_content, "暂无内容");
    }

    public IncludeEmptyAdapter(Context context, String url, String type) {
        super(context, url, type);
        setEmptyResId(R.drawable.exception_no_content, "暂无内容");
    }

    public IncludeEmptyAdapter(Context context, String url, String type, Fragment fragment) {
        this(context, url, type);
        this.fragment = fragment;
    }

    @Override
    public void set(String key, Object value) {
        super.set(key, value);
        // Both values are reread after either changes, so setting just the hint keeps a picture
        // set earlier. A non-Integer picture or a null hint falls back to the defaults.
        if (EMPTY_KEY_HINT.equals(key) || EMPTY_KEY_PIC.equals(key)) {
            Object pic = get(EMPTY_KEY_PIC);
            Object hint = get(EMPTY_KEY_HINT);
            setEmptyResId(pic instanceof Integer ? (Integer) pic : R.drawable.exception_no_content, hint == null ? "暂无内容" : hint.toString());
        }
    }

    @Override
    public TypeBean getTItem(int position) {
        return (TypeBean) super.getTItem(position);
    }

    /**
     * Calls refresh() and nothing more.
     */
    public void refreshWithLoading() {
        refresh();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Rows without a data view on the tag, or with no fragment given, are returned unchanged.
        Object dataView = view.getTag(net.duohuo.core.R.id.dataview_tag);
        if (fragment != null && dataView instanceof DataView) {
            ((DataView) dataView).setFragment(fragment);
        }
        return view;
    }
}
