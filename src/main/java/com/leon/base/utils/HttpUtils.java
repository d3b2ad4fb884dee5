/*
 * Sends server requests for the app from one shared object. Each method builds an xUtils request
 * from the package name, the channel, the device id and values read from SPUtils, sends it
 * asynchronously, and parses the reply with GsonUtil. Results leave by three routes: values
 * written back into SPUtils, events posted on the default EventBus, or the raw reply string handed
 * to an OnHttpListener. Several calls depend on one another through SPUtils, so their order
 * matters. appInterface and wechatConfig store the product id that later bodies carry, wechatLogin
 * and refreshToken store the token header, and expireStatus sets the flag that adConfig checks.
 * Many handlers call refreshToken when a reply carries code 10020 or 10021.
 */
package com.leon.base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.DeviceUtils;
import com.leon.base.ad.OaidUtils;
import com.leon.base.base.BaseResult;
import com.leon.base.event.AliPayOrderEvent;
import com.leon.base.event.CoverageEvent;
import com.leon.base.event.CoverageMajorEvent;
import com.leon.base.event.FeedbackResultEvent;
import com.leon.base.event.GuideEvent;
import com.leon.base.event.LoginResultEvent;
import com.leon.base.event.LogoffResultEvent;
import com.leon.base.event.LogoutResultEvent;
import com.leon.base.event.MajorInfoEvent;
import com.leon.base.event.MajorListEvent;
import com.leon.base.event.MajorSearchListEvent;
import com.leon.base.event.MarketCommentAdConfigEvent;
import com.leon.base.event.ProxyEvent;
import com.leon.base.event.QueryScoreListEvent;
import com.leon.base.event.SplashAdConfigEvent;
import com.leon.base.event.SplashAppInterfaceEvent;
import com.leon.base.event.SplashOaidEvent;
import com.leon.base.event.SplashVpnEvent;
import com.leon.base.event.SubjectCategoryListEvent;
import com.leon.base.event.SysPdfEvent;
import com.leon.base.event.TopUniversityEvent;
import com.leon.base.event.TypeListEvent;
import com.leon.base.event.VipEvent;
import com.leon.base.event.VipResultEvent;
import com.leon.base.event.WechatPayOrderEvent;
import com.leon.base.event.gaokao.ProvinceListEvent;
import com.leon.base.event.gaokao.UniversityListEvent;
import com.leon.base.listener.OnHttpListener;
import com.leon.base.model.AdConfig;
import com.leon.base.model.Feature;
import com.leon.base.model.SceneConfig;
import com.leon.base.model.Vip;
import com.leon.base.result.AdConfigResult;
import com.leon.base.result.AliPayResult;
import com.leon.base.result.AppInfoResult;
import com.leon.base.result.AppInterfaceResult;
import com.leon.base.result.ExpireStatusResult;
import com.leon.base.result.FeatureResult;
import com.leon.base.result.GuideConfigResult;
import com.leon.base.result.OaidConfigResult;
import com.leon.base.result.ProxyConfigResult;
import com.leon.base.result.RefreshTokenResult;
import com.leon.base.result.SceneConfigResult;
import com.leon.base.result.ScenePraiseResult;
import com.leon.base.result.SysPdfResult;
import com.leon.base.result.VipInfoResult;
import com.leon.base.result.VipResult;
import com.leon.base.result.WechatConfigResult;
import com.leon.base.result.WechatLoginResult;
import com.leon.base.result.WxPayInfoResult;
import com.leon.base.result.gaokao.CoverageMajorResult;
import com.leon.base.result.gaokao.CoverageResult;
import com.leon.base.result.gaokao.MajorInfoResult;
import com.leon.base.result.gaokao.MajorResult;
import com.leon.base.result.gaokao.MajorSearchResult;
import com.leon.base.result.gaokao.ProvinceResult;
import com.leon.base.result.gaokao.QueryScoreResult;
import com.leon.base.result.gaokao.SubjectCategoryResult;
import com.leon.base.result.gaokao.TopUniversityResult;
import com.leon.base.result.gaokao.TypeResult;
import com.leon.base.result.gaokao.UniversityResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Has no fields other than the shared instance. Callers on different screens therefore share only
 * SPUtils and EventBus state. Each request stands alone, and its callback runs when the network
 * answers, after the calling method has returned.
 */
public class HttpUtils {
    /**
     * Stays null until the first getInstance call and is never reset afterwards.
     */
    private static HttpUtils utils = null;

    public static HttpUtils getInstance() {
        // An instance is built only when none exists yet. Later calls skip to the return and
        // receive the same object, so callers can hold on to the result or call getInstance again
        // with the same effect.
        if (utils == null) {
            synchronized (HttpUtils.class) {
                // Construction takes no arguments and touches no Context, so the instance works
                // the same no matter which screen creates it.
                utils = new HttpUtils();
            }
        }
        // Returns the same object that every later caller gets.
        return utils;
    }

