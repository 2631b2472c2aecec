// Stand-in for the Umeng update SDK class com.umeng.update.UpdateResponse: the update data, empty here.
package com.umeng.update;

public class UpdateResponse {
}
