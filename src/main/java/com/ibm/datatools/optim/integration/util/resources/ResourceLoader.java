package com.ibm.datatools.optim.integration.util.resources;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up the label of an ID in the labels.properties bundle of this package.
 */
public class ResourceLoader {
	private static final String NO_RESOURCE_FOUND = "NO_RESOURCE_FOUND";
	private static final ResourceLoader resourceLoader = new ResourceLoader();

	/**
	 * Loaded once when the class initialises, so a missing bundle fails the first
	 * getResourceLoader call.
	 */
	private final ResourceBundle labels = ResourceBundle.getBundle("com.ibm.datatools.optim.integration.util.resources.labels");

	//Get the one shared loader
	public static ResourceLoader getResourceLoader() {
		return resourceLoader;
	}

	//Get the label stored for an Id, or the NO_RESOURCE_FOUND constant itself when there is none
	public String queryString(String id) {
		try {
			// A null id throws NullPointerException here and is not caught.
			return labels.getString(id);
		} catch (MissingResourceException e) {
			// Callers get this marker string, never null.
			return NO_RESOURCE_FOUND;
		}
	}
}
