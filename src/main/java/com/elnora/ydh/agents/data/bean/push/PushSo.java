/*
 * Serializable holder with one readable field. serialVersionUID is fixed so that serialized
 * instances stay compatible while the fields stay the same.
 */
package com.elnora.ydh.agents.data.bean.push;

import java.io.Serializable;

/**
 * A push message; custom_content is the JSON text of its custom content.
 */
public class PushSo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String custom_content;

	public String getCustom_content() {
		return custom_content;
	}
}
