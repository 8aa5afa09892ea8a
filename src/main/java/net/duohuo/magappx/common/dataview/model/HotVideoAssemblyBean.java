/*
 * Describes a hot-video module: the BaseModuleItem settings plus a display style and a list of
 * video entries. Each entry is its own bean carrying a cover, a title, a link, a playback URL, a
 * duration and a live status.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

import net.duohuo.magappx.UmEventData;

public class HotVideoAssemblyBean extends BaseModuleItem{
  /**
   * Starts at 1 and keeps that value unless parsing or a caller sets it; it is a public field with
   * no accessor.
   */
  public int style = 1;
  
  private List<ItemsBean> items;

  public List<ItemsBean> getItems() {
    return items;
  }

  public void setItems(List<ItemsBean> items) {
    this.items = items;
  }

  /**
   * One video entry. It extends UmEventData directly rather than BaseModuleItem, so it carries
   * none of the module settings.
   */
  public static class ItemsBean extends UmEventData {
    private String cover_pic_url;
    private String video_content_id;
    private String title;
    /**
     * Stored as an int, while live_status is kept as a string.
     */
    private int is_iframe;
    private String link;
    private String video_url;
    private int duration;
    private String live_status;

    public String getLive_status() {
      return live_status;
    }

    public void setLive_status(String live_status) {
      this.live_status = live_status;
    }

    public String getVideo_content_id() {
      return video_content_id;
    }

    public void setVideo_content_id(String video_content_id) {
      this.video_content_id = video_content_id;
    }

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public int getIs_iframe() {
      return is_iframe;
    }

    public void setIs_iframe(int is_iframe) {
      this.is_iframe = is_iframe;
    }

    public String getLink() {
      return link;
    }

    public void setLink(String link) {
      this.link = link;
    }

    public String getVideo_url() {
      return video_url;
    }

    public void setVideo_url(String video_url) {
      this.video_url = video_url;
    }

    public String getCover_pic_url() {
      return cover_pic_url;
    }

    public void setCover_pic_url(String cover_pic_url) {
      this.cover_pic_url = cover_pic_url;
    }

    public int getDuration() {
      return duration;
    }

    public void setDuration(int duration) {
      this.duration = duration;
    }
  }
}
