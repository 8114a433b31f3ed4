// Stand-in of the HuoUnion channel SDK: the signed-in player's token.
package com.huosdk.huounion.sdk.domain.pojo;

public class UserToken {
    public String cp_mem_id;
    public String cp_user_token;
    public AuthInfo authInfo;

    /** The player's real-name authentication. */
    public static class AuthInfo {
        public boolean isAuthentication;
        public String idNumber;
        public String realname;
    }
}
