// Stand-in for the Miidi spot-ad SDK class net.miidi.ad.spot.a (its obfuscated name): a(ctx, id,
// secret) sets it up, a(ctx) would show a spot ad; both do nothing, so no ad shows.
package net.miidi.ad.spot;

import android.content.Context;

public class a {

	public static void a(Context context, String appId, String appSecret) {
	}

	public static void a(Context context) {
	}
}
