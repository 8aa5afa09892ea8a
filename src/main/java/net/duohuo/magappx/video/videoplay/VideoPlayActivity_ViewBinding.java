/*
 * Binds the views of a VideoPlayActivity layout to the activity's fields and routes clicks on the
 * search, post and close-window views to its toSearch, toPost and onClose methods. The constructor
 * looks up each view by id under the given source view and throws if any id is missing. It keeps
 * the three clickable views so that unbind can remove their listeners. unbind clears every field
 * it set and works only once.
 */
package net.duohuo.magappx.video.videoplay;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  private View viewSearch;

  private View viewPost;

  private View viewCloseWindow;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set
   * before this runs.
   */
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.columnLayout = Utils.findRequiredView(source, R.id.column_layout, "field 'columnLayout'");
    view = Utils.findRequiredView(source, R.id.search, "method 'toSearch'");
    viewSearch = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap calls toSearch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.post, "method 'toPost'");
    viewPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toPost();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_window, "method 'onClose'");
    viewCloseWindow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClose();
      }
    });
    // The order is attention, column, recommend, nearby, matching tagLines below, so tags.get(2)
    // and tagLines.get(2) are both the recommend pair; required lookups never yield null, so each
    // list holds four entries.
    target.tags = Utils.listFilteringNull(
        Utils.<TextView>findRequiredViewAsType(source, R.id.attention, "field 'tags'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.column, "field 'tags'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.recommend, "field 'tags'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.nearby, "field 'tags'", TextView.class));
    target.tagLines = Utils.listFilteringNull(
        Utils.<View>findRequiredView(source, R.id.attention_line, "field 'tagLines'"), 
        Utils.<View>findRequiredView(source, R.id.column_line, "field 'tagLines'"), 
        Utils.<View>findRequiredView(source, R.id.recommend_line, "field 'tagLines'"), 
        Utils.<View>findRequiredView(source, R.id.nearby_line, "field 'tagLines'"));
  }

  @Override
  public void unbind() {
    VideoPlayActivity target = this.target;
    // Clearing target before anything else makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.columnLayout = null;
    target.tags = null;
    target.tagLines = null;

    // Removing listeners drops the anonymous handlers, which hold the activity, from the views.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewPost.setOnClickListener(null);
    viewPost = null;
    viewCloseWindow.setOnClickListener(null);
    viewCloseWindow = null;
  }
}
