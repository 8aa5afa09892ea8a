package net.duohuo.magappx.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.regex.Pattern;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Text of posts and comments: links written as &lt;a href&gt; become taps that open the link
 * in the app, topics and tags are coloured, and the clipboard is checked for a code word.
 */
public class TextFaceUtil {

    /**
     * DOTALL lets link text run across lines. The lazy group stops at the first </a>, so each link
     * shrinks to its own text.
     */
    private static final Pattern A_LABEL = Pattern.compile("<a[^>]*>(.*?)</a>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern URL = Pattern.compile("(?<![\"'>])(https?://[\\w\\-.~:/?#\\[\\]@!$&'()*+,;=%]+)");
    /**
     * Last clipboard text handed on, kept only in memory, so the same text is not offered twice in
     * a row.
     */
    private static String lastClip;

    private static int linkColor() {
        return Ioc.getApplicationContext().getResources().getColor(R.color.link);
    }

    public static CharSequence parseFaceLink(String content) {
        return parseFaceLink(content, true);
    }

    /**
     * The text with its &lt;a href&gt; links as taps opening the link (or as plain text when
     * link is false).
     */
    public static CharSequence parseFaceLink(String content, boolean link) {
        // Null or empty content gives "", never null.
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        // Html.fromHtml folds plain newlines into spaces, so they become <br> first to keep the
        // line breaks.
        Spanned html = Html.fromHtml(content.replace("\n", "<br>"));
        SpannableStringBuilder builder = new SpannableStringBuilder(html);
        for (URLSpan span : builder.getSpans(0, builder.length(), URLSpan.class)) {
            int start = builder.getSpanStart(span);
            int end = builder.getSpanEnd(span);
            // The original URLSpan is removed so the default link handling never runs. With link
            // false the text stays but gets no tap.
            builder.removeSpan(span);
            if (link) {
                builder.setSpan(new LinkSpan(span.getURL(), linkColor()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    public static String removeALabel(String content) {
        if (content == null) {
            return null;
        }
        // Keeps only the inner text. For example, <a href="u">see</a> becomes "see".
        return A_LABEL.matcher(content).replaceAll("$1");
    }

    /**
     * Writes each bare web address of the text as a link &lt;a href&gt;.
     */
    public static String addALabel(String content) {
        if (content == null) {
            return null;
        }
        return URL.matcher(content).replaceAll("<a href=\"$1\">$1</a>");
    }

    public static void addLinks(TextView textView) {
        Linkify.addLinks(textView, Linkify.WEB_URLS);
        // Without this movement method, taps never reach the link spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void stripUnderlines(TextView textView) {
        stripUnderlines(textView, null);
    }

    /**
     * Turns the plain links of the text into taps opening them in the app, without underline,
     * in the given colour (the link colour when null).
     */
    public static void stripUnderlines(TextView textView, String color) {
        // Text without spans has nothing to replace, so call addLinks or set spannable text first.
        if (!(textView.getText() instanceof Spannable)) {
            return;
        }
        // The spans are swapped on a copy, and the copy is set back below.
        Spannable s = new SpannableString(textView.getText());
        // A colour that is not null must parse with Color.parseColor, or this throws.
        int c = color == null ? linkColor() : Color.parseColor(color);
        for (URLSpan span : s.getSpans(0, s.length(), URLSpan.class)) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            s.setSpan(new LinkSpan(span.getURL(), c), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(s);
    }

    /**
     * A hint starting with "C " gets the comment mark in place of the C.
     */
    public static CharSequence parseCommentHint(String hint) {
        if (hint == null) {
            return "";
        }
        if (!hint.startsWith("C ")) {
            return hint;
        }
        // The space after the C is kept. For example, "C reply" becomes the mark followed by "
        // reply", and only the mark is grey.
        SpannableString s = new SpannableString("\u270E" + hint.substring(1));
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    public static CharSequence parseTopicLink(String title) {
        return tagged(title, null, linkColor());
    }

    public static CharSequence parseTopicLink(String title, List<String> tags) {
        return tagged(title, tags, linkColor());
    }

    /**
     * Like parseTopicLink, for an item already read: its tags in grey.
     */
    public static CharSequence parseNoticeLink(String title, List<String> tags) {
        return tagged(title, tags, Color.parseColor("#999999"));
    }

    /**
     * Each non-empty tag is written as "[tag] ". The colour covers the brackets and name, not the
     * trailing space. The title follows with no link taps.
     */
    private static CharSequence tagged(String title, List<String> tags, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (tags != null) {
            for (String tag : tags) {
                if (TextUtils.isEmpty(tag)) {
                    continue;
                }
                int start = builder.length();
                builder.append("[").append(tag).append("] ");
                builder.setSpan(new ForegroundColorSpan(color), start, builder.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Anchors in the title keep their text but get no tap.
        builder.append(parseFaceLink(title, false));
        return builder;
    }

    /**
     * The title behind the marks "置顶" (top == 1) and "精" (digest == 1).
     */
    public static CharSequence parseTopicAndTopLink(String title, int top, int digest) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The top mark always comes first. With both flags at 1 the line reads "置顶 精 title".
        mark(builder, top == 1, "置顶", linkColor());
        mark(builder, digest == 1, "精", linkColor());
        builder.append(parseFaceLink(title, false));
        return builder;
    }

    /**
     * The content behind the top and digest marks, each topic of the list written after it as a
     * tap "#name#" opening the topic's link, in the given colour.
     */
    public static CharSequence parseTopicDigestAndTop(String content, List<?> topics, int digest, int top, String color) {
        // color must parse with Color.parseColor, or this throws.
        int c = Color.parseColor(color);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        mark(builder, top == 1, "置顶", c);
        mark(builder, digest == 1, "精", c);
        builder.append(content == null ? "" : content);
        if (topics != null) {
            for (Object topic : topics) {
                // Each topic goes through fastjson, so beans and maps both work. A topic that does
                // not convert to a JSON object throws ClassCastException.
                JSONObject jo = (JSONObject) JSON.toJSON(topic);
                String name = jo.getString("name");
                if (TextUtils.isEmpty(name)) {
                    continue;
                }
                builder.append(" ");
                int start = builder.length();
                // The tap covers "#name#" only, not the space before it.
                builder.append("#").append(name).append("#");
                builder.setSpan(new LinkSpan(jo.getString("link"), c), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    private static void mark(SpannableStringBuilder builder, boolean on, String text, int color) {
        if (!on) {
            return;
        }
        int start = builder.length();
        builder.append(text).append(" ");
        // Only the mark is coloured; the space after it is not.
        builder.setSpan(new ForegroundColorSpan(color), start, start + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * The reward line at the given size in dp, in the link colour.
     */
    public static SpannableString parseReward(String text, String icon, int sizeDp, TextView textView) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        // true makes sizeDp count in dp rather than pixels.
        s.setSpan(new AbsoluteSizeSpan(sizeDp, true), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ForegroundColorSpan(linkColor()), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /**
     * A new text on the clipboard is handed to the current screen to be asked as a code word.
     */
    public static void clipboardCheck(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null || !manager.hasPrimaryClip()) {
            return;
        }
        ClipData clip = manager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return;
        }
        String text = clip.getItemAt(0).getText().toString().trim();
        // The trimmed text is compared, so copying the same text again does nothing until
        // different text has been copied.
        if (TextUtils.isEmpty(text) || text.equals(lastClip)) {
            return;
        }
        // Set before the activity check, so text seen while no screen is current is never offered
        // later.
        lastClip = text;
        if (MagBaseActivity.currentActivity != null) {
            MagBaseActivity.currentActivity.openPopwindow(text);
        }
    }

    /**
     * A tap opens url through UrlScheme. It is drawn in its own colour with no underline.
     */
    static class LinkSpan extends ClickableSpan {
        final String url;
        final int color;

        LinkSpan(String url, int color) {
            this.url = url;
            this.color = color;
        }

        @Override
        public void onClick(View widget) {
            // Uses the tapped view's context, so it works from any TextView.
            UrlScheme.toUrl(widget.getContext(), url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }
}
