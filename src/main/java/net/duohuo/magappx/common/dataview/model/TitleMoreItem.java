/*
 * A heading row that cannot change: a title and an optional "more" entry with its own text and
 * link, plus flags for showing the title, showing the more entry, and follow. Every value is set
 * once in a constructor and only read afterwards.
 */
package net.duohuo.magappx.common.dataview.model;

public class TitleMoreItem {
    private String title;
    private String moreLink;
    private String moreTitle;
    private boolean moreShow;
    private boolean titleShow;
    private boolean follow;

    public TitleMoreItem(String title, String moreLink, String moreTitle, boolean moreShow, boolean titleShow, boolean follow) {
        this.title = title;
        this.moreLink = moreLink;
        this.moreTitle = moreTitle;
        this.moreShow = moreShow;
        this.titleShow = titleShow;
        this.follow = follow;
    }

    /**
     * Shorter form for a row without its own more text. moreTitle is left null.
     */
    public TitleMoreItem(String title, String moreLink, boolean moreShow, boolean titleShow, boolean follow) {
        this(title, moreLink, null, moreShow, titleShow, follow);
    }

    public String getTitle() {
        return title;
    }

    public String getMoreLink() {
        return moreLink;
    }

    public String getMoreTitle() {
        return moreTitle;
    }

    public boolean isMoreShow() {
        return moreShow;
    }

    public boolean isTitleShow() {
        return titleShow;
    }

    public boolean isFollow() {
        return follow;
    }
}
