package net.duohuo.core.build;

import java.util.HashMap;
import java.util.Map;

// Static registries that map keys to classes for URLs and for fragments.
public class UrlSchemeProxy {
	/**
	 * Package-private, unsynchronized HashMap; one shared instance per class loader.
	 */
	static Map<String, Class> urls = new HashMap<String, Class>();

	/**
	 * Separate from urls, so one key can map to different classes.
	 */
	static Map<String, Class> fragments = new HashMap<String, Class>();

}
