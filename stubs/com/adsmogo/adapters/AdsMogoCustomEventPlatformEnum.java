// Stand-in for the AdsMogo mediation SDK enum com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum.
package com.adsmogo.adapters;

public enum AdsMogoCustomEventPlatformEnum {
	AdsMogoCustomEventPlatform_1
}
