/*
 * data holds a Token pairing token with refreshToken; nothing here assigns them, so check data and
 * each value for null before storing either.
 */
package com.leon.base.result;

import com.leon.base.base.BaseResult;

/**
 * Reply of refreshToken: {data: {token, refreshToken}}.
 */
public class RefreshTokenResult extends BaseResult {
    private Token data;

    public Token getData() {
        return data;
    }

    public static class Token {
        private String token;
        private String refreshToken;

        public String getToken() {
            return token;
        }

        public String getRefreshToken() {
            return refreshToken;
        }
    }
}
