/*
 * Posts an emotion-package id to the chat add-emotion endpoint with no progress dialog, handing
 * the result to the caller's task.
 */
package net.duohuo.magappx.chat.dataview;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;

public class FaceRecordDataView {

    public static void addFace(String id, Task<Result> task) {
        Net net = Net.url(API.Chat.addEmotionPackage);
        net.param("id", id);
        net.showProgress(false);
        net.post(task);
    }
}
