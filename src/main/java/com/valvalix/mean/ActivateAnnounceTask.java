/*
 * Reports an app activation to the ad server and, when the reply says success, stores a new
 * activation count and may credit points to the user. It runs as a Runnable so the blocking
 * network call stays off the UI thread. It builds the query from the shared base parameters plus
 * the wall board's app id, app name and the count, then posts it. It then parses the JSON reply,
 * which carries a "state" string and a nested "data" object.
 */
package com.valvalix.mean;

import android.net.Uri;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 该类为发送激活请求类
 *
 */
class ActivateAnnounceTask implements Runnable {
    /**
     * Supplies the preferences context and the earnPointsNotify listener that receives credited
     * points.
     */
    private final QMOfsActivity activity;
    private final WallBoardJavaScriptInterfaceNow wallBoard;
    /**
     * Sent as active_count, and on success the stored count becomes this value plus one, so with
     * actCount 2 the preferences hold 3.
     */
    private final int actCount;

    ActivateAnnounceTask(QMOfsActivity activity, WallBoardJavaScriptInterfaceNow wallBoard,
            int actCount) {
        this.activity = activity;
        this.wallBoard = wallBoard;
        this.actCount = actCount;
    }

    public void run() {
        QuMiOfLog.i("anAppAct", "start active announce");
        QuMiOfLog.i("anAppAct", "starting actived announce...");
        // 要发送的参数
        String postParams = QuMiOfConnectCore.getURLParams();
        // The app id and name are read from the wall board when run() executes, not when the task
        // is built, so they reflect whatever it holds at that moment.
        postParams += "&" + "ad_id=" + wallBoard.mAppId;
        // Only the name is URI-encoded because it may contain spaces or non-ASCII text, while the
        // id and count are appended as they are.
        postParams += "&" + "ad_subject=" + Uri.encode(wallBoard.mAppName);
        postParams += "&" + "active_count=" + actCount;
        postParams += "&";
        // 发送的主要接口
        String url = "http://exp.adwall.example/api/sdk/wallboard/stat/actived?";
        String result = QuMiURLConnection.connectToURL(url, postParams);
        QuMiOfLog.i("anAppAct", "request url = " + url + postParams);
        QuMiOfLog.i("anAppAct", "result = " + result);
        // A null result is treated as a failed or empty reply, so nothing is stored and no points
        // are credited.
        if (result == null) {
            QuMiOfLog.i("adwall直接打开发送激活通知", "通知失败或者无返回");
        } else {
            try {
                // 解析服务器返回的json串
                JSONObject jonsObject = new JSONObject(result);
                String state = jonsObject.getString("state");
                // All four keys are read before state is checked, so a reply missing data,
                // return_point or point throws JSONException even when state is "error", and
                // nothing is stored.
                JSONObject data = new JSONObject(jonsObject.getString("data"));
                String qumiPoint = data.getString("return_point");
                int activePoint = data.getInt("point");

                if (state.equalsIgnoreCase("success")) {
                    QuMiOfLog.e("adwall发送激活通知", "激活通知 成功 ");
                    SharedPreferencesHelper mactanSp = new SharedPreferencesHelper(
                            activity, "qumiactan");
                    mactanSp.putInt(wallBoard.mAppId + "actcount", actCount + 1);
                    // Any value other than "true" is treated as a repeat reward, so the count is
                    // still saved but no points are granted.
                    if (qumiPoint.equalsIgnoreCase("true") == true) {
                        // If no listener is registered, the points are not delivered and the
                        // failure is only logged.
                        if (activity.earnPointsNotify != null) {
                            Log.i("激活成功积分奖励", "激活成功奖励积分");
                            activity.earnPointsNotify
                                    .earnedQuMiPoints(activePoint);
                        } else {
                            Log.i("赚取积分", "赚取积分出问题了，请联系技术客服");
                        }
                    } else {
                        Log.i("激积分奖励", "重复的奖励，无需奖励积分");
                    }
                } else if (state.equalsIgnoreCase("error")) {
                    Log.i("adwall激活通知", "激活通知 失败 ");
                }

            } catch (JSONException e) {
                Log.i("qm激活通知", "json错误的");
            }
        }
    }
}
