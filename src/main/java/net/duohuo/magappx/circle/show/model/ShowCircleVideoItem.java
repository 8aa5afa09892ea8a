/*
 * One row of the circle video list: a flow_item array mapped into ShowCircleVideoBean entries,
 * each carrying id, text, cover, video URL and link for one cell.
 */
package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子视频列表的一行，两个视频
 */
public class ShowCircleVideoItem {

    /**
     * Starts as an empty list, so a response without flow_item yields zero entries rather than
     * null; setFlowItem can still store null if it is passed one.
     */
    @JSONField(name = "flow_item")
    private List<ShowCircleVideoBean> flowItem = new ArrayList<>();

    public List<ShowCircleVideoBean> getFlowItem() {
        return flowItem;
    }

    public void setFlowItem(List<ShowCircleVideoBean> flowItem) {
        this.flowItem = flowItem;
    }

    /**
     * One video cell; link, when set, gives the target to open instead of building one from the
     * id.
     */
    public static class ShowCircleVideoBean {

        private String id;

        private String content;

        private String cover;

        /**
         * Maps the video_url key onto videoUrl; the other fields bind by their own names.
         */
        @JSONField(name = "video_url")
        private String videoUrl;

        private String link;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
