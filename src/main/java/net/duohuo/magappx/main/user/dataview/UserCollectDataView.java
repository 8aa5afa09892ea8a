/*
 * Renders one saved favourite as a list row, opens its link on tap, and offers deletion on long
 * press. bindView shows the target user's name only when a target user id is set. It shows the
 * picture only when one is present and the category label only when that label is non-empty. A
 * confirmed delete sends the item's key to the server. On success the entry is removed from the
 * adapter's value list and the list is redrawn.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.UserCollectItem;

public class UserCollectDataView extends DataView<UserCollectItem>{

    public UserCollectDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_collect_item, null));
    }

    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.box1)
    View box1V;
    @BindView(R.id.title1)
    TextView title1V;
    @BindView(R.id.theme1)
    TextView theme1V;
    @BindView(R.id.sparetimeone)
    TextView sparetimeOneV;
    @BindView(R.id.user_name)
    TextView userNameV;
    @BindView(R.id.collect_box)
    View collectBoxV;

    /**
     * Sets the layout params and the image's own size to the same width and height. The cast
     * requires the picture's parent to be a LinearLayout.
     */
    public void layoutPic(FrescoImageView pic,int width,int height){
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)pic.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        pic.setWidthAndHeight(width, height);
        pic.setLayoutParams(layoutParams);
    }


    @Override
    public void bindView(UserCollectItem item) {
        if(item == null){
            return;
        }
        // A to-user id of 0 means there is no target user, so the name line is hidden.
        boolean hasToUserInfo = item.getToUserId() != 0;
        // Only null counts as no picture. An empty string still makes the image visible and is
        // passed to loadView.
        boolean hasPic = item.getPic() != null ;
        if(hasToUserInfo){
            userNameV.setText(item.getName());
            userNameV.setVisibility(View.VISIBLE);
        }else{
            userNameV.setVisibility(View.GONE);
        }
        if(hasPic){
            picV.loadView(item.getPic(), R.color.image_def);
            picV.setVisibility(View.VISIBLE);
        }else{
            picV.setVisibility(View.GONE);
        }
        title1V.setText(item.getTitle());
        theme1V.setText(item.getCatName());
        // The category text is always set, but its view is hidden when the category name is null
        // or empty.
        theme1V.setVisibility(TextUtils.isEmpty(item.getCatName()) ? View.GONE : View.VISIBLE);
        sparetimeOneV.setText(item.getCreateTimeStr());
    }


    @OnClick(R.id.collect_box)
    public void collectBoxClick(){
        UserCollectItem item = getData();
        if(item == null){
            return;
        }
        String link = item.getLink();
        // A tap on an item with no link does nothing. Otherwise UrlScheme.toUrl decides how the
        // link is opened.
        if(TextUtils.isEmpty(link)){
            return;
        }
        UrlScheme.toUrl(context, link);
    }

    @OnLongClick(R.id.collect_box)
    public boolean collectBoxOnLongClick(){
        Ioc.get(IDialog.class).showDialog(getContext(), "提示", "确定删除这条收藏？" , new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Only button code -1 sends the cancel request. The key is read from the row's
                // data at the moment of confirmation.
                if(which == -1){
                    Net net = Net.url("https://app.demo-site.example/mag/user/v1/User/cancelCollect");
                    net.param("key", getData().getKey());
                    net.get(new Task<Result>() {
                        @Override
                        public void onResult(Result data) {
                            if(data.success()){
                                Ioc.get(IDialog.class).showToastShort(getContext(), "删除成功");
                                // The entry is removed from the adapter's backing list at the
                                // position held when the response arrives, then the whole list is
                                // redrawn. A failed response leaves the list as it was.
                                getAdapter().getValues().remove(getPosition());
                                getAdapter().notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        });
        // Returning true consumes the long press.
        return true;
    }

}
