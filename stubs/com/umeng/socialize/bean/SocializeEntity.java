// Stand-in for the Umeng social SDK class com.umeng.socialize.bean.SocializeEntity.
package com.umeng.socialize.bean;

public class SocializeEntity {
}
