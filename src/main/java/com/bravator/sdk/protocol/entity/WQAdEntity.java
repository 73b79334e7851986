package com.bravator.sdk.protocol.entity;

/**
 * One ad; it is a dump, holding nothing, until the server's text is put in.
 */
public class WQAdEntity {
	private String text = "";

	public boolean isDump() {
		return text.length() == 0;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
