/*
 * Maps a report type int to the web report string. 1 and 2 pass through, and every other value,
 * such as 0 or 7, becomes "3".
 */
package net.duohuo.magappx.common.comp.share.bean;

public class ReportType {

    public static String getWebReportType(int type) {
        switch (type) {
            case 1:
                return "1";
            case 2:
                return "2";
            default:
                return "3";
        }
    }
}
