/*
 * Connects a MovieListAdapter.ViewHolder to its row layout. It fills videoBoxV with the video_box
 * container and wires six click targets to two holder methods that take no arguments. The praise
 * count and applause icon call praiseClick, while the comment count, comment icon, whole item
 * layout and cover play button call detailClick. The holder looks up its other views itself.
 */
package net.duohuo.magappx.video.adapter;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class MovieListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MovieListAdapter.ViewHolder target;

  /**
   * Each listener view is held so that unbind can remove its listener and drop the reference.
   */
  private View view2131298045;

  private View view2131298044;

  private View view2131297043;

  private View view2131297042;

  private View view2131297144;

  private View view2131298823;

  public MovieListAdapter$ViewHolder_ViewBinding(final MovieListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if video_box is missing or is not a ViewGroup, so the layout
    // must provide one.
    target.videoBoxV = Utils.findRequiredViewAsType(source, R.id.video_box, "field 'videoBoxV'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.praise_num, "method 'praiseClick'");
    view2131298045 = view;
    // Debounced: clicks after the first are ignored until the main thread's next message pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.praiseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applauds_icon, "method 'praiseClick'");
    view2131298044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.praiseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_num, "method 'detailClick'");
    view2131297043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_icon, "method 'detailClick'");
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout, "method 'detailClick'");
    view2131297144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailClick();
      }
    });
    // Tapping the play button over the cover goes to detailClick like the rest of the card.
    // Nothing here starts playback.
    view = Utils.findRequiredView(source, R.id.cover_stop_play, "method 'detailClick'");
    view2131298823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local before nulling the field lets the cleanup below use it, while a
    // repeated unbind throws.
    MovieListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoBoxV = null;

    view2131298045.setOnClickListener(null);
    view2131298045 = null;
    view2131298044.setOnClickListener(null);
    view2131298044 = null;
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
    view2131297144.setOnClickListener(null);
    view2131297144 = null;
    view2131298823.setOnClickListener(null);
    view2131298823 = null;
  }
}
