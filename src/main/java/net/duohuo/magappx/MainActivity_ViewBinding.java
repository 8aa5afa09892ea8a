/*
 * Binds the activity's three view fields and the click handler of its play button from a root
 * view, and clears them again in unbind. The one-argument constructor uses the window's decor view
 * as the root. Each lookup fails if its view is missing. The clicked view is kept so that unbind
 * can detach its listener.
 */
package net.duohuo.magappx;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.aliyunplayer.widget.MagVideoView;

import net.duohuo.magapp.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view7f090da3;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.blankForStatueV = Utils.findRequiredView(source, R.id.blank_for_statue, "field 'blankForStatueV'");
    target.videoviewBoxV = Utils.findRequiredViewAsType(source, R.id.videoview_box, "field 'videoviewBoxV'", ViewGroup.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'videoView'", MagVideoView.class);
    view = Utils.findRequiredView(source, R.id.tts_play, "method 'ttsPlayClick'");
    view7f090da3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ttsPlayClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // unbind works once; a second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blankForStatueV = null;
    target.videoviewBoxV = null;
    target.videoView = null;

    view7f090da3.setOnClickListener(null);
    view7f090da3 = null;
  }
}
