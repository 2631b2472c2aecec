// Stand-in for the GE ad SDK class com.seldato.seven.common.TaskRegistry: the URLs being downloaded.
package com.seldato.seven.common;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class TaskRegistry {
	public static Set<String> runningUrls = Collections.synchronizedSet(new HashSet<String>());
}
