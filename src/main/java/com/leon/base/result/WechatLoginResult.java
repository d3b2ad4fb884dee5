/*
 * data wraps one WechatUser whose fields are private with getters only, so their values come
 * solely from deserializing the reply; a missing data object or any omitted key reads back as
 * null, including the two tokens.
 */
package com.leon.base.result;

import com.leon.base.base.BaseResult;

/**
 * Reply of wechatLogin: {data: {id, nickname, headImgUrl, token, refreshToken}}.
 */
public class WechatLoginResult extends BaseResult {
    private WechatUser data;

    public WechatUser getData() {
        return data;
    }

    public static class WechatUser {
        private String id;
        private String nickname;
        private String headImgUrl;
        private String token;
        private String refreshToken;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getToken() {
            return token;
        }

        public String getRefreshToken() {
            return refreshToken;
        }
    }
}