    /**
     * 获取微信配置
     *
     * @param context
     */
    public void wechatConfig(Context context) {
        // Posts a JSON body holding the package name and, under the key fileId, the id from
        // SPUtils.getOaid(). No event and no listener is used on any path, so callers learn the
        // outcome only by reading SPUtils afterwards. A code other than 0, 10020 or 10021, and any
        // network failure, is only logged.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + Const.WECHAT_CONFIG);
        Map<String, String> map = new HashMap<>();
        map.put("packageName", context.getPackageName());
        map.put("fileId", SPUtils.getInstance(context).getOaid());
        // GsonUtil turns the map into JSON text, and the Content-Type header tells the server to
        // read the body as JSON. The same two steps recur in every POST below that sends a map.
        requestParams.setBodyContent(GsonUtil.objectToString(map));
        requestParams.addHeader("Content-Type", "application/json");
        // x.http().post returns at once, and the callback methods run when the exchange ends.
        // onCancelled and onFinished are empty throughout this class, so a cancelled request
        // produces no event, no stored value and no listener call.
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.getInstance().d("leon_log", "wechat_config " + result);
                // The handlers in this class null-check the parsed object before reading its code.
                // A null object means a reply that could not be mapped to the result class.
                WechatConfigResult configResult = GsonUtil.stringToObject(result, WechatConfigResult.class);
                if (configResult != null) {
                    if (configResult.getCode() == 0) {
                        // The product id stored here is the value later sent by wechatLogin,
                        // feedback, saveAppInfo, getFeatureList and vpn. appInterface writes the
                        // same key, so whichever reply arrives last decides the stored product id.
                        SPUtils.getInstance(context).setWechatAppId(configResult.getData().getAppId());
                        SPUtils.getInstance(context).setWechatSecret(configResult.getData().getAppSecret());
                        SPUtils.getInstance(context).setProductId(configResult.getData().getProductId());
                    } else if (10020 == configResult.getCode() || 10021 == configResult.getCode()) {
                        // Renews the stored token, but the config request is not sent again.
                        // Getting the config values needs a later wechatConfig call, which then
                        // reads whatever token refreshToken managed to save.
                        refreshToken(context);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network failure is only logged, and the previously stored app id, secret and
                // product id stay in place.
                LogUtils.getInstance().e("leon_log", "wechat_config " + ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 获取协议
     *
     * @param context
     * @param type    1 隐私协议
     *                2 用户协议
     *                3 会员协议
     *                4 信息收集
     *                5 第三方SDK
     *                6 官网
     */
    public void proxyConfig(Context context, int type) {
        // Uses a GET with query parameters rather than a JSON body. Each outcome posts one
        // ProxyEvent: success, non-zero code, unreadable reply or network error. A screen waiting
        // on it therefore always hears back, unless the request is cancelled.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/productAgreement");
        requestParams.addParameter("packageName", context.getPackageName());
        requestParams.addParameter("agreementType", type);
        requestParams.addParameter("channel", Utils.getInstance().getChannelName(context));
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // 1 隐私协议 2 用户协议 3 会员协议 4 信息收集清单 5 第三方SDK 6 官网
                String proxyType = "";
                // The label is rebuilt from the captured int because the callback has nothing else
                // to go on. A type outside 1 to 6 leaves the label empty. For example, type 7
                // yields a ProxyEvent whose label is "". The same switch appears again in onError,
                // so a new type must be added in both places.
                switch (type) {
                    case 1:
                        proxyType = "隐私协议";
                        break;
                    case 2:
                        proxyType = "用户协议";
                        break;
                    case 3:
                        proxyType = "会员协议";
                        break;
                    case 4:
                        proxyType = "信息收集清单";
                        break;
                    case 5:
                        proxyType = "第三方SDK清单";
                        break;
                    case 6:
                        proxyType = "官网";
                        break;
                }
                LogUtils.getInstance().d("proxy_config", "proxy_config " + result);
                ProxyConfigResult proxyResult = GsonUtil.stringToObject(result, ProxyConfigResult.class);
                if (proxyResult != null) {
                    if (proxyResult.getCode() == 0) {
                        // On code 0 the event carries the reply's data with a success flag and no
                        // message.
                        EventBus.getDefault().post(new ProxyEvent(proxyType, proxyResult.getData(), true, null));
                    } else {
                        // Any non-zero code, 10020 and 10021 included, is reported as a failure
                        // carrying the server's msg text. This method does not call refreshToken
                        // for those codes.
                        EventBus.getDefault().post(new ProxyEvent(proxyType, null, false, proxyResult.getMsg()));
                    }
                }else {
                    // A reply that cannot be parsed still produces a failed ProxyEvent, with a
                    // fixed server-error message, so the receiver is not left waiting.
                    EventBus.getDefault().post(new ProxyEvent(proxyType,null,false,"服务器错误"));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                String proxyType = "";
                switch (type) {
                    case 1:
                        proxyType = "隐私协议";
                        break;
                    case 2:
                        proxyType = "用户协议";
                        break;
                    case 3:
                        proxyType = "会员协议";
                        break;
                    case 4:
                        proxyType = "信息收集清单";
                        break;
                    case 5:
                        proxyType = "第三方SDK清单";
                        break;
                    case 6:
                        proxyType = "官网";
                        break;
                }
                // The exception's toString becomes the event message, so the receiver sees the
                // exception class and its text rather than a fixed string.
                EventBus.getDefault().post(new ProxyEvent(proxyType,null,false,ex.toString()));
                LogUtils.getInstance().e("proxy_config", "proxy_config " + ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 微信登录
     *
     * @param context
     * @param code
     */
    public void wechatLogin(Context context, String code, OnHttpListener listener) {
        LogUtils.getInstance().e("wechat_login", "wechatLogin code " + code);
        // The body carries the channel as agentId, the code passed in by the caller, the stored
        // product id, device id and SDK version, the app version, the package name and the fileId.
        // The product id should already be in SPUtils, written by wechatConfig or appInterface.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/weChatLogin");
        Map<String, String> map = new HashMap<>();
        map.put("agentId", Utils.getInstance().getChannelName(context));
        map.put("code", code);
        map.put("productId", SPUtils.getInstance(context).getProductId());
        map.put("deviceId", DeviceUtils.getUniqueDeviceId());
        map.put("deviceVersion", DeviceUtils.getSDKVersionName());
        map.put("packageName", context.getPackageName());
        map.put("versionNumber", Utils.getInstance().getVersion(context));
        map.put("fileId", SPUtils.getInstance(context).getOaid());
        String json = GsonUtil.objectToString(map);
        LogUtils.getInstance().d("wechat_login", "微信登录入参 " + json);
        // The map is serialized twice, once for the log line above and once for the body. Both
        // produce the same text from the same unchanged map.
        requestParams.setBodyContent(GsonUtil.objectToString(map));
        requestParams.addHeader("Content-Type", "application/json");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.getInstance().d("wechat_login", "微信登录onSuccess " + result);
                WechatLoginResult loginResult = GsonUtil.stringToObject(result, WechatLoginResult.class);
                if (loginResult != null) {
                    if (loginResult.getCode() == 0) {
                        // On code 0 the login flag, user id, nickname, avatar URL, token and
                        // refresh token are all saved before the event goes out. A subscriber
                        // reacting to LoginResultEvent can therefore read them from SPUtils
                        // straight away.
                        SPUtils.getInstance(context).setLoginSuccess(true);
                        SPUtils.getInstance(context).setUserId(loginResult.getData().getId());
                        SPUtils.getInstance(context).setUserName(loginResult.getData().getNickname());
                        SPUtils.getInstance(context).setUserAvatar(loginResult.getData().getHeadImgUrl());
                        SPUtils.getInstance(context).setUserToken(loginResult.getData().getToken());
                        SPUtils.getInstance(context).setUserRefreshToken(loginResult.getData().getRefreshToken());
                        EventBus.getDefault().post(new LoginResultEvent(true, "登录成功"));
                    } else if (10020 == loginResult.getCode() || 10021 == loginResult.getCode()) {
                        // For 10020 or 10021 no LoginResultEvent is posted. refreshToken also
                        // returns at once when no user id is stored, which is the state before a
                        // first login. The listener below still receives the raw reply.
                        refreshToken(context);
                    } else {
                        EventBus.getDefault().post(new LoginResultEvent(false, "登录失败" + loginResult.getMsg()));
                    }
                } else {
                    EventBus.getDefault().post(new LoginResultEvent(false, "登录失败"));
                }

                // The listener receives the raw reply after any event, for every outcome that
                // reaches onSuccess, failure codes and unreadable replies included. It must
                // inspect the code itself rather than treat onSuccess as a successful login.
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.getInstance().e("wechat_login", "微信登录onError " + ex.toString());
                // On network failure the listener is told first, and then a failed
                // LoginResultEvent is posted.
                if (listener != null) {
                    listener.onError(ex);
                }
                EventBus.getDefault().post(new LoginResultEvent(false, "登录失败"));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 退出登录
     *
     * @param context
     */
    public void logout(Context context) {
        // Sends no body. The user is identified only by the token header, which is read from
        // SPUtils when the request is built, so a token renewed afterwards does not affect this
        // request.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/logout");
        requestParams.addHeader("token", SPUtils.getInstance(context).getUserToken());
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.getInstance().d("leon_log", "logout " + result);
                BaseResult baseResult = GsonUtil.stringToObject(result, BaseResult.class);
                if (baseResult != null) {
                    if (baseResult.getCode() == 0) {
                        // Code 0 clears the VIP flag, the login flag and each stored user field
                        // before the event is posted. logoff clears the same set, so a new user
                        // field must be cleared in both methods.
                        SPUtils.getInstance(context).setVip(false);
                        SPUtils.getInstance(context).setLoginSuccess(false);
                        SPUtils.getInstance(context).setUserToken(null);
                        SPUtils.getInstance(context).setUserId(null);
                        SPUtils.getInstance(context).setUserAvatar(null);
                        SPUtils.getInstance(context).setUserName(null);
                        SPUtils.getInstance(context).setUserRefreshToken(null);
                        SPUtils.getInstance(context).setUserRemark(null);
                        EventBus.getDefault().post(new LogoutResultEvent(true, "退出登录成功"));
                    } else if (10020 == baseResult.getCode() || 10021 == baseResult.getCode()) {
                        // After a renewal the logout is not sent again. Codes other than 0, 10020
                        // and 10021 post no LogoutResultEvent. A waiting screen therefore hears
                        // back only for success, unreadable replies and network errors.
                        refreshToken(context);
                    }
                } else {
                    EventBus.getDefault().post(new LogoutResultEvent(false, "退出登录失败"));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.getInstance().e("leon_log", "logout " + ex.toString());
                EventBus.getDefault().post(new LogoutResultEvent(false, "退出登录失败"));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 注销账户
     *
     * @param context
     */
    public void logoff(Context context) {
        // Follows the same flow as logout against the logoff path and posts LogoffResultEvent. A
        // non-zero code other than 10020 or 10021 likewise posts nothing, and a token renewal does
        // not resend the request.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/logoff");
        requestParams.addHeader("token", SPUtils.getInstance(context).getUserToken());
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.getInstance().d("leon_log", "logoff " + result);
                BaseResult baseResult = GsonUtil.stringToObject(result, BaseResult.class);
                if (baseResult != null) {
                    if (baseResult.getCode() == 0) {
                        // Clears exactly the same fields as logout, in the same order, so the
                        // local state after an account is removed matches the state after a
                        // logout.
                        SPUtils.getInstance(context).setVip(false);
                        SPUtils.getInstance(context).setLoginSuccess(false);
                        SPUtils.getInstance(context).setUserToken(null);
                        SPUtils.getInstance(context).setUserId(null);
                        SPUtils.getInstance(context).setUserAvatar(null);
                        SPUtils.getInstance(context).setUserName(null);
                        SPUtils.getInstance(context).setUserRefreshToken(null);
                        SPUtils.getInstance(context).setUserRemark(null);
                        EventBus.getDefault().post(new LogoffResultEvent(true, "注销账号成功"));
                    } else if (10020 == baseResult.getCode() || 10021 == baseResult.getCode()) {
                        refreshToken(context);
                    }
                } else {
                    EventBus.getDefault().post(new LogoffResultEvent(false, "注销账户失败"));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.getInstance().e("leon_log", "logoff " + ex.toString());
                EventBus.getDefault().post(new LogoffResultEvent(false, "注销账户失败"));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 意见反馈
     *
     * @param context
     * @param content
     * @param type
     * @param contact
     */
    public void feedback(Context context, String content, String type, String contact) {
        // The map keys are the field names of the JSON body, spelled exactly as written here,
        // including contactInformation and feedbackContennt. The overload below builds the same
        // map and adds picUrl, so a change to a field has to be made in both.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/appUser/feedback/save");
        Map<String, String> map = new HashMap<>();
        map.put("contactInformation", contact);
        map.put("feedbackContennt", content);
        map.put("type", type);
        map.put("productId", SPUtils.getInstance(context).getProductId());
        map.put("packageName", context.getPackageName());
        map.put("agentId", Utils.getInstance().getChannelName(context));
        map.put("deviceId", DeviceUtils.getUniqueDeviceId());
        map.put("deviceVesrion", DeviceUtils.getSDKVersionName());
        map.put("fileId", SPUtils.getInstance(context).getOaid());
        // The map is serialized once for this log and again for the body; both produce the same
        // text.
        LogUtils.getInstance().d("feed_back", GsonUtil.objectToString(map));
        requestParams.setBodyContent(GsonUtil.objectToString(map));
        requestParams.addHeader("Content-Type", "application/json");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.getInstance().d("leon_log", "feed_back " + result);
                BaseResult baseResult = GsonUtil.stringToObject(result, BaseResult.class);
                if (baseResult != null) {
                    // Code 0 posts success. 10020 and 10021 only renew the token, and any other
                    // code posts no event. A FeedbackResultEvent failure arrives only for
                    // unreadable replies and network errors.
                    if (baseResult.getCode() == 0) {
                        EventBus.getDefault().post(new FeedbackResultEvent(true, "提交反馈成功"));
                    } else if (10020 == baseResult.getCode() || 10021 == baseResult.getCode()) {
                        refreshToken(context);
                    }
                } else {
                    EventBus.getDefault().post(new FeedbackResultEvent(false, "提交反馈失败"));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.getInstance().e("leon_log", "feed_back " + ex.toString());
                EventBus.getDefault().post(new FeedbackResultEvent(false, "提交反馈失败"));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 意见反馈
     *
     * @param context
     * @param content
     * @param type
     * @param contact
     * @param picUrl  图片地址
     */
    public void feedback(Context context, String content, String type, String contact, String picUrl) {
        // Sends the same request as the four-argument overload, with picUrl added. It logs through
        // android.util.Log rather than LogUtils, so its lines go straight to logcat.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/appUser/feedback/save");
        Map<String, String> map = new HashMap<>();
        map.put("contactInformation", contact);
        map.put("feedbackContennt", content);
        map.put("type", type);
        map.put("productId", SPUtils.getInstance(context).getProductId());
        map.put("packageName", context.getPackageName());
        map.put("agentId", Utils.getInstance().getChannelName(context));
        map.put("deviceId", DeviceUtils.getUniqueDeviceId());
        map.put("deviceVesrion", DeviceUtils.getSDKVersionName());
        map.put("fileId", SPUtils.getInstance(context).getOaid());
        // Only the string is sent; this method uploads no image data itself.
        map.put("picUrl", picUrl);
        Log.d("feed_back",GsonUtil.objectToString(map));
        requestParams.setBodyContent(GsonUtil.objectToString(map));
        requestParams.addHeader("Content-Type", "application/json");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("leon_log", "feed_back " + result);
                BaseResult baseResult = GsonUtil.stringToObject(result, BaseResult.class);
                if (baseResult != null) {
                    // Handles outcomes the same way as the other overload: a success event on code
                    // 0, token renewal on 10020 or 10021, and a failure event only for unreadable
                    // replies and network errors.
                    if (baseResult.getCode() == 0) {
                        EventBus.getDefault().post(new FeedbackResultEvent(true, "提交反馈成功"));
                    } else if (10020 == baseResult.getCode() || 10021 == baseResult.getCode()) {
                        refreshToken(context);
                    }
                } else {
                    EventBus.getDefault().post(new FeedbackResultEvent(false, "提交反馈失败"));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("leon_log", "feed_back " + ex.toString());
                EventBus.getDefault().post(new FeedbackResultEvent(false, "提交反馈失败"));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * 引导页
     *
     * @param context
     */
    public void guideConfig(Context context) {
        // Needs only the package name. A GuideEvent is posted on every outcome. It succeeds only
        // when the reply parses with code 0; otherwise it fails with null data. Codes 10020 and
        // 10021 count as plain failure here and do not trigger a token renewal.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/getBootPageLink");
        Map<String, String> map = new HashMap<>();
        map.put("packageName", context.getPackageName());
        requestParams.setBodyContent(GsonUtil.objectToString(map));
        requestParams.addHeader("Content-Type", "application/json");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.getInstance().d("guide_config", result);
                GuideConfigResult guideConfigResult = GsonUtil.stringToObject(result, GuideConfigResult.class);
                if (guideConfigResult != null && guideConfigResult.getCode() == 0) {
                    EventBus.getDefault().post(new GuideEvent(true, guideConfigResult.getData()));
                } else {
                    EventBus.getDefault().post(new GuideEvent(false, null));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.getInstance().e("guide_config", ex.toString());
                EventBus.getDefault().post(new GuideEvent(false, null));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 获取会员列表
     *
     * @param context
     */
    public void vipList(Context context) {
        // Sends the token header and a body with the package name and channel. The reply is a list
        // of price packages, which is shaped here before it is handed on.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/getAppConfigMembersPricePackage");
        requestParams.addHeader("token", SPUtils.getInstance(context).getUserToken());
        Map<String, String> map = new HashMap<>();
        map.put("packageName", context.getPackageName());
        map.put("agentId", Utils.getInstance().getChannelName(context));
        requestParams.setBodyContent(GsonUtil.objectToString(map));
        requestParams.addHeader("Content-Type", "application/json");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.getInstance().d("vip_list", result);
                VipResult vipResult = GsonUtil.stringToObject(result, VipResult.class);
                if (vipResult != null) {
                    if (vipResult.getCode() == 0) {
                        // Marks as selected every package whose isRecommend is the string "1", so
                        // more than one can end up selected. For example, packages A "0", B "1"
                        // and C "1" leave B and C selected and A not.
                        boolean isSelect = false;
                        for (Vip vip : vipResult.getData()) {
                            if (vip.getIsRecommend().equals("1")) {
                                isSelect = true;
                                vip.setSelected(true);
                            }
                        }
                        // 没有推荐项时默认选中第一个
                        if (!isSelect && !vipResult.getData().isEmpty()) {
                            // Example: three packages all marked "0" leave isSelect false, so only
                            // the first becomes selected. An empty list skips this step, and the
                            // event below carries the empty list as a success.
                            vipResult.getData().get(0).setSelected(true);
                        }
                        // The event carries the same list objects with their selected flags
                        // already set, so the receiver can show the default choice directly.
                        EventBus.getDefault().post(new VipEvent(vipResult.getData(), true));
                    } else if (10020 == vipResult.getCode() || 10021 == vipResult.getCode()) {
                        // For 10020 or 10021 no VipEvent is posted, and other non-zero codes also
                        // post none. A failed VipEvent comes only from an unreadable reply or a
                        // network error.
                        refreshToken(context);
                    }
                } else {
                    EventBus.getDefault().post(new VipEvent(null, false));
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.getInstance().e("vip_list", ex.toString());
                EventBus.getDefault().post(new VipEvent(null, false));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 微信支付下单
     *
     * @param context
     * @param id
     */
    public void wechatPayOrder(Context context, long id) {
        // Orders the package whose id is passed. Beside the device, channel and fileId fields, the
        // body carries the stored bdDid and the stored ad app id as siteId, read from SPUtils when
        // the request is built.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/wx/pay/createOrderByConfig");
        requestParams.addHeader("token", SPUtils.getInstance(context).getUserToken());
        Map<String, Object> map = new HashMap<>();
        map.put("packageName", context.getPackageName());
        map.put("id", id);
        map.put("deviceId", DeviceUtils.getUniqueDeviceId());
        map.put("agentId", Utils.getInstance().getChannelName(context));
        map.put("fileId", SPUtils.getInstance(context).getOaid());
        map.put("bdDid", SPUtils.getInstance(context).getAdSparkBdDid());
        map.put("apiKey", "YOUR_AD_API_KEY");
        map.put("siteId", SPUtils.getInstance(context).getGromoreAppId());
        String json = GsonUtil.objectToString(map);
        LogUtils.getInstance().d("wechat_pay_order", json);
        requestParams.setBodyContent(json);
        requestParams.addHeader("Content-Type", "application/json");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.getInstance().d("wechat_pay_order", result);
                WxPayInfoResult wxPayInfoResult = GsonUtil.stringToObject(result, WxPayInfoResult.class);
                if (wxPayInfoResult != null) {
                    // This endpoint counts as successful only on code 200, unlike the calls that
                    // check code 0. For example, a reply with code 200 posts success with the pay
                    // data. A reply with code 0 matches neither branch and posts nothing.
                    if (200 == wxPayInfoResult.getCode()) {
                        EventBus.getDefault().post(new WechatPayOrderEvent(true, "成功", wxPayInfoResult.getData()));
                    } else if (10020 == wxPayInfoResult.getCode() || 10021 == wxPayInfoResult.getCode()) {
                        refreshToken(context);
                    }
                } else {
                    // An unreadable reply posts a failure with a fixed server-error message and no
                    // pay data.
                    EventBus.getDefault().post(new WechatPayOrderEvent(false, "服务器错误", null));
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.getInstance().e("wechat_pay_order", ex.toString());
                // The exception text becomes the event message, and the pay data is null.
                EventBus.getDefault().post(new WechatPayOrderEvent(false, ex.toString(), null));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 支付宝支付下单
     *
     * @param context
     * @param id
     */
    public void aliPayOrder(Context context, long id) {
        // Same body and flow as wechatPayOrder, sent to the alipay path, with results posted as
        // AliPayOrderEvent. Success again requires code 200, and codes other than 200, 10020 and
        // 10021 post nothing.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/alipay/appAilPay");
        requestParams.addHeader("token", SPUtils.getInstance(context).getUserToken());
        Map<String, Object> map = new HashMap<>();
        map.put("packageName", context.getPackageName());
        map.put("id", id);
        map.put("deviceId", DeviceUtils.getUniqueDeviceId());
        map.put("agentId", Utils.getInstance().getChannelName(context));
        map.put("fileId", SPUtils.getInstance(context).getOaid());
        map.put("bdDid", SPUtils.getInstance(context).getAdSparkBdDid());
        map.put("apiKey", "YOUR_AD_API_KEY");
        map.put("siteId", SPUtils.getInstance(context).getGromoreAppId());
        String json = GsonUtil.objectToString(map);
        LogUtils.getInstance().d("alipay_order", json);
        requestParams.setBodyContent(json);
        requestParams.addHeader("Content-Type", "application/json");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.getInstance().d("alipay_order", result);
                AliPayResult aliPayResult = GsonUtil.stringToObject(result, AliPayResult.class);
                if (aliPayResult != null) {
                    if (200 == aliPayResult.getCode()) {
                        EventBus.getDefault().post(new AliPayOrderEvent(true, "成功", aliPayResult.getData()));
                    } else if (10020 == aliPayResult.getCode() || 10021 == aliPayResult.getCode()) {
                        refreshToken(context);
                    }
                } else {
                    EventBus.getDefault().post(new AliPayOrderEvent(false, "服务器错误", null));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.getInstance().e("alipay_order", ex.toString());
                EventBus.getDefault().post(new AliPayOrderEvent(false, ex.toString(), null));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 获取Oaid配置
     *
     * @param context
     */
    public void oaidConfig(Context context) {
        // Asks the server for a configuration URL. On code 0 the URL goes to OaidUtils.initOaid,
        // and this method posts no SplashOaidEvent itself. Every other outcome posts one: token
        // codes, other codes, an unreadable reply and a network error.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/getOaIdContent");
        Map<String, String> map = new HashMap<>();
        map.put("packageName", context.getPackageName());
        requestParams.setBodyContent(GsonUtil.objectToString(map));
        requestParams.addHeader("Content-Type", "application/json");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.getInstance().d("oaid_config", result);
                OaidConfigResult oaidConfigResult = GsonUtil.stringToObject(result, OaidConfigResult.class);
                if (oaidConfigResult != null) {
                    if (oaidConfigResult.getCode() == 0) {
                        OaidUtils.getInstance().initOaid(context, oaidConfigResult.getData().getUrl());
                    } else if (10020 == oaidConfigResult.getCode() || 10021 == oaidConfigResult.getCode()) {
                        // The token renewal starts and the splash event is posted at once, without
                        // waiting for the renewal to finish.
                        refreshToken(context);
                        EventBus.getDefault().post(new SplashOaidEvent());
                    } else {
                        EventBus.getDefault().post(new SplashOaidEvent());
                    }
                } else {
                    EventBus.getDefault().post(new SplashOaidEvent());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.getInstance().e("oaid_config", ex.toString());
                EventBus.getDefault().post(new SplashOaidEvent());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 获取广告配置
     *
     * @param context
     */
    public void adConfig(Context context) {
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/getAdLocationConfigurationInformation");
        Map<String, String> map = new HashMap<>();
        // personnel and fileId both carry the same stored value. deviceId is put twice with the
        // same value, so the second put replaces the first and the JSON holds one deviceId key.
        map.put("personnel", SPUtils.getInstance(context).getOaid());
        map.put("deviceId", DeviceUtils.getUniqueDeviceId());
        map.put("agentId", Utils.getInstance().getChannelName(context));
        map.put("appId", SPUtils.getInstance(context).getGromoreAppId());
        map.put("version", Utils.getInstance().getVersion(context));
        map.put("deviceId", DeviceUtils.getUniqueDeviceId());
        map.put("deviceVersion", DeviceUtils.getSDKVersionName());
        map.put("fileId", SPUtils.getInstance(context).getOaid());
        // userId is added only when one is stored, so a logged-out device sends no userId key at
        // all rather than an empty one.
        if (!TextUtils.isEmpty(SPUtils.getInstance(context).getUserId())) {
            map.put("userId", SPUtils.getInstance(context).getUserId());
        }
        Log.e("ad_config", GsonUtil.objectToString(map));
        requestParams.setBodyContent(GsonUtil.objectToString(map));
        requestParams.addHeader("Content-Type", "application/json");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("ad_config", result);
                AdConfigResult adConfigResult = GsonUtil.stringToObject(result, AdConfigResult.class);
                if (adConfigResult != null) {
                    if (adConfigResult.getCode() == 0) {
                        List<AdConfig> adConfigList = adConfigResult.getData();
                        // A null or empty list leaves every stored ad setting as it was. Only
                        // positions present in the reply are overwritten; nothing is cleared.
                        if (adConfigList != null && adConfigList.size() > 0) {
                            for (AdConfig adConfig : adConfigList) {
                                // Each position number writes its own group of SPUtils keys, and
                                // positions not listed here are ignored. Positions 10 and 15 both
                                // write the splash-second id and flag, so when both appear the
                                // later entry in the list wins. For example, entries [10 with id
                                // A, 15 with id B] leave id B; the order [15, 10] leaves id A.
                                switch (adConfig.getPosition()) {
                                    case 1:
                                        SPUtils.getInstance(context).setSplashAdId(adConfig.getAdSpaceId());
                                        SPUtils.getInstance(context).setSplashAdShow(adConfig.isAdShow());
                                        break;
                                    case 3:
                                        SPUtils.getInstance(context).setBackgroundAd(adConfig.getAdSpaceId());
                                        SPUtils.getInstance(context).setBackgroundAdShow(adConfig.isAdShow());
                                        // Besides the id and show flag, position 3 also stores the
                                        // open-time seconds. Position 4 stores the popup count and
                                        // position 17 the show time, so those three positions
                                        // carry one extra value each.
                                        SPUtils.getInstance(context).setBackgroundAdTime(adConfig.getAdOpenTimeSeconds());
                                        break;
                                    case 4:
                                        SPUtils.getInstance(context).setTabChangeAdId(adConfig.getAdSpaceId());
                                        SPUtils.getInstance(context).setTabChangeAdShow(adConfig.isAdShow());
                                        SPUtils.getInstance(context).setTabChangeAdCount(adConfig.getPopupTimes());
                                        break;
                                    case 6:
                                        SPUtils.getInstance(context).setXinXiLiuAdId(adConfig.getAdSpaceId());
                                        SPUtils.getInstance(context).setXinXiLiuAdShow(adConfig.isAdShow());
                                        break;
                                    case 7:
                                        SPUtils.getInstance(context).setInfoAdId(adConfig.getAdSpaceId());
                                        SPUtils.getInstance(context).setInfoAdShow(adConfig.isAdShow());
                                        break;
                                    case 10:
                                        SPUtils.getInstance(context).setBackgroundFlashAdId(adConfig.getAdSpaceId());
                                        SPUtils.getInstance(context).setBackgroundFlashAdShow(adConfig.isAdShow());
                                        SPUtils.getInstance(context).setSplashSecondAdShow(adConfig.isAdShow());
                                        SPUtils.getInstance(context).setSplashSecondAdId(adConfig.getAdSpaceId());
                                        break;
                                    case 12:
                                        SPUtils.getInstance(context).setHomeFlashAdId(adConfig.getAdSpaceId());
                                        SPUtils.getInstance(context).setHomeFlashAdShow(adConfig.isAdShow());
                                        break;
                                    case 16:
                                        SPUtils.getInstance(context).setExitAppAdId(adConfig.getAdSpaceId());
                                        SPUtils.getInstance(context).setExitAppAdShow(adConfig.isAdShow());
                                        break;
                                    case 17:
                                        SPUtils.getInstance(context).setAppLooperAdId(adConfig.getAdSpaceId());
                                        SPUtils.getInstance(context).setAppLooperAdShow(adConfig.isAdShow());
                                        SPUtils.getInstance(context).setAppLooperAdTime(adConfig.getShowTime());
                                        break;
                                    case 19:
                                        SPUtils.getInstance(context).setBackgroundSecondAd(adConfig.getAdSpaceId());
                                        SPUtils.getInstance(context).setBackgroundSecondAdShow(adConfig.isAdShow());
                                        break;
                                    case 15:
                                        SPUtils.getInstance(context).setSplashSecondAdShow(adConfig.isAdShow());
                                        SPUtils.getInstance(context).setSplashSecondAdId(adConfig.getAdSpaceId());
                                        break;
                                }
                                LogUtils.getInstance().d("ad_config", GsonUtil.objectToString(adConfig));
                            }
                        }
                    } else if (10020 == adConfigResult.getCode() || 10021 == adConfigResult.getCode()) {
                        refreshToken(context);
                    }
                }
                // Posted for every reply, whatever its code or parse result, and again in onError.
                // The splash flow therefore continues once the request ends; only a cancelled
                // request posts nothing.
                EventBus.getDefault().post(new SplashAdConfigEvent());
                // After a review reward (sceneSave then adConfig) the review screens close on this.
                if (SPUtils.getInstance(context).getMarketCommented()) {
                    // marketCommented is written by expireStatus from the server's status. While
                    // it is false, only the splash event goes out.
                    EventBus.getDefault().post(new MarketCommentAdConfigEvent());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On network error only the splash event is posted. MarketCommentAdConfigEvent is
                // not posted, even when the review flag is set.
                EventBus.getDefault().post(new SplashAdConfigEvent());
                LogUtils.getInstance().e("ad_config", ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 保存App信息
     *
     * @param context
     */
    public void saveAppInfo(Context context) {
        // Reports app and device details for this install. The reply is checked only for the token
        // codes. Nothing is stored, and no event or listener is involved, so callers get no signal
        // of success.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/saveAppUserInfo");
        Map<String, String> map = new HashMap<>();
        map.put("productId", SPUtils.getInstance(context).getProductId());
        map.put("packageName", context.getPackageName());
        map.put("deviceId", DeviceUtils.getUniqueDeviceId());
        map.put("deviceVersion", DeviceUtils.getSDKVersionName());
        map.put("versionNumber", Utils.getInstance().getVersion(context));
        map.put("agentId", Utils.getInstance().getChannelName(context));
        map.put("fileId", SPUtils.getInstance(context).getOaid());
        String json = GsonUtil.objectToString(map);
        LogUtils.getInstance().d("save_app_info", json);
        requestParams.setBodyContent(json);
        requestParams.addHeader("Content-Type", "application/json");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.getInstance().d("save_app_info", result);
                BaseResult baseResult = GsonUtil.stringToObject(result, BaseResult.class);
                if (baseResult != null && (10020 == baseResult.getCode() || 10021 == baseResult.getCode())) {
                    refreshToken(context);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.getInstance().e("save_app_info", ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 刷新Token
     *
     * @param context
     */
    public void refreshToken(Context context) {
        // The stored user id gates the whole call. With no user id nothing is sent and the method
        // returns at once, so calls made while logged out do nothing.
        String userId = SPUtils.getInstance(context).getUserId();
        LogUtils.getInstance().d("refresh_token", "userId " + userId);
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/refreshToken");
        Map<String, String> map = new HashMap<>();
        map.put("packageName", context.getPackageName());
        // Reads the user id from SPUtils again instead of reusing the local value; both reads
        // happen moments apart in the same call.
        map.put("userId", SPUtils.getInstance(context).getUserId());
        requestParams.setBodyContent(GsonUtil.objectToString(map));
        requestParams.addHeader("Content-Type", "application/json");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.getInstance().d("refresh_token", result);
                RefreshTokenResult tokenResult = GsonUtil.stringToObject(result, RefreshTokenResult.class);
                if (tokenResult != null && tokenResult.getCode() == 0) {
                    // Only code 0 replaces the token and refresh token; any failure leaves the old
                    // values in place. The request that led here is not sent again. A retry has to
                    // come from a later call, which reads the new token when it builds its header.
                    SPUtils.getInstance(context).setUserToken(tokenResult.getData().getToken());
                    SPUtils.getInstance(context).setUserRefreshToken(tokenResult.getData().getRefreshToken());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.getInstance().e("refresh_token", ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 判断会员是否过期
     *
     * @param context
     */
    public void vipOverTime(Context context) {
        // Sends only the token header. The reply is checked only for the token codes and nothing
        // is stored, so the VIP state used elsewhere comes from vipInfo.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/getOverTime");
        requestParams.addHeader("token", SPUtils.getInstance(context).getUserToken());
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.getInstance().d("vip_over_time", result);
                BaseResult baseResult = GsonUtil.stringToObject(result, BaseResult.class);
                if (baseResult != null && (10020 == baseResult.getCode() || 10021 == baseResult.getCode())) {
                    refreshToken(context);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.getInstance().e("vip_over_time", ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * 获取会员信息
     *
     * @param context
     * @param listener
     */
    public void vipInfo(Context context, OnHttpListener listener) {
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/vipInfo");
        requestParams.addHeader("token", SPUtils.getInstance(context).getUserToken());
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.getInstance().d("vip_info", result);
                VipInfoResult infoResult = GsonUtil.stringToObject(result, VipInfoResult.class);
                if (infoResult != null && infoResult.getCode() == 0) {
                    // On code 0 the member flag and end time are stored before the listener and
                    // the event run, so both see the updated SPUtils values.
                    SPUtils.getInstance(context).setVip(infoResult.getData().isMember());
                    SPUtils.getInstance(context).setVipEndTime(infoResult.getData().getTime());
                }
                if (infoResult != null && (10020 == infoResult.getCode() || 10021 == infoResult.getCode())) {
                    refreshToken(context);
                }

                // The listener gets the raw reply whatever its code. VipResultEvent carries no
                // data, so subscribers read the VIP flag from SPUtils. The same event is posted in
                // onError too, so it marks that the request finished, not that it succeeded.
                if (listener != null) {
                    listener.onSuccess(result);
                }
                EventBus.getDefault().post(new VipResultEvent());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.getInstance().e("vip_info", ex.toString());
                if (listener != null) {
                    listener.onError(ex);
                }
                EventBus.getDefault().post(new VipResultEvent());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 获取App信息
     *
     * @param context
     */
    public void appInfo(Context context) {
        // Fetches the app information for this package. Only the registration code is kept, stored
        // through setBeiAnHao. appInterface stores a value from a getter of the same name through
        // setRegisterCode, which is a different setter.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/getAppInfo");
        Map<String, String> map = new HashMap<>();
        map.put("packageName", context.getPackageName());
        requestParams.setBodyContent(GsonUtil.objectToString(map));
        requestParams.addHeader("Content-Type", "application/json");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.getInstance().d("app_info", result);
                AppInfoResult appInfoResult = GsonUtil.stringToObject(result, AppInfoResult.class);
                if (appInfoResult != null && appInfoResult.getCode() == 0) {
                    SPUtils.getInstance(context).setBeiAnHao(appInfoResult.getData().getRegisterCode());
                }
                if (appInfoResult != null && (10020 == appInfoResult.getCode() || 10021 == appInfoResult.getCode())) {
                    refreshToken(context);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.getInstance().e("app_info", ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 微信下单
     *
     * @param context
     * @param id
     * @param listener
     */
    public void wechatOrder(Context context, long id, OnHttpListener listener) {
        // Same endpoint and body fields as wechatPayOrder, but the reply goes raw to the listener
        // instead of an event, so the caller parses it and decides on success. The 10020/10021
        // check runs first, and the listener still receives the reply afterwards.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/wx/pay/createOrderByConfig");
        requestParams.addHeader("token", SPUtils.getInstance(context).getUserToken());
        Map<String, Object> map = new HashMap<>();
        map.put("packageName", context.getPackageName());
        map.put("agentId", Utils.getInstance().getChannelName(context));
        map.put("deviceId", DeviceUtils.getUniqueDeviceId());
        map.put("id", id);
        map.put("fileId", SPUtils.getInstance(context).getOaid());
        map.put("bdDid", SPUtils.getInstance(context).getAdSparkBdDid());
        map.put("apiKey", "YOUR_AD_API_KEY");
        map.put("siteId", SPUtils.getInstance(context).getGromoreAppId());
        LogUtils.getInstance().d("wechat_order", GsonUtil.objectToString(map));
        requestParams.setBodyContent(GsonUtil.objectToString(map));
        requestParams.addHeader("Content-Type", "application/json");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.getInstance().d("wechat_order", result);
                BaseResult baseResult = GsonUtil.stringToObject(result, BaseResult.class);
                if (baseResult != null && (10020 == baseResult.getCode() || 10021 == baseResult.getCode())) {
                    refreshToken(context);
                }
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.getInstance().e("wechat_order", ex.toString());
                if (listener != null) {
                    listener.onError(ex);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Listener-based counterpart of aliPayOrder, using the same endpoint and body. The raw reply
     * is handed to the listener after the token-code check, and errors also go only to the
     * listener; no event is posted.
     */
    public void alipayOrder(Context context, long id, OnHttpListener listener) {
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/alipay/appAilPay");
        requestParams.addHeader("token", SPUtils.getInstance(context).getUserToken());
        Map<String, Object> map = new HashMap<>();
        map.put("packageName", context.getPackageName());
        map.put("id", id);
        map.put("agentId", Utils.getInstance().getChannelName(context));
        map.put("deviceId", DeviceUtils.getUniqueDeviceId());
        map.put("fileId", SPUtils.getInstance(context).getOaid());
        map.put("bdDid", SPUtils.getInstance(context).getAdSparkBdDid());
        map.put("apiKey", "YOUR_AD_API_KEY");
        map.put("siteId", SPUtils.getInstance(context).getGromoreAppId());
        String json = GsonUtil.objectToString(map);
        LogUtils.getInstance().d("alipay_order", json);
        requestParams.setBodyContent(json);
        requestParams.addHeader("Content-Type", "application/json");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                BaseResult baseResult = GsonUtil.stringToObject(result, BaseResult.class);
                if (baseResult != null && (10020 == baseResult.getCode() || 10021 == baseResult.getCode())) {
                    refreshToken(context);
                }
                LogUtils.getInstance().d("alipay_pay", result);
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.getInstance().e("alipay_pay", ex.toString());
                if (listener != null) {
                    listener.onError(ex);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 获取功能列表
     *
     * @param context
     */
    public void getFeatureList(Context context) {
        // Asks for this product's feature switches for the given app version and channel. Nothing
        // is posted, so callers read the resulting flags from SPUtils once the reply has arrived.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/getfeatureList");
        Map<String, Object> map = new HashMap<>();
        map.put("productId", SPUtils.getInstance(context).getProductId());
        map.put("packageName", context.getPackageName());
        map.put("deviceId", DeviceUtils.getUniqueDeviceId());
        map.put("deviceVersion", DeviceUtils.getSDKVersionName());
        map.put("versionNumber", Utils.getInstance().getVersion(context));
        map.put("agentId", Utils.getInstance().getChannelName(context));
        requestParams.setBodyContent(GsonUtil.objectToString(map));
        requestParams.addHeader("Content-Type", "application/json");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.getInstance().d("feature_list", result);
                FeatureResult featureResult = GsonUtil.stringToObject(result, FeatureResult.class);
                // Requires code 0 and a non-empty list. Scene 0 sets whether the guide VIP page
                // shows, and scene 5 sets whether the ad SDK is initialised. Other scenes are
                // skipped. A scene that appears twice is written twice, so its last occurrence
                // counts.
                if (featureResult != null && featureResult.getCode() == 0 && featureResult.getData().size() > 0) {
                    for (Feature feature : featureResult.getData()) {
                        switch (feature.getScene()) {
                            case 0:
                                SPUtils.getInstance(context).setGuideVipShow(feature.isShow());
                                break;
                            case 5:
                                // 是否初始化AdSDK
                                Log.e("feature_list", "是否初始化AdSDK " + feature.isShow());
                                SPUtils.getInstance(context).setAdSDKInit(feature.isShow());
                                break;
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.getInstance().e("feature_list", ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 上报VPN与两点状态
     *
     * @param context
     */
    public void vpn(Context context, boolean isVpn, boolean isTwoDot) {
        // isVpn and isTwoDot are added as the string "1" only when true; a false flag leaves the
        // key out instead of sending "0". For example, vpn(ctx, false, true) sends isTwoDot "1"
        // and no isVpn key.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/upDate/vpnAndTwoDot");
        Map<String, Object> map = new HashMap<>();
        map.put("productId", SPUtils.getInstance(context).getProductId());
        map.put("packageName", context.getPackageName());
        map.put("deviceId", DeviceUtils.getUniqueDeviceId());
        map.put("deviceVersion", DeviceUtils.getSDKVersionName());
        map.put("versionNumber", Utils.getInstance().getVersion(context));
        map.put("agentId", Utils.getInstance().getChannelName(context));
        map.put("fileId", SPUtils.getInstance(context).getOaid());
        if (isVpn) {
            map.put("isVpn", "1");
        }
        if (isTwoDot) {
            map.put("isTwoDot", "1");
        }
        requestParams.setBodyContent(GsonUtil.objectToString(map));
        requestParams.addHeader("Content-Type", "application/json");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.getInstance().d("app_vpn", result);
                BaseResult vpnResult = GsonUtil.stringToObject(result, BaseResult.class);
                // Code 0 records in SPUtils that the report was delivered, then calls adConfig.
                // The ad settings are therefore fetched after the server has this device's flags,
                // and that adConfig call posts its own SplashAdConfigEvent.
                if (vpnResult != null && vpnResult.getCode() == 0) {
                    SPUtils.getInstance(context).setVpnHttpUp(true);
                    adConfig(context);
                }
                // SplashVpnEvent goes out only when isVpn is false, both after a reply and after
                // an error. With isVpn true, the splash flow gets no signal from this method.
                if (!isVpn) {
                    EventBus.getDefault().post(new SplashVpnEvent());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.getInstance().e("app_vpn", ex.toString());
                if (!isVpn) {
                    EventBus.getDefault().post(new SplashVpnEvent());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 获取App第三方信息
     *
     * @param context
     */
    public void appInterface(Context context) {
        // Fetches third-party ids for the package. On code 0 it stores the product id, several app
        // ids, the app secret, the registration code and the mailbox. SplashAppInterfaceEvent is
        // posted on every outcome, including network errors.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/getAppInteface");
        Map<String, Object> map = new HashMap<>();
        map.put("packageName", context.getPackageName());
        String json = GsonUtil.objectToString(map);
        Log.e("app_interface", json);
        requestParams.setBodyContent(json);
        requestParams.addHeader("Content-Type", "application/json");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.getInstance().d("app_interface", result);
                AppInterfaceResult interfaceResult = GsonUtil.stringToObject(result, AppInterfaceResult.class);
                if (interfaceResult != null && interfaceResult.getCode() == 0) {
                    // The product id written here overwrites any value wechatConfig stored under
                    // the same key. The value saved by setGromoreAppId is what adConfig later
                    // sends as appId and the order methods send as siteId.
                    SPUtils.getInstance(context).setProductId(interfaceResult.getData().getProductId());
                    SPUtils.getInstance(context).setGromoreAppId(interfaceResult.getData().getAppId());
                    SPUtils.getInstance(context).setAdsparkId(interfaceResult.getData().getAdSparkId());
                    SPUtils.getInstance(context).setUmengAppId(interfaceResult.getData().getUmAppId());
                    SPUtils.getInstance(context).setVivoAppId(interfaceResult.getData().getVivoAppId());
                    SPUtils.getInstance(context).setWxAppId(interfaceResult.getData().getWxAppID());
                    SPUtils.getInstance(context).setWxAppSecret(interfaceResult.getData().getWxAppSecret());
                    SPUtils.getInstance(context).setRegisterCode(interfaceResult.getData().getRegisterCode());
                    SPUtils.getInstance(context).setEmail(interfaceResult.getData().getMailbox());

                    // 按渠道取屏蔽应用列表
                    if (interfaceResult.getData().getAppShieldEntity() != null) {
                        List<String> appShieldList = null;
                        // The channel name picks one of six per-channel lists, and any other
                        // channel leaves appShieldList null. For example, an unknown channel logs
                        // "is null" and stores nothing. A null or empty list leaves the previously
                        // stored shield list untouched rather than clearing it.
                        String channel = Utils.getInstance().getChannelName(context);
                        switch (channel) {
                            case "huawei":
                                appShieldList = interfaceResult.getData().getAppShieldEntity().getHuawei();
                                break;
                            case "rongyao":
                                appShieldList = interfaceResult.getData().getAppShieldEntity().getRongyao();
                                break;
                            case "oppo":
                                appShieldList = interfaceResult.getData().getAppShieldEntity().getOppo();
                                break;
                            case "vivo":
                                appShieldList = interfaceResult.getData().getAppShieldEntity().getVivo();
                                break;
                            case "qq":
                                appShieldList = interfaceResult.getData().getAppShieldEntity().getQq();
                                break;
                            case "xiaomi":
                                appShieldList = interfaceResult.getData().getAppShieldEntity().getXiaomi();
                                break;
                        }
                        if (appShieldList != null && appShieldList.size() > 0) {
                            Log.d("app_shield", "appInterface appShieldList size " + appShieldList.size());
                            SPUtils.getInstance(context).setAppShield(appShieldList);
                        } else {
                            Log.e("app_shield", "appInterface appShieldList is null");
                        }
                    }

                }
                // Posted after storage whatever the code or parse result, so the splash sequence
                // continues either way.
                EventBus.getDefault().post(new SplashAppInterfaceEvent());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.getInstance().e("app_interface", ex.toString());
                EventBus.getDefault().post(new SplashAppInterfaceEvent());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 获取Apk地址
     *
     * @param context
     */
    public void apkUrl(Context context) {
        // Saves the first record's name as the APK URL and ignores later records. A successful
        // reply posts no event, while onError posts a failed SysPdfEvent, so a subscriber hears
        // only about failures.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/getSysPdf");
        Map<String, Object> map = new HashMap<>();
        map.put("packageName", context.getPackageName());
        requestParams.setBodyContent(GsonUtil.objectToString(map));
        requestParams.addHeader("Content-Type", "application/json");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("sys_pdf", result);
                SysPdfResult sysPdfResult = GsonUtil.stringToObject(result, SysPdfResult.class);
                if (sysPdfResult != null && sysPdfResult.getCode() == 0 && sysPdfResult.getData() != null && sysPdfResult.getData().size() > 0) {
                    SPUtils.getInstance(context).setApkUrl(sysPdfResult.getData().get(0).getName());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.d("sys_pdf", ex.toString());
                EventBus.getDefault().post(new SysPdfEvent(false, ex.toString(), null));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 保存屏蔽用户
     *
     * @param context
     * @param packageNames
     */
    public void appShield(Context context, List<String> packageNames) {
        // Sends the channel, the fileId and the given package names, which are serialized as a
        // JSON array. On code 0 adConfig runs again, so ad settings are fetched again after the
        // server has the list. Other codes and errors are only logged.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/saveShieldUser");
        Map<String, Object> map = new HashMap<>();
        map.put("agentId", Utils.getInstance().getChannelName(context));
        map.put("fileId", SPUtils.getInstance(context).getOaid());
        map.put("packageNames", packageNames);
        String json = GsonUtil.objectToString(map);
        requestParams.setBodyContent(json);
        requestParams.addHeader("Content-Type", "application/json");
        Log.d("app_shield", "入参 " + json);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("app_shield", result);
                BaseResult baseResult = GsonUtil.stringToObject(result, BaseResult.class);
                if (baseResult != null && baseResult.getCode() == 0) {
                    adConfig(context);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("app_shield", ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 获取场景位置
     */
    public void sceneConfig(Context context) {
        // Uses a GET with query parameters. Only entries of type 1 store anything: sceneType 1
        // fills the review-prompt settings, 2 the float id and status, and 3 the fixed id and
        // status. sceneType 4, and every entry of type 2 or 3, only logs. Repeated entries
        // overwrite one another, so the last one wins.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/scene/info");
        requestParams.addParameter("deviceId", DeviceUtils.getUniqueDeviceId());
        requestParams.addParameter("fileId", SPUtils.getInstance(context).getOaid());
        requestParams.addParameter("packageName", context.getPackageName());
        requestParams.addParameter("channel", Utils.getInstance().getChannelName(context));
        Log.e("scene_info", "deviceId " + DeviceUtils.getUniqueDeviceId() +
                " , fileId" + SPUtils.getInstance(context).getOaid() +
                " , packageName " + context.getPackageName() +
                " , channel " + Utils.getInstance().getChannelName(context));
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("scene_info", result);
                SceneConfigResult configResult = GsonUtil.stringToObject(result, SceneConfigResult.class);
                if (configResult != null && configResult.getCode() == 0) {
                    for (SceneConfig sceneConfig : configResult.getData()) {
                        switch (sceneConfig.getType()) {
                            case 1:
                                // Example: a type 1 entry with sceneType 1 and frequency 3 stores
                                // a show count of 3, along with its id, status, benefit, interval
                                // seconds and remaining time.
                                if (sceneConfig.getSceneType() == 1) {
                                    SPUtils.getInstance(context).setAdSceneConfigId(sceneConfig.getId());
                                    SPUtils.getInstance(context).setAdSceneStatus(sceneConfig.getStatus());
                                    SPUtils.getInstance(context).setMarketCommentBenefit(sceneConfig.getBenefit());
                                    SPUtils.getInstance(context).setMarketCommentShowCount(sceneConfig.getFrequency());
                                    SPUtils.getInstance(context).setAdSceneLooperSecond(sceneConfig.getIntervalTime());
                                    SPUtils.getInstance(context).setMarketCommentDisTime(sceneConfig.getRemainTime());
                                }
                                if (sceneConfig.getSceneType() == 2) {
                                    Log.d("2浮标", "");
                                    SPUtils.getInstance(context).setAdSceneFloatId(sceneConfig.getId());
                                    SPUtils.getInstance(context).setAdSceneFloatStatus(sceneConfig.getStatus());
                                }
                                if (sceneConfig.getSceneType() == 3) {
                                    Log.d("3固定菜单", "");
                                    SPUtils.getInstance(context).setAdSceneFixedId(sceneConfig.getId());
                                    SPUtils.getInstance(context).setAdSceneFixedStatus(sceneConfig.getStatus());
                                }
                                if (sceneConfig.getSceneType() == 4) {
                                    Log.d("4无类型", "");
                                }
                                break;
                            case 2:
                                if (sceneConfig.getSceneType() == 1) {
                                    Log.d("1弹窗", "1");
                                }
                                if (sceneConfig.getSceneType() == 2) {
                                    Log.d("2浮标", "");
                                }
                                if (sceneConfig.getSceneType() == 3) {
                                    Log.d("3固定菜单", "");
                                }
                                if (sceneConfig.getSceneType() == 4) {
                                    Log.d("4无类型", "");
                                }
                                break;
                            case 3:
                                if (sceneConfig.getSceneType() == 1) {
                                    Log.d("1弹窗", "");
                                }
                                if (sceneConfig.getSceneType() == 2) {
                                    Log.d("2浮标", "");
                                }
                                if (sceneConfig.getSceneType() == 3) {
                                    Log.d("3固定菜单", "");
                                }
                                if (sceneConfig.getSceneType() == 4) {
                                    Log.d("4无类型", "");
                                }
                                break;
                        }
                    }

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("scene_info", ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 上报场景数据
     *
     * @param context
     */
    public void sceneSave(Context context, String sceneGuideId, OnHttpListener listener) {
        // Reports the scene id together with the device id and fileId. The reply is not parsed; it
        // goes raw to the listener, so the caller decides what success means and what to run next.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/scene/data");
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", DeviceUtils.getUniqueDeviceId());
        map.put("fileId", SPUtils.getInstance(context).getOaid());
        map.put("sceneGuideId", sceneGuideId);
        String json = GsonUtil.objectToString(map);
        requestParams.setBodyContent(json);
        requestParams.addHeader("Content-Type", "application/json");
        Log.d("scene_save", "入参 " + json);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("scene_save", result);
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("scene_save", ex.toString());
                if (listener != null) {
                    listener.onError(ex);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 获取好评奖励配置
     *
     * @param context
     */
    public void scenePraise(Context context) {
        // The package name is part of the path, not a query parameter. On code 0 the data is
        // stored through setMarketCommentPraise; any other outcome keeps the previous value.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/scene/praise/" + context.getPackageName());
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("scene_praise", result);
                ScenePraiseResult praiseResult = GsonUtil.stringToObject(result, ScenePraiseResult.class);
                if (praiseResult != null && praiseResult.getCode() == 0) {
                    SPUtils.getInstance(context).setMarketCommentPraise(praiseResult.getData());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("scene_praise", ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 判断好评状态
     *
     * @param context
     */
    public void expireStatus(Context context) {
        // Uses a GET with the device id, fileId, channel and package name. On code 0 it stores the
        // returned boolean as the marketCommented flag, which adConfig checks before posting
        // MarketCommentAdConfigEvent. For that check to see a current value, this call has to
        // finish before adConfig's reply arrives.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/scene/expire_status");
        Map<String, String> map = new HashMap<>();
        requestParams.addParameter("deviceId", DeviceUtils.getUniqueDeviceId());
        requestParams.addParameter("fileId", SPUtils.getInstance(context).getOaid());
        requestParams.addParameter("channel", Utils.getInstance().getChannelName(context));
        requestParams.addParameter("packageName", context.getPackageName());
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ExpireStatusResult statusResult = GsonUtil.stringToObject(result, ExpireStatusResult.class);
                if (statusResult != null && statusResult.getCode() == 0) {
                    SPUtils.getInstance(context).setMarketCommented(statusResult.isData());
                }
                Log.d("expire_status", result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("expire_status", ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 新闻列表
     *
     * @param type
     * @param page
     * @param page_size
     * @param listener
     */
    public void newsList(String type, int page, int page_size, OnHttpListener listener) {
        // Calls an external news endpoint outside BASE_URL, with its own key parameter, is_filter
        // set to 1, and page and page_size passed through unchanged. Nothing is parsed or stored,
        // and no Context is needed because no SPUtils value is read.
        RequestParams requestParams = new RequestParams("http://v.juhe.cn/toutiao/index");
        requestParams.addParameter("key", "YOUR_JUHE_NEWS_KEY");
        requestParams.addParameter("type", type);
        requestParams.addParameter("page", page);
        requestParams.addParameter("page_size", page_size);
        requestParams.addParameter("is_filter", 1);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("news_tab_list", result + "");
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("news_tab_list", ex.toString() + "");
                if (listener != null) {
                    listener.onError(ex);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 获取省份列表
     */
    public void provinceList() {
        // This and the college-data methods below post one event per outcome. Success is true only
        // when the reply parses with code 0 and non-null data. Every other case, network errors
        // included, posts false with null data. None of them check the token codes.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/college/data/provinces");
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("province_list", result);
                ProvinceResult provinceResult = GsonUtil.stringToObject(result, ProvinceResult.class);
                // The size is logged separately, before the outcome is decided, and only when data
                // is present.
                if (provinceResult != null && provinceResult.getData() != null) {
                    Log.d("province_list", "province size " + provinceResult.getData().size());
                }
                if (provinceResult != null) {
                    if (provinceResult.getCode() == 0 && provinceResult.getData() != null) {
                        EventBus.getDefault().post(new ProvinceListEvent(true, provinceResult.getData()));
                    } else {
                        EventBus.getDefault().post(new ProvinceListEvent(false, null));
                    }
                } else {
                    EventBus.getDefault().post(new ProvinceListEvent(false, null));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("province_list", ex.toString());
                EventBus.getDefault().post(new ProvinceListEvent(false, null));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 大学特色类型列表
     */
    public void universityTypeList() {
        // Follows the same one-event-per-outcome rule as provinceList and posts TypeListEvent.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/college/data/characteristicsInstitutions");
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("university_type", result);
                TypeResult typeResult = GsonUtil.stringToObject(result, TypeResult.class);
                if (typeResult != null) {
                    if (typeResult.getCode() == 0 && typeResult.getData() != null) {
                        EventBus.getDefault().post(new TypeListEvent(true, typeResult.getData()));
                    } else {
                        EventBus.getDefault().post(new TypeListEvent(false, null));
                    }
                } else {
                    EventBus.getDefault().post(new TypeListEvent(false, null));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("university_type", ex.toString());
                EventBus.getDefault().post(new TypeListEvent(false, null));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 搜索大学
     *
     * @param name
     * @param province
     * @param characteristicsInstitution
     * @param natureEducation
     * @param schoolType
     * @param undergraduateAssociateDegree
     * @param page
     */
    public void universitySearch(String name, String province, String characteristicsInstitution, String natureEducation, String schoolType, String undergraduateAssociateDegree, int page) {
        // Sends the filters as JSON fields, with the page passed as given and the page size fixed
        // at 100. Success additionally requires the records list to be non-null. The event carries
        // only the records, not the paging fields, so the caller keeps track of the page number
        // itself.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/college/data/searchByName");
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("province", province);
        map.put("undergraduateAssociateDegree", undergraduateAssociateDegree); // 本科/专科
        map.put("characteristicsInstitution", characteristicsInstitution); // 特色
        map.put("natureEducation", natureEducation); // 性质
        map.put("schoolType", schoolType); // 类型
        map.put("page", page); // 当前页
        map.put("size", 100);
        String json = GsonUtil.objectToString(map);
        Log.e("university_search", json);
        requestParams.setBodyContent(json);
        requestParams.addHeader("Content-Type", "application/json");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("university_search", result);
                UniversityResult universityResult = GsonUtil.stringToObject(result, UniversityResult.class);
                if (universityResult != null && universityResult.getData() != null) {
                    // Logs the size field reported in the reply's data, not the number of records
                    // received.
                    Log.d("university_search", "size " + universityResult.getData().getSize());
                }
                if (universityResult != null) {
                    if (universityResult.getCode() == 0 && universityResult.getData() != null && universityResult.getData().getRecords() != null) {
                        EventBus.getDefault().post(new UniversityListEvent(true, universityResult.getData().getRecords()));
                    } else {
                        EventBus.getDefault().post(new UniversityListEvent(false, null));
                    }
                } else {
                    EventBus.getDefault().post(new UniversityListEvent(false, null));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("university_search", ex.toString());
                EventBus.getDefault().post(new UniversityListEvent(false, null));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 顶级大学列表
     */
    public void topUniversityList() {
        // Takes no parameters and posts TopUniversityEvent under the same success rule as
        // provinceList.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/college/data/topUniversities");
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("top_university", result);
                TopUniversityResult topUniversityResult = GsonUtil.stringToObject(result, TopUniversityResult.class);
                if (topUniversityResult != null) {
                    if (topUniversityResult.getCode() == 0 && topUniversityResult.getData() != null) {
                        EventBus.getDefault().post(new TopUniversityEvent(true, topUniversityResult.getData()));
                    } else {
                        EventBus.getDefault().post(new TopUniversityEvent(false, null));
                    }
                } else {
                    EventBus.getDefault().post(new TopUniversityEvent(false, null));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("top_university", ex.toString());
                EventBus.getDefault().post(new TopUniversityEvent(false, null));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 搜索专业列表
     *
     * @param name
     * @param arrangement
     */
    public void majorList(String name, String arrangement) {
        // Sends name and arrangement as query parameters and posts MajorListEvent. Success
        // requires code 0 and non-null data.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/college/data/categoryAndMajorByName");
        requestParams.addParameter("name", name);
        requestParams.addParameter("arrangement", arrangement);
        Log.d("major_list", "name " + name + " , arrangement " + arrangement);
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("major_list", result);
                MajorResult majorResult = GsonUtil.stringToObject(result, MajorResult.class);
                if (majorResult != null) {
                    if (majorResult.getCode() == 0 && majorResult.getData() != null) {
                        EventBus.getDefault().post(new MajorListEvent(true, majorResult.getData()));
                    } else {
                        EventBus.getDefault().post(new MajorListEvent(false, null));
                    }
                } else {
                    EventBus.getDefault().post(new MajorListEvent(false, null));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("major_list", ex.toString());
                EventBus.getDefault().post(new MajorListEvent(false, null));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 搜索专业
     *
     * @param name
     * @param arrangement
     */
    public void majorSearch(String name, String arrangement) {
        // Sends the same two query parameters to a different path and posts MajorSearchListEvent
        // under the same success rule.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/college/data/getCategoryAndCategoriesByMajorName");
        requestParams.addParameter("name", name);
        requestParams.addParameter("arrangement", arrangement);
        Log.e("major_search", "search " + name + " , arrangement " + arrangement);
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("major_search", result);
                MajorSearchResult searchResult = GsonUtil.stringToObject(result, MajorSearchResult.class);
                if (searchResult != null) {
                    if (searchResult.getCode() == 0 && searchResult.getData() != null) {
                        EventBus.getDefault().post(new MajorSearchListEvent(true, searchResult.getData()));
                    } else {
                        EventBus.getDefault().post(new MajorSearchListEvent(false, null));
                    }
                } else {
                    EventBus.getDefault().post(new MajorSearchListEvent(false, null));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("major_search", ex.toString());
                EventBus.getDefault().post(new MajorSearchListEvent(false, null));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 搜索科目类型列表
     *
     * @param arrangement
     */
    public void subjectCategoryList(String arrangement) {
        // Code 0 alone counts as success here, and the data is forwarded without a null check. A
        // success event can therefore carry null data.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/college/data/distinctSubjectCategories");
        requestParams.addParameter("arrangement", arrangement);
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("subject_category", result);
                SubjectCategoryResult categoryResult = GsonUtil.stringToObject(result, SubjectCategoryResult.class);
                if (categoryResult != null) {
                    if (categoryResult.getCode() == 0) {
                        EventBus.getDefault().post(new SubjectCategoryListEvent(true, categoryResult.getData()));
                    } else {
                        EventBus.getDefault().post(new SubjectCategoryListEvent(false, null));
                    }
                } else {
                    EventBus.getDefault().post(new SubjectCategoryListEvent(false, null));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("subject_category", ex.toString());
                EventBus.getDefault().post(new SubjectCategoryListEvent(false, null));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 专业详情
     *
     * @param majorId
     */
    public void majorInfo(int majorId) {
        // majorId becomes the last path segment; for example, 42 produces a path ending in
        // /major/42. MajorInfoEvent has no success flag, so a null payload is how the receiver
        // recognises failure.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/college/data/major/" + majorId);
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("major_info", result);
                MajorInfoResult majorInfoResult = GsonUtil.stringToObject(result, MajorInfoResult.class);
                if (majorInfoResult != null && majorInfoResult.getCode() == 0 && majorInfoResult.getData() != null) {
                    EventBus.getDefault().post(new MajorInfoEvent(majorInfoResult.getData()));
                } else {
                    EventBus.getDefault().post(new MajorInfoEvent(null));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("major_info", ex.toString());
                EventBus.getDefault().post(new MajorInfoEvent(null));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 查询分数列表
     */
    public void queryScore() {
        // Takes no parameters. Success requires non-null data, but the records inside it are not
        // checked, so a success event can carry null records.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/college/data/link");
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("query_score", result);
                QueryScoreResult scoreResult = GsonUtil.stringToObject(result, QueryScoreResult.class);
                if (scoreResult != null) {
                    if (scoreResult.getCode() == 0 && scoreResult.getData() != null) {
                        EventBus.getDefault().post(new QueryScoreListEvent(true, scoreResult.getData().getRecords()));
                    } else {
                        EventBus.getDefault().post(new QueryScoreListEvent(false, null));
                    }
                } else {
                    EventBus.getDefault().post(new QueryScoreListEvent(false, null));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("query_score", ex.toString());
                EventBus.getDefault().post(new QueryScoreListEvent(false, null));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 组合查询大学
     */
    public void xinGaoKao(String combination) {
        // The combination string is the only JSON field sent. Outcomes are posted as
        // CoverageEvent.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/college/data/newCombination/search");
        Map<String, Object> map = new HashMap<>();
        map.put("combination", combination);
        String json = GsonUtil.objectToString(map);
        Log.e("xin_gao_kao", json);
        requestParams.setBodyContent(json);
        requestParams.addHeader("Content-Type", "application/json");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("xin_gao_kao", result);
                CoverageResult coverageResult = GsonUtil.stringToObject(result, CoverageResult.class);
                if (coverageResult != null) {
                    if (coverageResult.getCode() == 0 && coverageResult.getData() != null && !coverageResult.getData().isEmpty()) {
                        // Only the first element of the data list is forwarded; an empty list
                        // (no match) counts as a failure.
                        EventBus.getDefault().post(new CoverageEvent(true, coverageResult.getData().get(0)));
                    } else {
                        EventBus.getDefault().post(new CoverageEvent(false, null));
                    }
                } else {
                    EventBus.getDefault().post(new CoverageEvent(false, null));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("xin_gao_kao", ex.toString());
                EventBus.getDefault().post(new CoverageEvent(false, null));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 组合查询专业
     */
    public void xinGaoKaoMajor(String combination) {
        // Sends the combination as the only JSON field, like xinGaoKao. Unlike that method, it
        // forwards the whole data object, and an empty result still counts as success as long as
        // data is non-null.
        RequestParams requestParams = new RequestParams(Const.BASE_URL + "/renren-api/api/college/data/entranceExam/majorStructured");
        Map<String, Object> map = new HashMap<>();
        map.put("combination", combination);
        String json = GsonUtil.objectToString(map);
        Log.e("xgk_major", json);
        requestParams.setBodyContent(json);
        requestParams.addHeader("Content-Type", "application/json");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("xgk_major", result);
                CoverageMajorResult majorResult = GsonUtil.stringToObject(result, CoverageMajorResult.class);
                if (majorResult != null) {
                    if (majorResult.getCode() == 0 && majorResult.getData() != null) {
                        EventBus.getDefault().post(new CoverageMajorEvent(true, majorResult.getData()));
                    } else {
                        EventBus.getDefault().post(new CoverageMajorEvent(false, null));
                    }
                } else {
                    EventBus.getDefault().post(new CoverageMajorEvent(false, null));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("xgk_major", ex.toString());
                EventBus.getDefault().post(new CoverageMajorEvent(false, null));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

}
