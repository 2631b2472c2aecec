// Stand-in for the AdsMogo mediation SDK class com.adsmogo.model.obj.Ration (one ad network's share).
package com.adsmogo.model.obj;

public class Ration {
}
