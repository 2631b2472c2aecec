// Stand-in for the Umeng social SDK enum com.umeng.socialize.bean.SHARE_MEDIA (the share platforms).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
}
